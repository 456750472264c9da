package gioco.briscola_gratis;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.splash.SplashConfig;

import java.util.Random;

/**
 * Main activity: menu pages, settings, statistics and a five-seat called briscola match. Seats 0
 * to 3 are the pcs in avversari_matta; seat 4 is the human in giocatore.
 */
public class Briscola_gratis extends Activity {
	Giocatore giocatore;
	Avversario_matta[] avversari_matta;
	/**
	 * pagina is 0 for the main menu, 1 for a sub-page or the first auction, 2 for a match and -1
	 * for the tutorial, and onBackPressed acts on it. carta_chiamata is the rank currently called
	 * in the auction, 13 before any call.
	 */
	int larghezza_schermo, altezza_schermo,carta_chiamata,pagina,conta_tutorial;
	Mazzo_lista mazzo;
	/**
	 * Table state of the current match, replaced for each new match.
	 */
	carte_tavolo c_tavolo;
	TextView riass;
    database	db;
    String tipo_mazzo;

	
    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_briscola_gratis);
		
		db=new database(this);
		
		//mette nella riga "pagina" il valore 0, che vuol dire che ci si trova nella pagina principale (che tiene tutti i riferimenti ai listener) e quindi l'applicazione si chiude
		pagina=0;
		
	     // Screen sizes are read only here, and every dynamic layout divides them.
	     altezza_schermo = this.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
	     larghezza_schermo = this.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
	     
	     setta_schermo();

		
		
		try{
			//cache pubblicità adbuddiz
			AdBuddiz.cacheAds(this); 
	           
			//pubblicità startapp, ma solo la schermata iniziale
			StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
			StartAppAd.showSplash(this, savedInstanceState, 
					new SplashConfig()
					.setTheme(SplashConfig.Theme.SKY)
					.setLogo(R.drawable.briscola)
					.setAppName("Briscola gratis")
					);
			 	 
			
				
		}catch(Exception e){
			// Errors are shown in a dialog with a tag naming the step. The methods below repeat
			// this pattern.
			AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
			alertDialog.setTitle("Attention");
			alertDialog.setMessage(e+" inizio ");
			alertDialog.show();
		
		}
	
	}
    
    
    
    public void acquista_PRO(View v) {
    	setContentView(R.layout.regolamento);
    	// 1 lets back return to the main menu.
    	pagina=1;

    	  final String url = "https://play.google.com/store/apps/details?id=gioco.briscola_pro";
    	 
    	  WebView mWebView = findViewById(R.id.webview);
    	  mWebView.getSettings().setJavaScriptEnabled(true);
    	  mWebView.getSettings().setLoadsImagesAutomatically(true);
    	  // With a WebViewClient set, pages and links open inside this WebView rather than in
    	  // another app.
    	  mWebView.setWebViewClient(new WebViewClient());
    	  mWebView.loadUrl(url);
        }
    
	
    
    
    //usato per seconda pubblicità
    
	  public void btnNextActivityClick(View view) {
			// SecondActivity starts only from adHidden, once the ad has closed.
			startAppAd.showAd(new AdDisplayListener() {
				@Override
				   public void adHidden(Ad ad) {
				   	    Intent nextActivity = new Intent(Briscola_gratis.this, SecondActivity.class);
				   	    Briscola_gratis.this.startActivity(nextActivity);
				   }
			
				@Override
				public void adDisplayed(Ad ad) {
				}
				@Override
				public void adClicked(Ad arg0) {
					
				}});
			
	    }
	
	
	
	 @Override
	    public void onResume() {
	        super.onResume();
	        startAppAd.onResume();
	    }

	  @Override
	   public void onPause() {
	       super.onPause();
	       startAppAd.onPause();
	   }
	
	
	/**
	 * The 0 check comes first. The 1 branch sets pagina to 0, so with the order swapped one press
	 * would leave the page and then ask to exit. No branch handles -1 or 3, so back is ignored in
	 * the tutorial and on the final screen.
	 */
	@Override
	public void onBackPressed()
	{
		//se la pagina della mia applicazione è quella princiapale, viene chiesto se effettivamente si desidera chiudere l'applicazione
		if(pagina==0){
			 AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
	    	 alertDialog.setTitle("Attenzione");
	    	 alertDialog.setMessage("Vuoi uscire da Briscola?");
	    	 alertDialog.setButton("Si",new DialogInterface.OnClickListener() {
	    	 	  public void onClick(DialogInterface dialog, int id) {
	    	 		 Briscola_gratis.this.finish();
	    	 		  return;
	    	 		 }
	    	 		}); 
	    	 alertDialog.setButton2("No",new DialogInterface.OnClickListener() {
		    	 	  public void onClick(DialogInterface dialog, int id) {
		    	 		  return;
		    	 		 }
		    	 		});
	    	 
				alertDialog.show();
		}
		
		//se l'user si trova nella pagina del regolamento, dei miglioramenti, delle statistiche...si torna alla principale
		if(pagina==1){
			  setContentView(R.layout.activity_briscola_gratis);
			  pagina=0;
			  setta_schermo();
		}
		
		//altrimenti se l'user sta giocando una partita
		if(pagina==2){
			
			
			 AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
			 alertDialog.setTitle("Attenzione");
			 alertDialog.setMessage("Vuoi tornare al menu principale e annullare la partita in corso?");
		     alertDialog.setButton("Si",new DialogInterface.OnClickListener() {
		    	 	  public void onClick(DialogInterface dialog, int id) {
		    	 		  setContentView(R.layout.activity_briscola_gratis);
		    	 		  
		    	 		  // Cancelling still records a result: outcome "a" with 0 points.
		    	 		  db.inserisci_esito("a", 0);
		    	 		 
		    	 		  pagina=0;
		    	 		  setta_schermo();
		    	 	 }
		    	 	});
		     alertDialog.setButton2("No",new DialogInterface.OnClickListener() {
	    	 	  public void onClick(DialogInterface dialog, int id) {
	    	 		  return;
	    	 		 }
	    	 		});
	    	 
			alertDialog.show();
			
		}
			
		
	}

	

	@Override
	 public void onConfigurationChanged(Configuration newConfig) { 
	    super.onConfigurationChanged(newConfig);
	
	}
	
	//questo metodo recupera dal database il vaolre dello sfondo scelto, e lo mette come sfondo del mio schermo
	public void setta_schermo(){
		// Must run after setContentView, because it looks schermo up in the current layout. Column
		// 0 holds the drawable id stored by conferma_impostazioni. With no stored row the layout
		// keeps its own background.
		Cursor c=db.leggi_sfondo();
		
		if(c.getCount()>0){
			c.moveToFirst();
			
			int risorsa=c.getInt(0);
			
			LinearLayout l=findViewById(R.id.schermo);
			l.setBackgroundResource(risorsa);
		}
		c.close();
		
		
	}
	

	
	public void regolamento(View v) {
    	setContentView(R.layout.regolamento);
    	pagina=1;

    	  final String url = "http://it.wikipedia.org/wiki/Varianti_della_briscola#Briscola_a_chiamata_semplice";
    	  
    	  WebView mWebView = findViewById(R.id.webview);
    	  mWebView.getSettings().setJavaScriptEnabled(true);
    	  mWebView.getSettings().setLoadsImagesAutomatically(true);
    	  mWebView.setWebViewClient(new WebViewClient());
    	  mWebView.loadUrl(url);
        }
	
	//il metodo permette di visualizzare le immagini relative al tutorial
	public void tutorial(View v){
		setContentView(R.layout.tutorial);
		conta_tutorial=0;
		// -1 has no branch in onBackPressed, so back is ignored until the tutorial ends.
		pagina=-1;
		
	}
	
	//il metodo permette di passare da un'immagine all'altra del tutorial, e permette di ritornare alla schermata iniziale dell'applicazione al termine del tutorial
	public void avanti_tutorial(View v){
		// Taps go 0 to the second image, 1 to the third, 2 back to the main menu. conta_tutorial
		// counts the taps.
		LinearLayout l=findViewById(R.id.schermo);
		if(conta_tutorial==0){
			
			l.setBackgroundResource(R.drawable.tutorial_2);
		}
		if(conta_tutorial==1){
			
			l.setBackgroundResource(R.drawable.tutorial_3);
		}
		if(conta_tutorial==2){
			setContentView(R.layout.activity_briscola_gratis);
			pagina=0;
			setta_schermo();
		}
		conta_tutorial++;
		
		
	}
	

	

	//permette di visualizzare le statistiche.
	//se non ci sono risultati nel database, vengono inseirti a mano dei residui in modo da non creare problemi all'applicazione
	public void statistiche(View v){
		try{
			setContentView(R.layout.statistiche);
			setta_schermo();
			
			pagina=1;
			
			TextView tx=findViewById(R.id.textView1);
			String s;
			Cursor c=db.leggi_esiti();
			// The count, not moveToFirst, decides between stored totals and zeros. Columns 0 to 4
			// are total, won, lost, cancelled and overall score.
			c.moveToFirst();
			if(c.getCount()>0){
				s="TOTALE "+c.getInt(0)+"\n";
				s+="VINTE "+c.getInt(1)+"\n";
				s+="PERSE "+c.getInt(2)+"\n";
				s+="ANNULLATE "+c.getInt(3)+"\n";
				s+="PUNTEGGIO COMPLESSIVO "+c.getInt(4);
			}
			else{
				s="TOTALE 0\n";
				s+="VINTE 0\n";
				s+="PERSE 0\n";
				s+="ANNULLATE 0\n";
				s+="PUNTEGGIO COMPLESSIVO 0";
				
			}
			c.close();
			
			tx.setText(s);
		}catch(Exception e) {
			AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
			alertDialog.setTitle("Attention");
			alertDialog.setMessage(e+" statistiche ");
			alertDialog.show();
		} 

	}
	
	//permette di scegliere il colore dello sfondo del nostro campo da gioco e che tipo di mazzo utilizzare
	public void impostazioni(View v){
		setContentView(R.layout.impostazioni);
		setta_schermo();
		pagina=1;
		
	}
	
	//viene inserita all'interno del database l'impostazione precedentemente scelta
	public void conferma_impostazioni(View v){
		
		int i;
		
		RadioGroup radio_sfondo = findViewById(R.id.sfondo);  
		
		  // With nothing checked the id is -1, no case matches and nothing is stored.
		  i=radio_sfondo.getCheckedRadioButtonId();
		  
		  switch(i){
		  case R.id.tappeto_verde:
			 
			  // Read back by setta_schermo as an int and passed straight to setBackgroundResource,
			  // so the drawable's id is stored.
			  //inserisco il colore scelto all'interno del database (1° tabella sfondo)
			  db.inserisci_sfondo(String.valueOf(R.drawable.tappeto));
			  break;
		  case R.id.parquet:
		
			  //inserisco il colore scelto all'interno del database (1° tabella sfondo)
			  db.inserisci_sfondo(String.valueOf(R.drawable.parquet));
			  break;
		  case R.id.azzurro:
			  
			  //inserisco il colore scelto all'interno del database (1° tabella sfondo)
			  db.inserisci_sfondo(String.valueOf(R.drawable.azzurro));		  			
			  break;
		  }
		
		RadioGroup radio_mazzo = findViewById(R.id.mazzo);  
		
		  i=radio_mazzo.getCheckedRadioButtonId();
		  
		  switch(i){
		  case R.id.classico:
			
			  db.inserisci_mazzo("classico");
			  break;
		  case R.id.francesi:
			
			  db.inserisci_mazzo("francesi");
			  break;
		  case R.id.napoletane:
		
			  db.inserisci_mazzo("napoletane");
			  break;
		  
		  }
		  
		  
		// Applies the new background at once.
		setta_schermo();
	}
	
	
	//avvia una nuova partita a briscola chiamata con soglia iniziale di 61 punti
		
		public void nuova_partita_matta(View v) {
		// Starts a fresh series. punteggo_tot is reset here and not in rigioca.
		try{
			
			setContentView(R.layout.asta_partita_matta);
			setta_schermo();
			   AdBuddiz.showAd(this);
			c_tavolo=new carte_tavolo();
			// The auction can raise this from 61 up to 120.
			c_tavolo.soglia_punti=61;
			// 1 during this first auction, so back returns to the menu. rigioca uses 2.
			pagina=1;
			Cursor c=db.leggi_mazzo();
			c.moveToFirst();
			if(c.getCount()>0){
				// tipo_mazzo is read only here. rigioca reloads the deck but keeps this value.
				tipo_mazzo=c.getString(0);//questa riga serve per personalizzare meglio la partita (si fanno vedere all'user solo i tipi di mazzi da lui scelti all'interno delle impostazioni)
				mazzo=new Mazzo_lista(c.getString(0));
			}
			else{tipo_mazzo="";
			 mazzo=new Mazzo_lista("");
			
			}
			c.close();
			
			giocatore =new Giocatore(); 
			giocatore.punteggo_tot=0;
			avversari_matta= new Avversario_matta[4];
			 for(int i=0; i<4; i++){
     		  avversari_matta[i] = new Avversario_matta();
     		  avversari_matta[i].punteggo_tot=0;
			 }
			
			inizia_asta();
	} catch(Exception e) {
		AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
		alertDialog.setTitle("Attention");
		alertDialog.setMessage(e+" nuova_partita");
		alertDialog.show();
		
		 }
		
		}
		
		
		/**
		 * Deals 8 cards to each of the 5 seats, 40 draws from mazzo in all. It resets every
		 * per-match field of the human and the pcs but keeps punteggo_tot.
		 */
		public void inizia_asta(){
			try{
			 
			 // 13 means no call yet, so the first call made is 12.
			 carta_chiamata=13;
			 
			 //distribuisco le carte per ogni giocatore
			 giocatore.vett=new Carta[8];
			 int i;
			 for(i=0; i<8; i++){
     		  giocatore.vett[i]=mazzo.pesca();
			 }
			 
			 //ordino le carte per ogni seme
			 giocatore.vett=mazzo.ordina_seme(giocatore.vett);
			 
			 //ammetto la porssibilita  a un certo punto di "passare "
			 giocatore.passato=false;
			 
			 //viene inizializzata la carta con cui sto chiamando
			 giocatore.chiamata=new Carta();
			 giocatore.chiamata.valore=13;
			 
			 //da qui usciremo la variabile solo per ottenere l'esito dell' asta
			 giocatore.esito_asta=0;
			 
			 giocatore.punti=0;
			 
			 for (i=0; i<4; i++){
				 avversari_matta[i].vett=new Carta[8];
				 
				 //ammetto la possibilita di passare per ogni avversario
				 avversari_matta[i].passato=false;
				 
				 //faccio iniziare tutti gli avversari con 13, poi nell'asta si modificherà questo valore
				 avversari_matta[i].chiamata=new Carta();
				 avversari_matta[i].chiamata.valore=13;
				
				 avversari_matta[i].esito_asta=0;
				 
				 avversari_matta[i].punti=0;
				 avversari_matta[i].scoperto=false;
				 
				 //distribuisco per ogni avversario 8 carte
				 for(int j=0; j<8; j++){
	         		  avversari_matta[i].vett[j]=mazzo.pesca();
	         		  
				 }
				 // Must run after chiamata is created above, because it writes the suit into it.
				 seme_dominante(i);
				 
			 }
			 
			 
			 //ordino le carte per ogni seme
			 for(i=0; i<4; i++){
				 avversari_matta[i].vett=mazzo.ordina_seme(avversari_matta[i].vett);
			 }
			 
			 //a questo punto metto a posto la grafica
			 sistema_grafica_asta_matta();
			}
			catch(Exception e) {
				AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
				alertDialog.setTitle("Attention");
				alertDialog.setMessage(e+" inizio_asta"+mazzo.conta_carte());
				
				alertDialog.show();
				 }
			 
		}
		
		
		/**
		 * Sets pc n's call suit to the suit whose card values add up highest. Example: 12 and 4 in
		 * "c" (16) beat 10 in "q". A tie keeps the suit listed first. chiamata must already exist
		 * when this runs.
		 */
		public void seme_dominante(int n){
			String seme[]={"c","f","p","q"};
			int i,j,seme_n[]=new int[4], indice_max=0, somma=0;
			
			//sommo i valori delle carte per ogni seme
			for(i=0; i<8; i++){
				for (j=0; j<4; j++){
					if(avversari_matta[n].vett[i].seme.equals(seme[j]))
						seme_n[j]+=avversari_matta[n].vett[i].valore;
					
				}
			}
			
			 //cerco il seme dominante
			for(i=0; i<4; i++){
				if (seme_n[i]>somma){
					indice_max=i;
					somma=seme_n[i];
				}
			}
			avversari_matta[n].chiamata.seme=seme[indice_max];
			
			
		}
		
		
		public void sistema_grafica_asta_matta(){
			LinearLayout schermo=findViewById(R.id.schermo);
			
			
			
			//Creo il mio layout dinamico
			LinearLayout mia_layout=new LinearLayout(this);
			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0,0);
			
			//dove metto i bottoni delle mie carte
			p.width=larghezza_schermo;
			p.height=altezza_schermo/4;
			
			
			p.setMargins(10, 10, 10, 0);
			mia_layout.setLayoutParams(p);
			mia_layout.setGravity(Gravity.NO_GRAVITY);
			

			//creo gli 8 bottoni delle mie carte
			 int i;
		     for(i=0; i<8; i++){
		     Button b=new Button(this);
		     LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(0,0);
		 	
			
		     p2.width=larghezza_schermo/13;
			 p2.height=altezza_schermo/4;
			
			 p2.setMargins(0, 0, 0, 0);
			
			 b.setLayoutParams(p2);
			 b.setBackgroundResource(giocatore.vett[i].immagine);
			 mia_layout.addView(b);
		     }
		     schermo.addView(mia_layout,0);
		     
		     //posiziono i bottoni UP e LET a destra delle carte
		     Button b=new Button(this);
		     LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(0,0);
		 			
			 p2.width=larghezza_schermo/12;
			 p2.height=altezza_schermo/4;
			 
			 p2.setMargins(larghezza_schermo/13, 0, 0, 0);
			
			 b.setLayoutParams(p2);
			 b.setText("UP");
			 // metodo_let finds UP and LET by these ids, so they must stay 10 and 20.
			 b.setId(10);
			 b.setOnClickListener(new View.OnClickListener() {
				 
				    public void onClick(View v) {
				    	metodo_up(v);
				    	
				    }
				});
			 mia_layout.addView(b);
			 
			 Button b1=new Button(this);
			 b1.setLayoutParams(p2);
			 b1.setText("LET");
			 b1.setId(20);
			 b1.setOnClickListener(new View.OnClickListener() {
				 
				    public void onClick(View v) {
				    
				    	metodo_let(v);
				    }
				});
			 mia_layout.addView(b1);
			 
			 //posiziono il TextView nella parte inferiore per i riassunti delle chiamate
			 
			 ScrollView s=findViewById(R.id.riassunto_azioni);
			 riass=new TextView(this);
			 riass.setText(R.string.inizio_asta);
			 riass.setTextColor(Color.YELLOW);
			 riass.setTextSize(altezza_schermo/25);
			 s.addView(riass);
		    
		}
		
		/**
		 * The human's bid comes first, then one pc round. The human wins only when every pc has
		 * passed by the end of that round.
		 */
		public void metodo_up(View v){
			
			 up_giocatore();  
			 asta_pc();
			 
			//nella variabile cont conto gli avversari ancora in asta
			 int i,cont=0;
			 for(i=0; i<4; i++){
				if(!avversari_matta[i].passato)
				cont++;
				 }
					if(cont==0){
						String s=getString(R.string.hai_chiamato);
						 switch(giocatore.chiamata.valore){
						 case 8:
							 if(tipo_mazzo.equals("napoletane")){
									s+=" "+getString(R.string.donna);
								}
								else
									s+=" "+getString(R.string.fante);
							 break;
						 case 9:
							 if(tipo_mazzo.equals("napoletane")){
										s+=" "+getString(R.string.cavallo);
									}
									else
										s+=" "+getString(R.string.donna);
							 break; 
						 case 10:
							 s+=" "+getString(R.string.re);
							 break;
						 case 11:
							 s+=" 3";
								break;
							case 12:
								s+=" "+getString(R.string.asso);
								break;
						 default:
							 s+=" "+giocatore.chiamata.valore;
							 
						 }
						s+="\n"+getString(R.string.punteggio_necessario)+"="+c_tavolo.soglia_punti;
						AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
						alertDialog.setTitle(getString(R.string.fine_asta));
						alertDialog.setCancelable(false);
						alertDialog.setMessage(getString(R.string.hai_vinto)+"\n"+s);
						alertDialog.setButton(getString(R.string.inizia_partita_dopo_asta),new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								inizia_partita_matta();
							

							}
						});

						alertDialog.show();
						giocatore.esito_asta=1;
						
						//indichiamo l'esito dell'asta anche agli avversari
						for(int k=0; k<4; k++){
							// All four pcs now share the human's Carta object rather than copies.
							// seme_scelto later gives each of them a new one.
							avversari_matta[k].chiamata=giocatore.chiamata;
						}
					}
		     
		}
		
		
		 /**
		  * Each UP lowers the called rank one step: 12 (ace), 11 (three), 10, 9, 8, then 7 down to
		  * 2. Rank 3 is skipped because the three is ranked 11. At the 2, each further UP raises
		  * the points threshold by one instead, and 120 ends the auction for the human.
		  */
		 public void up_giocatore(){
			  //scendo di una chiamata o, arrivato al 2, alzo la soglia di punti
			  String s;
		      if(carta_chiamata==2){
		    	  giocatore.chiamata.valore=carta_chiamata;
					c_tavolo.soglia_punti++;
					// From 61 it takes 59 UPs at the 2 to reach 120.
					if(c_tavolo.soglia_punti==120){
						s=getString(R.string.hai_chiamato);
						  switch(giocatore.chiamata.valore){
						  case 8:
							  if(tipo_mazzo.equals("napoletane")){
									s+=" "+getString(R.string.donna);
								}
								else
									s+=" "+getString(R.string.fante);
							  break;
						  case 9:
							  if(tipo_mazzo.equals("napoletane")){
									s+=" "+getString(R.string.cavallo);
								}
								else
									s+=" "+getString(R.string.donna);
							  break; 
						  case 10:
							  s+=" "+getString(R.string.re);
							  break;
						  case 11:
							  s+=" 3";
								break;
							case 12:
								s+=" "+getString(R.string.asso);
								break;
						  default:
							  s+=" "+giocatore.chiamata.valore;
							  
						  }
						  s+="\n"+getString(R.string.punteggio_necessario)+"="+c_tavolo.soglia_punti;
								AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
								alertDialog.setTitle(getString(R.string.fine_asta));
								alertDialog.setCancelable(false);
								alertDialog.setMessage(getString(R.string.hai_vinto)+"\n"+s);
								alertDialog.setButton(getString(R.string.inizia_partita_dopo_asta),new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										dialog.dismiss();
										inizia_partita_matta();
										

									}
								});

								alertDialog.show();
								giocatore.esito_asta=1;
								
								//indichiamo l'esito dell'asta anche agli avversari
								for(int k=0; k<4; k++){
									avversari_matta[k].chiamata=giocatore.chiamata;
								}
					}
		      }
				else {
					carta_chiamata--;
					//il valore 3 viene saltato
						if(carta_chiamata==3)
							carta_chiamata--;
					giocatore.chiamata.valore=carta_chiamata;
			      
					}
					s=getString(R.string.hai_chiamato);
					  switch(giocatore.chiamata.valore){
					  case 8:
						  if(tipo_mazzo.equals("napoletane")){
								s+=" "+getString(R.string.donna);
							}
							else
								s+=" "+getString(R.string.fante);
						  break;
					  case 9:
						  if(tipo_mazzo.equals("napoletane")){
								s+=" "+getString(R.string.cavallo);
							}
							else
								s+=" "+getString(R.string.donna);
						  break; 
					  case 10:
						  s+=" "+getString(R.string.re);
						  break;
					  case 11:
							 s+=" 3";
								break;
							case 12:
								s+=" "+getString(R.string.asso);
								break;
					  default:
						  s+=" "+giocatore.chiamata.valore;
						  
					  }
					  // The threshold is shown only once someone has raised it above the starting
					  // 61.
					  if(c_tavolo.soglia_punti>61)
						  s+="\n"+getString(R.string.punteggio_necessario)+"="+c_tavolo.soglia_punti;
				      riass.setText(riass.getText()+s+"\n");
			}
		
		
		
		
		
		
		 /**
		  * The human leaves the auction for good. UP and LET are disabled through ids 10 and 20.
		  * If exactly one pc is still in, it wins with its current call. Otherwise asta_pc keeps
		  * the pcs bidding among themselves.
		  */
		 public void metodo_let(View v){
			try{ 
				riass.setText(riass.getText()+getString(R.string.hai_lasciato_asta)+"\n");
				
				giocatore.passato=true;
				Button b=findViewById(10);
				b.setEnabled(false);
				b=findViewById(20);
				b.setEnabled(false);
				int i,cont=0, indice = 0;
				 for(i=0; i<4; i++){
					if(!avversari_matta[i].passato){
					cont++;
					indice=i;
					}
					 }
				if(cont==1){
					String s="PC" + (indice+1)+" "+getString(R.string.ha_chiamato);
					 switch(avversari_matta[indice].chiamata.valore){
					  case 8:
						  if(tipo_mazzo.equals("napoletane")){
								s+=" "+getString(R.string.donna);
							}
							else
								s+=" "+getString(R.string.fante);
						  break;
					  case 9:
						  if(tipo_mazzo.equals("napoletane")){
								s+=" "+getString(R.string.cavallo);
							}
							else
								s+=" "+getString(R.string.donna);
						  break; 
					  case 10:
						  s+=" "+getString(R.string.re);
						  break;
					  case 11:
							 s+=" 3";
								break;
							case 12:
								s+=" "+getString(R.string.asso);
								break;
					  default:
						  s+=" "+avversari_matta[indice].chiamata.valore;
						  
					  }
					 s+="\n"+getString(R.string.punteggio_necessario)+"="+c_tavolo.soglia_punti;
					 AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
						alertDialog.setTitle(getString(R.string.fine_asta));
						alertDialog.setCancelable(false);
						alertDialog.setMessage(getString(R.string.ha_vinto)+" PC" + (indice+1)+"\n"+s);
						alertDialog.setButton(getString(R.string.inizia_partita_dopo_asta),new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								inizia_partita_matta();
								

							}
						});

						alertDialog.show();
					
						 avversari_matta[indice].esito_asta=1;
						
						 for(int k=0; k<4; k++){
                           	  avversari_matta[k].chiamata.seme=avversari_matta[indice].chiamata.seme;
                             avversari_matta[k].chiamata.valore=avversari_matta[indice].chiamata.valore;
                           }
						 	giocatore.chiamata.seme=avversari_matta[indice].chiamata.seme;
                           giocatore.chiamata.valore=avversari_matta[indice].chiamata.valore;
					
				}else{
					asta_pc();
				}
				
				
		} catch (Exception e) {
			AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
			alertDialog.setTitle("Attention");
			alertDialog.setMessage(e+" lascio");
			alertDialog.show();
			

		} 
			
		}
		
		/**
		 * One bidding round for the pcs still in. A pc bids lower only if its cards of its own
		 * suit, from the rank just below the current call upwards, add up to at least half the sum
		 * of all ranks in that range, plus 0 or 1 at random.
		 */
		public void asta_pc(){
			 try{
				  for(int i=0; i<4; i++)
				  {
						int somma_avv=0, somma_necessaria=0;
						String s;

					if (!(avversari_matta[i].passato)){
							boolean  andare_avanti=false;
							
							if(carta_chiamata<13){
								for(int j=0; j<8; j++){
									if(avversari_matta[i].vett[j].valore>=carta_chiamata-1 && avversari_matta[i].vett[j].seme.equals(avversari_matta[i].chiamata.seme))
										//conto il punteggio di punti per il seme uguale a quello scelto. Non guardo le figure perche ci sono le carte scoperte
										somma_avv+=avversari_matta[i].vett[j].valore;
								
			                      }
									// Example: a call at 11 covers ranks 10 to 12, which sum to
									// 33, so the pc needs 16 or 17. Holding 12 and 10 (22) lowers
									// the call to 10.
									for(int j=12; j>=carta_chiamata-1; j--)
										somma_necessaria+=j;
									
									 Random x=new Random();
		               				int n=x.nextInt(2);
		               				//a seconda del numero numero facciamo cadere piu facilmente l'asta
									if(somma_avv>=somma_necessaria/2+n  && carta_chiamata>2){
											carta_chiamata--;
											if(carta_chiamata==3)
												carta_chiamata--;
											andare_avanti=true;
									}
	      					}
							else {
								// Reached only while no call has been made (13). The pc opens at
								// 12 without looking at its hand.
								carta_chiamata--; //scendo di chiamta
								avversari_matta[i].chiamata.valore=carta_chiamata;
								andare_avanti=true;
							}
							
							
							//tento di concludere l'asta
							if(carta_chiamata==2){
								 //ho chiamato i due. Quanti punti necessari per vincere?
									
									double valore_avv=somma_avv;
									// At the 2, pcs bid on the threshold instead. valore_avv is a
									// double, so a sum of 0 divides to infinity and gives no
									// raise. Example: threshold 61 over 36 points is about 1.69,
									// so the pc raises to 62. Over 35 points it is about 1.74, and
									// the pc leaves unless it lowered the call in this same step.
									if(c_tavolo.soglia_punti/valore_avv<1.7){
										c_tavolo.soglia_punti++;
										andare_avanti=true;
										
									}
									
									// 120 is every point in the deck, so the threshold can go no
									// higher and this bidder wins at once. Other pcs holding the
									// called card become partners.
									if(c_tavolo.soglia_punti==120){
										//conluido l'asta in automatico.
										
										AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
										alertDialog.setTitle(getString(R.string.fine_asta));
										alertDialog.setCancelable(false);
										s="PC" + (i+1)+" "+getString(R.string.ha_chiamato)+" 2";
										s+="\n"+getString(R.string.punteggio_necessario)+"="+c_tavolo.soglia_punti;
										alertDialog.setMessage(getString(R.string.ha_vinto)+" PC" + (i+1)+"\n"+s+"\n");
										alertDialog.setButton(getString(R.string.inizia_partita_dopo_asta),new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
												dialog.dismiss();
												inizia_partita_matta();
												

											}
										});

										alertDialog.show();
										
										
										avversari_matta[i].esito_asta=1;
										for(int k=0; k<4; k++){
											avversari_matta[k].chiamata.seme=avversari_matta[i].chiamata.seme;
											avversari_matta[k].chiamata.valore=avversari_matta[i].chiamata.valore;
											if (k!=i){
												for(int j=0; j<8;j++)
													if(avversari_matta[k].vett[j].valore==avversari_matta[i].chiamata.valore && avversari_matta[k].vett[j].seme.equals(avversari_matta[i].chiamata.seme))
														avversari_matta[k].esito_asta=2;
												
												
											}
										}
										giocatore.chiamata.seme=avversari_matta[i].chiamata.seme;
										giocatore.chiamata.valore=avversari_matta[i].chiamata.valore;
										return;
									}
												}
								

				
							
														
								//l'eventuale avversario ha lasciato, e quindi si mette a posto la grafica
								if(andare_avanti==false){
									// A pc that leaves stays out until the next deal, which is the
									// only place passato is reset.
									avversari_matta[i].passato=true;
									s="PC" + (i+1)+" "+getString(R.string.hai_lasciato_asta);
									riass.setText(riass.getText()+s+"\n");
								}
								//l'avversario ha chiamato, e quindi si mette a posto la grafica
								else{
						                 avversari_matta[i].chiamata.valore=carta_chiamata;
										s="PC" + (i+1)+" "+getString(R.string.ha_chiamato);
										 switch(avversari_matta[i].chiamata.valore){
										  case 8:
											  if(tipo_mazzo.equals("napoletane")){
													s+=" "+getString(R.string.donna);
												}
												else
													s+=" "+getString(R.string.fante);
											  break;
										  case 9:
											  if(tipo_mazzo.equals("napoletane")){
													s+=" "+getString(R.string.cavallo);
												}
												else
													s+=" "+getString(R.string.donna);
											  break; 
										  case 10:
											  s+=" "+getString(R.string.re);
											  break;
										  case 11:
												 s+=" 3";
													break;
												case 12:
													s+=" "+getString(R.string.asso);
													break;
										  default:
											  s+=" "+avversari_matta[i].chiamata.valore;
											  
										  }
										 if(c_tavolo.soglia_punti>61)
											  s+="\n"+getString(R.string.punteggio_necessario)+"="+c_tavolo.soglia_punti;
					                      riass.setText(riass.getText()+s+"\n");
								}
				  }
								//se il giocatore ha passato l'asta prosegue solo tra i pc
						if(giocatore.passato){
							//se resta un solo avversario in asta, ha vinto l'asta
							int cont=0, indice = 0;
							 for(int k=0; k<4; k++){
								if(!avversari_matta[k].passato){
								cont++;
								indice=k;
								}
								 }
								// With the human out, the last pc still in wins with its current
								// call. The check runs after every pc, so the round stops at that
								// moment.
								if(cont==1){
									s="PC" + (indice+1)+" "+getString(R.string.ha_chiamato);
									 switch(avversari_matta[indice].chiamata.valore){
									  case 8:
										  if(tipo_mazzo.equals("napoletane")){
												s+=" "+getString(R.string.donna);
											}
											else
												s+=" "+getString(R.string.fante);
										  break;
									  case 9:
										  if(tipo_mazzo.equals("napoletane")){
												s+=" "+getString(R.string.cavallo);
											}
											else
												s+=" "+getString(R.string.donna);
										  break; 
									  case 10:
										  s+=" "+getString(R.string.re);
										  break;
									  case 11:
											 s+=" 3";
												break;
											case 12:
												s+=" "+getString(R.string.asso);
												break;
									  default:
										  s+=" "+avversari_matta[indice].chiamata.valore;
										  
									  }
									 
									 s+="\n"+getString(R.string.punteggio_necessario)+"="+c_tavolo.soglia_punti;
									 AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
										alertDialog.setTitle(getString(R.string.fine_asta));
										alertDialog.setCancelable(false);
										alertDialog.setMessage(getString(R.string.ha_vinto)+" PC" + (indice+1)+"\n"+s+"\n");
										alertDialog.setButton(getString(R.string.inizia_partita_dopo_asta),new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
												dialog.dismiss();
												inizia_partita_matta();
												

											}
										});

										alertDialog.show();
									
										 avversari_matta[indice].esito_asta=1;
										 for(int k=0; k<4; k++){
											 avversari_matta[k].chiamata.seme=avversari_matta[indice].chiamata.seme;
											 avversari_matta[k].chiamata.valore=avversari_matta[indice].chiamata.valore;
										 }
										 
										 giocatore.chiamata.seme=avversari_matta[indice].chiamata.seme;
										 giocatore.chiamata.valore=avversari_matta[indice].chiamata.valore;
										 return;
								}
			                }
						
				  }
				  
				  
				  // Once the human has passed, rounds repeat here until one pc is left or one
				  // reaches 120. Otherwise the next round waits for the human's next UP.
				  if(giocatore.passato)
					  asta_pc();
						
			  }catch(Exception e){
		           AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
		           alertDialog.setTitle("asta_pc");
		           alertDialog.setMessage(e+" ");
		           alertDialog.show();
		             
		        }

			
		}
		
		/**
		 * Starts card play once the auction has ended. Called from the auction's closing dialog.
		 */
		public void inizia_partita_matta (){
			 try{
				
				setContentView(R.layout.campo_matta);
				// 2 makes back ask before cancelling the match.
				pagina=2;
				// Allocated before setta_schermo_campo, which fills all five slots.
				c_tavolo.b=new Button[5];
				setta_schermo();
				setta_schermo_campo();
				 
			
				//scelgo a caso chi inizia
				Random x=new Random();
				// Random leader: 0 to 3 is a pc, 4 is the human.
				c_tavolo.n=x.nextInt(5);
				
				//viene inizializzato il turno
				c_tavolo.turno=1;
				//un contatore delle carte usato per piazare le carte
				c_tavolo.cont=0;
				
				//creo il vettore di carte per i turni
				c_tavolo.c=new Carta[5];
				
				c_tavolo.perso_asta=new Carte_prese();
				c_tavolo.vinto_asta=new Carte_prese();
				//ora che e' tutto impostato gli avversari possono giocare
				gioca_turni();
				
			 
			 
			 
				} catch(Exception e) {
					AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
					alertDialog.setTitle("Attention");
					alertDialog.setMessage(e+" inizia_partita_matta ");
					alertDialog.show();
					
				 }
		}
		
		
		/**
		 * Builds three rows under schermo: pcs 1 to 3 on top, the table in the middle, pc 4 and
		 * the human at the bottom. Every size comes from the screen size read in onCreate.
		 */
		public void setta_schermo_campo(){
			 try{
				 LinearLayout schermo=findViewById(R.id.schermo);
			
				 
				 
			
					
					//Creo il mio layout dinamico
					LinearLayout superiore=new LinearLayout(this);
					LinearLayout.LayoutParams par=new LinearLayout.LayoutParams(0,0);
					LinearLayout.LayoutParams par1;
					
					//sistemo lo screen per i giocatori che stanno sopra il mio campo da gioco
					par.width=larghezza_schermo;
					par.height=altezza_schermo/5;
					
					// A negative top margin pulls the top row up by a third of its height:
					// 1920/5/3 = 128 on a 1920-pixel screen.
					par.setMargins(10, -(altezza_schermo/5/3), 10, 0);
					superiore.setLayoutParams(par);
					superiore.setGravity(Gravity.NO_GRAVITY);
					
					
					
					
					//creo layout per ogni giocatore
					int i,j;
					for(i=0; i<3; i++){
						LinearLayout tl=new LinearLayout(this);
						par1=new LinearLayout.LayoutParams(0,0);
						par1.width=larghezza_schermo/3;
						par1.height=altezza_schermo/5;
						tl.setLayoutParams(par1);
						tl.setGravity(Gravity.NO_GRAVITY);
						
						avversari_matta[i].b=new Button[8];
					    for(j=0; j<8; j++){
					    	avversari_matta[i].b[j]=new Button(this);
					    	avversari_matta[i].b[j].setBackgroundResource(R.drawable.carta1);
					    	if(j==7){
					    		avversari_matta[i].b[j].setText(String.valueOf(i+1));
					    		avversari_matta[i].b[j].setTextSize(altezza_schermo/5/6);
					    	}
					    	
					    	LinearLayout.LayoutParams par2=new LinearLayout.LayoutParams(0,0);
						    par2.width=larghezza_schermo/3/6;
							par2.height=altezza_schermo/5;
							// A negative right margin overlaps the card backs. On a 1080-pixel
							// screen each card is 1080/3/6 = 60 wide and the margin is -45/3*2 =
							// -30, so half of each card is covered.
							int margine_destro=-(larghezza_schermo/3/8);
							par2.setMargins(0, 0, margine_destro/3*2, 0);
							avversari_matta[i].b[j].setLayoutParams(par2);
							tl.addView(avversari_matta[i].b[j]);
					    }
					    avversari_matta[i].l=tl;
						// Added at index 0 each time, so the labels read 3, 2, 1 from left to
						// right.
						superiore.addView(tl,0);
					}
				
					
					 schermo.addView(superiore,0);
			
					 
					 
					 LinearLayout centrale=new LinearLayout(this);
					 par1=new LinearLayout.LayoutParams(0,0);
					 par1.width=larghezza_schermo;
					 // Two fifths of the height minus the top row's lift: 768 - 128 = 640 on a
					 // 1920-pixel screen.
					 par1.height=altezza_schermo/5*2-(altezza_schermo/5/3);
					 par1.setMargins(0, 10, 0, 0);
					 centrale.setLayoutParams(par1);
					
					
					centrale.setGravity(Gravity.CENTER_HORIZONTAL);
					
					
					//setto lo sfondo del campo da gioco
					centrale.setBackgroundResource(R.drawable.parquet);
					
					for(j=0; j<5; j++){
					    LinearLayout.LayoutParams par2=new LinearLayout.LayoutParams(0,0);
					    par2.width=larghezza_schermo/3/6;
						par2.height=altezza_schermo/5;
						int margine_destro=0;
						par2.setMargins(0, altezza_schermo/5/2, margine_destro, 0);
					     c_tavolo.b[j]=new Button(this);
						 // Table slots start hidden, and a slot is shown when a card is played
						 // into it.
						 c_tavolo.b[j].setVisibility(View.INVISIBLE);
						 c_tavolo.b[j].setLayoutParams(par2);
			    		 centrale.addView(c_tavolo.b[j]);
					}
					 c_tavolo.briscola=new Button(this);
					 c_tavolo.briscola.setBackgroundResource(R.drawable.parquet);
					 LinearLayout.LayoutParams par2=new LinearLayout.LayoutParams(0,0);
					    par2.width=larghezza_schermo/3/6;
						par2.height=altezza_schermo/5;
						par2.setMargins(30, altezza_schermo/5/2, 0, 0);
						c_tavolo.briscola.setLayoutParams(par2);
						centrale.addView(c_tavolo.briscola);
					 c_tavolo.avanti=new Button(this);
					 c_tavolo.avanti.setBackgroundResource(R.drawable.parquet);
					 LinearLayout.LayoutParams par3=new LinearLayout.LayoutParams(0,0);
					    par3.width=larghezza_schermo/3/6*2;
						par3.height=altezza_schermo/5/2;
						c_tavolo.avanti.setText("->");
						c_tavolo.avanti.setTextColor(Color.BLACK);
						c_tavolo.avanti.setBackgroundColor(Color.GRAY);
						
						par3.setMargins(30, altezza_schermo/5/2, 0, 0);
						c_tavolo.avanti.setLayoutParams(par3);
						centrale.addView(c_tavolo.avanti);
						c_tavolo.avanti.setVisibility(Button.INVISIBLE);
						
						
						c_tavolo.avanti.setOnClickListener(new View.OnClickListener() {
							 
						    public void onClick(View v) {
						    	prossimo_turno();
						    }
						});
						
						c_tavolo.riassunto=new TextView(this);
						c_tavolo.riassunto.setTextColor(Color.BLACK);
						c_tavolo.riassunto.setText("");
						centrale.addView(c_tavolo.riassunto);
					 schermo.addView(centrale,1);
					 
					 //crea lo screen inferiore dove è presente il mio sfondo
					 LinearLayout inferiore=new LinearLayout(this);
					 LinearLayout.LayoutParams par4=new LinearLayout.LayoutParams(0,0);
					 par4.width=larghezza_schermo;
					 par4.height=altezza_schermo/5;
					 par4.setMargins(10, 10, 10, 0);
					 inferiore.setLayoutParams(par4);
					 inferiore.setGravity(Gravity.NO_GRAVITY);
					
					 LinearLayout tl=new LinearLayout(this);
					 LinearLayout.LayoutParams par5=new LinearLayout.LayoutParams(0,0);
						par5.width=larghezza_schermo/3;
						par5.height=altezza_schermo/5;
						tl.setLayoutParams(par5);
						tl.setGravity(Gravity.NO_GRAVITY);
						avversari_matta[3].b=new Button[8];
						for(j=0; j<8; j++){
					    	avversari_matta[3].b[j]=new Button(this);
					    	avversari_matta[3].b[j].setBackgroundResource(R.drawable.carta1);
					    	if(j==7){
					    		avversari_matta[3].b[j].setText("4");
					    		avversari_matta[3].b[j].setTextSize(altezza_schermo/5/6);
					    	}
					    	LinearLayout.LayoutParams par21=new LinearLayout.LayoutParams(0,0);
						    par21.width=larghezza_schermo/3/6;
							par21.height=altezza_schermo/5;
							int margine_destro=-(larghezza_schermo/3/8);
							par21.setMargins(0, 0, margine_destro/3*2, 0);
							avversari_matta[3].b[j].setLayoutParams(par21);
							tl.addView(avversari_matta[3].b[j]);
					    }
						inferiore.addView(tl);
						avversari_matta[3].l=tl;
				
						//creo il lay out per il giocatore corrente
						tl=new LinearLayout(this);
						LinearLayout.LayoutParams par6=new LinearLayout.LayoutParams(0,0);
						par6.width=larghezza_schermo/3*2;
						par6.height=altezza_schermo/5;
						tl.setLayoutParams(par6);
						tl.setGravity(Gravity.NO_GRAVITY);
						giocatore.b=new Button[8];
						for(j=0; j<8; j++){
					    	giocatore.b[j]=new Button(this);
					    	giocatore.b[j].setBackgroundResource(giocatore.vett[j].immagine);
					    	LinearLayout.LayoutParams par21=new LinearLayout.LayoutParams(0,0);
						    par21.width=larghezza_schermo/3/6;
							par21.height=altezza_schermo/5;
							par21.setMargins(0, 0, 0, 0);
							giocatore.b[j].setLayoutParams(par21);
							tl.addView(giocatore.b[j]);
							// presa_matta disables these buttons between tricks, and
							// prossimo_turno enables them again.
							giocatore.b[j].setOnClickListener(new View.OnClickListener() {
								 
							    public void onClick(View v) {
							    	carta_briscola_matta(v);
							    	
							    }

							});
					    }
						inferiore.addView(tl);
						giocatore.l=tl;
						
						//aggiungo lo screen dei punti
						giocatore.testo=new TextView(this);
						giocatore.testo.setText("0");
						giocatore.testo.setTextSize(30f);
						LinearLayout.LayoutParams par21=new LinearLayout.LayoutParams(0,0);
					    par21.width=larghezza_schermo/3/6*3;
						par21.height=altezza_schermo/5;
						int margine_sinistro=30;
						
						par21.setMargins(margine_sinistro, 0, 0, 0);
						giocatore.testo.setLayoutParams(par21);
						giocatore.testo.setTextColor(Color.YELLOW);
						giocatore.l.addView(giocatore.testo);
						
					 
					 schermo.addView(inferiore,2);
					 
				 
			 
			 }catch (Exception e){
		           AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
		           alertDialog.setTitle("Attention");
		           alertDialog.setMessage(e+" ");
		           alertDialog.show();
		       
		           }  
			 
		}
		
		
		public void gioca_turni(){
			int n=0;
			try{
				if(c_tavolo.cont>=5){
					//se ho vinto l'asta ed è la prima mano devo scegliere la briscola
					if(c_tavolo.turno==1 && giocatore.esito_asta==1){
						c_tavolo.turno++;
						scegli_seme(0);
						
					}
					else if(c_tavolo.turno==1 && giocatore.esito_asta==0){
						//la briscola la sceglie il pc che ha vinto l'asta
						c_tavolo.turno++;
						sceglie_seme();
						
					}
					else{
						// Reset before presa_matta so the next trick starts at slot 0. The old
						// cards stay in c_tavolo.c until they are overwritten.
						c_tavolo.cont=0;
						c_tavolo.turno++;
						presa_matta();
					}
				}
				else{
					//se tocca a un pc (indice minore di 4) il pc gioca
					if(c_tavolo.n<4){
					// Seat n plays into slot cont. n moves on by one per card and wraps from 4 to
					// 0, so slot j always holds the card of seat (leader + j) % 5, and after five
					// cards n is back at the leader. presa_matta relies on both. At seat 4, the
					// human, n wraps to 0 and the method returns to wait for a click.
					gioca_matta_pc(c_tavolo.n);
					
					//incremento c_tavolo.n, il cont e richiamo il metodo 
					
					c_tavolo.n++;
					
					c_tavolo.cont++;
					gioca_turni();
					
					}
					else
						//gioco io
						c_tavolo.n=0;
				}
			}
			
			catch(Exception e) {
				AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
				alertDialog.setTitle("Attention");
				alertDialog.setMessage(e+" gioca_turni "+ n);
				alertDialog.show();
				
				 }
		
		}
		
		
		/**
		 * Plays the human's clicked card into slot cont, the same slot rule the pcs follow. If the
		 * view is none of the eight buttons, indice_carta stays 0. The human's vett is never
		 * pruned; only the hidden button marks the card as played.
		 */
		public void carta_briscola_matta( View v){
			try{
				int i;
				int indice_carta=0;
				for(i=0; i<8; i++)
				{
					if(giocatore.b[i].equals(v))
						indice_carta=i;
				}
				//mostro il bottone e ne cambio l'immagine
				c_tavolo.b[c_tavolo.cont].setVisibility(View.VISIBLE);
				c_tavolo.b[c_tavolo.cont].setBackgroundResource(giocatore.vett[indice_carta].immagine);
				//lo metto tra le carte del tavolo
				c_tavolo.c[c_tavolo.cont]=giocatore.vett[indice_carta];
				
				//rendo invisibile il bottone che ho cliccato
				giocatore.b[indice_carta].setVisibility(Button.INVISIBLE);
				
				c_tavolo.cont++;
				
				gioca_turni();
				
				
			} catch(Exception e) {
				AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
				alertDialog.setTitle("Attention");
				alertDialog.setMessage(e+" carta_briscola_matta ");
				alertDialog.show();
				
				 }
			
		}
		
		
	/**
	 * Shows one suit per dialog. The arrows open a new dialog for the previous or next index,
	 * wrapping 0 to 3 and 3 to 0. The dialog cannot be cancelled, so the match goes on only
	 * through the choose button.
	 */
	public void scegli_seme(final int n){
		 String s="";
		 //uso questo metodo per non far vedere i mazzi napoletani se sono stati impostati quelli francesi e viceversa
		 switch(n){
		 //questo case gestisce i probemi relativi ai mazzi napoletani e francesi
		 case 0:
			 if(tipo_mazzo.equals("napoletane")){
					
					 s=getString(R.string.ori);
					
						
				}
				else
					s=getString(R.string.cuore);
			 break;
		 case 1:
				 if(tipo_mazzo.equals("napoletane")){
						
					 s=getString(R.string.bastoni);
					
						
				}
				else
					s=getString(R.string.quadri);
				 break;
		 case 2:
			 if(tipo_mazzo.equals("napoletane")){
					
				 s=getString(R.string.coppe);
				
					
			}
			else
				s=getString(R.string.fiori);
			 break;
		 case 3:
			 if(tipo_mazzo.equals("napoletane")){
					
				 s=getString(R.string.spade);
				
					
			}
			else
				s=getString(R.string.picche);
			 break;
			 
		 }
		 AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
			alertDialog.setTitle(getString(R.string.fine_asta));
			alertDialog.setCancelable(false);
			alertDialog.setMessage(s);
			alertDialog.setButton("<-",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					int a=n;
					if(n>0)
						a--;
					else
						a=3;
					scegli_seme(a);
					

				}
			});
			alertDialog.setButton2("->",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					int a=n;
					if(n<3)
						a++;
					else
						a=0;
					
					scegli_seme(a);
					

				}
			});
			
			alertDialog.setButton3(getText(R.string.scegli),new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					
				
					
					seme_scelto(n);
				}
			});

			alertDialog.show();
		 
	}	
	
	
	/**
	 * Applies the human's choice. Index to suit code: 0 c, 1 q, 2 f, 3 p. The Neapolitan and
	 * French labels share these codes. Each pc gets its own copy of the called card, and any pc
	 * that holds it becomes the partner.
	 */
	public void seme_scelto(final int n){		
		int b=0;
		try{
			 String s="";
			 String str="";
			 switch(n){
			 case 0:
				 if(tipo_mazzo.equals("napoletane")){
						s=getString(R.string.ori);
						c_tavolo.briscola.setBackgroundResource(R.drawable.no1);
					}
					else
					{
						 s=getString(R.string.cuore);
						 c_tavolo.briscola.setBackgroundResource(R.drawable.cuore);
					}
					str="c";
					break;
			 case 1:
				 if(tipo_mazzo.equals("napoletane")){
						s=getString(R.string.bastoni);
						c_tavolo.briscola.setBackgroundResource(R.drawable.nb1);
					}
					else{
						s=getString(R.string.quadri);
						c_tavolo.briscola.setBackgroundResource(R.drawable.quadri);
					}
					str="q";
					break;
			 case 2:
				 if(tipo_mazzo.equals("napoletane")){
						s=getString(R.string.coppe);
						c_tavolo.briscola.setBackgroundResource(R.drawable.nc1);
					}
					else{
						s=getString(R.string.fiori);
						c_tavolo.briscola.setBackgroundResource(R.drawable.fiori);
					}
					str="f";
					break;
			 case 3:
				 if(tipo_mazzo.equals("napoletane")){
						s=getString(R.string.spade);
						c_tavolo.briscola.setBackgroundResource(R.drawable.ns1);
					}
					
					else{
						s=getString(R.string.picche);
						c_tavolo.briscola.setBackgroundResource(R.drawable.picche);
					}
					str="p";
					break;
					
			 }
			 // b only tells the error dialog how far the method got.
			 b++;
			 giocatore.chiamata.seme=str;
			 
			 int contr=0;
			 for(int i=0; i<4; i++){
				 avversari_matta[i].chiamata=new Carta();
				 avversari_matta[i].chiamata.valore=giocatore.chiamata.valore;
				 avversari_matta[i].chiamata.seme=str;
				 for(int k=0; k<8; k++)
					 if(avversari_matta[i].vett[k].valore==giocatore.chiamata.valore && avversari_matta[i].vett[k].seme.equals(giocatore.chiamata.seme) && avversari_matta[i].esito_asta!=1){
						 avversari_matta[i].esito_asta=2;	
						contr=1;	
					 }
			 }
			
			 // No pc holds the called card, so the human called a card from their own hand and
			 // plays alone.
			 if(contr==0){
				 c_tavolo.vincitori_asta=1;
			 }
			 else
				 c_tavolo.vincitori_asta=2;
			 
			 b++;
			s=getString(R.string.seme_chiamato)+" "+giocatore.chiamata.valore+" "+s;
			Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG).show();
			
			gioca_turni();
			
	} catch(Exception e) {
		AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
		alertDialog.setTitle("Attention");
		alertDialog.setMessage(e+" "+b);
		alertDialog.show();
		
		 }
	}

			
	/**
	 * The pc that won the auction announces the called card. Its suit was fixed during the auction
	 * by seme_dominante and copied into giocatore.chiamata, so this method only shows it. The pc
	 * holding the called card becomes the partner. If no pc holds it, the human does.
	 * vincitori_asta is 1 only when the winner holds its own called card.
	 */
	public void sceglie_seme(){
		int ind=0,i;
		for(i=0; i<4; i++)
			if(avversari_matta[i].esito_asta  == 1)
				ind=i;
		
		String s="PC "+(ind+1)+" "+getString(R.string.ha_chiamato);
		//faccio sapere il valore della briscola
	    switch(giocatore.chiamata.valore){
        case 8:
        	if(tipo_mazzo.equals("napoletane")){
				s+=" "+getString(R.string.donna);
			}
			else
				s+=" "+getString(R.string.fante);
			break;
	  case 9:
		  if(tipo_mazzo.equals("napoletane")){
				s+=" "+getString(R.string.cavallo);
			}
			else
				s+=" "+getString(R.string.donna);
		  break; 
       case 10:
    	   s+=" "+getString(R.string.re);
           break;
       case 11:
			 s+=" 3";
				break;
			case 12:
				s+=" "+getString(R.string.asso);
				break;
        default:
          s+=" "+giocatore.chiamata.valore;
     }

	  //faccio sapere il valore del seme

	 if(giocatore.chiamata.seme.equals("c")){
		 if(tipo_mazzo.equals("napoletane")){
				s+=" "+getString(R.string.ori);
					c_tavolo.briscola.setBackgroundResource(R.drawable.no1);
				
			}
			else{
				s+=" "+getString(R.string.cuore);
				c_tavolo.briscola.setBackgroundResource(R.drawable.cuore);
			}
		}
    if(giocatore.chiamata.seme.equals("q")){
    	if(tipo_mazzo.equals("napoletane")){
			s+=" "+getString(R.string.bastoni);
				c_tavolo.briscola.setBackgroundResource(R.drawable.nb1);
			
		}
		else{
			s+=" "+getString(R.string.quadri);
			c_tavolo.briscola.setBackgroundResource(R.drawable.quadri);
		}
	}
    if(giocatore.chiamata.seme.equals("f")) {
    	if(tipo_mazzo.equals("napoletane")){
			s+=" "+getString(R.string.coppe);
				c_tavolo.briscola.setBackgroundResource(R.drawable.nc1);
			
		}
		else{
			s+=" "+getString(R.string.fiori);
			c_tavolo.briscola.setBackgroundResource(R.drawable.fiori);
		}
	}
	if(giocatore.chiamata.seme.equals("p")) {
		if(tipo_mazzo.equals("napoletane")){
			s+=" "+getString(R.string.spade);
				c_tavolo.briscola.setBackgroundResource(R.drawable.ns1);
			
		}
		else{
			s+=" "+getString(R.string.picche);
			c_tavolo.briscola.setBackgroundResource(R.drawable.picche);
		}
	}
		Toast.makeText(getApplicationContext(),s, Toast.LENGTH_LONG).show();
		int contr=0, contr2=0;
		for (i=0; i<4; i++)
		{
			for (int k=0; k<8; k++)
			{
				if(avversari_matta[i].vett[k].seme.equals(giocatore.chiamata.seme) && avversari_matta[i].vett[k].valore == giocatore.chiamata.valore && avversari_matta[i].esito_asta==1)
				{
					contr=1;
					// break leaves only the card loop, and the scan goes on with the next pc.
					break;
				}
				if(avversari_matta[i].vett[k].seme.equals(giocatore.chiamata.seme) && avversari_matta[i].vett[k].valore == giocatore.chiamata.valore)
				{
					avversari_matta[i].esito_asta=2;
					contr=1;
					contr2=1;
					break;
				}
			}
		}
		// All 40 cards are dealt, so a called card that no pc holds is in the human's hand.
		if (contr == 0)
		{
			giocatore.esito_asta=2;
			contr2=1;
		}
		if (contr2 == 0)
			c_tavolo.vincitori_asta=1;
		else
			c_tavolo.vincitori_asta=2;
		gioca_turni();
	}

	   

	/**
	 * esito_asta picks the strategy: 0 for the side that lost the auction, 1 for the auction
	 * winner, 2 for the holder of the called card, who is the winner's partner.
	 */
	public void gioca_matta_pc(int i){
		
		//questo metodo sceglie la strategia da utilizzare nel gioco di ogni pc in base all'esito dell'asta di ogni giocatore
		if(avversari_matta[i].esito_asta==0)
			gioca_matta_perdenti(i);
		if(avversari_matta[i].esito_asta==1)
			gioca_matta_vincente(i);
		if(avversari_matta[i].esito_asta==2)
			gioca_matta_compagno(i);
			
	}
		
	//metodo per i giocatori che hanno perso l'asta
	public void gioca_matta_perdenti(int i)
	{
		// Turni 1 and 9 are handled apart. Turni 2 to 8 choose by position in the trick,
		// c_tavolo.cont being the number of cards already down.
		int n=0;
		try{
			//gioca la carta meno pesata al primo turno
			if(c_tavolo.turno == 1 )
			{	
				mossa_iniziale(i);
			}
			//nell'ultimo turno non ha nessuna scelta
			if(c_tavolo.turno == 9)
				ultima_carta(i);
			//nei successivi turni ognuno fa in maniera diversa
			if(c_tavolo.turno>=2 && c_tavolo.turno <=8)
			{
				//se è il primo
				if(c_tavolo.cont == 0)
					perdente1(i);
				
				//se è il secondo 
				if(c_tavolo.cont == 1)
					perdente2(i);
				
				//se è il terzo
				if(c_tavolo.cont == 2)
					perdente3(i);
				
				//se è il quarto
				if(c_tavolo.cont == 3)
					perdente4(i);
				
				//se è il quinto
				if(c_tavolo.cont == 4)
					perdente5(i);		
			}		
		}catch(Exception e) {
			AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
			alertDialog.setTitle("Attention");
			alertDialog.setMessage(e+" gioca_matta_perdenti "+ n);
			alertDialog.show();
			
		}
	}
		
	//il pc fa dei tentativi cercando di predire quali carte hanno gli altri avversari
	public void perdente1(int i)
	{
		//scelgo se giocare una carta sfruttando l'effetto liscio o una briscolina
		Random x= new Random();
		// Leading: even odds between trying a small trump first and a low non-trump first.
		// carta_debole plays if neither fits.
		int n=x.nextInt(2);
		
		if(n==0){
			if(briscola_piccola(i) != 1)
				//primo caso
				if(liscio(i) != 1)
					//secondo caso
					carta_debole(i);
		}
		else{
			if(liscio(i) != 1)
				//primo caso
				carta_debole(i);
		}
	}
	
	//ora fa le carte a caso
	public void perdente2(int i)
	{
		Random x= new Random();
		int n=x.nextInt(4);
		
		if(c_tavolo.c[0].valore == 3 && c_tavolo.c[0].seme.equals(giocatore.chiamata.seme))
		{
			//se riceve un 3 controlla se anche il componente di strozzo l'ha capito..se si rischia una carta
			if(briscolona(i) == 1)
				return;
		}

		//controllo se il compagno di strozzo ha già tirato una briscolina oppure un 3
		if(c_tavolo.turno == 8)
		{
			//controllo il compagno di strozzo			
			if(i-1 <0)
			{
				if(giocatore.esito_asta == 1 && briscolona(i) == 1)
					return;
			}
			else
			{
				if (avversari_matta[i-1].esito_asta == 1 && briscolona(i) == 1)
					return;
			}
		}
		
		// n of 3, one time in four, skips every try and plays the weakest card.
		switch (n){
		case 0:
			if(strozza_minore(i) != 1)
				//primo caso
				if(briscola_piccola(i) != 1)
					//secondo caso
					if(liscio(i) != 1)
					//terzo caso
					carta_debole(i);
			
			break;
		case 1:
			if(briscola_piccola(i) != 1)
				//primo caso
				if(liscio(i) != 1)
					//secondo caso
					if(strozza_minore(i) != 1)
					//terzo caso
					carta_debole(i);
			break;
		case 2:
			if(liscio(i) != 1)
				//primo caso
				if(strozza_minore(i) != 1)
					//secondo caso
					if(briscola_piccola(i) != 1)
					//terzo caso
					carta_debole(i);
			break;
		default:
			carta_debole(i);
			break;
		}
	}
	
	//se sono il terzo a giocare e il pc interessato lo considero quasi sicuro
	public void perdente3(int i)
	{
		// Walks back over the seats that already played this trick, starting with the one just
		// before pc i (seat 4 precedes pc 0). It sums their points, counts the auction winner and
		// counts known opponents. A partner counts as an opponent only once scoperto is set.
		int punti=0,j,nemici=0;
		
		int pos=i-1;
		int vincitore_asta=0;//ci permettera di settare la presenza di un avversario vincente
		if(pos<0)
			pos=4;
		for(j=0; j<c_tavolo.cont; j++)
		{
			//viene usato per mantenere il conteggio dei punti
			punti+=c_tavolo.c[j].punti;
			
			if(pos == 4)
			{
				if(giocatore.esito_asta == 1)
					vincitore_asta++;
				if(giocatore.esito_asta == 1)
						nemici++;
				if(giocatore.esito_asta == 2 && avversari_matta[i].scoperto)
					nemici++;
			}
			else
			{
				if(avversari_matta[pos].esito_asta == 1)
					vincitore_asta++;
				if(avversari_matta[pos].esito_asta == 1)
					nemici++;
				if(avversari_matta[pos].esito_asta == 2 && avversari_matta[i].scoperto)
					nemici++;
			}
			pos--;
			if(pos<0)
				pos=4;
		}
		
		// On turno 8, the next-to-last trick, a high trump is played when the auction winner has
		// already played. Then, if the losing side holds the trick so far (chi_prende 0) and the
		// partner is known, the pc adds points with carica or dai_punti.
		Random x = new Random();
		int r;
		//controllo se il turno dei due precedenti è il 8 allora controllo se uno dei due vince l'asta
		if(c_tavolo.turno == 8 && vincitore_asta == 1)
		{
			//controllo se il mio compagno di strozzo ha tirato il 3 
			if(briscolona(i) == 1)
				return;
		}
		

		//controllo se il pc interessato è sicuro di prendere
		if(chi_prende(i) == 0 && avversari_matta[i].scoperto)
		{
			//controllo se posso caricare
			if(carica(i)	== 1)
				return;
			else if (dai_punti(i) == 1)
					return;
		}
		else
		{
			// Every winning-side player has already played, so pc i plays to beat them.
			if(nemici == c_tavolo.vincitori_asta && avversari_matta[i].scoperto)
			{
				if((punti > 14 && c_tavolo.turno >= 7) && ((briscola_a_punti(i) == 1) || (strozza_con_carico(i) == 1)))
					return;
				if(strozza_maggiore(i) == 1)
					return;
				if(briscola_piccola(i) == 1)
					return;
				if(briscola_a_punti(i) == 1)
					return;
				if(punti >= 20 && briscolona(i) == 1)
					return;
				if(liscio(i) == 1)
					return;
			}
			else//se non so che carte hanno provo tutti i tipi di giocate che possono
			{

				if((punti > 14 && c_tavolo.turno >= 7) && (briscola_a_punti(i) == 1))
					return;

				r=x.nextInt(2);
				if(r == 0)
				{	
					if(strozza_minore(i) == 1)
						return;
					if(briscola_piccola(i) ==1)
						return;
					if(liscio(i) == 1)
						return;
				}
				else
				{	
					if(briscola_piccola(i) ==1)
						return;
					if(liscio(i) == 1)
						return;
					if(strozza_minore(i) == 1)
						return;
				}	
			}
		}
		
		//altrimenti gioca la carta più debole
		carta_debole(i);

	}
	
	//caso in cui il pc è quarto a giocare
	public void perdente4(int i)
	{
		// Same walk as perdente3. The fourth seat tries strozza_con_carico first and needs 30
		// table points instead of 20 before spending a trump of 11 or more.
		int punti=0,j,nemici=0;
		
		int pos=i-1;
		int vincitore_asta=0;//ci permettera di settare la presenza di un avversario vincente
		if(pos < 0)
			pos=4;
		for(j=0; j<c_tavolo.cont; j++){
			
			//viene usato per mantenere il conteggio dei punti
			punti+=c_tavolo.c[j].punti;
			if(pos == 4)
			{
				if(giocatore.esito_asta == 1)
					vincitore_asta++;
				if(giocatore.esito_asta == 1)
						nemici++;
				if(giocatore.esito_asta == 2 && avversari_matta[i].scoperto)
					nemici++;
			}
			else
			{
				if(avversari_matta[pos].esito_asta == 1)
					vincitore_asta++;
				if(avversari_matta[pos].esito_asta == 1)
					nemici++;
				if(avversari_matta[pos].esito_asta == 2 && avversari_matta[i].scoperto)
					nemici++;
			}
			pos--;
			if(pos<0)
				pos=4;
		}
		Random x= new Random();
		int r;
		//controllo se il turno dei due precedenti è il 8 allora controllo se uno dei due vince l'asta
		if(c_tavolo.turno == 8 && vincitore_asta == 1)
		{
			//controllo se il mio compagno di strozzo ha tirato il briscolone
			if(briscolona(i) == 1)
				return;
		}
		
		//controllo se il pc interessato è sicuro di prendere
		if(chi_prende(i) == 0 && avversari_matta[i].scoperto)
		{
			//controllo se posso caricare
			if(carica(i)	== 1)
				return;
			else if (dai_punti(i) == 1)
				return;
		}
		else
		{
			if(nemici == c_tavolo.vincitori_asta && avversari_matta[i].scoperto)
			{
				if(strozza_con_carico(i) == 1)
					return;
				if(strozza_maggiore(i) == 1)
					return;
				if(briscola_piccola(i) == 1)
					return;
				if(briscola_a_punti(i) == 1)
					return;
				if(punti >= 30 && briscolona(i) == 1)
					return;
				if(liscio(i) == 1)
					return;
			}
			else//se non so che carte hanno provo tutti i tipi di giocate che possono
			{
				if(punti > 20 && c_tavolo.turno >= 7 && briscola_a_punti(i) == 1)
					return;
				r=x.nextInt(2);
				if(r == 0)
				{
					if(strozza_minore(i) == 1)
						return;
					if(briscola_piccola(i) == 1)
						return;
					if(liscio(i) ==1)
						return;
				}
				else
				{
					if(briscola_piccola(i) == 1)
						return;
					if(strozza_minore(i) == 1)
						return;
					if(liscio(i) == 1)
						return;
				}
					
			}
		}

		//altrimenti gioca la carta più debole
		carta_debole(i);
	}
	
	//caso in cui il pc è quinto a giocare
	public void perdente5(int i)
	{
		// Last to play, so the whole trick is known and no opponent count is needed.
		int punti=0,j;
	
		int pos=i-1;
		int vincitore_asta=0;//ci permetterà di settare la presenza di un avversario vincente
		if(pos < 0)
			pos=4;
		for(j=0; j<c_tavolo.cont; j++){
			
			//viene usato per mantenere il conteggio dei punti
			punti+=c_tavolo.c[j].punti;
			if(pos == 4)
			{
				if(giocatore.esito_asta == 1)
					vincitore_asta++;
			}
			else
			{
				if(avversari_matta[pos].esito_asta == 1)
					vincitore_asta++;
			}
			pos--;
			if(pos<0)
			pos=4;
		}
		//controllo se il turno dei due precedenti è il 8 allora controllo se uno dei due vince l'asta
		if(c_tavolo.turno == 8 && vincitore_asta == 1)
		{
			//controllo se il mio compagno di strozzo ha tirato il briscolone
			if(briscolona(i) == 1)
				return;
		}
		
		//controllo se il pc interessato è sicuro di prendere 
		if(chi_prende(i) == 0 && avversari_matta[i].scoperto)
		{
			//controllo se posso caricare
			if(carica(i)	== 1)
				return;
			else if (dai_punti(i) == 1)
				return;
		}
		else
		{
			//caso in cui non posso prendere
			if(strozza_con_carico(i) == 1)
				return;
			if(strozza_maggiore(i) == 1)
				return;
			// Trumps are spent only when the table holds enough points: 4 for a small trump, 14
			// for one of value 8 to 10, 30 for 11 or more.
			if(punti >= 4 && briscola_piccola(i) == 1)
				return;
			if(punti >= 14 && briscola_a_punti(i) == 1)
				return;
			if(punti >= 30 && briscolona(i) == 1)
				return;
			if(liscio(i) == 1)
				return;
		}
		//altrimenti gioca la carta più debole
		carta_debole(i);
	}
	
	// tocca ai pc che hanno vinto l'asta
	public void gioca_matta_vincente(int i)
	{
		int n=0;
		try{
			
			//nel primo turno i pc vincenti fanno una mossa con poco rischio
			if(c_tavolo.turno == 1)
			{	
				mossa_iniziale(i);
			}
			
			//nell'ultimo turno non ha nessuna scelta
			if(c_tavolo.turno == 9)
			{
				ultima_carta(i);
			}
			
			if(c_tavolo.turno>=2 && c_tavolo.turno <=8)
			{
				//se è il primo
				if(c_tavolo.cont == 0)
					vincente1(i);
				//se viene dopo solamente un pc
				if(c_tavolo.cont == 1)
					vincente2(i);
				//se sono state giocate 2 carte
				if(c_tavolo.cont == 2)
					vincente3(i);
				//se sono state giocate 3 carte
				if(c_tavolo.cont == 3)
					vincente4(i);
				//se sono state giocate 4 carte
				if(c_tavolo.cont == 4)
					vincente5(i);
			}
			
		}catch(Exception e) {
			AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
			alertDialog.setTitle("Attention");
			alertDialog.setMessage(e+" gioca_matta_perdenti "+ n);
			alertDialog.show();
			
		}
	}
	
	//il pc fa dei tentativi cercando di predire quali carte hanno gli altri avversari e con preferenze su liscio e briscola piccola
	public void vincente1(int i){
		
		//scelgo se giocare una carta sfruttando l'effetto liscio o una briscolina
		Random x = new Random();
		int n=x.nextInt(2);
			
			if(n==0){
				if(briscola_piccola(i)!=1)
					//primo caso
					if(liscio(i)!=1)
					carta_debole(i);
			}
			else{
				if(liscio(i)!=1) 
					carta_debole(i);
			}
	}
	
	// tocca al secondo a giocare
	public void vincente2(int i) {
		/*
		 * senza sapere nulla delle carte avversarie il vincente cerca di sfruttare al meglio i punti
		 * se in tavola è caduta una briscola a punti cerca di sfruttarla.
		 * se non ci sono in tavola carte cerca di toglireglie la vincita.
		 * qualora non ci riesse cerca di giocare la carta piu piccola del seme.
		 */
		Random x=new Random();
		int n=x.nextInt(4);
		if((c_tavolo.c[0].punti<10 || briscola_a_punti(i)!=1)
				&& ((n!=0 && c_tavolo.c[0].punti<=0) || (strozza_minore(i)!=1 && briscola_piccola(i)!=1 && liscio(i)!=1))
				&& ((n!=1 && c_tavolo.c[0].punti<4) || (briscola_piccola(i)!=1 && liscio(i)!=1 && strozza_minore(i)!=1))
				&& (n!=2 || (liscio(i)!=1 && strozza_minore(i)!=1 && briscola_piccola(i)!=1)))
			carta_debole(i);
		
		
	}
	
	// tocca al terzo a giocare
	public void vincente3(int i) {
		// Counts as opponents the losing-side seats that played, plus partners while the called
		// card has not been seen.
		int punti=0,j,nemici=0;
		int pos=i-1;
		if(pos<0)
			pos=4;
		for(j=0; j<c_tavolo.cont; j++){		
			//viene usato per mantenere il conteggio dei punti
			punti+=c_tavolo.c[j].punti;
			if(pos == 4)
			{
				if(giocatore.esito_asta == 0)
					nemici++;
				if(giocatore.esito_asta == 2 && !avversari_matta[i].scoperto)
					nemici++;
			}
			else
			{
				if(avversari_matta[pos].esito_asta == 0)
					nemici++;
				if(avversari_matta[pos].esito_asta == 2 && !avversari_matta[i].scoperto)
					nemici++;
			}
			pos--;
			if(pos<0)
				pos=4;
		}
		Random x= new Random();
		int n;
		//se sono sicuro di vincere la mano provo secondo la strategia predefinita.
		if(chi_prende_vincente(i) == 1 && avversari_matta[i].scoperto)
		{
			n=x.nextInt(2);
			if(n==0){
				if(dai_punti(i)==1)
					return;
				if(strozza_maggiore(i)==1)
					return;
			}
			else{
				if(strozza_maggiore(i)==1)
					return;
				if(dai_punti(i)==1)
					return;
			}
		}
		else
		{
			
			// Both seats that played are opponents and the roles are known.
			if(nemici == 2 && avversari_matta[i].scoperto)
			{
				if(punti >= 14 && briscolona(i) == 1)
					return;
				if(punti >= 4 && briscola_a_punti(i) == 1)
					return;
				if(strozza_minore(i) == 1)
					return;
				if(liscio(i) == 1)
					return;
			}
			else
			{
				if(punti >= 15 && briscola_a_punti(i) == 1)
					return;
				if(strozza_minore(i) == 1)
					return;
				if(liscio(i) == 1)
					return;
			}
		}
		
		//altrimenti gioca la carta più debole
		carta_debole(i);

	}
	
	// tocca al quarto a giocare
	public void vincente4(int i) {
		int punti=0,j,nemici=0;
		int pos=i-1;
		if(pos<0)
			pos=4;
		for(j=0; j<c_tavolo.cont; j++){		
			//viene usato per mantenere il conteggio dei punti
			punti+=c_tavolo.c[j].punti;
			if(pos == 4)
			{
				if(giocatore.esito_asta == 0)
					nemici++;
				if(giocatore.esito_asta == 2 && !avversari_matta[i].scoperto)
					nemici++;
			}
			else
			{
				if(avversari_matta[pos].esito_asta == 0)
					nemici++;
				if(avversari_matta[pos].esito_asta == 2 && !avversari_matta[i].scoperto)
					nemici++;
			}
			pos--;
			if(pos<0)
				pos=4;
		}
		
		//se sono sicuro di vincere la mano provo secondo la strategia predefinita.
		Random x= new Random();
		int n;
		if(chi_prende_vincente(i) == 1 && avversari_matta[i].scoperto)
		{
			n=x.nextInt(2);
			if(n==0)
			{
				if(dai_punti(i)==1)
					return;
				if(strozza_maggiore(i)==1)
					return;
			}
			else
			{
				if(strozza_maggiore(i)==1)
					return;
				if(dai_punti(i)==1)
					return;
			}
		}
		else
		{
			// All three seats that played are opponents.
			if(nemici == 3 && avversari_matta[i].scoperto)
			{
				if(strozza_con_carico(i) == 1)
					return;
				if(strozza_maggiore(i) == 1)
					return;
				if(punti >= 20 && briscolona(i) == 1)
					return;
				if(punti >= 14 && briscola_a_punti(i) == 1)
					return;
				if(strozza_minore(i) == 1)
					return;
				if(liscio(i) == 1)
					return;
			}
			else
			{
				
				if(punti >= 24 && briscolona(i) == 1)
					return;
				if(punti >= 20 && briscola_a_punti(i) == 1)
					return;
				if(strozza_minore(i) == 1)
					return;
				if(liscio(i) == 1)
					return;
			}
		}
		
		//altrimenti gioca la carta più debole
		carta_debole(i);
		
	}
	
	// tocca al quinto a giocare
	public void vincente5(int i) {
		// Last to play. With no opponent count, the table points alone decide which trump to
		// spend.
		int punti=0,j;
		
		for(j=0; j<c_tavolo.cont; j++){
		punti+=c_tavolo.c[j].punti;
		}
		
		Random x =new Random();
		
		if(chi_prende_vincente(i) == 1 && avversari_matta[i].scoperto)
		{
			
			if(carica(i) == 1)
				return;
			if(dai_punti(i) == 1)
				return;
		}
		else
		{
			if(strozza_con_carico(i) == 1)
				return;
			if(strozza_maggiore(i) == 1)
				return;
			if(punti >= 30 && briscolona(i) == 1)
				return;
			if(punti >= 20 && briscola_a_punti(i) == 1)
				return;
			if(liscio(i) ==1)
				return;
		}
		//altrimenti gioca la carta più debole
		carta_debole(i);
	}
	
	// tocca ai compagni
	public void gioca_matta_compagno(int i)
	{
		int n=0;
		try{
			
			//nel primo turno fanno una mossa con poco rischio
			if(c_tavolo.turno == 1)
			{	
				mossa_iniziale(i);
			}
			
			//nell'ultimo turno non ha nessuna scelta
			if(c_tavolo.turno == 9)
			{
				ultima_carta(i);
			}
			
			if(c_tavolo.turno>=2 && c_tavolo.turno <=8)
			{
				//se è il primo a giocare
				if(c_tavolo.cont == 0)
					compagno1(i);
				//se viene dopo solamente un pc
				if(c_tavolo.cont == 1)
					compagno2(i);
				//se sono state giocate 2 carte
				if(c_tavolo.cont == 2)
					compagno3(i);
				//se sono state giocate 3 carte
				if(c_tavolo.cont == 3)
					compagno4(i);
				//se sono state giocate 4 carte
				if(c_tavolo.cont == 4)
					compagno5(i);
			}
			
		}catch(Exception e) {
			AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
			alertDialog.setTitle("Attention");
			alertDialog.setMessage(e+" gioca_matta_perdenti "+ n);
			alertDialog.show();
			
		}
		
	}
	
	//il pc fa dei tentativi cercando di predire quali carte hanno gli altri avversari e con preferenze su liscio e briscola piccola
	public void compagno1(int i){
				
			
			//scelgo se giocare una carta sfruttando l'effetto liscio o una briscolina
			Random x = new Random();
			int n=x.nextInt(2);
				
			
				if(n==0){
					if(briscola_piccola(i)!=1)
						//primo caso
						if(liscio(i)!=1)
						// secondo caso
						carta_debole(i);
				}
				else{
					if(liscio(i)!=1)
					// primo caso
					carta_debole(i);
				}
		}
		
		// tocca al secondo a giocare
		public void compagno2(int i) {
			/*
			 * senza sapere nulla delle carte avversarie il vincente cerca di sfruttare al meglio i punti
			 * se in tavola è caduta una briscola a punti cerca di sfruttarla.
			 * se non ci sono in tavola carte cerca di toglireglie la vincita.
			 * qualora non ci riesse cerca di giocare la carta piu piccola del seme.
			 */
			Random x=new Random();
			int n=x.nextInt(4);
			if((c_tavolo.c[0].punti<10 || briscola_a_punti(i)!=1)
					&& ((n!=0 && c_tavolo.c[0].punti<=0) || (strozza_minore(i)!=1 && briscola_piccola(i)!=1 && liscio(i)!=1))
					&& ((n!=1 && c_tavolo.c[0].punti<4) || (briscola_piccola(i)!=1 && liscio(i)!=1 && strozza_minore(i)!=1))
					&& (n!=2 || (liscio(i)!=1 && strozza_minore(i)!=1 && briscola_piccola(i)!=1)))
				carta_debole(i);
			
			
		}
		
		// tocca al terzo a giocare
		public void compagno3(int i) {
			// Unlike vincente3, only losing-side seats count as opponents, and no scoperto check
			// is made.
			int punti=0,j,nemici=0;
			int pos=i-1;
			if(pos<0)
				pos=4;
			for(j=0; j<c_tavolo.cont; j++){		
				//viene usato per mantenere il conteggio dei punti
				punti+=c_tavolo.c[j].punti;
				if(pos == 4)
				{
					if(giocatore.esito_asta == 0)
						nemici++;
				}
				else
				{
					if(avversari_matta[pos].esito_asta == 0)
						nemici++;
				}
				pos--;
				if(pos<0)
					pos=4;
			}
			Random x= new Random();
			int n;
			//se sono sicuro di vincere la mano provo secondo la strategia predefinita.
			if(chi_prende_vincente(i) == 1)
			{
				n=x.nextInt(2);
				if(n==0){
					if(dai_punti(i)==1)
						return;
					if(strozza_maggiore(i)==1)
						return;
				}
				else{
					if(strozza_maggiore(i)==1)
						return;
					if(dai_punti(i)==1)
						return;
				}
			}
			else
			{
				if(nemici == 2)
				{
					if(punti >= 14 && briscolona(i) == 1)
						return;
					if(punti >= 4 && briscola_a_punti(i) == 1)
						return;
					if(strozza_minore(i) == 1)
						return;
					if(liscio(i) == 1)
						return;
				}
				else
				{
					if(punti >= 15 && briscola_a_punti(i) == 1)
						return;
					if(strozza_minore(i) == 1)
						return;
					if(liscio(i) == 1)
						return;
				}
			}
				
				//altrimenti gioca la carta più debole
				carta_debole(i);

		}
		
		// tocca al quarto a giocare
		public void compagno4(int i) {
			int punti=0,j,nemici=0;
			int pos=i-1;
			if(pos<0)
				pos=4;
			for(j=0; j<c_tavolo.cont; j++){		
				//viene usato per mantenere il conteggio dei punti
				punti+=c_tavolo.c[j].punti;
				if(pos == 4)
				{
					if(giocatore.esito_asta == 0)
						nemici++;
				}
				else
				{
					if(avversari_matta[pos].esito_asta == 0)
						nemici++;
				}
				pos--;
				if(pos<0)
					pos=4;
			}
			
			//se sono sicuro di vincere la mano provo secondo la strategia predefinita.
			Random x= new Random();
			int n;
			if(chi_prende_vincente(i) == 1 )
			{
				n=x.nextInt(2);
				if(n==0)
				{
					if(dai_punti(i)==1)
						return;
					if(strozza_maggiore(i)==1)
						return;
				}
				else
				{
					if(strozza_maggiore(i)==1)
						return;
					if(dai_punti(i)==1)
						return;
				}
			}
			else
			{
				if(nemici == 3)
				{
					if(strozza_con_carico(i) == 1)
						return;
					if(strozza_maggiore(i) == 1)
						return;
					if(punti >= 20 && briscolona(i) == 1)
						return;
					if(punti >= 14 && briscola_a_punti(i) == 1)
						return;
					if(strozza_minore(i) == 1)
						return;
					if(liscio(i) == 1)
						return;
				}
				else
				{
					
					if(punti >= 24 && briscolona(i) == 1)
						return;
					if(punti >= 20 && briscola_a_punti(i) == 1)
						return;
					if(strozza_minore(i) == 1)
						return;
					if(liscio(i) == 1)
						return;
				}
			}
				//altrimenti gioca la carta più debole
				carta_debole(i);
				
		}
		
		// tocca al quinto a giocare
		public void compagno5(int i) {
			int punti=0,j;
			
			for(j=0; j<c_tavolo.cont; j++){
			punti+=c_tavolo.c[j].punti;
			}
			
			Random x =new Random();
			
			if(chi_prende_vincente(i) == 1 )
			{
				if(carica(i) == 1)
					return;
				if(dai_punti(i) == 1)
					return;
			}
			else
			{
				if(strozza_con_carico(i) == 1)
					return;
				if(strozza_maggiore(i) == 1)
					return;
				if(punti >= 30 && briscolona(i) == 1)
					return;
				if(punti >= 20 && briscola_a_punti(i) == 1)
					return;
				if(liscio(i) ==1)
					return;
			}
			//altrimenti gioca la carta più debole
			carta_debole(i);
		}

	
	//metodo per fare la prima mossa e quindi faccio sapere il meno possibile
	public void mossa_iniziale(int i)
	{
		// First trick only, played before the trump suit is announced. Plays the lowest card whose
		// rank differs from the called rank, so the called card is never shown here. Starting at
		// 13 lets any card beat the placeholder, and a tie keeps the earlier card.
		Carta scelta= new Carta();
		scelta.valore=13;
		scelta.seme="c";
		int indice=0, k;
		
			
			for(k=0; k<8; k++)
			{
				if((avversari_matta[i].vett[k] != null)  && avversari_matta[i].vett[k].valore != giocatore.chiamata.valore)
				{
					if( avversari_matta[i].vett[k].valore < scelta.valore)
					{
						scelta=avversari_matta[i].vett[k];
						indice=k;
					}
				}
			}
			c_tavolo.b[c_tavolo.cont].setVisibility(View.VISIBLE);
			c_tavolo.b[c_tavolo.cont].setBackgroundResource(scelta.immagine);
	
			c_tavolo.c[c_tavolo.cont]=scelta;
			
		    
		    avversari_matta[i].b[indice].setVisibility(Button.INVISIBLE);
		
	}
	
	/**
	 * Fallback play: the lowest card. A trump pick is also replaced by any later card of value 7
	 * or less, even a higher one. Example: with a trump 2 picked, a later non-trump 6 replaces it.
	 * The first non-null card always passes the < 30 test, so the suit check never runs on the
	 * placeholder, whose suit is never set.
	 */
	public void carta_debole(int i){
		
			Carta scelta= new Carta();
			scelta.valore=30;
			int indice=0, k;
			//scegliamo prima la carta
			for(k=0; k<8; k++)
			{
				if(avversari_matta[i].vett[k] != null)
				{
					if((avversari_matta[i].vett[k].valore< scelta.valore )||(avversari_matta[i].vett[k].valore <= 7 && scelta.seme.equals(giocatore.chiamata.seme)))
					{
						scelta=avversari_matta[i].vett[k];
						indice=k;
					}
				}
			}
			//giochiamo la carta scelta nella posizione corretta
			c_tavolo.b[c_tavolo.cont].setVisibility(View.VISIBLE);
			c_tavolo.b[c_tavolo.cont].setBackgroundResource(scelta.immagine);
			
			c_tavolo.c[c_tavolo.cont]=scelta;
			
			avversari_matta[i].b[indice].setVisibility(Button.INVISIBLE);

	}
	
	
	/**
	 * Last trick. Plays the first card still in the hand, since prossimo_turno has nulled every
	 * played one.
	 */
	public void ultima_carta(int i)
	{
		
		Carta scelta= new Carta();
		scelta.valore=30;
		int indice=0, k;
		
		//scegliamo prima la carta
		for(k=0; k<8; k++)
		{
			if(avversari_matta[i].vett[k] != null)
			{
				scelta=avversari_matta[i].vett[k];
				indice=k;
				break;
			}
		}
		
		//giochiamo la carta scelta nella posizione corretta
		c_tavolo.b[c_tavolo.cont].setVisibility(View.VISIBLE);
		c_tavolo.b[c_tavolo.cont].setBackgroundResource(scelta.immagine);
		c_tavolo.c[c_tavolo.cont]=scelta;
		avversari_matta[i].b[indice].setVisibility(Button.INVISIBLE);
	}
	
	
	// nel liscio scelgo la carta di seme diverso alla chiamata di valore piu basso 
	public int liscio(int i)
	{
		// Like the other play helpers below, this returns 1 after putting a card in slot cont and
		// hiding its button, and 0 after playing nothing. Callers try their next option on 0.
		int esito=1, contr=0,k,indice = 0;
		
		Carta scelta = new Carta();
		scelta.valore =30;
			
		for(k=0; k<8; k++)
		{
			if(avversari_matta[i].vett[k] != null)
			{
					// Lowest non-trump of value 7 or less that does not beat the lead card. When
					// following, it must be lower than the lead card or of another suit. Example:
					// a lead 6 of "q" allows a 4 of "q" or a 5 of "c" but not a 7 of "q".
					if(!avversari_matta[i].vett[k].seme.equals(giocatore.chiamata.seme) && (avversari_matta[i].vett[k].valore <= 7) && (c_tavolo.cont==0 || c_tavolo.c[0].valore > avversari_matta[i].vett[k].valore || !c_tavolo.c[0].seme.equals(avversari_matta[i].vett[k].seme)))
					{
						if(scelta.valore>avversari_matta[i].vett[k].valore)
						{
							scelta=avversari_matta[i].vett[k];
							indice=k;
							contr=1;
						}
					}
			}
		}
		
		if(contr==1)
		{
			c_tavolo.b[c_tavolo.cont].setVisibility(View.VISIBLE);
			c_tavolo.b[c_tavolo.cont].setBackgroundResource(scelta.immagine);
			//lo metto nella mia grade
			c_tavolo.c[c_tavolo.cont]=scelta;
			
		   //rendo invisibile il bottone della carta giocata
		   avversari_matta[i].b[indice].setVisibility(Button.INVISIBLE);
		   	
		}else
			esito=0;
		return esito;
	}
	
	
	// gioco una briscola piccola (valore fino a 7) maggiore delle briscole in campo
	public int briscola_piccola(int i)
	{
		// Finds the highest trump already on the table (0 if none). Then plays the first trump of
		// value 7 or less, in hand order, that is above it. The first match is taken, not the
		// lowest.
		int esito=1, contr=0, k,indice = 0;
		
		Carta scelta = new Carta();
		scelta.valore =0;
			
		for(int j=0; j<c_tavolo.cont; j++)
		{
			if((c_tavolo.c[j].seme.equals(giocatore.chiamata.seme)) && (c_tavolo.c[j].valore >= scelta.valore))
			{
				scelta.valore = c_tavolo.c[j].valore;
				
			}
		}
		for(k=0; k<8; k++)
		{
			if(avversari_matta[i].vett[k] != null)
			{
					if((avversari_matta[i].vett[k].seme.equals(giocatore.chiamata.seme) && (avversari_matta[i].vett[k].valore <= 7) && (avversari_matta[i].vett[k].valore > scelta.valore)))
					{
						scelta=avversari_matta[i].vett[k];
						indice=k;
						contr=1;
						break;
					}
			}
		}
		
		if(contr==1)
		{
			c_tavolo.b[c_tavolo.cont].setVisibility(View.VISIBLE);
			c_tavolo.b[c_tavolo.cont].setBackgroundResource(scelta.immagine);
			//lo metto nella mia grade
			c_tavolo.c[c_tavolo.cont]=scelta;
			
		   //rendo invisibile il bottone della carta giocata
		   avversari_matta[i].b[indice].setVisibility(Button.INVISIBLE);
		   	
		}else
			esito=0;
		return esito;
	}
	

	// gioco una briscola a punti (valore tra 8 e 10) maggiore delle briscole in campo
	public int briscola_a_punti(int i)
	{
		// Same scheme as briscola_piccola for trumps of value 8 to 10.
		int esito=1, contr=0, k,indice = 0;
		
		Carta scelta = new Carta();
		scelta.valore =0;
			
		for(int j=0; j<c_tavolo.cont; j++)
		{
			if((c_tavolo.c[j].seme.equals(giocatore.chiamata.seme)) && (c_tavolo.c[j].valore >= scelta.valore))
			{
				scelta.valore = c_tavolo.c[j].valore;
				
			}
		}
		for(k=0; k<8; k++)
		{
			if(avversari_matta[i].vett[k] != null)
			{
					if((avversari_matta[i].vett[k].seme.equals(giocatore.chiamata.seme) && (avversari_matta[i].vett[k].valore <= 10) && (avversari_matta[i].vett[k].valore >=8) && (avversari_matta[i].vett[k].valore > scelta.valore)))
					{
						scelta=avversari_matta[i].vett[k];
						indice=k;
						contr=1;
						break;
					}
			}
		}
		
		if(contr==1)
		{
			c_tavolo.b[c_tavolo.cont].setVisibility(View.VISIBLE);
			c_tavolo.b[c_tavolo.cont].setBackgroundResource(scelta.immagine);
			//lo metto nella mia grade
			c_tavolo.c[c_tavolo.cont]=scelta;
			
		   //rendo invisibile il bottone della carta giocata
		   avversari_matta[i].b[indice].setVisibility(Button.INVISIBLE);
		   	
		}else
			esito=0;
		return esito;
	}
	
	
	
	
	/*
	 * briscolona = una briscola di valore almeno 11 (3 o asso) maggiore delle briscole in campo
	 */
	public int briscolona(int i)
	{
			// Same scheme for trumps of value 11 or more.
			int esito=1, contr=0, k,indice = 0;
			
			Carta scelta = new Carta();
			scelta.valore =0;
				
			for(int j=0; j<c_tavolo.cont; j++)
			{
				if((c_tavolo.c[j].seme.equals(giocatore.chiamata.seme)) && (c_tavolo.c[j].valore >= scelta.valore))
				{
					scelta.valore = c_tavolo.c[j].valore;
					
				}
			}
			for(k=0; k<8; k++)
			{
				if(avversari_matta[i].vett[k] != null)
				{
						if((avversari_matta[i].vett[k].seme.equals(giocatore.chiamata.seme) && (avversari_matta[i].vett[k].valore >= 11) && (avversari_matta[i].vett[k].valore > scelta.valore)))
						{
							scelta=avversari_matta[i].vett[k];
							indice=k;
							contr=1;
							break;
						}
				}
			}
			
			if(contr==1)
			{
				c_tavolo.b[c_tavolo.cont].setVisibility(View.VISIBLE);
				c_tavolo.b[c_tavolo.cont].setBackgroundResource(scelta.immagine);
				//lo metto nella mia grade
				c_tavolo.c[c_tavolo.cont]=scelta;
				
			   //rendo invisibile il bottone della carta giocata
			   avversari_matta[i].b[indice].setVisibility(Button.INVISIBLE);
			   	
			}else
				esito=0;
			return esito;
	}

	

	/**
	 * Acts only when no trump is on the table and at least one card is down. Plays the first
	 * non-trump of value 10 or less whose value is above the lead card's.
	 */
	public int strozza_minore(int i)
	{
		int esito = 0;
		for(int j=0; j<c_tavolo.cont; j++)
		{
			if(c_tavolo.c[j].seme.equals(giocatore.chiamata.seme))
			{
				return esito;
			}
		}
		
		//se c'è almeno una carta posso tentare di strozzare
		if( c_tavolo.cont != 0)
		{
			int contr=0, k,indice = 0;	
			Carta scelta = c_tavolo.c[0];
			
			for(int j=1; j<c_tavolo.cont; j++)
			{
				if(scelta.seme.equals(c_tavolo.c[j].seme) && scelta.valore < c_tavolo.c[j].valore)
					scelta=c_tavolo.c[j];

				if(c_tavolo.c[j].seme.equals(giocatore.chiamata.seme))
				{
					if(!scelta.seme.equals(giocatore.chiamata.seme))
						scelta=c_tavolo.c[j];
					else
					{
						if(scelta.valore < c_tavolo.c[j].valore)
							scelta=c_tavolo.c[j];
					}
				}
			}
					
			for(k=0; k<8; k++)
			{
				if(avversari_matta[i].vett[k] != null)
				{
						if((!avversari_matta[i].vett[k].seme.equals(giocatore.chiamata.seme)) && (avversari_matta[i].vett[k].valore <= 10) && (avversari_matta[i].vett[k].valore > c_tavolo.c[0].valore))
						{
							scelta=avversari_matta[i].vett[k];
							indice=k;
							contr=1;
							break;
						}
				}
			}
			if(contr==1)
			{
				c_tavolo.b[c_tavolo.cont].setVisibility(View.VISIBLE);
				c_tavolo.b[c_tavolo.cont].setBackgroundResource(scelta.immagine);
				//lo metto nella mia grade
				c_tavolo.c[c_tavolo.cont]=scelta;
				
			   //rendo invisibile il bottone della carta giocata
			   avversari_matta[i].b[indice].setVisibility(Button.INVISIBLE);

			   esito=1;
			}
			
		}
		return esito;
				
	}
	
