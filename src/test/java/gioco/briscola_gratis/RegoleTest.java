package gioco.briscola_gratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegoleTest {

	static Carta carta(String seme, int valore) {
		Carta c = new Carta();
		c.seme = seme;
		c.valore = valore;
		c.punti = valore == 12 ? 11 : valore == 11 ? 10 : valore >= 8 ? valore - 6 : 0;
		return c;
	}

	static int conta(Carte_prese p) {
		int n = 0;
		for (Mazzo_nodo t = p.leggi_nodo(); t != null; t = t.next)
			n++;
		return n;
	}

	@Test
	public void il_mazzo_ha_40_carte_diverse_120_punti_e_le_immagini_del_suo_tipo() {
		String[][] tipi = { { "", "[cfpq]\\d+" }, { "classico", "[cfpq]\\d+" }, { "francesi", "f[cfpq]\\d+" },
				{ "napoletane", "n[ocsb]\\d+" } };
		Resources r = RuntimeEnvironment.getApplication().getResources();
		for (String[] tipo : tipi) {
			Mazzo_lista m = new Mazzo_lista(tipo[0]);
			Set<String> carte = new HashSet<>();
			Set<Integer> immagini = new HashSet<>();
			int punti = 0;
			for (int n = 40; n > 0; n--) {
				assertEquals(n, m.conta_carte());
				Carta c = m.pesca();
				carte.add(c.seme + c.valore);
				immagini.add(c.immagine);
				punti += c.punti;
				assertTrue(r.getResourceEntryName(c.immagine).matches(tipo[1]));
			}
			assertEquals(0, m.conta_carte());
			assertNull(m.nodo);
			assertEquals(40, carte.size());
			assertEquals(tipo[0], 40, immagini.size());
			assertEquals(120, punti);
		}
	}

	@Test
	public void ordina_seme_mette_in_fila_per_seme_poi_per_valore() {
		Mazzo_lista m = new Mazzo_lista("");
		Carta[] mano = { carta("q", 2), carta("c", 12), carta("p", 4), carta("c", 5), carta("f", 11), carta("q", 10),
				carta("f", 2), carta("p", 9) };
		Carta[] ordinate = m.ordina_seme(mano);
		String s = "";
		for (Carta c : ordinate)
			s += c.seme + c.valore + " ";
		assertEquals("c5 c12 f2 f11 p4 p9 q2 q10 ", s);
		for (Carta c : mano)
			assertNull(c);
	}

	@Test
	public void seme_dominante_sceglie_il_seme_con_la_somma_piu_alta() {
		Briscola_gratis a = Aiuto.avvia();
		a.avversari_matta = new Avversario_matta[] { new Avversario_matta() };
		a.avversari_matta[0].chiamata = new Carta();
		a.avversari_matta[0].vett = new Carta[] { carta("q", 10), carta("c", 12), carta("c", 4), carta("p", 2),
				carta("p", 5), carta("f", 6), carta("f", 7), carta("q", 2) };
		a.seme_dominante(0);
		assertEquals("c", a.avversari_matta[0].chiamata.seme);
		// a tie keeps the suit listed first: f and q both add up to 13
		a.avversari_matta[0].vett = new Carta[] { carta("q", 11), carta("q", 2), carta("f", 6), carta("f", 7),
				carta("p", 5), carta("p", 4), carta("c", 2), carta("c", 9) };
		a.seme_dominante(0);
		assertEquals("f", a.avversari_matta[0].chiamata.seme);
	}

	@Test
	public void l_asta_scende_saltando_il_3_poi_alza_la_soglia_fino_a_120() {
		Briscola_gratis a = Aiuto.avvia();
		Aiuto.tocca(Aiuto.bottone(a, R.string.briscola_matta));
		int[] chiamate = { 12, 11, 10, 9, 8, 7, 6, 5, 4, 2 };
		for (int c : chiamate) {
			a.up_giocatore();
			assertEquals(c, a.giocatore.chiamata.valore);
			assertEquals(61, a.c_tavolo.soglia_punti);
		}
		for (int soglia = 62; soglia < 120; soglia++) {
			a.up_giocatore();
			assertEquals(2, a.giocatore.chiamata.valore);
			assertEquals(soglia, a.c_tavolo.soglia_punti);
			assertNull(Aiuto.dialogo_aperto());
		}
		a.up_giocatore();
		AlertDialog d = Aiuto.dialogo_aperto();
		assertNotNull(d);
		assertTrue(Aiuto.messaggio(d).toString().startsWith(a.getString(R.string.hai_vinto)));
		assertTrue(Aiuto.messaggio(d).toString().endsWith("=120"));
		assertEquals(1, a.giocatore.esito_asta);
	}

	/** A match under way, with pc 1 the auction winner alone and trumps in "c". */
	static Briscola_gratis al_tavolo() {
		Briscola_gratis a = Aiuto.avvia();
		Partita.nuova(a, 20);
		a.giocatore.esito_asta = 0;
		a.giocatore.punti = 0;
		for (int i = 0; i < 4; i++) {
			a.avversari_matta[i].esito_asta = i == 0 ? 1 : 0;
			a.avversari_matta[i].punti = 0;
		}
		a.giocatore.chiamata.seme = "c";
		a.giocatore.chiamata.valore = 12;
		a.c_tavolo.vincitori_asta = 1;
		a.c_tavolo.vinto_asta = new Carte_prese();
		a.c_tavolo.perso_asta = new Carte_prese();
		return a;
	}

	/** Plays the trick from leader n and returns the seat that takes it. */
	static int presa(Briscola_gratis a, int n, Carta... c) {
		a.c_tavolo.n = n;
		a.c_tavolo.c = c;
		a.presa_matta();
		Aiuto.nessun_errore();
		return a.c_tavolo.n;
	}

	@Test
	public void presa_matta_da_la_mano_alla_carta_giusta() {
		Briscola_gratis a = al_tavolo();
		// follow suit higher: the ace of f in slot 2
		assertEquals(2, presa(a, 0, carta("f", 5), carta("f", 2), carta("f", 12), carta("p", 12), carta("q", 11)));
		assertEquals(32, a.avversari_matta[2].punti);
		assertEquals(5, conta(a.c_tavolo.perso_asta));
		// a trump over the non-trumps: the 2 of c in slot 1, from leader 2
		assertEquals(3, presa(a, 2, carta("f", 12), carta("c", 2), carta("f", 11), carta("p", 12), carta("q", 9)));
		assertEquals(35, a.avversari_matta[3].punti);
		// the higher trump: the 3 of c in slot 3, from leader 2 to seat 0, the auction winner
		assertEquals(0, presa(a, 2, carta("c", 4), carta("c", 2), carta("f", 2), carta("c", 11), carta("c", 9)));
		assertEquals(13, a.avversari_matta[0].punti);
		assertEquals(5, conta(a.c_tavolo.vinto_asta));
		// nobody follows higher nor trumps: the lead takes
		assertEquals(4, presa(a, 4, carta("f", 7), carta("p", 12), carta("q", 11), carta("f", 6), carta("p", 10)));
		assertEquals(25, a.giocatore.punti);
		assertEquals("25", a.giocatore.testo.getText().toString());
		assertEquals(15, conta(a.c_tavolo.perso_asta));
		assertTrue(a.c_tavolo.avanti.isShown());
		for (Button b : a.giocatore.b)
			assertFalse(b.isEnabled());
	}

	@Test
	public void un_pc_gioca_una_carta_sola_per_turno() {
		// pc 3, third to play on the losing side, knows the roles: 21 points on the table late in the
		// match, a trump worth points and a non-trump ace in hand
		Briscola_gratis a = al_tavolo();
		a.c_tavolo.turno = 7;
		a.c_tavolo.cont = 2;
		a.c_tavolo.n = 0;
		a.c_tavolo.c = new Carta[] { carta("f", 12), carta("f", 11), carta("p", 2), carta("p", 4), carta("p", 5) };
		Avversario_matta pc = a.avversari_matta[2];
		pc.scoperto = true;
		pc.vett = new Carta[] { carta("c", 9), carta("q", 12), carta("p", 6), carta("p", 7), carta("q", 2), carta("q", 4),
				carta("q", 5), carta("q", 6) };
		for (Button b : pc.b)
			b.setVisibility(View.VISIBLE);
		a.gioca_matta_pc(2);
		int giocate = 0;
		for (int k = 0; k < 8; k++)
			if (pc.b[k].getVisibility() != View.VISIBLE) {
				giocate++;
				assertEquals(pc.vett[k], a.c_tavolo.c[2]);
			}
		assertEquals(1, giocate);
	}

	@Test
	public void chi_prende_legge_solo_le_carte_gia_giocate() {
		// slot 2 is not played yet and still holds the called card, the ace of trumps, from the
		// last trick
		Briscola_gratis a = al_tavolo();
		a.c_tavolo.turno = 4;
		a.c_tavolo.cont = 2;
		a.c_tavolo.c = new Carta[] { carta("f", 12), carta("f", 2), carta("c", 12), carta("p", 4), carta("p", 5) };
		// pc 1, the auction winner, leads with the ace of f: its side holds the trick for pc 3
		a.c_tavolo.n = 0;
		assertEquals(1, a.chi_prende(2));
		// pc 4 leads, you follow, and pc 1 sees the other side holding the trick
		a.c_tavolo.n = 3;
		assertEquals(0, a.chi_prende_vincente(0));
		for (int i = 0; i < 4; i++)
			assertFalse(a.avversari_matta[i].scoperto);
	}

	static int[] fine(Briscola_gratis a, int soglia, int[] esiti, int[] punti) {
		a.c_tavolo.soglia_punti = soglia;
		a.giocatore.esito_asta = esiti[4];
		a.giocatore.punti = punti[4];
		a.giocatore.punteggo_tot = 0;
		for (int i = 0; i < 4; i++) {
			a.avversari_matta[i].esito_asta = esiti[i];
			a.avversari_matta[i].punti = punti[i];
			a.avversari_matta[i].punteggo_tot = 0;
		}
		a.pagina = 2;
		a.fine_partita();
		Aiuto.nessun_errore();
		int[] tot = new int[5];
		for (int i = 0; i < 4; i++)
			tot[i] = a.avversari_matta[i].punteggo_tot;
		tot[4] = a.giocatore.punteggo_tot;
		return tot;
	}

	@Test
	public void fine_partita_assegna_i_punteggi_e_salva_l_esito() {
		Briscola_gratis a = al_tavolo();
		// you won the auction alone and made the threshold: +4, each pc -1
		assertEquals("[-1, -1, -1, -1, 4]", Arrays.toString(fine(a, 61, new int[] { 0, 0, 0, 0, 1 }, new int[] { 20, 10, 10, 10, 70 })));
		assertEquals("1,1,0,0,4", Aiuto.riga(a.db.leggi_esiti()));
		assertEquals("PC1-PC2-PC3-PC4=50", ((TextView) a.findViewById(R.id.testo_perdenti)).getText().toString());
		// with pc 2 as partner, all 120 points: doubled, +2+2 for you and +1+1 for the partner
		assertEquals("[-2, 2, -2, -2, 4]", Arrays.toString(fine(a, 80, new int[] { 0, 2, 0, 0, 1 }, new int[] { 0, 50, 0, 0, 70 })));
		assertEquals("2,2,0,0,6", Aiuto.riga(a.db.leggi_esiti()));
		// you missed the threshold: -2, and it counts as lost
		assertEquals("[1, -1, 1, 1, -2]", Arrays.toString(fine(a, 91, new int[] { 0, 2, 0, 0, 1 }, new int[] { 20, 30, 10, 0, 60 })));
		assertEquals("3,2,1,0,4", Aiuto.riga(a.db.leggi_esiti()));
		// pc 1 won the auction alone and missed: -2 for it, +1 for the others and you
		assertEquals("[-2, 1, 1, 1, 1]", Arrays.toString(fine(a, 61, new int[] { 1, 0, 0, 0, 0 }, new int[] { 60, 20, 20, 10, 10 })));
		assertEquals("4,3,1,0,5", Aiuto.riga(a.db.leggi_esiti()));
		// pc 1 with you as partner made it: +4 for it, as no pc is its partner, +1 for you
		assertEquals("[4, -1, -1, -1, 1]", Arrays.toString(fine(a, 61, new int[] { 1, 0, 0, 0, 2 }, new int[] { 50, 20, 10, 10, 30 })));
		assertEquals("5,4,1,0,6", Aiuto.riga(a.db.leggi_esiti()));
		assertEquals(3, a.pagina);
	}
}
