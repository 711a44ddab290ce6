/*
 * Builds the app's home screen. It has a toolbar with a side drawer, a grid of images that each
 * open a season screen, and social links in the drawer. It also shows a banner ad, a full-screen
 * ad and a share action in the options menu. onCreate inflates the layout, initialize looks up the
 * views and attaches the click and ad listeners, and then initializeLogic creates both ads with
 * those listeners and starts loading them. Each season image shows the full-screen ad and then
 * starts its screen through one shared Intent. The full-screen ad reloads itself after every
 * dismissal. The helpers at the end handle toasts, view positions, random numbers, checked list
 * rows and display metrics.
 */
package com.tormeto.abbasitvnew;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Random;

public class MainAppActivityActivity extends AppCompatActivity {
	
	/**
	 * Shared by all ten season image handlers. Each handler only swaps the target class with
	 * setClass, and no handler adds extras or flags, so nothing else travels between clicks.
	 */
	private Intent intent = new Intent();
	
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	private LinearLayout one;
	private LinearLayout two;
	private LinearLayout three;
	private LinearLayout four;
	private LinearLayout five;
	private LinearLayout linear24;
	private LinearLayout linear33;
	private LinearLayout linear34;
	private ImageView imageview14;
	private ImageView imageview15;
	private LinearLayout linear35;
	private LinearLayout linear36;
	private ImageView imageview16;
	private ImageView imageview17;
	private LinearLayout linear37;
	private LinearLayout linear38;
	private ImageView imageview18;
	private ImageView imageview19;
	private LinearLayout linear39;
	private LinearLayout linear40;
	private ImageView imageview20;
	private ImageView imageview24;
	private LinearLayout linear42;
	private LinearLayout linear43;
	private ImageView imageview21;
	private ImageView imageview23;
	private ScrollView vscroll2;
	private ScrollView _drawer_vscroll1;
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_linear5;
	private LinearLayout _drawer_linear8;
	private LinearLayout _drawer_facebook;
	private LinearLayout _drawer_linear4;
	private LinearLayout _drawer_instagram;
	private LinearLayout _drawer_linear3;
	private LinearLayout _drawer_telegram;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_youtube;
	private LinearLayout _drawer_linear6;
	private LinearLayout _drawer_linear7;
	private ImageView _drawer_imageview1;
	private TextView _drawer_textview1;
	private TextView _drawer_textview2;
	private ImageView _drawer_facebook_icon;
	private TextView _drawer_facebook_text;
	private ImageView _drawer_instagram_icon;
	private TextView _drawer_instagram_text;
	private ImageView _drawer_telegram_icon;
	private TextView _drawer_telegram_text;
	private ImageView _drawer_youtube_icon;
	private TextView _drawer_youtube_text;
	