//strozza con maggiore esiste presa solo se c'è possibilità di vincere se non gioca secondo il valore minore
	public int strozza_maggiore(int i)
	{
		// Same test as strozza_minore, but with no break the last matching card in hand order is
		// kept.
		int esito = 0;
		for(int j=0; j<c_tavolo.cont; j++)
		{
			if(c_tavolo.c[j].seme.equals(giocatore.chiamata.seme))
			{
				return esito;
			}
		}
		
		//se c'è almeno una carta posso tentare di strozzare
		if( c_tavolo.cont != 0)
		{
			int contr=0, k,indice = 0;	
			Carta scelta = c_tavolo.c[0];
			
			for(int j=1; j<c_tavolo.cont; j++)
			{
				if(scelta.seme.equals(c_tavolo.c[j].seme) && scelta.valore < c_tavolo.c[j].valore)
					scelta=c_tavolo.c[j];

				if(c_tavolo.c[j].seme.equals(giocatore.chiamata.seme))
				{
					if(!scelta.seme.equals(giocatore.chiamata.seme))
						scelta=c_tavolo.c[j];
					else
					{
						if(scelta.valore < c_tavolo.c[j].valore)
							scelta=c_tavolo.c[j];
					}
				}
			}
					
			for(k=0; k<8; k++)
			{
				if(avversari_matta[i].vett[k] != null)
				{
						if((!avversari_matta[i].vett[k].seme.equals(giocatore.chiamata.seme) && (avversari_matta[i].vett[k].valore <= 10) && (avversari_matta[i].vett[k].valore > c_tavolo.c[0].valore)))
						{
							scelta=avversari_matta[i].vett[k];
							indice=k;
							contr=1;
						}
				}
			}
			if(contr==1)
			{
				c_tavolo.b[c_tavolo.cont].setVisibility(View.VISIBLE);
				c_tavolo.b[c_tavolo.cont].setBackgroundResource(scelta.immagine);
				//lo metto nella mia grade
				c_tavolo.c[c_tavolo.cont]=scelta;
				
			   //rendo invisibile il bottone della carta giocata
			   avversari_matta[i].b[indice].setVisibility(Button.INVISIBLE);

			   esito=1;
			}
			
		}
		return esito;
				
	}
	
	/*
	 * strozza giocando un carico (valore maggiore di 10) di seme diverso dalla briscola
	 */
	public int strozza_con_carico(int i)
	{
		// Needs no trump on the table. Plays the first non-trump worth more than 10 whose value is
		// above the winning card found on the table.
		int esito = 0;
		for(int j=0; j<c_tavolo.cont; j++)
		{
			if(c_tavolo.c[j].seme.equals(giocatore.chiamata.seme))
			{
				return esito;
			}
		}
		
		//se c'è almeno una carta posso tentare di strozzare
		if( c_tavolo.cont != 0)
		{
			int contr=0, k,indice = 0;	
			Carta scelta = c_tavolo.c[0];
			
			for(int j=1; j<c_tavolo.cont; j++)
			{
				if(scelta.seme.equals(c_tavolo.c[j].seme) && scelta.valore < c_tavolo.c[j].valore)
					scelta=c_tavolo.c[j];

				if(c_tavolo.c[j].seme.equals(giocatore.chiamata.seme))
				{
					if(!scelta.seme.equals(giocatore.chiamata.seme))
						scelta=c_tavolo.c[j];
					else
					{
						if(scelta.valore < c_tavolo.c[j].valore)
							scelta=c_tavolo.c[j];
					}
				}
			}
			for(k=0; k<8; k++)
			{
				if(avversari_matta[i].vett[k] != null)
				{
						if(!avversari_matta[i].vett[k].seme.equals(giocatore.chiamata.seme) && (avversari_matta[i].vett[k].valore > 10) && (avversari_matta[i].vett[k].valore > scelta.valore))
						{
							scelta=avversari_matta[i].vett[k];
							indice=k;
							contr=1;
							break;
						}
				}
			}
			if(contr==1)
			{
				c_tavolo.b[c_tavolo.cont].setVisibility(View.VISIBLE);
				c_tavolo.b[c_tavolo.cont].setBackgroundResource(scelta.immagine);
				//lo metto nella mia grade
				c_tavolo.c[c_tavolo.cont]=scelta;
				
			   //rendo invisibile il bottone della carta giocata
			   avversari_matta[i].b[indice].setVisibility(Button.INVISIBLE);

			   esito=1;
			}
			
		}
		return esito;
				
	}
	
	
	
	/*
	 * gioca un carico (valore maggiore di 10) di seme diverso dalla briscola
	 */
	public int carica(int i)
	{
		// Plays a non-trump of value 11 or more. At each match the scan stops with even odds;
		// otherwise it goes on and takes only a higher later card. The result is therefore the
		// first match or a higher one.
		int esito=1, contr=0,k,indice = 0;
		
		Carta scelta = new Carta();
		scelta.valore =0;
		for(k=0; k<8; k++)
		{
			if(avversari_matta[i].vett[k] != null)
			{
					if(!avversari_matta[i].vett[k].seme.equals(giocatore.chiamata.seme) && (avversari_matta[i].vett[k].valore > 10) && (avversari_matta[i].vett[k].valore > scelta.valore))
					{
						scelta=avversari_matta[i].vett[k];
						indice=k;
						contr=1;
						Random x=new Random();
						int n = x.nextInt(2);
						if(n==1) //a caso ci si ferma alla prima carta trovata
							break;
					}
			}
		}
		
		if(contr==1)
		{
			c_tavolo.b[c_tavolo.cont].setVisibility(View.VISIBLE);
			c_tavolo.b[c_tavolo.cont].setBackgroundResource(scelta.immagine);
			//lo metto nella mia grade
			c_tavolo.c[c_tavolo.cont]=scelta;
			
		   //rendo invisibile il bottone della carta giocata
		   avversari_matta[i].b[indice].setVisibility(Button.INVISIBLE);
		   	
		}else
			esito=0;
		return esito;
	}
	
	/*
	 * regala una carta a punti (valore tra 8 e 10) di seme diverso dalla briscola
	 */
	public int dai_punti(int i)
	{
		// Same random early stop as carica, for non-trumps of value 8 to 10.
		int esito=1, contr=0,k,indice = 0;
		
		Carta scelta = new Carta();
		scelta.valore =0;
		for(k=0; k<8; k++)
		{
			if(avversari_matta[i].vett[k] != null)
			{
					if(!avversari_matta[i].vett[k].seme.equals(giocatore.chiamata.seme) && (avversari_matta[i].vett[k].valore <= 10) && (avversari_matta[i].vett[k].valore >= 8) && (avversari_matta[i].vett[k].valore > scelta.valore))
					{
						scelta=avversari_matta[i].vett[k];
						indice=k;
						contr=1;
						Random x=new Random();
						int n = x.nextInt(2);
						if(n==1) //a caso ci si ferma alla prima carta trovata
							break;
					}
			}
		}
		
		if(contr==1)
		{
			c_tavolo.b[c_tavolo.cont].setVisibility(View.VISIBLE);
			c_tavolo.b[c_tavolo.cont].setBackgroundResource(scelta.immagine);
			//lo metto nella mia grade
			c_tavolo.c[c_tavolo.cont]=scelta;
			
		   //rendo invisibile il bottone della carta giocata
		   avversari_matta[i].b[indice].setVisibility(Button.INVISIBLE);
		   	
		}else
			esito=0;
		return esito;
	}
	
	
	
	
	
	/*
	 * permette di capire chi prende
	 */
	public int chi_prende(int posizione)
	{

			  // Returns 1 when the card winning so far belongs to a seat of the auction winner's
			  // side and 0 when it belongs to the other side. It returns 2 while fewer
			  // winning-side seats have played than c_tavolo.vincitori_asta. Seats are walked
			  // backwards from the one before posizione, one per card already played, and seat 4
			  // precedes pc 0.
			  int esito=2,ind_vincente=0,idx,contr,cont=0;
			  Carta c_vincente=c_tavolo.c[0];
			  int pos=posizione-1;
              if(pos<0)
                     pos=4;
			  for(idx=0; idx<c_tavolo.cont; idx++){
			        if(c_vincente.seme.equals(c_tavolo.c[idx].seme) && c_vincente.valore<c_tavolo.c[idx].valore){
			               c_vincente=c_tavolo.c[idx];
			               ind_vincente=idx;
			        }
			            
			        if(c_tavolo.c[idx].seme.equals(giocatore.chiamata.seme)){
			               if(!c_vincente.seme.equals(giocatore.chiamata.seme)){
			                     c_vincente=c_tavolo.c[idx];
			                     ind_vincente=idx;
			               }
			               else{
			                     if(c_vincente.valore<c_tavolo.c[idx].valore){
			                           c_vincente=c_tavolo.c[idx];
			                           ind_vincente=idx;
			                     }
			               }
			        }
			        
			        if(pos==4){
						//controllo l'esito dell'asta del giocatore umano
						if(giocatore.esito_asta == 1 || giocatore.esito_asta == 2)
							cont++;
					}
					else{
						if(avversari_matta[pos].esito_asta == 1 || avversari_matta[pos].esito_asta == 2)
							cont++;
					}
					pos--;
					if(pos<0)
						pos=4;
			}
			  // The taker's side is judged only after as many winning-side seats have played as
			  // there are winning players. Until then esito stays 2.
			  if(cont>=c_tavolo.vincitori_asta){
				  contr=0;
				  for(idx=0; idx<c_tavolo.cont; idx++)
					if(c_tavolo.c[idx].valore==giocatore.chiamata.valore && c_tavolo.c[idx].seme.equals(giocatore.chiamata.seme))
						{
						contr=1;
						break;
						}
					
			if(contr==1)
				for (idx=0; idx<4; idx++)
					avversari_matta[idx].scoperto=true;
					
					
					//controllo subito se vince un pc presente sul tavolo
			           ind_vincente=(c_tavolo.n+ind_vincente)%5;
			   // Slot index to seat: slot 0 belongs to the leader c_tavolo.n.
			   if(ind_vincente == 4)
		         if(giocatore.esito_asta == 1 || giocatore.esito_asta == 2)
	        	   esito=1;
	         	 
	        	 else
	        		 esito=0;
			   else if(avversari_matta[ind_vincente].esito_asta == 1 || avversari_matta[ind_vincente].esito_asta == 2)
				   esito=1;
			  
		   
			   else
				   esito=0;
	    
			   
			   
		   
	              }

		return esito;
	}
	

	/*
	 * con questo metodo controllo se la presa va a chi ha vinto l'asta o a un suo compagno
	 */
	public int chi_prende_vincente(int posizione){
		// Same winner search as presa_matta over the cards played so far. It returns 1 if the
		// winning card's seat has esito 1 or 2, otherwise 0, and it also reveals the partner if
		// the called card is down.
		int esito = 0,ind_vincente=0,idx,contr;

		Carta c_vincente=c_tavolo.c[0];
		for(idx=1; idx<c_tavolo.cont; idx++){
			if(c_vincente.seme.equals(c_tavolo.c[idx].seme) && c_vincente.valore<c_tavolo.c[idx].valore){
				c_vincente=c_tavolo.c[idx];
				ind_vincente=idx;
			}
			if(c_tavolo.c[idx].seme.equals(giocatore.chiamata.seme)){
				if(!c_vincente.seme.equals(giocatore.chiamata.seme)){
					c_vincente=c_tavolo.c[idx];
					ind_vincente=idx;
				}
				else {
					if(c_vincente.valore<c_tavolo.c[idx].valore){
						c_vincente=c_tavolo.c[idx];
						ind_vincente=idx;
					}
				}
			}
		}
		//controllo subito se vince un pc presente sul tavolo
		ind_vincente=(c_tavolo.n+ind_vincente)%5;
		contr=0;
		for(idx=0; idx<c_tavolo.cont; idx++)
			if(c_tavolo.c[idx].valore==giocatore.chiamata.valore && c_tavolo.c[idx].seme.equals(giocatore.chiamata.seme))
			{
				contr=1;
				break;
			}
		
	if(contr==1)
		for (idx=0; idx<4; idx++)
			avversari_matta[idx].scoperto=true;
			
	 
	if(ind_vincente == 4)
	{
		       if(giocatore.esito_asta == 1 || giocatore.esito_asta == 2)
		        	   esito=1;
	}
	else if(avversari_matta[ind_vincente].esito_asta == 1 || avversari_matta[ind_vincente].esito_asta == 2)
				   esito=1;
				
		return esito;
	}
	
	
	/**
	 * Scores a finished trick, with all five slots filled. It reveals the partner, finds the
	 * taker, adds the points to the taker's total and the cards to the list of its side, then
	 * waits for the arrow button.
	 */
	public void presa_matta(){
		try{
			
			int ind_vincente=0,i,punti,contr;
			Carta c_vincente;
			// A card takes over the trick when it follows the current winner's suit with a higher
			// value, when it is a trump over a non-trump, or when it is a higher trump. A card of
			// any other suit never wins, so the lead card wins if nobody follows higher or trumps.
			c_vincente=c_tavolo.c[0];
			punti=c_tavolo.c[0].punti;
			//controllo se la carta chiamata è in tavola
			contr=0;
			// Once the called card is on the table, every pc's scoperto flag turns on. It stays on
			// until the next deal.
			for(i=0; i<5; i++)
				if(c_tavolo.c[i].valore==giocatore.chiamata.valore && c_tavolo.c[i].seme.equals(giocatore.chiamata.seme))
					{
					contr=1;
					break;
					}
			
			if(contr==1)
				for (i=0; i<4; i++)
					avversari_matta[i].scoperto=true;
			
			//cerco la carta vincente
			for(i=1; i<5; i++)
			{
				punti+= c_tavolo.c[i].punti;
				if(c_vincente.seme.equals(c_tavolo.c[i].seme) && c_vincente.valore<c_tavolo.c[i].valore)
				{
					c_vincente=c_tavolo.c[i];
					ind_vincente=i;
				}
				if(c_tavolo.c[i].seme.equals(giocatore.chiamata.seme))
				{
					if(!c_vincente.seme.equals(giocatore.chiamata.seme))
					{
						c_vincente=c_tavolo.c[i];
						ind_vincente=i;
					}
					else 
					{
						if(c_vincente.valore<c_tavolo.c[i].valore)
						{
							c_vincente=c_tavolo.c[i];
							ind_vincente=i;
						}
					}
				}
			}
			
			
			//sposto in alto la carta vincente sul tavolo
			    LinearLayout.LayoutParams par2=new LinearLayout.LayoutParams(0,0);
			    par2.width=larghezza_schermo/3/6;
				par2.height=altezza_schermo/5;
				int margine_destro=0;
				
				par2.setMargins(0, altezza_schermo/5/2-30, margine_destro, 0);
				c_tavolo.b[ind_vincente].setLayoutParams(par2);
			
			// The taker's seat leads the next trick, because gioca_turni starts from c_tavolo.n.
			// Example: leader 3 and winning slot 2 give seat (3+2)%5 = 0, shown as PC1.
			c_tavolo.n=(c_tavolo.n+ind_vincente)%5;
			//mostro chi prende e i punti
			String s;
			// Seat 4 is the human.
			if(c_tavolo.n==4)
			{
				s=getString(R.string.prendi_tu);
				giocatore.punti+=punti;
				giocatore.testo.setText(String.valueOf(giocatore.punti));
				//inserisco le carte prese ne perso_asta o vinto asta
				for(i=0; i<5; i++){
					if(giocatore.esito_asta ==0)
						c_tavolo.perso_asta.inserisci_carta(c_tavolo.c[i]);
					else
						c_tavolo.vinto_asta.inserisci_carta(c_tavolo.c[i]);
				}
			
			}
			else
			{
				s=getString(R.string.prende_pc)+" PC "+(c_tavolo.n+1);
				avversari_matta[c_tavolo.n].punti+=punti;
				//inserisco le carte prese ne perso_asta o vinto asta
				for(i=0; i<5; i++){
					if(avversari_matta[c_tavolo.n].esito_asta ==0)
						c_tavolo.perso_asta.inserisci_carta(c_tavolo.c[i]);
					else
						c_tavolo.vinto_asta.inserisci_carta(c_tavolo.c[i]);
				}
			}
			Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
			
			//rendo visibile il bottone avanti
		    c_tavolo.avanti.setVisibility(View.VISIBLE);
			
			//disattivo tutti i bottoni del mio giocatore
			
			for(i=0; i<8; i++)
				giocatore.b[i].setEnabled(false);
		
			String s2="";
			
			
			//funzione che permette di capire quale è il tipo di briscola
			if(giocatore.chiamata.seme.equals("c"))
				if(tipo_mazzo.equals("napoletane")){
					
					 s2=getString(R.string.ori);
					
						
				}
				else
					s2=getString(R.string.cuore);
			if(giocatore.chiamata.seme.equals("q"))
				 if(tipo_mazzo.equals("napoletane")){
						
					 s2=getString(R.string.bastoni);
					
						
				}
				else
					s2=getString(R.string.quadri);
			if(giocatore.chiamata.seme.equals("f"))
				  if(tipo_mazzo.equals("napoletane")){
						
					 s2=getString(R.string.coppe);
					
						
				}
				else
					s2=getString(R.string.fiori);
			if(giocatore.chiamata.seme.equals("p"))
				 
					if(tipo_mazzo.equals("napoletane")){
						
					 s2=getString(R.string.spade);
					
						
				}
				else
					 s2=getString(R.string.picche);
			

			switch(giocatore.chiamata.valore){
	           case 8:
	        	   if(tipo_mazzo.equals("napoletane")){
	        		   s2=" "+getString(R.string.donna)+" "+s2;
	   			}
	   			else
	   				s2=" "+getString(R.string.fante)+" "+s2;
				
	   			break;
	           case 9:
	        	   if(tipo_mazzo.equals("napoletane")){
	        		   s2=" "+getString(R.string.cavallo)+" "+s2;
	   			}
	   			else
	   				s2=" "+getString(R.string.donna)+" "+s2;
				break; 
	          case 10:

	        	  s2=" "+getString(R.string.re)+" "+s2;
		        
	               break;
	          case 11:
	        	  s2=" 3 "+s2;
					break;
				case 12:
					s2=" "+getString(R.string.asso)+" "+s2;
					break;
	           default:
	               s2=" "+giocatore.chiamata.valore+" "+s2;
	        }
			
			// The summary is built by prepending role lines and appending scores. The seat that
			// took the trick is marked with "->".
			s="";
			if(giocatore.esito_asta  == 1 )
				s=getString(R.string.hai_chiamato)+s2+"\n";
			if(giocatore.esito_asta  == 2 )
				s=getString(R.string.sei_stato_chiamato)+"\n";
			
			if(giocatore.esito_asta  == 1 && c_tavolo.vincitori_asta ==1) 
				s=getString(R.string.ti_sei_chiamato)+"\n"+s;
			
			for(i=0; i<4; i++)
			{
				 if(avversari_matta[i].esito_asta  == 1 && c_tavolo.vincitori_asta ==1 && avversari_matta[i].scoperto)
					s="PC"+(i+1)+" "+getString(R.string.si_e_chiamato)+"\n"+s;
					
				if(avversari_matta[i].esito_asta  == 1)
					s="PC"+(i+1)+" "+getString(R.string.ha_chiamato)+s2+"\n"+s;
				if(avversari_matta[i].esito_asta  == 2 && avversari_matta[i].scoperto)
					s="PC"+(i+1)+" "+getString(R.string.chiamato)+"\n"+s;
				//dopo il secondo pc si va a capo
				if(i == 1)
					
					if(c_tavolo.n==i)
						 s+="->PC"+(i+1)+"="+avversari_matta[i].punti+"\n";
					else
						s+="PC"+(i+1)+"="+avversari_matta[i].punti+"\n";
				else 
					if(c_tavolo.n==i)
						 s+="->PC"+(i+1)+"="+avversari_matta[i].punti+"  ";
					else
						s+="PC"+(i+1)+"="+avversari_matta[i].punti+"  ";
							
			}	
			c_tavolo.riassunto.setText(s);
			
			
			
	} catch(Exception e) {
		AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
		alertDialog.setTitle("Attention");
		alertDialog.setMessage(e+" presa_matta ");
		alertDialog.show();
		
	 }
		}
	
	/**
	 * Hands are pruned only here, between tricks. A hidden button marks a played card, so each
	 * pc's vett and b must keep the same indexes. The play helpers skip null entries, and
	 * ultima_carta takes the first entry still left.
	 */
	public void prossimo_turno(){
		try{
			int i;
			
			//rendo tutti invisibili i  bottoni con le carte del campo da gioco
			LinearLayout.LayoutParams par2=new LinearLayout.LayoutParams(0,0);
		    par2.width=larghezza_schermo/3/6;
			par2.height=altezza_schermo/5;
			int margine_destro=0;
			
			par2.setMargins(0, altezza_schermo/5/2, margine_destro, 0);
			for(i=0; i<5; i++){
				c_tavolo.b[i].setVisibility(View.INVISIBLE);
			    c_tavolo.b[i].setLayoutParams(par2);
			}
			//rendo invisibile il bottone avanti, per fargli rivedere il campo da gioco
		    c_tavolo.avanti.setVisibility(View.INVISIBLE);
		    //tolgo dalle mani degli avversari le carte già giocate
		   for(i=0; i<4; i++)
			 for(int k=0; k<8; k++)
				 if(avversari_matta[i].b[k] != null)
					 if(avversari_matta[i].b[k].getVisibility()==Button.INVISIBLE)
						 avversari_matta[i].vett[k]=null;
			
		 //riattivo tutti i bottoni del mio giocatore
			for(i=0; i<8; i++)
				giocatore.b[i].setEnabled(true);
			
			// turno reaches 10 only after presa_matta has scored the eighth trick.
			if(c_tavolo.turno <10)
				gioca_turni();
			else fine_partita();
			
	} catch(Exception e) {
		AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
		alertDialog.setTitle("Attention");
		alertDialog.setMessage(e+" prossimo_turno ");
		alertDialog.show();
		
	 }
	}
	
