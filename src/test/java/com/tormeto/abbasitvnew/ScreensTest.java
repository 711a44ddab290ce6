/*
 * Robolectric tests of what HomeNewActivity and MainAppActivityActivity share: the banner in
 * adview, the error paths of banner and token without a network, the share action, the drawer's
 * navigation button, and the small helpers each screen writes. It also checks that every tile
 * screen opens with its title. Network state is set through Screens.connectivity, which the ad and
 * Firebase stubs read.
 */
package com.tormeto.abbasitvnew;

import static com.tormeto.abbasitvnew.Screens.click;
import static com.tormeto.abbasitvnew.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AdView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The jobs that both screens offer, and the screens that the tiles open. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	
	/**
	 * Each loop over these runs its checks on a fresh start of each screen.
	 */
	private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(HomeNewActivity.class, MainAppActivityActivity.class);
	
	@Test
	public void bannerIsPutIntoAdviewAndLoaded() {
		for (Class<? extends Activity> type : SCREENS) {
			ViewGroup adview = start(type).findViewById(R.id.adview);
			// Exactly one child, the AdView the screen made, and shown, so it sits in a visible
			// container.
			assertEquals(1, adview.getChildCount());
			assertTrue(adview.getChildAt(0) instanceof AdView);
			assertTrue(adview.getChildAt(0).isShown());
		}
		// No toast from either screen means no banner load or token request failed while
		// connected.
		assertEquals(0, ShadowToast.shownToastCount());
	}
	
	@Test
	public void withoutNetworkAdAndTokenErrorsAreToastedOrKeptSilent() {
		// Set before start so the banner load, and on the home screen the token request, fail
		// during setup.
		Screens.connectivity().setActiveNetworkInfo(null);
		HomeNewActivity home = start(HomeNewActivity.class);
		// Home toasts twice, and the token's SERVICE_NOT_AVAILABLE message comes last, after
		// Network Error.
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.showedToast("Network Error"));
		assertEquals("SERVICE_NOT_AVAILABLE", ShadowToast.getTextOfLatestToast());
		// A failed token leaves fcm empty.
		assertEquals("", ((TextView) home.findViewById(R.id.fcm)).getText().toString());
		// reset clears the count so the main screen's toasts are counted alone.
		ShadowToast.reset();
		start(MainAppActivityActivity.class);
		// The main screen also toasts twice, with Network Error last, and never shows the token
		// failure.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowToast.showedToast("SERVICE_NOT_AVAILABLE"));
	}
	
	@Test
	public void shareToastsAndOpensAChooser() {
		for (Class<? extends Activity> type : SCREENS) {
			Activity screen = start(type);
			ArrayList<View> share = new ArrayList<>();
			// Finds the toolbar's share action by its content description; the first match is
			// clicked.
			screen.findViewById(R.id._toolbar).findViewsWithText(share, "Share", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
			Intent chooser = click(screen, share.get(0));
			// One click both toasts Share and starts a chooser titled Share via that wraps a
			// plain-text ACTION_SEND.
			assertEquals("Share", ShadowToast.getTextOfLatestToast());
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals("Pakistani Sim Packeges", send.getStringExtra(Intent.EXTRA_SUBJECT));
			assertEquals("Pakistan's #1 TV App. Download And Enjoy           https://play.google.com/store/apps/details?id=com.tormeto.abbasitvnew", send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}
	
	@Test
	public void navigationIconOpensAndClosesTheDrawer() {
		for (Class<? extends Activity> type : SCREENS) {
			Activity screen = start(type);
			Toolbar toolbar = screen.findViewById(R.id._toolbar);
			DrawerLayout drawer = screen.findViewById(R.id._drawer);
			// The navigation button is the toolbar's ImageButton child; if none is found the click
			// fails with a NullPointerException.
			View navigation = null;
			for (int i = 0; i < toolbar.getChildCount(); i++) {
				if (toolbar.getChildAt(i) instanceof ImageButton) {
					navigation = toolbar.getChildAt(i);
				}
			}
			navigation.performClick();
			// settle lets the slide end so isDrawerOpen reads the final state.
			Screens.settle(screen);
			assertTrue(drawer.isDrawerOpen(GravityCompat.START));
			navigation.performClick();
			Screens.settle(screen);
			assertFalse(drawer.isDrawerOpen(GravityCompat.START));
			// Toggling the drawer must not finish the screen.
			assertFalse(screen.isFinishing());
		}
	}
	
	@Test
	public void tileScreensOpenTitledWithTheirNames() {
		// Each tile screen paired with the exact title text it must show.
		Object[][] screens = {{Season1Activity.class, "Season 1"}, {Season2Activity.class, "Season 2"}, {Season2UrduActivity.class, "Season 2 Urdu"},
			{Season2HindiActivity.class, "Season 2 Hindi"}, {Season3Activity.class, "Season 3"}, {Season3HindiActivity.class, "Season 3 Hindi"},
			{Season4Activity.class, "Season 4"}, {Season4HindiActivity.class, "Season 4 Hindi"}, {Season5Activity.class, "Season 5"},
			{Season5hindiActivity.class, "Season 5 Hindi"}, {UsmanActivity.class, "Usman"}, {YaminPromiseActivity.class, "Yamin Promise"},
			{KosemSultanActivity.class, "Kosem Sultan"}, {MehmaticKutulActivity.class, "Mehmatic Kutul"}, {SultanAbdulHameedActivity.class, "Sultan Abdul Hameed"},
			{YunusEmerActivity.class, "Yunus Emer"}, {TakhatOrBaghawatActivity.class, "Takhat Or Baghawat"}, {MoreActivity.class, "More"}};
		for (Object[] screen : screens) {
			// asSubclass turns the row's raw class into an Activity type for start; a class that
			// is no activity would throw ClassCastException here.
			Activity opened = start(((Class<?>) screen[0]).asSubclass(Activity.class));
			assertEquals(screen[1], opened.getTitle().toString());
			// The decor view being shown proves the activity got a visible window.
			assertTrue(opened.getWindow().getDecorView().isShown());
		}
	}
	
	@Test
	@Config(qualifiers = "xhdpi")
	public void helpersGiveWhatTheirCommentsSay() throws Exception {
		for (Class<? extends Activity> type : SCREENS) {
			Activity screen = start(type);
			call(screen, "showMessage", "Hello");
			assertEquals("Hello", ShadowToast.getTextOfLatestToast());
			assertEquals(32f, call(screen, "getDip", 16));
			// Display width and height must equal the decor view's size in this configuration.
			assertEquals(screen.getWindow().getDecorView().getWidth(), call(screen, "getDisplayWidthPixels"));
			assertEquals(screen.getWindow().getDecorView().getHeight(), call(screen, "getDisplayHeightPixels"));
			View tile = screen.findViewById(R.id.imageview14);
			// The first tile's left edge lies 16 pixels from the screen's left at this density.
			assertEquals(16, call(screen, "getLocationX", tile));
			// The third tile lies below the first, so its Y on screen is larger.
			assertTrue((int) call(screen, "getLocationY", screen.findViewById(R.id.imageview16)) > (int) call(screen, "getLocationY", tile));
			HashSet<Object> drawn = new HashSet<>();
			// 200 draws from 3 to 5 inclusive all but surely hit each of the three values, and
			// must hit no other.
			for (int i = 0; i < 200; i++) {
				drawn.add(call(screen, "getRandom", 3, 5));
			}
			assertEquals(new HashSet<>(Arrays.asList(3, 4, 5)), drawn);
			// A minimum above the maximum must throw IllegalArgumentException; reflection wraps it
			// in InvocationTargetException, so the cause is checked, while the AssertionError is
			// not caught and fails the test.
			try {
				call(screen, "getRandom", 5, 3);
				throw new AssertionError("getRandom(5, 3) gave a number");
			} catch (InvocationTargetException expected) {
				assertTrue(expected.getCause() instanceof IllegalArgumentException);
			}
			ListView list = new ListView(screen);
			list.setAdapter(new ArrayAdapter<>(screen, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c", "d"}));
			list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			// Items 3, 1 and 2 are checked and 2 unchecked again, so positions 1 and 3 remain; the
			// helper must give them as doubles in ascending order.
			list.setItemChecked(3, true);
			list.setItemChecked(1, true);
			list.setItemChecked(2, true);
			list.setItemChecked(2, false);
			assertEquals(Arrays.asList(1.0, 3.0), call(screen, "getCheckedItemPositionsToArray", list));
		}
	}
	
	/** Both screens write the same helpers, each its own; they are called by name. */
	private static Object call(Activity screen, String helper, Object... args) throws Exception {
		// getMethods lists public methods, inherited ones too; the first with a matching name is
		// invoked whatever its parameter types, with int arguments boxed and unboxed to fit, and
		// the result comes back boxed, so 32f compares as a Float.
		for (Method method : screen.getClass().getMethods()) {
			if (method.getName().equals(helper)) {
				return method.invoke(screen, args);
			}
		}
		// A screen without the helper fails with NoSuchMethodException naming it.
		throw new NoSuchMethodException(helper);
	}
}
