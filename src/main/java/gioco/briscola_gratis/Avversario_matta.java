package gioco.briscola_gratis;

import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Same fields as Giocatore, but without the TextView and with nome, briscola and scoperto added.
 * esito_asta uses the same codes.
 */
public class Avversario_matta {
    Carta[] vett;
    int punteggo_tot;
    LinearLayout l;
    Button[] b;
    int punti;
    boolean passato;
    Carta chiamata;
    String nome;
    String briscola;


    boolean scoperto;//se true allora sono scoperto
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