public void fine_partita(){
	try{
			// Coming from a match at 2 this gives 3, a value onBackPressed has no branch for, so
			// back does nothing on the final screen.
			pagina++;
			 setContentView(R.layout.fine_partita);
			 setta_schermo();
			int i;
			String sv="",sp="";
			int puntiv=0, puntip=0;
			// esito 1 and 2 make up the winning side and 0 the losing side.
			for(i=0; i<4; i++)
				if(avversari_matta[i].esito_asta == 0){
					sp+="PC"+(i+1)+"-";
					puntip+=avversari_matta[i].punti;
				}
		        else {
		        	sv+="PC"+(i+1)+"-";
		        	puntiv+=avversari_matta[i].punti;
		        }
				
			if(giocatore.esito_asta == 0){
			   puntip+=giocatore.punti;
			   sp+=getString(R.string.tu)+"="+puntip;
			   // The other side always includes a pc, because the auction winner is a pc when the
			   // human loses, and at most one pc joins a human on the winning side. This string
			   // therefore holds at least one "PCn-", and dropping its last character removes the
			   // trailing '-'.
			   sv=sv.substring(0, sv.length()-1);
               sv+="="+puntiv;
			}
			else{
			   puntiv+=giocatore.punti;
			   sv+=getString(R.string.tu)+"="+puntiv;
			   sp=sp.substring(0, sp.length()-1);
			   sp+="="+puntip;
			}
			 TextView t=findViewById(R.id.testo_vincitori);
			 t.setText(sv);
			 TextView t1=findViewById(R.id.testo_perdenti);
			 t1.setText(sp);
				
			 LinearLayout sopra=findViewById(R.id.carte_vincitori_asta);
			 Mazzo_nodo tmp=c_tavolo.vinto_asta.leggi_nodo();
			 while(tmp!= null){
				 LinearLayout.LayoutParams par2=new LinearLayout.LayoutParams(0,0);
				    par2.width=larghezza_schermo/3/6;
					par2.height=altezza_schermo/5;
					par2.setMargins(0, 10, 10, 0);
				   Button b=new Button(this);
					b.setLayoutParams(par2);
					b.setBackgroundResource(tmp.carta.immagine);
					sopra.addView(b);
					
				 tmp=tmp.next;
			 }
			 LinearLayout sotto=findViewById(R.id.carte_perdenti_asta);
			 tmp=c_tavolo.perso_asta.leggi_nodo();
			 while(tmp!= null){
				 LinearLayout.LayoutParams par2=new LinearLayout.LayoutParams(0,0);
				    par2.width=larghezza_schermo/3/6;
					par2.height=altezza_schermo/5;
					par2.setMargins(0, 10, 10, 0);
				   Button b=new Button(this);
					b.setLayoutParams(par2);
					b.setBackgroundResource(tmp.carta.immagine);
					sotto.addView(b);
					
				 tmp=tmp.next;
			 }
			
			 // contr turns 1 when any pc is a partner. An auction winner then scores 2 instead of
			 // 4.
			 int contr=0;
			//valuto subito il punteggio totale dei pc
			for(i=0; i<4; i++){
				 // puntiv, the winning side's total, is compared with the threshold. Each
				 // losing-side pc gets -1 when the winning side makes it and +1 otherwise;
				 // partners get the opposite. Every amount doubles when one side took all 120
				 // points.
				 if(avversari_matta[i].esito_asta  == 0 && puntiv >= c_tavolo.soglia_punti)
				 {
					 avversari_matta[i].punteggo_tot--;
					 if(puntiv == 120)
						 avversari_matta[i].punteggo_tot--;
				 }
				 if(avversari_matta[i].esito_asta == 0 && puntiv < c_tavolo.soglia_punti)
				 {
					avversari_matta[i].punteggo_tot++;
					 if(puntip == 120)
						 avversari_matta[i].punteggo_tot++; 
				 }
				 if(avversari_matta[i].esito_asta == 2 && puntiv >= c_tavolo.soglia_punti){
					 avversari_matta[i].punteggo_tot++;
					 if(puntiv == 120)
						 avversari_matta[i].punteggo_tot++;
					 contr=1;
				 }
				 if(avversari_matta[i].esito_asta == 2 && puntiv < c_tavolo.soglia_punti){
					 avversari_matta[i].punteggo_tot--;
					 if(puntip == 120)
						 avversari_matta[i].punteggo_tot--; 
					 contr=1;
				 }
				 
			}
			 
				
			// Human auction winner: +4 with no pc partner, +2 with one, -2 on a loss. Each of
			// these is also written to the database.
			if(giocatore.esito_asta  == 1){
				 if(puntiv >= c_tavolo.soglia_punti){
					 if(contr==0){
						 db.inserisci_esito("v", 4);
						 giocatore.punteggo_tot+=4;
						 if(puntiv ==120)
							 giocatore.punteggo_tot+=4; 
					 }
					 else
					 {
						 db.inserisci_esito("v", 2);
						 giocatore.punteggo_tot+=2; 
						 if(puntiv ==120)
							 giocatore.punteggo_tot+=2; 
					 }
					 
				  }
				 else{
					 db.inserisci_esito("p",-2);
					 giocatore.punteggo_tot-=2; 
					 if(puntip ==120)
						 giocatore.punteggo_tot-=2; 
				 }
				 
				 }
			else {
				//recupero il mio punteggio
				if(giocatore.esito_asta  == 2 && puntiv >= c_tavolo.soglia_punti)
					{
					   db.inserisci_esito("v", 1);
					   giocatore.punteggo_tot+= 1;
					  if(puntiv == 120)  
					   giocatore.punteggo_tot+= 1;
				    }
					if(giocatore.esito_asta  == 2 && puntiv < c_tavolo.soglia_punti)
					{
						 db.inserisci_esito("p", -1);
						 giocatore.punteggo_tot-= 1;
						 if(puntip ==120)
							 giocatore.punteggo_tot-= 1; 
						
				    }
					if(giocatore.esito_asta  == 0 && puntiv >= c_tavolo.soglia_punti)
					{
						 db.inserisci_esito("p",-1);
				    	 giocatore.punteggo_tot-= 1;
				    	 if(puntiv == 120)
				    		 giocatore.punteggo_tot-= 1;
				    }
					
					if(giocatore.esito_asta  == 0 && puntiv < c_tavolo.soglia_punti)
					{
						 db.inserisci_esito("v", 1);
						 giocatore.punteggo_tot+= 1;
						 if(puntip ==120)
	            	            giocatore.punteggo_tot+= 1;
				    }
					
					
					// A pc auction winner is scored only when the human did not win the auction:
					// +2 with a pc partner, +4 otherwise, -2 on a loss.
					for(i=0; i<4; i++){
						if(puntiv >= c_tavolo.soglia_punti)
						{
							 if(avversari_matta[i].esito_asta  == 1 && contr == 1){
								 avversari_matta[i].punteggo_tot+=2;
								 if(puntiv ==120)
									 avversari_matta[i].punteggo_tot+=2; 
							 }
							 if(avversari_matta[i].esito_asta  == 1 && contr == 0){
								 avversari_matta[i].punteggo_tot+=4;
								 if(puntiv ==120)
									 avversari_matta[i].punteggo_tot+=4;  
							 }
						
				    }
						
						else
						{
							if(avversari_matta[i].esito_asta  == 1)
							{
								avversari_matta[i].punteggo_tot-=2; 
								 if(puntip ==120)
									 avversari_matta[i].punteggo_tot-=2; 
				    }
						}
					}
				
			
			
			 
			}
			TextView t2=findViewById(R.id.riassunto_tot);
			 String s=getString(R.string.tu)+"="+giocatore.punteggo_tot+" ";
			
			for(i=0; i<4; i++){
				
				s+="PC"+(i+1)+"="+avversari_matta[i].punteggo_tot+" ";
				
			}
			t2.setText(s);
			
			 LinearLayout l=findViewById(R.id.opzioni);
		        Button b=new Button(this);
			    LinearLayout.LayoutParams par=new LinearLayout.LayoutParams(0,0);
			    par.height=altezza_schermo/5;
			    par.width=larghezza_schermo/2;
			    b.setLayoutParams(par);
				b.setText(getString(R.string.vai_avanti));
				b.setOnClickListener(new View.OnClickListener() {
					 
				    public void onClick(View v) {
				  rigioca();
				
				    }

				});
				l.addView(b);
				
				Button b1=new Button(this);
				b1.setLayoutParams(par);
				b1.setText(getString(R.string.esci));
				b1.setOnClickListener(new View.OnClickListener() {
					 
				    public void onClick(View v) {
				    	setContentView(R.layout.activity_briscola_gratis);
				    	 pagina=0;
				    	setta_schermo();
				    }

				});
				l.addView(b1);
			
	} catch(Exception e) {
		AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
		alertDialog.setTitle("Attention");
		alertDialog.setMessage(e+" fine_partita ");
		alertDialog.show();
		
	 }
	}
	
	/**
	 * Next match of the same series. It repeats inizia_asta's deal but keeps giocatore,
	 * avversari_matta and their punteggo_tot, so the totals add up across matches.
	 */
	public void rigioca(){
		try{
			
			setContentView(R.layout.asta_partita_matta);
			setta_schermo();
			   AdBuddiz.showAd(this);
			c_tavolo=new carte_tavolo();
			c_tavolo.soglia_punti=61;
        	// 2 here, so back during this auction asks before cancelling.
        	pagina=2;
			Cursor c=db.leggi_mazzo();
			c.moveToFirst();
			if(c.getCount()>0){
				mazzo=new Mazzo_lista(c.getString(0));
				
				
			}
			else{
			 mazzo=new Mazzo_lista("");
			
			}
			c.close();
			
			 carta_chiamata=13;
			 
			 //distribuisco le carte per ogni giocatore
			 giocatore.vett=new Carta[8];
			 int i;
			 for(i=0; i<8; i++){
     		  giocatore.vett[i]=mazzo.pesca();
			 }
			 
			 //ordino le carte per ogni seme
			 giocatore.vett=mazzo.ordina_seme(giocatore.vett);
			 
			 //ammetto la porssibilita  a un certo punto di "passare "
			 giocatore.passato=false;
			 
			 //viene inizializzata la carta con cui sto chiamando
			 giocatore.chiamata=new Carta();
			 giocatore.chiamata.valore=13;
			 
			 //da qui usciremo la variabile solo per ottenere l'esito dell' asta
			 giocatore.esito_asta=0;
			 
			 giocatore.punti=0;
			 
			 for (i=0; i<4; i++){
				 avversari_matta[i].vett=new Carta[8];
				 
				 //ammetto la possibilita di passare per ogni avversario
				 avversari_matta[i].passato=false;
				 
				 //faccio iniziare tutti gli avversari con 13, poi nell'asta si modificherà questo valore
				 avversari_matta[i].chiamata=new Carta();
				 avversari_matta[i].chiamata.valore=13;
				
				 avversari_matta[i].esito_asta=0;
				 
				 avversari_matta[i].punti=0;
				 avversari_matta[i].scoperto=false;
				 
				 //distribuisco per ogni avversario 8 carte
				 for(int j=0; j<8; j++){
	         		  avversari_matta[i].vett[j]=mazzo.pesca();
	         		  
				 }
				 seme_dominante(i);
				 
			 }
			 
			 
			 //ordino le carte per ogni seme
			 for(i=0; i<4; i++){
				 avversari_matta[i].vett=mazzo.ordina_seme(avversari_matta[i].vett);
			 }
			 
			 //a questo punto metto a posto la grafica
			 sistema_grafica_asta_matta();
			
	} catch(Exception e) {
		AlertDialog alertDialog = new AlertDialog.Builder(Briscola_gratis.this).create();
		alertDialog.setTitle("Attention");
		alertDialog.setMessage(e+" rigioca ");
		alertDialog.show();
		
	 }	
	
	}
		
}
