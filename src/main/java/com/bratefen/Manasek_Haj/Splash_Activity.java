package com.bratefen.Manasek_Haj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Splash_Activity extends Activity {
	private static final int SPLASH_SHOW_TIME = 2500;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_activity);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// create a thread that waits while the splash screen is shown
		Thread welcomeThread = new Thread() {
			int wait = 0;

			@Override
			public void run() {
				try {
					super.run();
					// Twenty 100 ms sleeps give about 2 seconds; even if sleeping throws, the
					// finally block still opens MainActivity, unless the splash was closed
					// meanwhile, and closes the splash.
					while (wait < 2000) { 
						sleep(100); 
						wait += 100; 
					}
				} catch (Exception e) {
					System.out.println("EXc=" + e);
				} finally {


					//  start the first activity  
					if (!isFinishing())
						startActivity(new Intent(Splash_Activity.this,MainActivity.class));

					// close the splash screen
					finish();

				}
			}
		};
		welcomeThread.start();  // Start the thread
	}
}
