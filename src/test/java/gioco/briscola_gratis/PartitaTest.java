/*
 * Plays whole matches through the screen with Partita and checks the end-of-auction dialog, the
 * suit dialog, the trump image, who the partners are, the final page and the stored totals. Button
 * id 10 raises (UP) and 20 lets (LET); Partita.nuova ends on page 2 with play begun, and
 * Partita.gioca plays on to page 3. Every match in a test runs on one activity and its database,
 * so the totals row grows from match to match.
 */
package gioco.briscola_gratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PartitaTest {

	/** Plays cards and "->" until a dialog shows, as the suit dialog does after the first trick. */
	static AlertDialog fino_al_dialogo(Briscola_gratis a) {
		// Plays at most ten cards and stops as soon as any dialog shows; the result is null if
		// none did.
		for (int i = 0; i < 10 && Aiuto.dialogo_aperto() == null; i++)
			Aiuto.tocca(Partita.carta(a));
		return Aiuto.dialogo_aperto();
	}

	static int punti(Briscola_gratis a, int id) {
		String s = ((TextView) a.findViewById(id)).getText().toString();
		// Takes the digits after the last equals sign, so "PC1-PC2-PC3-PC4=50" gives 50.
		return Integer.parseInt(s.substring(s.lastIndexOf('=') + 1));
	}

	@Test
	public void asta_vinta_da_te_poi_scegli_il_seme() {
		Briscola_gratis a = Aiuto.avvia();
		// Raising with UP every time makes you the auction winner, with every pc passed.
		AlertDialog fine = Partita.nuova(a, 10);
		assertTrue(Aiuto.messaggio(fine).toString().startsWith(a.getString(R.string.hai_vinto)));
		assertTrue(Aiuto.messaggio(fine).toString().endsWith(a.getString(R.string.punteggio_necessario) + "=" + a.c_tavolo.soglia_punti));
		assertEquals(1, a.giocatore.esito_asta);
		for (Avversario_matta p : a.avversari_matta)
			assertTrue(p.passato);

		AlertDialog d = fino_al_dialogo(a);
		// Negative and positive each move the dialog to another suit, here ending on picche, and
		// neutral accepts the suit shown and closes it.
		assertEquals(a.getString(R.string.cuore), Aiuto.messaggio(d).toString());
		Aiuto.rispondi(d, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(a.getString(R.string.quadri), Aiuto.messaggio(Aiuto.dialogo_aperto()).toString());
		Aiuto.rispondi(Aiuto.dialogo_aperto(), AlertDialog.BUTTON_POSITIVE);
		Aiuto.rispondi(Aiuto.dialogo_aperto(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(a.getString(R.string.picche), Aiuto.messaggio(Aiuto.dialogo_aperto()).toString());
		Aiuto.rispondi(Aiuto.dialogo_aperto(), AlertDialog.BUTTON_NEUTRAL);
		assertNull(Aiuto.dialogo_aperto());
		assertEquals("p", a.giocatore.chiamata.seme);
		assertEquals(R.drawable.picche, Aiuto.immagine(a.c_tavolo.briscola));
		// Every pc learns the named suit; the one holding the called card is marked as partner
		// with esito_asta 2, the others get 0.
		for (Avversario_matta p : a.avversari_matta) {
			assertEquals("p", p.chiamata.seme);
			boolean ha_la_chiamata = false;
			for (Carta c : p.vett)
				ha_la_chiamata |= c.seme.equals("p") && c.valore == a.giocatore.chiamata.valore;
			assertEquals(ha_la_chiamata ? 2 : 0, p.esito_asta);
		}
		assertEquals(View.VISIBLE, a.c_tavolo.avanti.getVisibility());
		Partita.gioca(a);
	}

	@Test
	public void asta_vinta_da_un_pc_che_nomina_il_seme() {
		Briscola_gratis a = Aiuto.avvia();
		// Letting with LET every time leaves a pc as winner; the index with esito_asta 1 is named
		// in the message as PC followed by index plus 1.
		AlertDialog fine = Partita.nuova(a, 20);
		int vincitore = -1;
		for (int i = 0; i < 4; i++)
			if (a.avversari_matta[i].esito_asta == 1)
				vincitore = i;
		assertTrue(Aiuto.messaggio(fine).toString().startsWith(a.getString(R.string.ha_vinto) + " PC" + (vincitore + 1)));
		Carta chiamata = a.avversari_matta[vincitore].chiamata;
		assertEquals(chiamata.seme, a.giocatore.chiamata.seme);
		assertEquals(chiamata.valore, a.giocatore.chiamata.valore);

		// the pcs and the human play the first trick, then the winner names the suit
		for (int i = 0; i < 5 && a.c_tavolo.avanti.getVisibility() != View.VISIBLE; i++)
			Aiuto.tocca(Partita.carta(a));
		assertEquals(View.VISIBLE, a.c_tavolo.avanti.getVisibility());
		String[] semi = { "c", "q", "f", "p" };
		int[] nomi = { R.string.cuore, R.string.quadri, R.string.fiori, R.string.picche };
		int[] immagini = { R.drawable.cuore, R.drawable.quadri, R.drawable.fiori, R.drawable.picche };
		int s = Arrays.asList(semi).indexOf(chiamata.seme);
		// The toast is the second line of the end-of-auction message, with a space put after PC,
		// followed by the suit name.
		String annuncio = Aiuto.messaggio(fine).toString().split("\n")[1].replace("PC", "PC ");
		assertTrue(ShadowToast.showedToast(annuncio + " " + a.getString(nomi[s])));
		assertEquals(immagini[s], Aiuto.immagine(a.c_tavolo.briscola));
		// compagno stays 4, the human seat, when no pc holds the called card; if the auction
		// winner holds it, it plays alone and vincitori_asta is 1.
		int compagno = 4;
		for (int i = 0; i < 4; i++)
			for (Carta c : a.avversari_matta[i].vett)
				if (c.seme.equals(chiamata.seme) && c.valore == chiamata.valore)
					compagno = i;
		if (compagno == vincitore) {
			assertEquals(1, a.c_tavolo.vincitori_asta);
		} else {
			assertEquals(2, a.c_tavolo.vincitori_asta);
			assertEquals(2, compagno == 4 ? a.giocatore.esito_asta : a.avversari_matta[compagno].esito_asta);
		}
		Partita.gioca(a);
	}

	@Test
	public void partita_intera_con_ogni_mazzo_fino_alla_schermata_finale() {
		Briscola_gratis a = Aiuto.avvia();
		// Each pair is a deck name and the pattern of its image names; the empty name draws the
		// same images as classico.
		String[][] mazzi = { { "", "[cfpq]\\d+" }, { "classico", "[cfpq]\\d+" }, { "francesi", "f[cfpq]\\d+" },
				{ "napoletane", "n[ocsb]\\d+" } };
		for (int m = 0; m < mazzi.length; m++) {
			// The first match runs with no deck saved; each later one saves the next deck before
			// starting.
			if (m > 0)
				a.db.inserisci_mazzo(mazzi[m][0]);
			// Alternates LET and UP, so matches with a pc winner and with you as winner both reach
			// the final page.
			Partita.nuova(a, m % 2 == 0 ? 20 : 10);
			Partita.gioca(a);

			// All 40 cards end up shown on the winners' or the losers' side, and the two sides'
			// points add to 120.
			assertEquals(40, Partita.carte_mostrate(a));
			assertEquals(120, punti(a, R.id.testo_vincitori) + punti(a, R.id.testo_perdenti));
			String tu = a.getString(R.string.tu) + "=";
			// An esito_asta of 0 puts you outside the auction winners, so your score line sits
			// with the losers.
			int lato = a.giocatore.esito_asta == 0 ? R.id.testo_perdenti : R.id.testo_vincitori;
			assertTrue(((TextView) a.findViewById(lato)).getText().toString().contains(tu));
			assertTrue(((TextView) a.findViewById(R.id.riassunto_tot)).getText().toString().startsWith(tu + a.giocatore.punteggo_tot + " "));
			ViewGroup carte = a.findViewById(R.id.carte_vincitori_asta);
			if (carte.getChildCount() == 0)
				carte = a.findViewById(R.id.carte_perdenti_asta);
			int immagine = Aiuto.immagine(carte.getChildAt(0));
			assertTrue(a.getResources().getResourceEntryName(immagine).matches(mazzi[m][1]));
			// The totals row gains one match per deck, so it starts with 1, 2, 3 and then 4.
			assertTrue(Aiuto.riga(a.db.leggi_esiti()).startsWith((m + 1) + ","));

			Aiuto.tocca(Aiuto.bottone(a, R.string.esci));
			assertEquals(0, a.pagina);
		}
	}

	@Test
	public void vai_avanti_gioca_la_prossima_partita_della_serie() {
		Briscola_gratis a = Aiuto.avvia();
		Partita.nuova(a, 20);
		Partita.gioca(a);
		// The series totals after the first match are kept to compare with those after the second.
		int tot = a.giocatore.punteggo_tot;
		int[] tot_pc = new int[4];
		for (int i = 0; i < 4; i++)
			tot_pc[i] = a.avversari_matta[i].punteggo_tot;
		assertNotEquals(0, tot);

		Aiuto.tocca(Aiuto.bottone(a, R.string.vai_avanti));
		assertEquals(2, a.pagina);
		// vai_avanti starts the next match at once, with the threshold back at 61.
		assertEquals(61, a.c_tavolo.soglia_punti);
		AlertDialog d = Partita.asta(a, 20);
		Aiuto.rispondi(d, AlertDialog.BUTTON_POSITIVE);
		int prima = a.giocatore.punteggo_tot;
		// The running total carries over unchanged into the new match.
		assertEquals(tot, prima);
		Partita.gioca(a);
		// riassunto_tot lists you, then PC1 to PC4, each as name=total followed by a space.
		String s = a.getString(R.string.tu) + "=" + a.giocatore.punteggo_tot + " ";
		for (int i = 0; i < 4; i++) {
			assertNotEquals(tot_pc[i], a.avversari_matta[i].punteggo_tot);
			s += "PC" + (i + 1) + "=" + a.avversari_matta[i].punteggo_tot + " ";
		}
		assertNotEquals(tot, a.giocatore.punteggo_tot);
		assertEquals(s, ((TextView) a.findViewById(R.id.riassunto_tot)).getText().toString());
		assertTrue(Aiuto.riga(a.db.leggi_esiti()).startsWith("2,"));
	}

	@Test
	public void indietro_durante_la_partita_la_annulla() {
		Briscola_gratis a = Aiuto.avvia();
		Partita.nuova(a, 20);
		// Back during play asks to cancel the match; the negative answer stays on page 2.
		a.onBackPressed();
		Aiuto.rispondi(Aiuto.dialogo_aperto(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, a.pagina);
		a.onBackPressed();
		// The positive answer returns to the menu and stores the match as cancelled, the fourth
		// column of 1,0,0,1,0.
		Aiuto.rispondi(Aiuto.dialogo_aperto(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, a.pagina);
		Aiuto.bottone(a, R.string.briscola_matta);
		assertEquals("1,0,0,1,0", Aiuto.riga(a.db.leggi_esiti()));
	}
}
