/*
 * Robolectric tests of the season screen: ten tiles open the season screens, four drawer rows open
 * the social links, back closes an open drawer before it leaves, and a tile clicked without a
 * network toasts the ad error. Each test starts a fresh activity through Screens.
 */
package com.tormeto.abbasitvnew;

import static com.tormeto.abbasitvnew.Screens.click;
import static com.tormeto.abbasitvnew.Screens.pressBack;
import static com.tormeto.abbasitvnew.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainAppActivityActivityTest {
	
	@Test
	public void seasonTilesOpenTheirScreens() {
		MainAppActivityActivity main = start(MainAppActivityActivity.class);
		// Order does not follow the ids' numbers: imageview24 opens Season4HindiActivity,
		// imageview21 Season5Activity and imageview23 Season5hindiActivity, paired by index.
		int[] tiles = {R.id.imageview14, R.id.imageview15, R.id.imageview16, R.id.imageview17, R.id.imageview18, R.id.imageview19, R.id.imageview20, R.id.imageview24, R.id.imageview21, R.id.imageview23};
		Screens.assertTilesOpen(main, tiles, Season1Activity.class, Season2Activity.class, Season2UrduActivity.class, Season2HindiActivity.class, Season3Activity.class,
			Season3HindiActivity.class, Season4Activity.class, Season4HindiActivity.class, Season5Activity.class, Season5hindiActivity.class);
	}
	
	@Test
	public void drawerLinksOpenTheirUrls() {
		MainAppActivityActivity main = start(MainAppActivityActivity.class);
		// Only the four social rows are checked here, each with its row, icon and text views; the
		// privacy and whatsapp links are not checked on this screen.
		int[][] links = {{R.id.facebook, R.id.facebook_icon, R.id.facebook_text}, {R.id.instagram, R.id.instagram_icon, R.id.instagram_text},
			{R.id.telegram, R.id.telegram_icon, R.id.telegram_text}, {R.id.youtube, R.id.youtube_icon, R.id.youtube_text}};
		String[] apps = {"com.android.chrome", "com.instagram.android", "com.android.chrome", "com.google.android.youtube"};
		Screens.assertLinksOpen(main, links, apps, "https://www.facebook.com/ExamplePage/", "https://www.instagram.com/example_user/", "https://t.me/ExampleChannel",
			"https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
	}
	
	@Test
	public void backClosesAnOpenDrawerElseLeavesTheScreen() {
		MainAppActivityActivity main = start(MainAppActivityActivity.class);
		DrawerLayout drawer = main.findViewById(R.id._drawer);
		// false opens the drawer without a slide, so it is open at once with no settling.
		drawer.openDrawer(GravityCompat.START, false);
		pressBack(main);
		// Closing by back animates, so settle lets the slide end before the drawer's state is
		// read.
		Screens.settle(main);
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		assertFalse(main.isFinishing());
		// With the drawer closed, one back finishes the screen.
		pressBack(main);
		assertTrue(main.isFinishing());
	}
	
	@Test
	public void tileShowsTheLoadedInterstitialAndLoadsTheNextAfterItCloses() {
		MainAppActivityActivity main = start(MainAppActivityActivity.class);
		// The network is dropped only after start, so the first interstitial loaded; nothing was
		// toasted before the click, so a Network Error toast after it shows that a new load ran
		// once the shown ad closed.
		Screens.connectivity().setActiveNetworkInfo(null);
		assertEquals(0, ShadowToast.shownToastCount());
		click(main, R.id.imageview14);
		assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
	}
}
