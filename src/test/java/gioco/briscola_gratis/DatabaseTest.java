/*
 * Exercises the database class directly on the test application: match results add up into one
 * totals row, while the background and deck settings keep only the last value written.
 */
package gioco.briscola_gratis;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	database db = new database(RuntimeEnvironment.getApplication());

	@Test
	public void inserisci_esito_tiene_una_riga_di_totali() {
		db.inserisci_esito("v", 12);
		// The row reads as total, then the counts for "v", "p" and "a", then the summed score:
		// after "v" with 12 that is 1,1,0,0,12.
		assertEquals("1,1,0,0,12", Aiuto.riga(db.leggi_esiti()));
		db.inserisci_esito("p", -1);
		assertEquals("2,1,1,0,11", Aiuto.riga(db.leggi_esiti()));
		db.inserisci_esito("a", 0);
		assertEquals("3,1,1,1,11", Aiuto.riga(db.leggi_esiti()));
		db.inserisci_esito("v", 2);
		assertEquals("4,2,1,1,13", Aiuto.riga(db.leggi_esiti()));
		// A code other than "v", "p" or "a" raises only the total and the score, so 13 plus 5
		// gives 18 with the three counts unchanged.
		db.inserisci_esito("x", 5);
		assertEquals("5,2,1,1,18", Aiuto.riga(db.leggi_esiti()));
	}

	@Test
	public void le_impostazioni_tengono_solo_l_ultima_scelta() {
		db.inserisci_sfondo("2130837635");
		db.inserisci_sfondo("2130837504");
		assertEquals("2130837504", Aiuto.riga(db.leggi_sfondo()));
		db.inserisci_mazzo("francesi");
		db.inserisci_mazzo("classico");
		assertEquals("classico", Aiuto.riga(db.leggi_mazzo()));
	}
}
