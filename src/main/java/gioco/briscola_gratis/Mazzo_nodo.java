package gioco.briscola_gratis;

/**
 * One card per node, and no link back to the previous one.
 */
public class Mazzo_nodo 
{

	//Nodo per la struttura a lista del mazzo da 40 carte
	
	Carta carta;
	/**
	 * null marks the last card of the deck.
	 */
	Mazzo_nodo next;
	
}
