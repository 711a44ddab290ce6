/*
 * Helpers the screen tests share to drive activities as a user would. start builds an activity
 * through its whole setup; click and pressBack act on a view or on the back key and then run the
 * main looper until idle, so work posted by handlers is done before a check. click returns the
 * next intent the activity started, so each click consumes one queued intent.
 */
package com.tormeto.abbasitvnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

/** What the tests do to the screens as a user would. */
final class Screens {
	
	static <T extends Activity> T start(Class<T> type) {
		// setup runs create, start, postCreate, resume and visible, so the layout is attached and
		// shown.
		return Robolectric.buildActivity(type).setup().get();
	}
	
	static ShadowConnectivityManager connectivity() {
		// Shadow of the app's ConnectivityManager; what is set on it is what every later
		// getActiveNetworkInfo reads, the stubs' calls included.
		return shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
	}
	
	/** Clicks the view and returns the intent that the click started, or null. */
	static Intent click(Activity activity, View view) {
		view.performClick();
		// Runs what the click handler posted before the queue of started activities is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}
	
	static Intent click(Activity activity, int id) {
		return click(activity, activity.findViewById(id));
	}
	
	static void pressBack(Activity activity) {
		// Both down and up are sent because an activity handles back on key up after tracking the
		// key down.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/** Lets the drawer's slide run to its end: it moves only while the window is drawn. */
	static void settle(Activity activity) {
		// One second of looper time covers the slide; drawing then lets the drawer reach its end
		// position, and idle runs what the draw posted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		activity.getWindow().getDecorView().draw(new Canvas());
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/** Clicks each tile and checks that it opens its screen. */
	static void assertTilesOpen(Activity activity, int[] tiles, Class<?>... screens) {
		for (int i = 0; i < tiles.length; i++) {
			// A click that starts nothing returns null, which fails here with a
			// NullPointerException rather than an assertion message.
			assertEquals(screens[i].getName(), click(activity, tiles[i]).getComponent().getClassName());
		}
	}
	
	/** Clicks each view of each link and checks that it views that link's URL in that link's app (null: any app). */
	static void assertLinksOpen(Activity activity, int[][] links, String[] apps, String... urls) {
		for (int i = 0; i < links.length; i++) {
			for (int id : links[i]) {
				Intent opened = click(activity, id);
				assertEquals(Intent.ACTION_VIEW, opened.getAction());
				assertEquals(Uri.parse(urls[i]), opened.getData());
				// An intent with no package matches only a null entry.
				assertEquals(apps[i], opened.getPackage());
			}
		}
	}
}
