/*
 * Plain card record; Carte_prese copies only its immagine field when storing taken cards.
 */
package gioco.briscola_gratis;

public class Carta {
    int punti;
    int immagine;
    int valore;
    String seme;
}
