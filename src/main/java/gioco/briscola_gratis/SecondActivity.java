package gioco.briscola_gratis;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened by btnNextActivityClick once the StartApp ad has closed.
 */
public class SecondActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second);
	}
}
