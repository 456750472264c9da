/*
 * Drives the menu pages of Briscola_gratis under Robolectric. Each test launches the activity with
 * Aiuto.avvia, taps buttons found by their visible text, and checks the page number, the
 * background drawable of the schermo view, the pages loaded in the WebView, the intents started,
 * the statistics text and the saved settings. torna_al_menu is the shared check that back returns
 * to page 0 with the new-match button showing.
 */
package gioco.briscola_gratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Returns the drawable id behind the root schermo view, which the tutorial and the settings
	 * change.
	 */
	static int sfondo(Briscola_gratis a) {
		return Aiuto.immagine(a.findViewById(R.id.schermo));
	}

	static void torna_al_menu(Briscola_gratis a) {
		a.onBackPressed();
		Aiuto.nessun_errore();
		assertEquals(0, a.pagina);
		Aiuto.bottone(a, R.string.briscola_matta);
	}

	/**
	 * Opens a menu entry that shows the WebView, compares the last URL Robolectric recorded as
	 * loaded, then checks that back returns to the menu.
	 */
	static void pagina_web(int bottone, String indirizzo) {
		Briscola_gratis a = Aiuto.avvia();
		Aiuto.tocca(Aiuto.bottone(a, bottone));
		WebView w = a.findViewById(R.id.webview);
		assertEquals(indirizzo, shadowOf(w).getLastLoadedUrl());
		torna_al_menu(a);
	}

	@Test
	public void regolamento_carica_le_regole_e_indietro_torna_al_menu() {
		pagina_web(R.string.regolamento, "http://it.wikipedia.org/wiki/Varianti_della_briscola#Briscola_a_chiamata_semplice");
	}

	@Test
	public void acquista_PRO_carica_la_pagina_del_negozio() {
		pagina_web(R.string.acquista, "https://play.google.com/store/apps/details?id=gioco.briscola_pro");
	}

	@Test
	public void seconda_pagina_si_apre_dopo_la_pubblicita() {
		Briscola_gratis a = Aiuto.avvia();
		Aiuto.tocca(Aiuto.bottone(a, R.string.txt_SecondActivity));
		// StartAppAd.showAd calls adHidden straight after adDisplayed, so the tap alone has
		// already recorded the intent for SecondActivity.
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(SecondActivity.class.getName(), i.getComponent().getClassName());
		// Robolectric only records the started intent, so SecondActivity is built from it here to
		// check that its page shows its text.
		SecondActivity s = Robolectric.buildActivity(SecondActivity.class, i).setup().get();
		assertNotNull(Aiuto.cerca(s.getWindow().getDecorView(), s.getString(R.string.txt_SecondActivity)));
	}

	@Test
	public void tutorial_mostra_tre_immagini_poi_torna_al_menu() {
		Briscola_gratis a = Aiuto.avvia();
		Aiuto.tocca(Aiuto.bottone(a, R.string.tutorial));
		assertEquals(R.drawable.tutorial_1, sfondo(a));
		// Back on the first tutorial image neither leaves the tutorial nor changes the image.
		a.onBackPressed();
		assertEquals(R.drawable.tutorial_1, sfondo(a));
		Button avanti = Aiuto.bottone(a, R.string.vai_avanti);
		Aiuto.tocca(avanti);
		assertEquals(R.drawable.tutorial_2, sfondo(a));
		Aiuto.tocca(avanti);
		assertEquals(R.drawable.tutorial_3, sfondo(a));
		// A tap past the third image leaves the tutorial and returns to the menu.
		Aiuto.tocca(avanti);
		assertEquals(0, a.pagina);
		Aiuto.bottone(a, R.string.briscola_matta);
	}

	@Test
	public void statistiche_mostrano_zeri_poi_i_totali_di_STATI() {
		Briscola_gratis a = Aiuto.avvia();
		Aiuto.tocca(Aiuto.bottone(a, R.string.statistiche));
		TextView t = a.findViewById(R.id.textView1);
		assertEquals("TOTALE 0\nVINTE 0\nPERSE 0\nANNULLATE 0\nPUNTEGGIO COMPLESSIVO 0", t.getText().toString());
		torna_al_menu(a);
		// Rows written straight to a.db show up the next time the statistics open; the score line
		// sums 4, -1 and 0 to 3.
		a.db.inserisci_esito("v", 4);
		a.db.inserisci_esito("p", -1);
		a.db.inserisci_esito("a", 0);
		Aiuto.tocca(Aiuto.bottone(a, R.string.statistiche));
		t = a.findViewById(R.id.textView1);
		assertEquals("TOTALE 3\nVINTE 1\nPERSE 1\nANNULLATE 1\nPUNTEGGIO COMPLESSIVO 3", t.getText().toString());
	}

	@Test
	public void impostazioni_salvano_sfondo_e_mazzo_e_li_usano() {
		Briscola_gratis a = Aiuto.avvia();
		Aiuto.tocca(Aiuto.bottone(a, R.string.impostazioni));
		// Confirming with nothing chosen shows tappeto and writes no row for either setting.
		Aiuto.tocca(Aiuto.bottone(a, R.string.conferma));
		assertEquals(R.drawable.tappeto, sfondo(a));
		assertEquals(0, a.db.leggi_mazzo().getCount());
		assertEquals(0, a.db.leggi_sfondo().getCount());

		int[][] scelte = { { R.id.parquet, R.drawable.parquet }, { R.id.azzurro, R.drawable.azzurro },
				{ R.id.tappeto_verde, R.drawable.tappeto } };
		// Each pair is a radio button and the drawable it selects; every confirm applies the
		// background at once.
		for (int[] s : scelte) {
			((RadioButton) a.findViewById(s[0])).setChecked(true);
			Aiuto.tocca(Aiuto.bottone(a, R.string.conferma));
			assertEquals(s[1], sfondo(a));
		}
		((RadioButton) a.findViewById(R.id.parquet)).setChecked(true);
		((RadioButton) a.findViewById(R.id.napoletane)).setChecked(true);
		// Parquet and napoletane are confirmed together; only the deck value is read back from the
		// database here.
		Aiuto.tocca(Aiuto.bottone(a, R.string.conferma));
		assertEquals("napoletane", Aiuto.riga(a.db.leggi_mazzo()));

		// The chosen background stays on other pages: the menu and the statistics keep parquet.
		torna_al_menu(a);
		assertEquals(R.drawable.parquet, sfondo(a));
		Aiuto.tocca(Aiuto.bottone(a, R.string.statistiche));
		assertEquals(R.drawable.parquet, sfondo(a));

		// A second activity reads the saved choices at launch, and its new match deals napoletane
		// images, whose entry names are n, one of o, c, s or b, then digits.
		Briscola_gratis b = Aiuto.avvia();
		assertEquals(R.drawable.parquet, sfondo(b));
		Aiuto.tocca(Aiuto.bottone(b, R.string.briscola_matta));
		assertEquals(R.drawable.parquet, sfondo(b));
		assertEquals("napoletane", b.tipo_mazzo);
		for (Carta c : b.giocatore.vett)
			assertTrue(b.getResources().getResourceEntryName(c.immagine).matches("n[ocsb]\\d+"));
	}

	@Test
	public void indietro_sul_menu_chiede_di_uscire() {
		Briscola_gratis a = Aiuto.avvia();
		// Back on the menu asks before leaving: the negative button keeps the activity running,
		// the positive one finishes it.
		a.onBackPressed();
		Aiuto.rispondi(Aiuto.dialogo_aperto(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(a.isFinishing());
		a.onBackPressed();
		Aiuto.rispondi(Aiuto.dialogo_aperto(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(a.isFinishing());
	}
}
