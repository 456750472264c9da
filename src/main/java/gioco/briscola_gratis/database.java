/*
 * Keeps the game's persistent data in four SQLite tables: statistics, a deck string, a background
 * colour and a tutorial marker. STATI, MAZZO and SFONDO are each rewritten by deleting every row
 * and inserting one, so after any write they hold a single row. TUTORIAL is only appended to. The
 * read methods return open cursors that the caller must close. Raising the version passed to the
 * constructor makes onUpgrade drop every table and recreate it empty.
 */
package gioco.briscola_gratis;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class database extends SQLiteOpenHelper {

	public database(Context context) {
		// SCALA is the database file name, and 33 is the schema version compared on open to decide
		// whether onUpgrade runs.
		super(context, "SCALA", null, 33);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE STATI(TOTALE STRING, VINTE STRING, PERSE STRING, ANNULLATE STRING,PUNTEGGIO STRING)");
		db.execSQL("CREATE TABLE MAZZO(CARTE STRING)");
		db.execSQL("CREATE TABLE SFONDO(COLORE STRING)");
		db.execSQL("CREATE TABLE TUTORIAL(PRIMAVOLTA STRING)");
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS SCALA");
		// drop the real tables so onCreate can recreate them
		db.execSQL("DROP TABLE IF EXISTS STATI");
		db.execSQL("DROP TABLE IF EXISTS MAZZO");
		db.execSQL("DROP TABLE IF EXISTS SFONDO");
		db.execSQL("DROP TABLE IF EXISTS TUTORIAL");
		// Upgrading discards all saved statistics, the deck and the background choice.
		onCreate(db);

	}
	
	/**
	 * Reads the stored totals, adds one to TOTALE and to the counter matching esito ("v", "p" or
	 * "a"), and adds punteggio to the score. For example, stored 5,3,1,1,40 with "v" and 12
	 * becomes 6,4,1,1,52. Any other esito raises only TOTALE and the score.
	 */
	public void inserisci_esito(String esito,int punteggio)
	{
		int totale=0;
		int vinte=0;
		int perse=0;
		int annullate=0;
		int punti=0;
		
		Cursor valori=leggi_esiti();
		
		// With no row yet, this is the first result, so the counts start at 1 for the matching
		// outcome and 0 for the rest.
		if (valori.getCount()>0)
		{
			
			valori.moveToFirst();
			totale=valori.getInt(0)+1;
			if (esito.equals("v"))
			{
				vinte=valori.getInt(1)+1;
			}
			else
			{
				vinte=valori.getInt(1);
			}
			if (esito.equals("p"))
			{
				perse=valori.getInt(2)+1;
			}
			else
			{
				perse=valori.getInt(2);
			}
			if (esito.equals("a"))
			{
				annullate=valori.getInt(3)+1;
			}
			else
			{
				annullate=valori.getInt(3);
			}
			punti=valori.getInt(4)+punteggio;
			

		}
		else
		{
			totale=1;
			if (esito.equals("v"))
			{
				vinte=1;
			}
			if (esito.equals("p"))
			{
				perse=1;
			}
			if (esito.equals("a"))
			{
				annullate=1;
			}
			punti=punteggio;
			
		}
		
		// The cursor is closed before resetta deletes the old row and the new totals replace it,
		// keeping STATI at a single row.
		valori.close();
		resetta();
		
		SQLiteDatabase db=getWritableDatabase();
		ContentValues cv=new ContentValues();
		cv.put("TOTALE", totale);
		cv.put("VINTE",vinte);
		cv.put("PERSE",perse);
		cv.put("ANNULLATE",annullate);
		cv.put("PUNTEGGIO",punti);
		db.insert("STATI", null, cv);
		db.close();
	}
	/**
	 * The caller must close the returned cursor. inserisci_esito reads only its first row.
	 */
	public Cursor leggi_esiti()
	{
		SQLiteDatabase db=getReadableDatabase();
		return db.query("STATI", null, null, null, null, null, null);
	}
	public void resetta()
	{
		SQLiteDatabase db=getWritableDatabase();
		db.delete("STATI", null, null);
	}
	
	public void inserisci_mazzo(String carte)
	{
		
		// Clearing first leaves only the latest deck string in MAZZO.
		resetta_mazzo();
		
		SQLiteDatabase db=getWritableDatabase();
		ContentValues cv=new ContentValues();
		cv.put("CARTE", carte);
		db.insert("MAZZO", null, cv);
		db.close();
	}
	public Cursor leggi_mazzo()
	{
		SQLiteDatabase db=getReadableDatabase();
		return db.query("MAZZO", null, null, null, null, null, null);
	}
	public void resetta_mazzo()
	{
		SQLiteDatabase db=getWritableDatabase();
		db.delete("MAZZO", null, null);
	}

	public void inserisci_sfondo(String colore)
	{
		
		// Clearing first leaves only the latest colour in SFONDO.
		resetta_sfondo();
		
		SQLiteDatabase db=getWritableDatabase();
		ContentValues cv=new ContentValues();
		cv.put("COLORE", colore);
		db.insert("SFONDO", null, cv);
		db.close();
	}
	public Cursor leggi_sfondo()
	{
		SQLiteDatabase db=getReadableDatabase();
		return db.query("SFONDO", null, null, null, null, null, null);
	}
	public void resetta_sfondo()
	{
		SQLiteDatabase db=getWritableDatabase();
		db.delete("SFONDO", null, null);
	}
	
	
	
	/**
	 * No rows are deleted beforehand, so each call adds another "si" row.
	 */
	public void inserisci_tutorial()
	{
						
		SQLiteDatabase db=getWritableDatabase();
		ContentValues cv=new ContentValues();
		cv.put("PRIMAVOLTA", "si");
		db.insert("TUTORIAL", null, cv);
		db.close();
	}
	public Cursor leggi_tutorial()
	{
		SQLiteDatabase db=getReadableDatabase();
		return db.query("TUTORIAL", null, null, null, null, null, null);
	}
	
}
