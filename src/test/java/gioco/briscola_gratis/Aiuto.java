package gioco.briscola_gratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers of the tests: start the app as the launcher does, tap views, read and answer dialogs.
 */
class Aiuto {

	static Briscola_gratis avvia() {
		Briscola_gratis a = Robolectric.buildActivity(Briscola_gratis.class).setup().get();
		nessun_errore();
		return a;
	}

	/** Fails when the code has shown one of its error dialogs. */
	static void nessun_errore() {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof AlertDialog) {
				CharSequence t = shadowOf((AlertDialog) d).getTitle();
				if ("Attention".contentEquals(t) || "asta_pc".contentEquals(t))
					fail(t + ": " + shadowOf((AlertDialog) d).getMessage());
			}
		}
	}

	static void tocca(View v) {
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		nessun_errore();
	}

	/** The visible button whose text is the given string, in the activity's current page. */
	static Button bottone(Briscola_gratis a, int testo) {
		TextView b = cerca(a.getWindow().getDecorView(), a.getString(testo));
		assertNotNull(a.getString(testo), b);
		return (Button) b;
	}

	/** The visible view below v that shows the given text. */
	static TextView cerca(View v, CharSequence testo) {
		if (v instanceof TextView && v.getVisibility() == View.VISIBLE && testo.toString().contentEquals(((TextView) v).getText()))
			return (TextView) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				TextView b = cerca(((ViewGroup) v).getChildAt(i), testo);
				if (b != null)
					return b;
			}
		return null;
	}

	/** The only row of a table, its columns joined by commas. */
	static String riga(Cursor c) {
		assertEquals(1, c.getCount());
		c.moveToFirst();
		String s = c.getString(0);
		for (int i = 1; i < c.getColumnCount(); i++)
			s += "," + c.getString(i);
		c.close();
		return s;
	}

	/** The dialog on screen, or null. */
	static AlertDialog dialogo_aperto() {
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/** The drawable id that the view shows as its background. */
	static int immagine(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	static CharSequence messaggio(AlertDialog d) {
		return shadowOf(d).getMessage();
	}

	/** Taps a button of the dialog, as AlertDialog.BUTTON_POSITIVE, NEGATIVE or NEUTRAL. */
	static void rispondi(AlertDialog d, int quale) {
		tocca(d.getButton(quale));
	}
}