	private AlertDialog.Builder dialog;
	/**
	 * Container in the layout that receives the banner view in initializeLogic.
	 */
	private LinearLayout adview;
	private AdView banner;
	/**
	 * Created and first loaded in initializeLogic, then loaded again by its listener after each
	 * dismissal. The season image handlers call show on it, so they rely on onCreate having run to
	 * the end.
	 */
	private InterstitialAd Interstitial;
	private Intent i = new Intent();
	/**
	 * Reused for every drawer link; each click overwrites the action, the data URI and the app,
	 * so nothing from an earlier click carries over.
	 */
	private Intent drawer = new Intent();
	private AdListener banner_AdListener;
	private InterstitialAdListener Interstitial_InterstitialAdListener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main_app_activity);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		
		// Must follow initialize, which finds the adview container and builds both ad listeners
		// that this method passes to the ads. In the other order the listeners would be null, and
		// adding the banner to a null container would throw NullPointerException.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		// The toolbar has to become the action bar first, because the two calls below reach it
		// through getSupportActionBar.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				onBackPressed();
			}
		});
		_drawer = findViewById(R.id._drawer);
		// Because the toolbar is passed in, the toggle drives its navigation icon: it opens or
		// closes the start drawer and animates the icon with the drawer. syncState matches the
		// icon to the drawer's current open or closed state. The two string resources serve as the
		// open and close descriptions.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(MainAppActivityActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		_toggle.syncState();
		
		// The drawer's views are looked up inside this container, so a match comes from the
		// drawer's own subtree rather than from the main content.
		LinearLayout _nav_view = findViewById(R.id._nav_view);
		vscroll2 = findViewById(R.id.vscroll2);
		linear24 = findViewById(R.id.linear24);
		one = findViewById(R.id.one);
		two = findViewById(R.id.two);
		three = findViewById(R.id.three);
		four = findViewById(R.id.four);
		five = findViewById(R.id.five);
		adview = findViewById(R.id.adview);
		linear33 = findViewById(R.id.linear33);
		linear34 = findViewById(R.id.linear34);
		imageview14 = findViewById(R.id.imageview14);
		imageview15 = findViewById(R.id.imageview15);
		linear35 = findViewById(R.id.linear35);
		linear36 = findViewById(R.id.linear36);
		imageview16 = findViewById(R.id.imageview16);
		imageview17 = findViewById(R.id.imageview17);
		linear37 = findViewById(R.id.linear37);
		linear38 = findViewById(R.id.linear38);
		imageview18 = findViewById(R.id.imageview18);
		imageview19 = findViewById(R.id.imageview19);
		linear39 = findViewById(R.id.linear39);
		linear40 = findViewById(R.id.linear40);
		imageview20 = findViewById(R.id.imageview20);
		imageview24 = findViewById(R.id.imageview24);
		linear42 = findViewById(R.id.linear42);
		linear43 = findViewById(R.id.linear43);
		imageview21 = findViewById(R.id.imageview21);
		imageview23 = findViewById(R.id.imageview23);
		_drawer_vscroll1 = _nav_view.findViewById(R.id.vscroll1);
		_drawer_linear1 = _nav_view.findViewById(R.id.linear1);
		_drawer_linear5 = _nav_view.findViewById(R.id.linear5);
		_drawer_linear8 = _nav_view.findViewById(R.id.linear8);
		_drawer_facebook = _nav_view.findViewById(R.id.facebook);
		_drawer_linear4 = _nav_view.findViewById(R.id.linear4);
		_drawer_instagram = _nav_view.findViewById(R.id.instagram);
		_drawer_linear3 = _nav_view.findViewById(R.id.linear3);
		_drawer_telegram = _nav_view.findViewById(R.id.telegram);
		_drawer_linear2 = _nav_view.findViewById(R.id.linear2);
		_drawer_youtube = _nav_view.findViewById(R.id.youtube);
		_drawer_linear6 = _nav_view.findViewById(R.id.linear6);
		_drawer_linear7 = _nav_view.findViewById(R.id.linear7);
		_drawer_imageview1 = _nav_view.findViewById(R.id.imageview1);
		_drawer_textview1 = _nav_view.findViewById(R.id.textview1);
		_drawer_textview2 = _nav_view.findViewById(R.id.textview2);
		_drawer_facebook_icon = _nav_view.findViewById(R.id.facebook_icon);
		_drawer_facebook_text = _nav_view.findViewById(R.id.facebook_text);
		_drawer_instagram_icon = _nav_view.findViewById(R.id.instagram_icon);
		_drawer_instagram_text = _nav_view.findViewById(R.id.instagram_text);
		_drawer_telegram_icon = _nav_view.findViewById(R.id.telegram_icon);
		_drawer_telegram_text = _nav_view.findViewById(R.id.telegram_text);
		_drawer_youtube_icon = _nav_view.findViewById(R.id.youtube_icon);
		_drawer_youtube_text = _nav_view.findViewById(R.id.youtube_text);
		dialog = new AlertDialog.Builder(this);
		
		// Every season image repeats this pattern with a different target class: show the
		// full-screen ad, point the shared intent at the season screen, and start it. The
		// application context only supplies the package for the component name. startActivity is
		// still called on this activity, so no new-task flag is needed.
		imageview14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Interstitial.show();
				intent.setClass(getApplicationContext(), Season1Activity.class);
				startActivity(intent);
			}
		});
		
		imageview15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Interstitial.show();
				intent.setClass(getApplicationContext(), Season2Activity.class);
				startActivity(intent);
			}
		});
		
		imageview16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Interstitial.show();
				intent.setClass(getApplicationContext(), Season2UrduActivity.class);
				startActivity(intent);
			}
		});
		
		imageview17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Interstitial.show();
				intent.setClass(getApplicationContext(), Season2HindiActivity.class);
				startActivity(intent);
			}
		});
		
		imageview18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Interstitial.show();
				intent.setClass(getApplicationContext(), Season3Activity.class);
				startActivity(intent);
			}
		});
		
		imageview19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Interstitial.show();
				intent.setClass(getApplicationContext(), Season3HindiActivity.class);
				startActivity(intent);
			}
		});
		
		imageview20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Interstitial.show();
				intent.setClass(getApplicationContext(), Season4Activity.class);
				startActivity(intent);
			}
		});
		
		imageview24.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Interstitial.show();
				intent.setClass(getApplicationContext(), Season4HindiActivity.class);
				startActivity(intent);
			}
		});
		
		imageview21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Interstitial.show();
				intent.setClass(getApplicationContext(), Season5Activity.class);
				startActivity(intent);
			}
		});
		
		imageview23.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Interstitial.show();
				intent.setClass(getApplicationContext(), Season5hindiActivity.class);
				startActivity(intent);
			}
		});
		
		// A banner load failure appears as a short toast with the library's error text. A null
		// message becomes an empty string, so the toast always gets a string.
		banner_AdListener = new AdListener() {
			@Override
			public void onError(Ad _param1, AdError _param2) {
				String _errorMessage =_param2.getErrorMessage() != null ? _param2.getErrorMessage() : "";
				SketchwareUtil.showMessage(getApplicationContext(), _errorMessage);
			}
			@Override
			public void onAdLoaded(Ad _param1) {
			}
			@Override
			public void onAdClicked(Ad _param1) {
			}
			@Override
			public void onLoggingImpression(Ad _param1) {
			}
		};
		
		// Load errors are handled the same way as for the banner. Apart from dismissal, the other
		// callbacks do nothing.
		Interstitial_InterstitialAdListener = new InterstitialAdListener() {
			@Override
			public void onError(Ad _param1, AdError _param2) {
				String _errorMessage =_param2.getErrorMessage() != null ? _param2.getErrorMessage() : "";
				SketchwareUtil.showMessage(getApplicationContext(), _errorMessage);
			}
			@Override
			public void onAdLoaded(Ad _param1) {
			}
			@Override
			public void onAdClicked(Ad _param1) {
			}
			@Override
			public void onLoggingImpression(Ad _param1) {
			}
			@Override
			public void onInterstitialDisplayed(Ad _param1) {
			}
			@Override
			public void onInterstitialDismissed(Ad _param1) {
				// Loading again as soon as the user closes the ad prepares the next one, because
				// every season click calls show on this same object.
				Interstitial.loadAd();
			}
		};
		
		// Each drawer link sets the action, the page and the target app on the shared drawer
		// intent and then starts it. The row, its icon and its text all get the same handler, so a
		// tap on any of the three opens the same page in the same app.
		_drawer_facebook.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				drawer.setAction(Intent.ACTION_VIEW);
				drawer.setData(Uri.parse("https://www.facebook.com/ExamplePage/"));
				// setPackage limits resolution to that one app, so no chooser appears and no other
				// app can take the link.
				drawer.setPackage("com.android.chrome");
				// startActivity throws ActivityNotFoundException when the app set here is not
				// installed or can't view the URI.
				startActivity(drawer);
			}
		});
		
		_drawer_instagram.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				drawer.setAction(Intent.ACTION_VIEW);
				drawer.setData(Uri.parse("https://www.instagram.com/example_user/"));
				drawer.setPackage("com.instagram.android");
				startActivity(drawer);
			}
		});
		
		_drawer_telegram.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				drawer.setAction(Intent.ACTION_VIEW);
				drawer.setData(Uri.parse("https://t.me/ExampleChannel"));
				drawer.setPackage("com.android.chrome");
				startActivity(drawer);
			}
		});
		
		_drawer_youtube.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				drawer.setAction(Intent.ACTION_VIEW);
				drawer.setData(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
				drawer.setPackage("com.google.android.youtube");
				startActivity(drawer);
			}
		});
		
		_drawer_facebook_icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				drawer.setAction(Intent.ACTION_VIEW);
				drawer.setData(Uri.parse("https://www.facebook.com/ExamplePage/"));
				drawer.setPackage("com.android.chrome");
				startActivity(drawer);
			}
		});
		
		_drawer_facebook_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				drawer.setAction(Intent.ACTION_VIEW);
				drawer.setData(Uri.parse("https://www.facebook.com/ExamplePage/"));
				drawer.setPackage("com.android.chrome");
				startActivity(drawer);
			}
		});
		
		_drawer_instagram_icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				drawer.setAction(Intent.ACTION_VIEW);
				drawer.setData(Uri.parse("https://www.instagram.com/example_user/"));
				drawer.setPackage("com.instagram.android");
				startActivity(drawer);
			}
		});
		
		_drawer_instagram_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				drawer.setAction(Intent.ACTION_VIEW);
				drawer.setData(Uri.parse("https://www.instagram.com/example_user/"));
				drawer.setPackage("com.instagram.android");
				startActivity(drawer);
			}
		});
		
		_drawer_telegram_icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				drawer.setAction(Intent.ACTION_VIEW);
				drawer.setData(Uri.parse("https://t.me/ExampleChannel"));
				drawer.setPackage("com.android.chrome");
				startActivity(drawer);
			}
		});
		
		_drawer_telegram_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				drawer.setAction(Intent.ACTION_VIEW);
				drawer.setData(Uri.parse("https://t.me/ExampleChannel"));
				drawer.setPackage("com.android.chrome");
				startActivity(drawer);
			}
		});
		
		_drawer_youtube_icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				drawer.setAction(Intent.ACTION_VIEW);
				drawer.setData(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
				drawer.setPackage("com.google.android.youtube");
				startActivity(drawer);
			}
		});
		
		_drawer_youtube_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				drawer.setAction(Intent.ACTION_VIEW);
				drawer.setData(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
				drawer.setPackage("com.google.android.youtube");
				startActivity(drawer);
			}
		});
	}
	
	private void initializeLogic() {
		// The Audience Network SDK is initialized before any ad object below is built or loaded.
		AudienceNetworkAds.initialize(this);
		
		// The banner is added to the container before loadAd, so it can draw as soon as an ad
		// arrives. BANNER_HEIGHT_50 fixes its height at 50 dp.
		banner = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		banner.setAdListener(banner_AdListener);
		adview.addView(banner);
		banner.loadAd();
		Interstitial = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
		// The listener is attached before loadAd, so an error from this first load is reported
		// through it.
		Interstitial.setAdListener(Interstitial_InterstitialAdListener);
		Interstitial.loadAd();
	}
	
	@Override
	protected void onDestroy() {
		// Releases the ads, which hold this screen.
		banner.destroy();
		Interstitial.destroy();
		super.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only forwards to the superclass, which dispatches results to any fragments. This screen
		// starts nothing for a result itself.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// An open start drawer absorbs one back press. The first press closes it, and only a later
		// press reaches the default handling, which finishes the screen.
		if(_drawer.isDrawerOpen(GravityCompat.START)) {
			_drawer.closeDrawer(GravityCompat.START);
		}
		else {
			super.onBackPressed();
		}
	}
	
	public void _extra() {
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item is added by title alone, with no id, so onOptionsItemSelected has to recognise
		// it by the same text. Returning true makes the menu show.
		menu.add("Share").setIcon(R.drawable.share).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Matching is on the title text. If "Share" is changed in one method but not the other,
		// the press falls through to the superclass.
		String title = item.getTitle().toString();
		switch(title) {
			// A toast echoes the item name. Then a plain-text send intent goes through
			// createChooser, which makes the user pick the target app on every share, even when a
			// default is set.
			case "Share" : showMessage("Share"); Intent send = new Intent(Intent.ACTION_SEND);
			send.setType("text/plain");
			send.putExtra(Intent.EXTRA_SUBJECT, "Pakistani Sim Packeges");
			send.putExtra(Intent.EXTRA_TEXT, "Pakistan's #1 TV App. Download And Enjoy           https://play.google.com/store/apps/details?id=com.tormeto.abbasitvnew");
			startActivity(Intent.createChooser(send, "Share via"));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// The coordinates are relative to the window holding the view, not the whole screen. Index
		// 0 of the array holds x.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same window-relative lookup as getLocationX; index 1 of the array holds y.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// The range includes both ends. For _min 3 and _max 7, nextInt(5) yields 0 to 4, and
		// adding 3 gives 3 to 7. If _max is below _min, the bound is zero or negative and nextInt
		// throws IllegalArgumentException. A new Random is created on each call.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list must have a choice mode set, because ListView returns null here when the mode
		// is none. The sparse array can also hold positions that were checked and then unchecked,
		// stored as false, so only true entries are copied. For example, {1:true, 3:false, 4:true}
		// gives [1.0, 4.0].
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Scales by the display density. An input of 16 on a screen with density 2.0 gives 32.0
		// pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Read from the current display metrics, so the value follows the orientation at the time
		// of the call.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Like the width, the height comes from the current display metrics and is in pixels, not
		// dp.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
