/*
 * Builds a deck of 40 cards as a singly linked list and deals from it. The constructor picks each
 * card's image set from a deck-type string and links the cards suit by suit, keeping the head in
 * the field nodo. pesca draws a random card, unlinks it and returns a copy. conta_carte walks the
 * list to count what is left, and pesca calls it to bound its random index. ordina_seme is
 * separate from the list: it sorts an array of eight cards by suit and then by valore.
 */
package gioco.briscola_gratis;

import java.util.Random;

public class Mazzo_lista 
{

	/**
	 * Head of the list, or null once every card has been drawn. pesca also uses this field as a
	 * walking cursor and moves it back to the saved head before returning, so other methods only
	 * ever see it pointing at the first node.
	 */
	Mazzo_nodo nodo;
	
	/**
	 * Always links exactly 40 nodes: suits "c", "f", "p", "q" in that order, each holding cards
	 * with valore 12, 2, 11, 4, 5, 6, 7, 8, 9, 10. A null argument throws NullPointerException at
	 * the first equals call after the empty-string check. A type other than the three tested
	 * strings leaves every card's immagine as the new Carta sets it.
	 */
	public Mazzo_lista(String tipo_mazzo)
	{
		
		// An empty string selects the "classico" images.
		if("".equals(tipo_mazzo))
			tipo_mazzo="classico";
		
		nodo=new Mazzo_nodo();
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.no1;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.c1;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fc1;
		// valore is the rank used in comparisons: the ace at 12 beats the three at 11, which beats
		// 10 down to 2. punti is the score, so the ten cards of one suit add up to 11+10+2+3+4 =
		// 30, and the whole deck to 120.
		nodo.carta.punti = 11;
		nodo.carta.valore=12;
		nodo.carta.seme="c";
		Mazzo_nodo t=nodo;
		// Each block follows the same steps: append a node, advance the cursor, then fill its
		// card.
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.no2;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.c2;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fc2;
		nodo.carta.punti = 0;
		nodo.carta.valore=2;
		nodo.carta.seme="c";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.no3;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.c3;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fc3;
		nodo.carta.punti = 10;
		nodo.carta.valore=11;
		nodo.carta.seme="c";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.no4;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.c4;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fc4;
		nodo.carta.punti = 0;
		nodo.carta.valore=4;
		nodo.carta.seme="c";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.no5;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.c5;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fc5;
		nodo.carta.punti = 0;
		nodo.carta.valore=5;
		nodo.carta.seme="c";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.no6;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.c6;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fc6;
		nodo.carta.punti = 0;
		nodo.carta.valore=6;
		nodo.carta.seme="c";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.no7;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.c7;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fc7;
		nodo.carta.punti = 0;
		nodo.carta.valore=7;
		nodo.carta.seme="c";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.no8;
		// In the classico and francesi image sets, the cards with valore 8, 9 and 10 use images
		// numbered 11, 12 and 13. The napoletane set uses 8, 9 and 10.
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.c11;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fc11;
		nodo.carta.punti = 2;
		nodo.carta.valore=8;
		nodo.carta.seme="c";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.no9;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.c12;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fc12;
		nodo.carta.punti = 3;
		nodo.carta.valore=9;
		nodo.carta.seme="c";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.no10;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.c13;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fc13;
		nodo.carta.punti = 4;
		nodo.carta.valore=10;
		nodo.carta.seme = "c";
		
		// Second suit "f", built with the same values and points as "c".
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nc1;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.f1;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.ff1;
		nodo.carta.punti = 11;
		nodo.carta.seme="f";
		nodo.carta.valore=12;
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nc2;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.f2;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.ff2;
		nodo.carta.punti = 0;
		nodo.carta.valore=2;
		nodo.carta.seme="f";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nc3;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.f3;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.ff3;
		nodo.carta.punti = 10;
		nodo.carta.valore=11;
		nodo.carta.seme="f";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nc4;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.f4;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.ff4;
		nodo.carta.punti = 0;
		nodo.carta.valore=4;
		nodo.carta.seme="f";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nc5;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.f5;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.ff5;
		nodo.carta.punti = 0;
		nodo.carta.valore=5;
		nodo.carta.seme="f";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nc6;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.f6;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.ff6;
		nodo.carta.punti = 0;
		nodo.carta.valore=6;
		nodo.carta.seme="f";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nc7;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.f7;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.ff7;
		nodo.carta.punti = 0;
		nodo.carta.valore = 7;
		nodo.carta.seme="f";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nc8;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.f11;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.ff11;
		nodo.carta.punti=2;
		nodo.carta.valore=8;
		nodo.carta.seme="f";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nc9;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.f12;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.ff12;
		nodo.carta.punti=3;
		nodo.carta.valore=9;
		nodo.carta.seme = "f";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nc10;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.f13;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.ff13;
		nodo.carta.punti=4;
		nodo.carta.valore=10;
		nodo.carta.seme="f";
		
		// Third suit "p", same values and points.
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.ns1;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.p1;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fp1;
		nodo.carta.punti = 11;
		nodo.carta.valore = 12;
		nodo.carta.seme="p";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.ns2;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.p2;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fp2;
		nodo.carta.punti=0;
		nodo.carta.valore=2;
		nodo.carta.seme = "p";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.ns3;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.p3;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fp3;
		nodo.carta.punti = 10;
		nodo.carta.valore=11;
		nodo.carta.seme = "p";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.ns4;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.p4;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fp4;
		nodo.carta.punti=0;
		nodo.carta.valore=4;
		nodo.carta.seme ="p";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.ns5;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.p5;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fp5;
		nodo.carta.punti=0;
		nodo.carta.valore=5;
		nodo.carta.seme="p";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.ns6;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.p6;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fp6;
		nodo.carta.punti=0;
		nodo.carta.valore=6;
		nodo.carta.seme = "p";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.ns7;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.p7;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fp7;
		nodo.carta.punti=0;
		nodo.carta.valore=7;
		nodo.carta.seme = "p";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.ns8;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.p11;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fp11;
		nodo.carta.punti=2;
		nodo.carta.valore=8;
		nodo.carta.seme="p";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.ns9;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.p12;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fp12;
		nodo.carta.punti=3;
		nodo.carta.valore=9;
		nodo.carta.seme="p";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.ns10;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.p13;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fp13;
		nodo.carta.punti=4;
		nodo.carta.valore=10;
		nodo.carta.seme="p";
		
		// Fourth and last suit "q", same values and points.
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nb1;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.q1;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fq1;
		nodo.carta.punti=11;
		nodo.carta.valore=12;
		nodo.carta.seme = "q";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nb2;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.q2;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fq2;
		nodo.carta.punti=0;
		nodo.carta.valore=2;
		nodo.carta.seme="q";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nb3;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.q3;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fq3;
		nodo.carta.punti=10;
		nodo.carta.valore=11;
		nodo.carta.seme = "q";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nb4;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.q4;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fq4;
		nodo.carta.punti=0;
		nodo.carta.valore=4;
		nodo.carta.seme = "q";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nb5;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.q5;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fq5;
		nodo.carta.punti=0;
		nodo.carta.valore=5;
		nodo.carta.seme = "q";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nb6;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.q6;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fq6;
		nodo.carta.punti=0;
		nodo.carta.valore=6;
		nodo.carta.seme = "q";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nb7;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.q7;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fq7;
		nodo.carta.punti=0;
		nodo.carta.valore=7;
		nodo.carta.seme = "q";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nb8;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.q11;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fq11;
		nodo.carta.punti=2;
		nodo.carta.valore=8;
		nodo.carta.seme = "q";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nb9;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.q12;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fq12;
		nodo.carta.punti=3;
		nodo.carta.valore=9;
		nodo.carta.seme="q";
		nodo.next=new Mazzo_nodo();
		nodo=nodo.next;
		nodo.carta=new Carta();
		if (tipo_mazzo.equals("napoletane")) nodo.carta.immagine = R.drawable.nb10;
		if (tipo_mazzo.equals("classico")) nodo.carta.immagine = R.drawable.q13;
		if (tipo_mazzo.equals("francesi")) nodo.carta.immagine = R.drawable.fq13;
		nodo.carta.punti=4;
		nodo.carta.valore=10;
		nodo.carta.seme="q";
		// Ends the list after the 40th card, so conta_carte and pesca stop here.
		nodo.next=null;
		// Puts the head back. Without this line the deck would start at the last "q" card and
		// count as one card.
		nodo=t;
	}
	
