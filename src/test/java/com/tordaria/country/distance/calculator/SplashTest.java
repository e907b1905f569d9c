/*
 * Checks that Splash shows its image full screen without a title bar, then starts MainActivity and
 * finishes, and that Back pressed before that start stops it. The start comes after real time has
 * passed, so both tests sleep on the test thread rather than advance a clock.
 */
package com.tordaria.country.distance.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: Splash, then MainActivity with the first two countries. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void splashOpensMainActivityWithTheFirstPair() throws InterruptedException {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
		ImageView image = (ImageView) content.getChildAt(0);
		assertEquals(R.drawable.splash, shadowOf(image.getDrawable()).getCreatedFromResId());

		// Polls up to 100 times at 50 ms, five seconds in all, and stops at the first started
		// activity.
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(50);
			next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		assertNotNull(next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Starting MainActivity from the captured intent must give the same first pair as a direct
		// start.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertEquals("Afghanistan", ((TextView) main.findViewById(R.id.fromCountry)).getText().toString());
		assertEquals("Albania", ((TextView) main.findViewById(R.id.toCountry)).getText().toString());
		assertEquals("4214.13 kilometers", ((TextView) main.findViewById(R.id.calculateTxtView)).getText().toString());
	}

	@Test
	public void backOnTheSplashLeavesTheAppClosed() throws InterruptedException {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Back pressed before the delay ends must cancel the pending start: three seconds later
		// nothing has been started.
		splash.onBackPressed();
		Thread.sleep(3000);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
