package com.tordaria.country.distance.calculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity {

	protected boolean _active = true;
	protected int _splashTime = 1500;
	final Splash splashScreen = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, which fixes window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);

		// thread for displaying the SplashScreen
		Thread splashTread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					// Waits 2000 ms as twenty 100 ms sleeps.
					while (waited < 2000) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {
					// do nothing
				} finally {
					// Runs even if interrupted, so MainActivity still opens, unless the user
					// already left the splash (back finishes it).
					if (!isFinishing()) {
						finish();
						// Uses splashScreen because this here is the Thread, not the activity.
						Intent i = new Intent(splashScreen, MainActivity.class);
						startActivity(i);
					}
				}
			}
		};
		splashTread.start();
	}

}
