package gioco.briscola_gratis;

public class Carte_prese {

    Mazzo_nodo nodo= null;

    //i più recenti a sinistra, quelli meno recenti a destra
    public void inserisci_carta(Carta c){
        Mazzo_nodo t= new Mazzo_nodo();
        // Copies only the image, so punti, valore and seme stay at their defaults.
        t. carta= new Carta();
        t. carta. immagine= c. immagine;

        if(nodo== null) {
            t. next= null;
        }
        else{
            t. next= nodo;
        }

        nodo= t;

    }

    /**
     * Returns the latest card first, or null before any insert.
     */
    public Mazzo_nodo leggi_nodo(){
        return nodo;
    }
}
