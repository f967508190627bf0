/*
 * A base activity that wraps screen content in a sliding menu with a secondary side. One side has
 * login or profile, help, logout and four footer shortcuts with count badges. The other side holds
 * text, voice and barcode search. onCreate inflates the views and wires them to listener objects
 * that receive this activity. onResume refreshes member state through UserInfoTask when the user
 * is logged in with a valid ticket, and shows the logged-out header when not logged in.
 * UserInfoTask stores its results in myAuctionInfo and myAuctionCount, which showLoggedInState and
 * updateCountBadges read. LogoutTask reports to handleLogoutResult, and voice or barcode results
 * arrive in onActivityResult.
 */
package com.ebay.kr.auction.menu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.CommonReturnValueT;
import com.ebay.kr.auction.data.GetMyAuctionInfoByMemberIDResponseT;
import com.ebay.kr.auction.data.MyFavoriteListManager;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.search.v3.SearchResultActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import app.core.common.tracking.AnalyticsTracker;
import shared.AuthSettings;
import shared.BarcodeScanClickListener;
import shared.CloseMenuClickListener;
import common.DisplayUtils;
import shared.FooterMenu;
import shared.FooterMenuClickListener;
import shared.HelpLinkClickListener;
import shared.HomeClickListener;
import shared.LeftActionClickListener;
import shared.LoginClickListener;
import shared.LoginDialogDismissListener;
import util.LoginManager;
import shared.LoginRequiredDialog;
import util.Logger;
import shared.LogoutClickListener;
import util.MemberInfoProvider;
import shared.MenuFragment;
import shared.MenuSideMenuListener;
import shared.MenuTouchListener;
import shared.OverlayClickListener;
import shared.ProfileImageClickListener;
import shared.RightActionClickListener;
import com.ebay.kr.auction.common.AuctionAppSideMenuView.SideMenuListener;
import shared.VoiceSearchClickListener;

/**
 * 슬라이딩 메뉴 (최상단)
 */
@Deprecated
public abstract class CommonMenuActivity extends SlidingFragmentActivity
{
	private String TAG = "CommonMenuActivity";

	/**
	 * Text shown in a badge once its count exceeds 999.
	 */
	private final String maxCountLabel = "999";

	// 음성 검색 인텐드 요청 ID
	public final int REQUEST_VOICE_SEARCH = 1818;

	// 바코드 스캐닝 인텐트 요청 ID
	public final int REQUEST_BARCODE_SCAN = 49374;

	/**
	 * Must be non-null when a successful logout result arrives, because handleLogoutResult reads
	 * its class and starts activities from it. onDestroy clears it.
	 */
	public Context activeContext = null;

	protected ImageView closeImage;
	protected TextView welcomeText;

	protected Button rightActionButton;
	protected Button leftActionButton;
	protected TextView gradeLabel;
	private TextView cartCountText;
	private TextView favoriteCountText;
	private TextView myAuctionCountText;

    // 슬라이딩 메뉴 - 상위
    protected RelativeLayout topLayout;
    protected RelativeLayout bottomLayout;
    protected Button homeButton;
	protected Button loginButton;
	protected LinearLayout infoLayout;
	protected ImageView profileImage;
	protected ImageView arrowImage;
	protected TextView infoText;
	protected LinearLayout menuRoot;

	// 슬라이딩 메뉴 - 하위
	protected View divider;
	public TextView linkText;
	protected View logoutButton;
	protected Button searchButton;
	protected ImageView barcodeButton;
	protected Button voiceSearchButton;

	public int pendingCount = 0;
	public int pendingTotal = 0;
	protected boolean isMenuOpen = false;

	public LoginRequiredDialog loginDialog = null;
	protected View menuContainer;
	protected View overlayView;

	/**
	 * Null until a UserInfoTask fetch succeeds. While it is null, the badges fall back to zero.
	 */
	private GetMyAuctionInfoByMemberIDResponseT myAuctionInfo = null;

