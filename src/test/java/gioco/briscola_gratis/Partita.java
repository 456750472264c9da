package gioco.briscola_gratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Plays as a user would: the menu's new match button, UP or LET until the auction ends, the
 * dialog's button, then cards, the suit dialog and "->" until the final screen.
 */
class Partita {

	/** Taps UP (id 10) or LET (id 20) until the end-of-auction dialog shows, and returns it. */
	static AlertDialog asta(Briscola_gratis a, int bottone) {
		for (int i = 0; i < 200; i++) {
			AlertDialog d = Aiuto.dialogo_aperto();
			if (d != null)
				return d;
			Aiuto.tocca(a.findViewById(bottone));
		}
		fail("the auction does not end");
		return null;
	}

	/** From the menu: a new match, its auction through the given button, and the match begins. */
	static AlertDialog nuova(Briscola_gratis a, int bottone) {
		Aiuto.tocca(Aiuto.bottone(a, R.string.briscola_matta));
		AlertDialog d = asta(a, bottone);
		assertEquals(a.getString(R.string.fine_asta), shadowOf(d).getTitle().toString());
		Aiuto.rispondi(d, AlertDialog.BUTTON_POSITIVE);
		assertEquals(2, a.pagina);
		return d;
	}

	/** Plays the match on to the final screen. */
	static void gioca(Briscola_gratis a) {
		for (int passi = 0; passi < 100 && a.pagina == 2; passi++) {
			AlertDialog d = Aiuto.dialogo_aperto();
			if (d != null)
				Aiuto.rispondi(d, AlertDialog.BUTTON_NEUTRAL);
			else if (a.c_tavolo.avanti.getVisibility() == View.VISIBLE)
				Aiuto.tocca(a.c_tavolo.avanti);
			else
				Aiuto.tocca(carta(a));
		}
		assertEquals(3, a.pagina);
	}

	static Button carta(Briscola_gratis a) {
		for (Button b : a.giocatore.b)
			if (b.getVisibility() == View.VISIBLE && b.isEnabled())
				return b;
		fail("no card left to play");
		return null;
	}

	static int carte_mostrate(Briscola_gratis a) {
		int n = 0;
		for (int id : new int[] { R.id.carte_vincitori_asta, R.id.carte_perdenti_asta })
			n += ((ViewGroup) a.findViewById(id)).getChildCount();
		assertTrue(n > 0);
		return n;
	}
}
