/*
 * Robolectric tests of the home screen that the launcher opens: its toolbar and tiles, the VPN
 * check that closes it, the token written into the fcm view, the drawer links, and the exit dialog
 * on back. Each test starts a fresh activity through Screens, whose click and pressBack run the
 * main looper until idle, so a started intent or a shown dialog can be checked right after the
 * call. Banner and token come from the stub libraries, which succeed while the device has an
 * active network and fail otherwise.
 */
package com.tormeto.abbasitvnew;

import static com.tormeto.abbasitvnew.Screens.click;
import static com.tormeto.abbasitvnew.Screens.pressBack;
import static com.tormeto.abbasitvnew.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeNewActivityTest {
	
	@Test
	public void launcherOpensHomeWithToolbarAndTiles() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class, launch).setup().get();
		// The launch intent is resolved from the manifest's MAIN/LAUNCHER entry, so this proves
		// the home screen is what a launcher opens.
		assertEquals(HomeNewActivity.class.getName(), launch.getComponent().getClassName());
		Toolbar toolbar = home.findViewById(R.id._toolbar);
		assertEquals("Abbasi TV New", toolbar.getTitle());
		assertNotNull(toolbar.getNavigationIcon());
		// isShown needs the view and every parent visible and attached, so the last tile must sit
		// in a laid-out, visible window.
		assertTrue(home.findViewById(R.id.imageview22).isShown());
	}
	
	@Test
	public void vpnConnectedOrConnectingClosesTheAppBeforeAdsAndToken() {
		// DISCONNECTED is the control case: a VPN entry that is not up must let the screen start
		// normally.
		NetworkInfo.State[] states = {NetworkInfo.State.CONNECTED, NetworkInfo.State.CONNECTING, NetworkInfo.State.DISCONNECTED};
		for (NetworkInfo.State state : states) {
			// Each pass overwrites the VPN entry, so every state is seen by a freshly started
			// screen.
			Screens.connectivity().setNetworkInfo(ConnectivityManager.TYPE_VPN, ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_VPN, 0, true, state));
			HomeNewActivity home = start(HomeNewActivity.class);
			boolean vpn = state != NetworkInfo.State.DISCONNECTED;
			// With a VPN up or coming up the screen finishes itself and puts neither a banner into
			// adview nor a token into fcm; otherwise adview holds one child and fcm is not empty.
			// The state's name heads each failure message.
			assertEquals(state.toString(), vpn, home.isFinishing());
			assertEquals(state.toString(), vpn ? 0 : 1, ((ViewGroup) home.findViewById(R.id.adview)).getChildCount());
			assertEquals(state.toString(), vpn, ((TextView) home.findViewById(R.id.fcm)).getText().length() == 0);
		}
	}
	
	@Test
	public void tokenIsWrittenIntoFcm() {
		HomeNewActivity home = start(HomeNewActivity.class);
		// On the default connected network the token request succeeds, so fcm holds an id and no
		// error toast appears.
		assertFalse(((TextView) home.findViewById(R.id.fcm)).getText().toString().isEmpty());
		assertEquals(0, ShadowToast.shownToastCount());
	}
	
	@Test
	public void tilesOpenTheirScreens() {
		HomeNewActivity home = start(HomeNewActivity.class);
		// Tiles and screens pair by index, so imageview14 must open MainAppActivityActivity and
		// imageview22 MoreActivity; both lists must keep the same length and order.
		int[] tiles = {R.id.imageview14, R.id.imageview15, R.id.imageview16, R.id.imageview17, R.id.imageview18, R.id.imageview19, R.id.imageview20, R.id.imageview21, R.id.imageview22};
		Screens.assertTilesOpen(home, tiles, MainAppActivityActivity.class, UsmanActivity.class, YaminPromiseActivity.class, KosemSultanActivity.class, MehmaticKutulActivity.class, SultanAbdulHameedActivity.class, YunusEmerActivity.class, TakhatOrBaghawatActivity.class, MoreActivity.class);
	}
	
	@Test
	public void drawerLinksOpenTheirUrls() {
		HomeNewActivity home = start(HomeNewActivity.class);
		// Each row lists every view that opens one link (row, icon and text), so each must answer
		// a click; privacy and whatsapp have a single view each.
		int[][] links = {{R.id.facebook, R.id.facebook_icon, R.id.facebook_text}, {R.id.instagram, R.id.instagram_icon, R.id.instagram_text},
			{R.id.telegram, R.id.telegram_icon, R.id.telegram_text}, {R.id.youtube, R.id.youtube_icon, R.id.youtube_text}, {R.id.privacy}, {R.id.whatsapp}};
		// The package each link's intent must name, by index; null means the intent names no
		// package, so any app may take it.
		String[] apps = {"com.android.chrome", "com.instagram.android", "com.android.chrome", "com.google.android.youtube", null, null};
		Screens.assertLinksOpen(home, links, apps, "https://www.facebook.com/ExamplePage/", "https://www.instagram.com/example_user/", "https://t.me/ExampleChannel",
			"https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID", "https://app-site.example/p/privacy.html?m=1", "https://links.example/whatsapp");
	}
	
	@Test
	public void backAsksBeforeExitAndRateUsOpensTheStoreListingAfterATile() {
		HomeNewActivity home = start(HomeNewActivity.class);
		// Clicking a tile first takes its started intent off the queue, so the next click returns
		// only the rate intent.
		click(home, R.id.imageview16);
		pressBack(home);
		// The latest dialog is the exit confirmation that back just opened.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are You Sure You Want To Exit ... ?", shadowOf(dialog).getMessage());
		// The neutral button views this package's Play Store listing, sent to the store app alone
		// with no component named.
		Intent rate = click(home, dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.tormeto.abbasitvnew"), rate.getData());
		assertEquals("com.android.vending", rate.getPackage());
		assertNull(rate.getComponent());
		
		// Back again opens a fresh dialog; its negative button starts nothing, closes the dialog
		// and leaves the screen running.
		pressBack(home);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNull(click(home, dialog.getButton(DialogInterface.BUTTON_NEGATIVE)));
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());
		
		// Only the positive button finishes the screen.
		pressBack(home);
		click(home, ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		assertTrue(home.isFinishing());
	}
}