	public int unusedCountA = 0;
	public int unusedCountB = 0;
	/**
	 * Written by UserInfoTask in the background and read by updateCountBadges on the main thread.
	 */
	public int myAuctionCount = 0;

	/**
	* @category Activity Start
	*/
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//Disable the SlidingMenu gesture
		getSlidingMenu().setMode(0);
		getSlidingMenu().setTouchModeAbove(2);

		setContentView(R.layout.activity_common_frame);

		//right bottom layout menu setting
		getSlidingMenu().setSecondaryMenu(R.layout.activity_common_right_menu);
		getSlidingMenu().setSecondaryShadowDrawable(R.drawable.shadowright);

		// commit() schedules the fragment transaction instead of running it at once.
		getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, new MenuFragment()).commit();

		// Get FrameLayout and View references
		menuContainer = getSlidingMenu().getMenu();
		overlayView = findViewById(R.id.main_bg);
		View overlayChild = LayoutInflater.from(this).inflate(R.layout.activity_main_div, null);
		LayoutInflater inflater = LayoutInflater.from(this);
		FrameLayout overlayContainer = (FrameLayout) overlayView;
		overlayContainer.addView(overlayChild);
		View menuChild = inflater.inflate(2130903486, null);
		FrameLayout menuFrame = (FrameLayout) menuContainer;
		menuFrame.addView(menuChild);
		// Set menu area background overlay
		overlayView.setVisibility(View.VISIBLE);
		overlayView.setOnClickListener(new OverlayClickListener(this));

		// 좌메뉴 기본설정
		menuRoot = (LinearLayout)findViewById(R.id.menu_root);

        divider = findViewById(R.id.menu_top_divider);
        linkText = (TextView)findViewById(R.id.menu_help_link);
        logoutButton =  findViewById(R.id.menu_help_logout);
        homeButton =  (Button)findViewById(R.id.menu_top_home);
        loginButton =  (Button)findViewById(R.id.menu_top_login);
        profileImage =  (ImageView)findViewById(R.id.menu_top_profile_image);
        profileImage.setOnClickListener(new ProfileImageClickListener(this));

        infoText =  (TextView)findViewById(R.id.menu_top_info);
        arrowImage =  (ImageView)findViewById(R.id.menu_top_arrow);
        infoLayout =  (LinearLayout)findViewById(R.id.menu_top_info_layout);
        
        // 닫기
        leftActionButton = (Button)findViewById(R.id.common_left_menu_topbar_left_view);
        rightActionButton = (Button)findViewById(R.id.common_left_menu_topbar_right_view);
        closeImage = (ImageView)findViewById(R.id.common_left_menu_topbar_close);
        welcomeText = (TextView)findViewById(R.id.common_left_menu_topbar_welcome_text);
        // The header starts in the same state that showLoggedOutState sets: welcome and grade
        // hidden, both action buttons shown.
        welcomeText.setText(R.string.menu_info_notice_default);
        gradeLabel = (TextView)findViewById(R.id.common_left_menu_topbar_grade_text);
        welcomeText.setVisibility(View.GONE);
		gradeLabel.setVisibility(View.GONE);
		leftActionButton.setVisibility(View.VISIBLE);
		rightActionButton.setVisibility(View.VISIBLE);

		// Created once and reused by logout whenever the user is not logged in.
		loginDialog = new LoginRequiredDialog(this);
		
		// 우메뉴 기본설정
		topLayout = (RelativeLayout)findViewById(R.id.common_right_menu_top_layout);
		bottomLayout = (RelativeLayout)findViewById(R.id.common_right_menu_bottom_layout);
		searchButton = (Button)findViewById(R.id.common_right_menu_bottom_search_button);
		voiceSearchButton = (Button)findViewById(R.id.common_right_menu_bottom_voice_search_button);
		voiceSearchButton.setOnClickListener(new VoiceSearchClickListener(this));
		barcodeButton = (ImageView)findViewById(R.id.common_right_menu_bottom_barcode_button);
		barcodeButton.setOnClickListener(new BarcodeScanClickListener(this));
		
		// 로그아웃
		logoutButton.setOnClickListener(new LogoutClickListener(this));
        linkText.setOnClickListener(new HelpLinkClickListener(this));
        
        //홈화면으로 이동
        homeButton.setOnClickListener(new HomeClickListener(this));
        
        //로그인/회원가입
		loginButton.setOnClickListener(new LoginClickListener(this));

		// ButtonAuction 탭1 ButtonAuction right
		rightActionButton.setOnClickListener(new RightActionClickListener(this));
		
		// ButtonAuction 탭1 ButtonAuction left
		getSharedPreferences("EncrypedTicketPreperence", Context.MODE_PRIVATE);
		leftActionButton.setOnClickListener(new LeftActionClickListener(this));

		closeImage.setOnClickListener(new CloseMenuClickListener(this));

		View deliveryFooterCell = findViewById(R.id.common_left_menu_delivery_layout);
		View favoriteFooterCell = findViewById(R.id.common_left_menu_favorite_layout);
		View cartFooterCell = findViewById(R.id.common_left_menu_cart_layout);
		View myAuctionFooterCell = findViewById(R.id.common_left_menu_my_auction_layout);

		// The tags record which footer item each cell is. All four cells share one
		// menuClickListener instance.
		deliveryFooterCell.setTag(FooterMenu.Item.delivery);
		favoriteFooterCell.setTag(FooterMenu.Item.interest);
		cartFooterCell.setTag(FooterMenu.Item.cart);
		myAuctionFooterCell.setTag(FooterMenu.Item.myAuction);

		// menuClickListener is set by a field initializer, so it already exists when onCreate
		// runs.
		deliveryFooterCell.setOnClickListener(menuClickListener);
		favoriteFooterCell.setOnClickListener(menuClickListener);
		cartFooterCell.setOnClickListener(menuClickListener);
		myAuctionFooterCell.setOnClickListener(menuClickListener);

		// updateCountBadges writes to these badge views, starting with the first call from
		// onResume.
		favoriteCountText = (TextView)findViewById(R.id.common_left_menu_favorite_count_text);
		cartCountText = (TextView)findViewById(R.id.common_left_menu_cart_count_text);
		myAuctionCountText = (TextView)findViewById(R.id.common_left_menu_my_auction_count_text);

		// The menu starts closed, with the content showing.
		closeSlidingMenu();
	}

	@Override
	protected void onDestroy()
	{
		activeContext = null;
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// With no result intent, neither handler runs and the call goes straight to the
		// superclass.
		if (null == data) {
			super.onActivityResult(requestCode, resultCode, data);
			return;
		}

		if (requestCode == REQUEST_VOICE_SEARCH && resultCode == RESULT_OK)
		{
			// Only the first recognition match is used as the keyword. The search opens with an
			// empty category, sort 0 and price bounds of -1. REORDER_TO_FRONT brings an existing
			// search screen forward instead of stacking a new one.
			ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			if (null != matches && 0 < matches.size()) 
			{
				Intent intent = new Intent(this, SearchResultActivity.class);
	    		intent.putExtra(MyFavoriteListManager.MyFavoriteTitle, MyFavoriteListManager.SRP);
	    		
	    		intent.putExtra("KEYWORD", matches.get(0));
	    		intent.putExtra("CATEGORY", "");
	    		intent.putExtra("CATEGORY_NAME", "전체");
	    		
	    		intent.putExtra("SORT", 0);
	    		intent.putExtra("SHIPPING", 0);
	    		intent.putExtra("MIN_PRICE", -1);
	    		intent.putExtra("MAX_PRICE", -1);
	    		intent.putExtra("ITEM_STATUS", 0);
	    		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
	    		startActivity(intent);
			}
		}
		else if (requestCode == REQUEST_BARCODE_SCAN && resultCode == RESULT_OK)
		{
			// The scanned text is read from the intent's action, not from an extra. A null action
			// throws NullPointerException at the checks below.
			String barcode = data.getAction();
			String type = data.getStringExtra("barcode_type");

			Log.d("RLSample", "BARCODE: " + barcode);
			if (barcode.indexOf("http://") == 0) {
				if (barcode.indexOf(".apk") > 0) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(barcode));
					startActivity(intent);
				} else {
					Intent intent = new Intent();
					intent.setClass(this, WebBrowserActivity.class);
					intent.putExtra("TRACK_URL", barcode);
					startActivity(intent);
				}
			} else if (barcode.startsWith("market://")) {
				Intent marketLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse(barcode));
				startActivity(marketLaunch);
			} else {
				AlertDialog.Builder alert = new AlertDialog.Builder(this).setTitle(R.string.str_barcode).setMessage(type + ": " + barcode).setNegativeButton(R.string.str_close,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								}
						).setCancelable(false);
				alert.show();
			}
		}

		// The superclass is called for every request code, after the handlers above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		
		// An open menu is closed without animation when the activity stops.
		if(getSlidingMenu().isMenuShowing())
			getSlidingMenu().showContent(false);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Logged in with a valid ticket starts a fetch, and logged in with an invalid ticket
		// leaves the header unchanged. Logged out resets the header to its default state.
		if(true == LoginManager.getInstance().isLoggedIn())
    	{
    		if(MemberInfoProvider.isTicketValid())
    		{
    			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
    			{
    				// From Honeycomb on, the task runs on the thread pool instead of queueing
    				// behind other AsyncTasks on the serial executor.
    				new UserInfoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{""});
    			}
    			else 
    			{
    				new UserInfoTask().execute(new String[]{""});
    			}
    		}
    	}
		else
		{
			showLoggedOutState();
		}

		// Badges are drawn at once from cached info, and again when the fetch completes.
		updateCountBadges();
	}

	protected SideMenuListener sideMenuListener = new MenuSideMenuListener(this);

	/**
	 * Real counts appear only while logged in with fetched info. Otherwise each badge gets zero,
	 * which hides it.
	 */
	private void updateCountBadges() {
		boolean isLoggedIn = LoginManager.getInstance().isLoggedIn();

		if (isLoggedIn && myAuctionInfo != null) {
			setBadgeCount(favoriteCountText, myAuctionInfo.CountFavoriteV3);
			setBadgeCount(cartCountText, myAuctionInfo.CountCartItem);
			setBadgeCount(myAuctionCountText, myAuctionCount);
		} else {
			setBadgeCount(cartCountText, 0);
			setBadgeCount(favoriteCountText, 0);
			setBadgeCount(myAuctionCountText, 0);
		}
	}

	/**
	 * A count of 0 or less hides the badge, and 1 to 999 shows the number. Anything above 999
	 * shows the cap label, so 1500 displays as 999.
	 */
	private void setBadgeCount(TextView badgeView, int count) {
		if (count > 0) {
			badgeView.setVisibility(View.VISIBLE);
			if (count > 999) {
				badgeView.setText(maxCountLabel);
			} else {
				badgeView.setText(String.valueOf(count));
			}
		} else {
			badgeView.setVisibility(View.GONE);
		}
	}

	protected void closeMenuView() {
		closeSlidingMenu();
	}

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
    	// Back key releases are consumed and return true. A menu key release toggles the sliding
    	// menu and sends an analytics event.
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		return true;
    	} else if (keyCode == KeyEvent.KEYCODE_MENU) {
    		if(getSlidingMenu().isMenuShowing())
    		{
    			getSlidingMenu().showContent();
    		}
    		else
    		{
    			getSlidingMenu().showMenu();
    		}
    		
    		AnalyticsTracker.getInstance().trackEvent("홈메인_GNB");
    		return true;
    	} else
    		return super.onKeyUp(keyCode, event);
    }
	
	/**
	* @category Menu Listener
	*/
	final View.OnTouchListener touchListener = new MenuTouchListener(this);
	
	private View.OnClickListener menuClickListener = new FooterMenuClickListener(this);
	

	/**
	* @category Logout API Call
	*/
	private void logout() 
	{
		// When logged in, the logout request runs on a background task with the stored logout key.
		// When logged out, the login dialog is shown, marked as opened from the menu.
		if(true == LoginManager.getInstance().isLoggedIn())
		{
			Void param[] = {};
			new LogoutTask("AuctionApp", "false", "false", AuthSettings.logoutKey).execute(param);
		}
		else
		{
			loginDialog.setFromMenu(true);
			loginDialog.setOnDismissListener(new LoginDialogDismissListener(this));
			loginDialog.show();
		}
	}

	/**
	 * A null result, such as a missing response, does nothing and shows no message.
	 */
	private void handleLogoutResult(CommonReturnValueT retT)
	{
			if(retT != null)
			{
				if (retT.Result)
				{
					showLoggedOutState();
		
					//로그아웃 문구 표시
					Toast.makeText(this, "로그아웃하였습니다.", Toast.LENGTH_SHORT).show();
		
					refreshUserInfo(false);
					DisplayUtils.resetAfterLogout(this);

					// Any screen other than the home activity starts the home activity with
					// CLEAR_TOP, while the home activity only closes the menu.
					if(activeContext.getClass() != sydaRenAuctionActivity.class)
					{
						Logger.log("메뉴", "홈으로 이동");
						Intent intent = new Intent(activeContext, sydaRenAuctionActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						activeContext.startActivity(intent);
					}
					else
					{
						Logger.log("메뉴", "홈으로 이동 안함");
						closeSlidingMenu();
					}
				}
		
				else
				{
					Toast.makeText(getApplicationContext(), R.string.logout_failed_message, Toast.LENGTH_SHORT).show();
				}
			}
	}

	/**
	 * Follows the same branches as onResume: fetch when logged in with a valid ticket, reset the
	 * header when logged out.
	 */
	public void refreshUserInfo(boolean bReq) {
		if(true == LoginManager.getInstance().isLoggedIn())
		{
			if(MemberInfoProvider.isTicketValid())
			{
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					new UserInfoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{""});
				} else {
					new UserInfoTask().execute(new String[]{""});
				}
			}
		} else {
			showLoggedOutState();
		}
	}

	private void showLoggedOutState() {
		welcomeText.setText(R.string.menu_info_notice_default);
		welcomeText.setVisibility(View.GONE);
		gradeLabel.setVisibility(View.GONE);
		leftActionButton.setVisibility(View.VISIBLE);
		rightActionButton.setVisibility(View.VISIBLE);

		updateCountBadges();
	}

	private void showLoggedInState() {
		//myAuctionInfo
		String name = myAuctionInfo.MemberName;
		String gradeName = "";
		// BuyGradeType values 0 to 6 map to grade names. Any other value leaves the name empty, so
		// the label reads ().
		switch (myAuctionInfo.BuyGradeType) {
			case 0: gradeName = "새내기"; break;
			case 1: gradeName = "브론즈"; break;
			case 2: gradeName = "실버"; break;
			case 3: gradeName = "골드"; break;
			case 4: gradeName = "사파이어"; break;
			case 5: gradeName = "다이아몬드"; break;
			case 6: gradeName = "VIP"; break;
		}

		welcomeText.setVisibility(View.VISIBLE);
		welcomeText.setText(name + " 님");
		gradeLabel.setVisibility(View.VISIBLE);
		leftActionButton.setVisibility(View.GONE);
		rightActionButton.setVisibility(View.GONE);
		gradeLabel.setText("(" + gradeName + ")");

		updateCountBadges();
	}

	/**
	* @category API Calling
	*/
	public class UserInfoTask extends AsyncTask 
	{
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Object doInBackground(Object... params) 
		{
            // The String[] cast holds because callers pass a String[] to execute, which becomes
            // the params array.
            return fetchUserInfo((String[]) params);
		}

		@Override
		protected void onPostExecute(Object result) 
		{
            showResult((String) result);
		}

		/**
		 * When true, the myAuctionCount update is skipped and a successful fetch opens the order
		 * list page.
		 */
		private boolean openOrders = false;
		
		public UserInfoTask() {
			
		}
		
		public UserInfoTask(boolean openOrders) 
		{
			this.openOrders = openOrders;			
		}

		protected String fetchUserInfo(String... params)
		{
			// Both provider calls run off the main thread. A non-empty count string goes to
			// Integer.parseInt, which throws NumberFormatException on non-numeric text.
			GetMyAuctionInfoByMemberIDResponseT retT = MemberInfoProvider.getInstance(getApplicationContext()).getMyAuctionInfo();
			if(!openOrders)
			{
				String myauctionCount = MemberInfoProvider.getInstance(getApplicationContext()).getMyAuctionCount();
				if (null != myauctionCount && !myauctionCount.equals(""))
				{
					myAuctionCount = Integer.parseInt(myauctionCount);
				}
				else
				{
					myAuctionCount = 0;
				}
			}
			
			// A null response returns the fixed "Network Error" text that showResult compares
			// against exactly, and myAuctionInfo keeps its earlier value.
			if(retT == null)
			{
				return "Network Error";
			}

			myAuctionInfo = retT;
			// Success is signalled to showResult by returning an empty string.
			LoginManager.getInstance().setMemberId(retT.MemberID);
			return "";
		}

		protected void showResult(String result)
		{
			super.onPostExecute(result);
			// On a network error only a toast appears; the header and badges stay as they were.
			if (result.equals("Network Error")) 
			{
				Toast.makeText(CommonMenuActivity.this, "(6-23) 인터넷 연결 상태를 확인해주세요", Toast.LENGTH_SHORT).show();
				return;
			}

			showLoggedInState();

			if(openOrders)
			{
				//주문배송
				if(LoginManager.getInstance().isLoggedIn() == true && myAuctionInfo != null)
				{
					Intent intent = new Intent();
					intent = new Intent(CommonMenuActivity.this, WebBrowserActivity.class);
					intent.putExtra("TRACK_URL", UrlDefined.myAuctionWebMyOrderList());
					intent.putExtra("USE_AUCTION_COOKIE", "true");
					intent.putExtra("headerTitle", "주문배송");
					startActivity(intent);
				}
			}
		}
	}

	/**
	* @category API Calling
	*/
	private class LogoutTask extends AsyncTask
	{
		String appName;
		String flagAuto;
		String flagSecure;
		String logoutKey;

        @Override
        protected Object doInBackground(Object[] objects) {
            // The Void[] cast holds because logout calls execute with a Void[].
            return requestLogout((Void[]) objects);
        }

        public LogoutTask(String appName, String flagAuto, String flagSecure, String logoutKey) 
		{
			this.appName = appName;
			this.flagAuto = flagAuto;
			this.flagSecure = flagSecure;
			this.logoutKey = logoutKey;
		}
		
		protected CommonReturnValueT requestLogout(Void... params)
		{
			// The result, which may be null, is passed to handleLogoutResult through onPostExecute
			// on the main thread.
			return MemberInfoProvider.getInstance(getApplicationContext()).logout(appName, flagAuto , flagSecure, logoutKey);
		}

		@Override
		protected void onPostExecute(Object result)
		{
			handleLogoutResult((CommonReturnValueT) result);
		}
	}

	private void closeSlidingMenu(){
		// Shows the content, closing whichever menu is open.
		getSlidingMenu().showContent();
	}

	/**
	 * Gives the log-out button's listener class access to the private log-out, as the other old
	 * screens' static helpers do.
	 */
	public static void callLogout(CommonMenuActivity object) {
		object.logout();
	}
}
