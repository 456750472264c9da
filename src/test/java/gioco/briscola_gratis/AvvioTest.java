/*
 * Checks that a fresh launch lands on page 0, the menu, and that a visible button exists for each
 * of the seven listed texts; Aiuto.bottone fails the test when any one is missing.
 */
package gioco.briscola_gratis;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvvioTest {

	@Test
	public void si_apre_sul_menu_con_un_bottone_per_ogni_lavoro() {
		Briscola_gratis a = Aiuto.avvia();
		assertEquals(0, a.pagina);
		int[] menu = { R.string.briscola_matta, R.string.statistiche, R.string.impostazioni, R.string.tutorial,
				R.string.regolamento, R.string.acquista, R.string.txt_SecondActivity };
		for (int testo : menu)
			Aiuto.bottone(a, testo);
	}
}
