/*
 * Holds the table's state for a hand: cards, their buttons, counters, a summary view and two
 * Carte_prese, with no behavior.
 */
package gioco.briscola_gratis;

import android.widget.Button;
import android.widget.TextView;

public class carte_tavolo {
	int turno;
    Carta[] c;
    Button[] b;
    int n;
    Button briscola;
    Button avanti;
    int soglia_punti;
    int cont;
    TextView riassunto;
    Carte_prese vinto_asta;
    Carte_prese perso_asta;
    int vincitori_asta;
	
}
