/*
 * Runs the app's home screen. onCreate inflates the layout, initialize binds the views and stores
 * every listener in a field, and initializeLogic then either closes the task when a VPN is up or
 * creates the banner and interstitial ads and asks Firebase for the instance ID. Image tiles start
 * other screens through one shared intent field, and most of them show the interstitial first; the
 * interstitial reloads itself when dismissed. Drawer rows open fixed web addresses with view
 * intents, several of them limited to one app package. Pressing back asks before exiting, and the
 * toolbar menu offers a plain-text share.
 */
package com.tormeto.abbasitvnew;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class HomeNewActivity extends AppCompatActivity {
	
	/**
	 * Shared by every home tile. Each tile click calls setClass before startActivity, so the
	 * screen started is the one named in that click.
	 */
	private Intent intent = new Intent();
	
	private AdListener banner_AdListener;
	private AdView banner;
	private InterstitialAdListener Interstitial_InterstitialAdListener;
	/**
	 * Null until initializeLogic creates it on the non-VPN path. Tile clicks and the dismissal
	 * listener both call it.
	 */
	private InterstitialAd Interstitial;
	/**
	 * Assigned in initialize and handed to the instance-ID task in initializeLogic, so initialize
	 * must run first or a null listener would be registered.
	 */
	private OnCompleteListener fcm_msg_onCompleteListener;
	private RequestNetwork.RequestListener _net_request_listener;
	/**
	 * Shared by the facebook, instagram, telegram and youtube rows, their icons and their texts.
	 */
	private Intent drawer = new Intent();
	private Intent i = new Intent();
	/**
	 * Privacy and whatsapp each have their own intent and never set a package, so any app that
	 * handles the link can open it and no package left on the shared drawer intent carries over.
	 */
	private Intent privacy = new Intent();
	private Intent whatsapp = new Intent();
	
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	private AppBarLayout _app_bar;
	private DrawerLayout _drawer;
	private ScrollView vscroll2;
	private LinearLayout linear24;
	private LinearLayout one;
	private LinearLayout two;
	private LinearLayout three;
	private LinearLayout four;
	private LinearLayout linear45;
	private LinearLayout adview;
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
	private LinearLayout linear44;
	private TextView fcm;
	private LinearLayout linear40;
	private ImageView imageview20;
	private ImageView imageview21;
	private ImageView imageview22;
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
	private LinearLayout _drawer_linear9;
	private LinearLayout _drawer_privacy;
	private LinearLayout _drawer_linear10;
	private LinearLayout _drawer_whatsapp;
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
	private ImageView _drawer_imageview2;
	private TextView _drawer_textview3;
	private ImageView _drawer_imageview3;
	private TextView _drawer_textview4;
	
	/**
	 * One builder serves every back press. Each press sets the message and all three buttons again
	 * before create, so the new listeners replace the earlier ones.
	 */
	private AlertDialog.Builder dialog;
	private RequestNetwork net;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, because its findViewById calls search this
		// content view.
		setContentView(R.layout.home_new);
		initialize(_savedInstanceState);
		// Firebase is set up before initializeLogic, which requests the instance ID through it.
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		// getSupportActionBar returns this toolbar's bar only after setSupportActionBar, so the
		// two display calls below depend on this line.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeNewActivity.this.onBackPressed();
			}
		});
		
		_drawer = findViewById(R.id._drawer);
		// Both accessibility descriptions, for opening and for closing, use the app name.
		// syncState sets the toolbar icon to match the drawer's current open or closed state.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(HomeNewActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		_toggle.syncState();
		
		// Drawer children are looked up through _nav_view, so their ids resolve only inside the
		// drawer panel and not in the main content.
		LinearLayout _nav_view = findViewById(R.id._nav_view);
		vscroll2 = findViewById(R.id.vscroll2);
		linear24 = findViewById(R.id.linear24);
		one = findViewById(R.id.one);
		two = findViewById(R.id.two);
		three = findViewById(R.id.three);
		four = findViewById(R.id.four);
		linear45 = findViewById(R.id.linear45);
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
		linear44 = findViewById(R.id.linear44);
		fcm = findViewById(R.id.fcm);
		linear40 = findViewById(R.id.linear40);
		imageview20 = findViewById(R.id.imageview20);
		imageview21 = findViewById(R.id.imageview21);
		imageview22 = findViewById(R.id.imageview22);
		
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
		_drawer_linear9 = _nav_view.findViewById(R.id.linear9);
		_drawer_privacy = _nav_view.findViewById(R.id.privacy);
		_drawer_linear10 = _nav_view.findViewById(R.id.linear10);
		_drawer_whatsapp = _nav_view.findViewById(R.id.whatsapp);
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
		_drawer_imageview2 = _nav_view.findViewById(R.id.imageview2);
		_drawer_textview3 = _nav_view.findViewById(R.id.textview3);
		_drawer_imageview3 = _nav_view.findViewById(R.id.imageview3);
		_drawer_textview4 = _nav_view.findViewById(R.id.textview4);
		dialog = new AlertDialog.Builder(this);
		net = new RequestNetwork(this);
		
		// The first two tiles start their screens without an interstitial; every later tile shows
		// it first.
		imageview14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), MainAppActivityActivity.class);
				startActivity(intent);
			}
		});
		
		imageview15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), UsmanActivity.class);
				startActivity(intent);
			}
		});
		
		imageview16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The ad and the next screen are started in the same click. The ad is not reloaded
				// here; reloading waits for the dismissal callback.
				Interstitial.show();
				intent.setClass(getApplicationContext(), YaminPromiseActivity.class);
				startActivity(intent);
			}
		});
		
		imageview17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Interstitial.show();
				intent.setClass(getApplicationContext(), KosemSultanActivity.class);
				startActivity(intent);
			}
		});
		
		imageview18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Interstitial.show();
				intent.setClass(getApplicationContext(), MehmaticKutulActivity.class);
				startActivity(intent);
			}
		});
		
		imageview19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Interstitial.show();
				intent.setClass(getApplicationContext(), SultanAbdulHameedActivity.class);
				startActivity(intent);
			}
		});
		
		imageview20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Interstitial.show();
				intent.setClass(getApplicationContext(), YunusEmerActivity.class);
				startActivity(intent);
			}
		});
		
		imageview21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Interstitial.show();
				intent.setClass(getApplicationContext(), TakhatOrBaghawatActivity.class);
				startActivity(intent);
			}
		});
		
		imageview22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Interstitial.show();
				intent.setClass(getApplicationContext(), MoreActivity.class);
				startActivity(intent);
			}
		});
		
		// Only errors do anything: the SDK's message is shown as a toast, and the other callbacks
		// are empty.
		banner_AdListener = new AdListener() {
			@Override
			public void onError(Ad ad, AdError e) {
				// A null error message becomes an empty string, so showMessage always receives a
				// String.
				String _errMsg = e.getErrorMessage() != null ? e.getErrorMessage() : "";
				SketchwareUtil.showMessage(getApplicationContext(), _errMsg);
			}
			
			@Override
			public void onAdLoaded(Ad ad) {
			
			}
			
			@Override
			public void onAdClicked(Ad ad) {
			
			}
			
			@Override
			public void onLoggingImpression(Ad ad) {
			
			}
		};
		
		Interstitial_InterstitialAdListener = new InterstitialAdListener() {
			@Override
			public void onError(Ad ad, AdError e) {
				// Interstitial load errors are not shown to the user, unlike banner errors.
			}
			
			@Override
			public void onAdLoaded(Ad ad) {
			
			}
			
			@Override
			public void onAdClicked(Ad ad) {
			
			}
			
			@Override
			public void onLoggingImpression(Ad ad) {
			
			}
			
			@Override
			public void onInterstitialDisplayed(Ad ad) {
			
			}
			
			@Override
			public void onInterstitialDismissed(Ad ad) {
				// Starts a new load after each dismissal, so a later tile click has a fresh ad to
				// show.
				Interstitial.loadAd();
			}
		};
		
		// On success the token is written into the fcm text view. On failure the exception message
		// is shown as a toast instead.
		fcm_msg_onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(Task<InstanceIdResult> task) {
				final boolean _success = task.isSuccessful();
				// getResult() throws on a failed task, so read the token only on success
				final String _token = _success ? task.getResult().getToken() : "";
				// A task can have no exception; in that case the toast text is empty.
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				if (_success) {
					fcm.setText(_token);
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), _errorMessage);
				}
			}
		};
		
		_net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
			
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			
			}
		};
		
		_drawer_facebook.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// All social links reuse the drawer intent. Each click overwrites its action, data
				// and package before starting it, so the URI and app launched are always the ones
				// set in this click.
				drawer.setAction(Intent.ACTION_VIEW);
				drawer.setData(Uri.parse("https://www.facebook.com/ExamplePage/"));
				// With a package set, only that app may handle the intent. If it is not installed,
				// startActivity throws ActivityNotFoundException.
				drawer.setPackage("com.android.chrome");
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
		
		_drawer_privacy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// This intent has no package, so the system's default handler for the link opens
				// the page, or a chooser appears if there is none.
				privacy.setAction(Intent.ACTION_VIEW);
				privacy.setData(Uri.parse("https://app-site.example/p/privacy.html?m=1"));
				startActivity(privacy);
			}
		});
		
		_drawer_whatsapp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				whatsapp.setAction(Intent.ACTION_VIEW);
				whatsapp.setData(Uri.parse("https://links.example/whatsapp"));
				startActivity(whatsapp);
			}
		});
		
		// The icon and text inside each social row carry the same handler as the row itself, so a
		// tap on any of the three opens the same page.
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
		// The VPN check runs before any ad or Firebase work. When it is true, finishAffinity
		// closes this activity and those below it in the task, and banner and Interstitial stay
		// null.
		if (_vpn()) {
			finishAffinity();
		} else {
			AudienceNetworkAds.initialize(this);
			// Creates a 50dp-high banner for the given placement id. The listener is attached
			// before loading so that load errors reach the toast.
			banner = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
			banner.setAdListener(banner_AdListener);
			// The banner goes into the adview container before loadAd, so it appears there once it
			// has loaded.
			adview.addView(banner);
			banner.loadAd();
			Interstitial = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
			Interstitial.setAdListener(Interstitial_InterstitialAdListener);
			Interstitial.loadAd();
			// Asynchronous: the token is filled in later, when the task completes and the stored
			// listener runs.
			FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(fcm_msg_onCompleteListener);
		}
	}
	
	@Override
	protected void onDestroy() {
		// Releases the ads, which hold this screen. On the VPN path they were never created.
		if (banner != null) {
			banner.destroy();
		}
		// Each ad is checked on its own because both stay null on the VPN path.
		if (Interstitial != null) {
			Interstitial.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// No request codes are handled here; results pass straight to the superclass.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		dialog.setMessage("Are You Sure You Want To Exit ... ?");
		dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				// Closes this activity and the ones below it in the same task, not just this
				// screen.
				finishAffinity();
			}
		});
		// Cancel has no action of its own; the dialog closes itself when the button is pressed.
		dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
			
			}
		});
		// Opens this app's Play Store listing in the store app with the i intent, which no tile
		// gives a class.
		dialog.setNeutralButton("Rate Us", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				i.setAction(Intent.ACTION_VIEW);
				i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.tormeto.abbasitvnew"));
				i.setPackage("com.android.vending");
				startActivity(i);
			}
		});
		dialog.create().show();
	}
	
	public void _extra() {
	
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		
		
		// The title "Share" is also the key onOptionsItemSelected switches on, so renaming it here
		// needs the same change there.
		menu.add("Share").setIcon(R.drawable.share).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Items are matched by title text rather than by id.
		String itemName = item.getTitle().toString();
		switch (itemName) {
			case "Share":
			showMessage("Share");
			// This local intent hides the intent field, so sharing never changes the tile intent.
			// The chooser lets the user pick an app each time.
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "Pakistani Sim Packeges");
			intent.putExtra(Intent.EXTRA_TEXT, "Pakistan's #1 TV App. Download And Enjoy           https://play.google.com/store/apps/details?id=com.tormeto.abbasitvnew");
			startActivity(Intent.createChooser(intent, "Share via"));
			break;
			default:
			// Titles other than "Share" fall through to the superclass handling.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
	
	/**
	 * Returns true only when the connectivity service exists and reports a VPN network that is
	 * connected or connecting. A missing service or missing VPN info gives false.
	 */
	public boolean _vpn() {
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE); 
			if (connectivity != null) { 
			NetworkInfo info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_VPN); 
			if (info != null && info.isConnectedOrConnecting()) {
				return true;
			} else {
				return false;
			} 
		} else {
			return false;
		} 
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not hold on to this activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array as [x, y] relative to the window, not the screen.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive. For min 3 and max 7, nextInt(5) gives 0 to 4, and adding 3
		// gives 3 to 7. If max is below min the bound is not positive, and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can also hold positions whose flag is false, so only true entries are
		// kept. For entries {1: true, 4: false, 6: true} the result is [1.0, 6.0].
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent units to pixels for this display. For example, 16 at
		// density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reflects the current orientation, so width and height swap when the device rotates.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
