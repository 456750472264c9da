package gioco.briscola_gratis;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Fields are package-private and set from outside. The esito_asta codes match those in
 * Avversario_matta, so both lists must change together.
 */
public class Giocatore {
    TextView testo;
    Carta[] vett;
    int punteggo_tot;
    LinearLayout l;
    Button[] b;
    int punti;//per il giocatore del turno è libero ad essere utilizzato altrimenti è l'avversario che lo usa per contare i suoi punti ma in maniera inversa, cioè non 11-punti, ma 100 e-punti dove e!=0;
    boolean passato;
    Carta chiamata;
    int esito_asta;
    //0 se cambioDi,
    //7 se fine asta e ha scelto di stare,
    //1 se ha chiamato re,
    //2 se ha chiamato cavallo,
    //3 se ha chiamato fante,
    //-1 se prima asta,
    //-2 se seconda asta

    //4 se ancora da decidere nella prima asta,
    //5 se ancora da decidere nella seconda asta

    Carte_prese prese;
}