	// Estrae una carta a caso e la toglie dalla lista
	public Carta pesca()
	{
		// The returned card is a new Carta with the drawn node's fields copied in. The node itself
		// is dropped from the list.
		Carta c=new Carta();
		// Saves the head so the field nodo can be moved as a cursor and restored afterwards.
		Mazzo_nodo tmp=nodo;
		Random x=new Random();
		// n is uniform over 0 to count−1. On an empty deck conta_carte returns 0 and nextInt(0)
		// throws IllegalArgumentException, so callers must check the count before drawing. A new
		// Random is created on every draw.
		int n=x.nextInt(conta_carte());
		// A card past the head is removed through its predecessor. Index 0 has no predecessor, so
		// the else branch handles it.
		if(n!=0)
		{
			// Advances n−1 steps so the cursor rests on the node before index n. For example, with
			// 40 cards and n = 5, the loop runs 4 times, the cursor sits on index 4, and index 5
			// is taken, leaving 39 cards.
			for(int i=0;i<n-1;i++)
				nodo=nodo.next;
			Mazzo_nodo nodoc=nodo.next;
			c.immagine=nodoc.carta.immagine;
			c.punti=nodoc.carta.punti;
			c.seme=nodoc.carta.seme;
			c.valore=nodoc.carta.valore;
			// Bypasses the drawn node. If it was the last node, its next is null and the
			// predecessor becomes the new tail.
			nodo.next=nodoc.next;
			// The field must be back on the head before returning, or the cards before the cursor
			// would be lost from the deck.
			nodo=tmp;
			
			return c;
		}
		else
		{
			// n is 0, so the head card is copied and the head is removed.
			c.immagine=nodo.carta.immagine;
			c.punti=nodo.carta.punti;
			c.seme=nodo.carta.seme;
			c.valore=nodo.carta.valore;
			// The head is non-null here, so the count is at least 1 and the head moves to its
			// successor. When one card remains, that successor is null and the deck becomes empty.
			if(conta_carte()>0)
				nodo=nodo.next;
			else
				nodo=null;
		
			return c;
		}
		
		
		
	}
	
	
	/**
	 * Counts the remaining cards by following next links from the head until null. It takes time
	 * proportional to the deck size, since no count is stored.
	 */
	public int conta_carte()
	{
		int n=0;
		Mazzo_nodo tmp=nodo;
		while(tmp!=null)
		{
			n++;
			tmp=tmp.next;
		}
		return n;
			
	}
	
	
	
	/**
	 * Selection sort over the first eight slots of c. The array must have at least eight elements;
	 * null entries are skipped. Each pass copies the smallest remaining card into a new Carta and
	 * nulls its slot in c, so the caller's array comes back emptied of every card that was picked.
	 */
	public Carta[] ordina_seme(Carta[] c)
	{
		// Always eight slots. If c holds fewer than eight cards, the unfilled trailing slots keep
		// the sentinel values set below.
		Carta[] nuovo=new Carta[8];
		int indice=0;
		for(int i=0;i<8;i++)
		{
			nuovo[i]=new Carta();
			// This sentinel key is larger than any real card's key, so the first real card found
			// replaces it. A slot where no card is found keeps valore 100000 and seme "z".
			nuovo[i].valore=100000;
			nuovo[i].seme="z";
			for(int j=0;j<8;j++)
			{
				// Sort key is valore + 100 × seme.hashCode(). For a one-character string, hashCode
				// is the character code, so "c", "f", "p" and "q" give 9900, 10200, 11200 and
				// 11300. Since valore stays below 100, suits never mix. For example, ace of "c" =
				// 9912 comes before the two of "f" = 10202. With equal keys the strict < keeps the
				// lower index.
				if(c[j]!=null)
					if(c[j].valore+c[j].seme.hashCode() * 100<nuovo[i].valore+nuovo[i].seme.hashCode() * 100)
					{
						nuovo[i].valore=c[j].valore;
						nuovo[i].seme=c[j].seme;
						nuovo[i].punti=c[j].punti;
						nuovo[i].immagine=c[j].immagine;
						indice=j;
					}
					
			}
			// Removes the chosen card from further passes. If no card was found on this pass,
			// indice still holds an earlier index (or 0), whose slot is already null or is simply
			// cleared.
			c[indice]=null;
			
		}
		// The result holds copies, so changing them does not touch the Carta objects passed in.
		return nuovo;
		
	}
	
	
}
