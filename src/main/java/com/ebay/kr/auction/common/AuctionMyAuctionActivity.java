/*
 * Shows the signed-in member's account page: profile and grade, coupon and balance counts, up to
 * two in-progress purchases, and a membership panel. onCreate binds every view and starts in the
 * logged-out state. onStart calls refreshData, which loads member data on a worker thread, stores
 * it in memberInfo on the main thread, and routes through onEvent into refreshMemberInfo(true).
 * When the member ID is non-empty, that step starts an ItemListTask, whose result replaces myItems
 * and is drawn by updateItemList. Membership data arrives separately through the event bus in
 * ApiFinishLoad, filtered by requestId and received only between onResume and onPause.
 */
package com.ebay.kr.auction.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.MyShoppingItemListT;
import com.ebay.kr.data.constants.AuctionEventType;
import com.ebay.kr.data.entity.APIResponseT;
import com.ebay.kr.data.entity.smileservice.SmileClubMemberInfoExtM;
import com.ebay.kr.data.enumerations.smileservice.SmileClubMemberStatus;

import java.text.DecimalFormat;
import java.util.ArrayList;

import common.EventBusManager;
import o.EventMessage;
import common.ImageLoader;
import common.ImageOptions;
import common.TrackingManager;
import util.LoginManager;
import common.DisplayUtils;
import util.Logger;
import util.MemberInfoProvider;
import o.NetworkReceiver;
import o.OnAutoOrderClick;
import o.OnBadgeClick;
import o.OnBuyInfoClick;
import o.OnCouponLayoutClick;
import o.OnEventClick;
import o.OnFirstItemClick;
import o.OnFirstItemLayoutClick;
import o.OnFirstItemsLayoutClick;
import o.OnGradeClick;
import o.OnHeaderClick;
import o.OnHelpClick;
import o.OnMemberButtonClick;
import o.OnMemberSecondButtonClick;
import o.OnMoreItemsClick;
import o.OnNameClick;
import o.OnNonMemberButtonClick;
import o.OnNoticeClick;
import o.OnPopupDismiss;
import o.OnProfileImageClick;
import o.OnQnaClick;
import o.OnQnaListClick;
import o.OnRecentClick;
import o.OnRetryClick;
import o.OnReviewClick;
import o.OnSecondItemLayoutClick;
import o.OnSellInfoClick;
import o.OnSettingIconClick;
import o.OnSettingsClick;
import o.OnSmileCashClick;
import o.OnSmileClubDescClick;
import o.OnSmileClubInfoClick;
import o.OnSmileClubInfoLayoutClick;
import o.OnSmilePointClick;
import o.OnWelcomeGiftClick;
import o.OnWishClick;
import o.ScrollListView;
import o.ScrollStateListener;
import org.greenrobot.eventbus.Subscribe;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.GetMyAuctionInfoByMemberIDResponseT;

/**
 * Extends the base activity, which supplies findHeaderView, EXTRA_ANIM_TYPE and the browser and
 * menu activities started from here.
 */
public class AuctionMyAuctionActivity extends AuctionBaseActivity
{
	/**
	 * Replaced as a whole by a finished ItemListTask on the main thread. updateItemList reads only
	 * the first two entries, plus the size to decide on the more link.
	 */
	private ArrayList<MyShoppingItemListT> myItems = new ArrayList<MyShoppingItemListT>();

	// 유료쿠폰/캐시,포인트 영역
	private TextView couponText;
	private TextView smileCashText;
	private TextView smilePointText;

	// 뱃지
	private TextView badgeCountText;

	private ImageView qnaNewReplyIcon;

	// 구매진행중
	private LinearLayout buyInProgressLayout;
	private LinearLayout firstItemLayout;
	private LinearLayout secondItemLayout;

	// 주요데이터
	private String memberId;
	/**
	 * Set once in onCreate. ApiFinishLoad compares its decimal string with each message's
	 * requestId and ignores any message that does not match. It is also handed to the network
	 * receiver when that is registered.
	 */
	public int requestId;
	private View loadingView;
	private View retryView;
	private LinearLayout emptyStateLayout;
	private LinearLayout contentLayout;

	// Network receiver
	private NetworkReceiver networkReceiver;

	// Activity context 
	private Context activityContext;
	
	// image loader
	private ImageOptions imageOptions;

	// member data of the signed-in member, loaded by refreshData
	public GetMyAuctionInfoByMemberIDResponseT memberInfo;
	/**
	 * refreshMemberInfo clears and hides the badge text when this is zero or negative, and shows
	 * its decimal value otherwise.
	 */
	private int badgeCount;
	/**
	 * showPopup configures and shows this dialog directly, so it must be assigned before that
	 * method runs.
	 */
	private android.app.Dialog popup;
	
	/**
	 * Groups thousands with commas and always prints at least one digit, e.g. 1234567 formats as
	 * "1,234,567" and 0 as "0".
	 */
	private final DecimalFormat priceFormat = new DecimalFormat("#,###,##0");
	
	private final int gradeIconIds[] = new int[] {
			2131558817, 
			2131558818, 
			2131558819, 
			2131558821, 
			2131558822, 
			2131558823, };

	// Smile club 관련
	private TextView smileClubDescText;
	private LinearLayout smileClubInfoLayout;
	private View smileClubInfoDivider;
	
	private ImageView profileImage;
	private TextView nameText;
	private TextView gradeText;
	
	private RelativeLayout nonMemberLayout;
	private RelativeLayout memberInfoLayout;
	private RelativeLayout memberProfileLayout;
	private TextView nonMemberTitleText;
	private TextView nonMemberSubTitleText;
	private TextView memberTitleText;
    private TextView memberSubTitleText;
    private Button nonMemberButton;
    private Button memberButton;
    private Button memberSecondButton;
    private ImageView settingIcon;
    
    private Button welcomeGiftButton;
    private Button autoOrderButton;

    private ImageView benefitBackground;
    
	/**
	 * matchStatusLabel checks these in array order and returns the first one contained in a
	 * status, so when a status contains two labels, the order decides which one wins.
	 */
	private String[] statusLabels = new String[] { "입금확인중", "상품준비중", "취소대기중", "배송완료", "구매결정보류" };

	private ScrollListView listView;
	/**
	 * Built at field initialisation with this activity and attached to listView in initViews.
	 */
	private ScrollListView.OnScrollListener scrollListener = new ScrollStateListener(this);

	// Static accessors
	public static View getLoadingView(AuctionMyAuctionActivity activity)
	{
		return activity.loadingView;
	}

	public static Context getActivityContext(AuctionMyAuctionActivity activity)
	{
		return activity.activityContext;
	}

	/**
	 * These static helpers let listener classes reach the private browser launchers and views,
	 * passing the URL and title through unchanged.
	 */
	public static void openNoTitleBrowser(AuctionMyAuctionActivity activity, String url)
	{
		activity.startNoTitleBrowser(url);
	}

	public static void openBrowserWithTitle(AuctionMyAuctionActivity activity, String url, String title)
	{
		activity.startBrowserWithTitle(url, title);
	}

	public static ScrollListView getListView(AuctionMyAuctionActivity activity)
	{
		return activity.listView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before findHeaderView and initViews, because both look up views
		// inside it.
		this.setContentView(2130903118);
		findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");
		findHeaderView().setTitle("마이옥션");
		findHeaderView().findViewById(R.id.appHeaderCartBtn).setVisibility(View.GONE);

		requestId = DisplayUtils.generateRequestId(AuctionEventType.EVENTBUS_INDEX);

		// Must be assigned before initViews, because updateSmileClubText reads activityContext to
		// choose its mode.
		activityContext = this;

		imageOptions = new ImageOptions.Builder().cacheInMemory(true).cacheOnDisk(false).build();

		initViews();
		
		// Clears memberId and hides the three balance texts until the load started in onStart
		// completes.
		refreshMemberInfo(false);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// Runs on every start, so returning to the screen reloads member data and, through it, the
		// item list.
		this.refreshData();
		TrackingManager.getInstance().trackPage("/page/myauction");
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		try
		{
			// Registering here and unregistering in onPause means bus messages, including
			// ApiFinishLoad, are handled only while the activity is in the foreground. A failed
			// registration is printed and otherwise ignored.
			EventBusManager.getInstance().register(this);
		}
		catch (Exception err)
		{
			err.printStackTrace();
		}
		
		try
		{
			// Created at most once per instance: it survives pause and resume and is released only
			// in onDestroy.
			if (networkReceiver == null)
			{
				networkReceiver = new NetworkReceiver(this);
				networkReceiver.register(requestId);
			}
		}
		catch (Exception err)
		{
			err.printStackTrace();
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		try
		{
			EventBusManager.getInstance().unregister(this);
		}
		catch (Exception err)
		{
			err.printStackTrace();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		if (networkReceiver != null)
		{
			try
			{
				unregisterReceiver(networkReceiver);
			}
			catch (Exception err)
			{
				err.printStackTrace();
			}
			// Cleared after unregistering so a second onDestroy pass does not try to unregister
			// the same receiver again.
			networkReceiver = null;
		}
	}

	/**
	 * Only the completion event type refreshes the view, and always as logged in. Null events and
	 * events with a null type are ignored. refreshData calls this directly on the main thread once
	 * memberInfo is set.
	 */
	public void onEvent(AuctionEvent event)
	{
		if (event != null && event.EventType != null)
		{
			if ("MY_AUCTION_INFO_UPDATE_COMPLETE".equals(event.EventType))
			{
				refreshMemberInfo(true);
			}
		}
	}

	/**
	 * One of the two handled ids opens the service menu with a push-right animation and the extra
	 * marking the launch as coming from another app. The other id is matched only to do nothing.
	 */
	protected void onViewClick(View view)
	{
		if (view.getId() == 2131558689)
		{
			// no action for this view
		}
		else if (view.getId() == 2131558688)
		{
			Intent intent = new Intent(AuctionMyAuctionActivity.this, AuctionServiceMenuActivity.class);
			intent.putExtra("bFromAnotherApp", true);

			intent.putExtra(EXTRA_ANIM_TYPE, "ANIM_TYPE_PUSH_RIGHT");
			startActivity(intent);
		}
	}
	
	/**
	 * Must run after setContentView. It hides every data-driven section (empty state, in-progress
	 * block, badge, reply icon, both item rows and the loading view) so nothing stale shows before
	 * data arrives. Each click listener gets this activity so it can call back into it.
	 */
	private void initViews()
	{
		listView = (ScrollListView) findViewById(2131558731);
		listView.setOnScrollListener(scrollListener);
		couponText = (TextView) findViewById(2131558755);
		smileCashText = (TextView) findViewById(2131558759);
		smilePointText = (TextView) findViewById(2131558757);
		couponLayout = (LinearLayout) findViewById(2131558753);
		smileCashLayout = (LinearLayout) findViewById(2131558758);
		smilePointLayout = (LinearLayout) findViewById(2131558756);

		smileClubDescText = (TextView) findViewById(2131558784);
		smileClubInfoLayout = (LinearLayout) findViewById(2131558788);
		smileClubInfoDivider = findViewById(2131558789);

		emptyStateLayout = (LinearLayout) findViewById(2131558816);
		emptyStateLayout.setVisibility(View.GONE);
		contentLayout = (LinearLayout) findViewById(2131558826);
		contentLayout.setVisibility(View.VISIBLE);
		
		buyInProgressLayout = (LinearLayout) findViewById(2131558820);
		buyInProgressLayout.setVisibility(View.GONE);
		
		badgeCountText = (TextView) findViewById(2131558763);
		badgeCountText.setText("");
		badgeCountText.setVisibility(View.GONE);
		
		qnaNewReplyIcon = (ImageView) findViewById(2131558798);
		qnaNewReplyIcon.setVisibility(View.GONE);

		firstItemLayout = (LinearLayout) findViewById(2131558769);
		secondItemLayout = (LinearLayout) findViewById(2131558773);
		firstItemLayout.setVisibility(View.GONE);
		secondItemLayout.setVisibility(View.GONE);
		
		loadingView = findViewById(2131558442);
		loadingView.setVisibility(View.GONE);
		
		retryView = findViewById(2131558443);
	
		// 스마일클럽 관련
		updateSmileClubText();

		findViewById(2131558736).setOnClickListener(new OnHeaderClick(this));
		findViewById(2131558760).setOnClickListener(new OnBadgeClick(this));
		findViewById(2131558765).setOnClickListener(new OnQnaClick(this));
		findViewById(2131558780).setOnClickListener(new OnFirstItemClick(this));
		// This view is hidden and gets no listener.
		findViewById(2131558786).setVisibility(View.GONE);
		findViewById(2131558783).setOnClickListener(new OnSmileClubInfoClick(this));
		findViewById(2131558787).setOnClickListener(new OnSmileClubDescClick(this));
		smileClubInfoLayout.setOnClickListener(new OnSmileClubInfoLayoutClick(this));
		findViewById(2131558790).setOnClickListener(new OnBuyInfoClick(this));
		findViewById(2131558791).setOnClickListener(new OnSellInfoClick(this));
		findViewById(2131558792).setOnClickListener(new OnWishClick(this));
		findViewById(2131558793).setOnClickListener(new OnRecentClick(this));
		findViewById(2131558795).setOnClickListener(new OnReviewClick(this));
		findViewById(2131558800).setOnClickListener(new OnQnaListClick(this));
		findViewById(2131558804).setOnClickListener(new OnEventClick(this));
		findViewById(2131558808).setOnClickListener(new OnNoticeClick(this));

		findViewById(2131558812).setOnClickListener(new OnHelpClick(this));
		findViewById(2131558827).setOnClickListener(new OnSettingsClick(this));

		profileImage = (ImageView)findViewById(2131558733);
		nameText = (TextView)findViewById(2131558734);
		gradeText = (TextView)findViewById(2131558735);
		memberProfileLayout = (RelativeLayout)findViewById(2131558732);
		
		nonMemberLayout = (RelativeLayout)findViewById(2131558738);
		nonMemberTitleText = (TextView)findViewById(2131558739);
		nonMemberSubTitleText = (TextView)findViewById(2131558740);
		nonMemberButton = (Button)findViewById(2131558741);
		
		memberInfoLayout = (RelativeLayout)findViewById(2131558743);
		memberTitleText = (TextView)findViewById(2131558745);
		memberSubTitleText = (TextView)findViewById(2131558746);
		memberButton = (Button)findViewById(2131558747);
		memberSecondButton = (Button)findViewById(2131558748);
		
		settingIcon = (ImageView)findViewById(2131558751);
		
		welcomeGiftButton = (Button)findViewById(2131558749);
		autoOrderButton = (Button)findViewById(2131558750);
		
		benefitBackground = (ImageView)findViewById(2131558744);
		
		retryView.setOnClickListener(new OnRetryClick(this));

	}

	/**
	 * In coupon mode the description gets one wording and the info layout and its divider are
	 * hidden. Otherwise it gets the other wording and both are shown. It is public, so it can be
	 * called again to reapply the current mode.
	 */
	public void updateSmileClubText() {
		if (DisplayUtils.isCouponMode(activityContext)) {
			smileClubDescText.setText("쿠폰 / 포인트 / 캐시");
			smileClubInfoLayout.setVisibility(View.GONE);
			smileClubInfoDivider.setVisibility(View.GONE);
		} else {
			smileClubDescText.setText("쿠폰 / 스마일페이 / 제휴포인트");
			smileClubInfoLayout.setVisibility(View.VISIBLE);
			smileClubInfoDivider.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Each call makes the dialog cancelable and replaces its dismiss listener before showing it.
	 */
	public void showPopup()
	{
		popup.setCancelable(true);
		popup.setOnDismissListener(new OnPopupDismiss(this));
		popup.show();
	}
	/**
	 * Bound in initViews. They receive click listeners only in the logged-in branch of
	 * refreshMemberInfo when memberInfo is present.
	 */
	private LinearLayout couponLayout;
	private LinearLayout smileCashLayout;
	private LinearLayout smilePointLayout;
	
	/**
	 * memberId is reset on every call, so the item fetch starts only when the current memberInfo
	 * has a non-empty MemberID. With false, only the three balance texts are hidden and everything
	 * else is left as it was. With true and a null memberInfo (refreshData passes null when not
	 * logged in), the balances, badge and reply icon are hidden and no fetch runs.
	 */
	protected void refreshMemberInfo(boolean bLoggedIn)
	{	
		memberId = "";

		if (bLoggedIn)
		{
			if (memberInfo != null)
			{
				memberProfileLayout.setVisibility(View.VISIBLE);
				memberId = memberInfo.MemberID;
				couponText.setVisibility(View.VISIBLE);
				smileCashText.setVisibility(View.VISIBLE);
				smilePointText.setVisibility(View.VISIBLE);
				
				profileImage.setVisibility(View.VISIBLE);
				profileImage.setImageResource(DisplayUtils.getGradeIcon(memberInfo.BuyGradeType));
				profileImage.setOnClickListener(new OnProfileImageClick(this));
				
				nameText.setText(memberInfo.MemberName);
				nameText.setTypeface(nameText.getTypeface(), Typeface.BOLD);
				nameText.setOnClickListener(new OnNameClick(this));
				
				// The plain name set above stays only when the name is empty. Otherwise the name
				// plus a space and the suffix is capped at 8 characters and underlined. For
				// example, "abcdef" gives 8 characters and is kept, while "abcdefgh" gives 10 and
				// becomes "abcdefgh... " plus the suffix.
				if(!TextUtils.isEmpty(memberInfo.MemberName)) {
					String buf = memberInfo.MemberName + " 님";
					
					if(buf.length() > 8) {
						buf = buf.substring(0, 8) + "... " + "님";
					}
					
					SpannableString text = new SpannableString(buf);
					text.setSpan(new UnderlineSpan(),0, buf.length(), 0);
					nameText.setText(text);
				}
												
				// Grade 0 maps to FRIEND, grades 1 to 5 to VIP and grade 6 to VVIP, each with its
				// own color. Any other value gives an empty name and white, and the spans below
				// then cover nothing.
				String gradeNmae ="";
				int color = Color.WHITE;
				switch(memberInfo.BuyGradeType){
					case 0:  gradeNmae = "FRIEND";
							 color = Color.parseColor("#5bbbb5");
							break;
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:  gradeNmae = "VIP";
					 		 color = Color.parseColor("#dfad47");
							break;
					case 6:  gradeNmae = "VVIP"; 
					 		 color = Color.parseColor("#b5302b");
							 break;
					default	: gradeNmae = "";
				}
				
				String buf = "님은 " + gradeNmae + "입니다";					
				Spannable spannable = new SpannableString(buf);
				// The grade word follows a three-character prefix, so for VIP indexOf returns 3
				// and the color and bold spans cover characters 3 to 6.
				int indexOf = buf.indexOf(gradeNmae);
				int length = gradeNmae.length();
				
				spannable.setSpan(new ForegroundColorSpan(color), indexOf,indexOf+length, 0);
				spannable.setSpan(new StyleSpan(Typeface.BOLD), indexOf,indexOf+length, 0);

				gradeText.setText(spannable);
				gradeText.setOnClickListener(new OnGradeClick(this));
								
				// The count is printed without grouping, while cash and points use priceFormat,
				// e.g. a SmileCash of 15000 shows as "15,000" followed by its unit.
				couponText.setText(Html.fromHtml(Integer.toString(memberInfo.UsableCoupon) + "장"));
				smileCashText.setText(Html.fromHtml(priceFormat.format(memberInfo.SmileCash) + "원"));
				smilePointText.setText(Html.fromHtml(priceFormat.format(memberInfo.SmilePoint) + "P"));
				
				couponLayout.setOnClickListener(new OnCouponLayoutClick(this));
				smileCashLayout.setOnClickListener(new OnSmileCashClick(this));
				smilePointLayout.setOnClickListener(new OnSmilePointClick(this));

				if (badgeCount <= 0)
				{
					badgeCountText.setText("");
					badgeCountText.setVisibility(View.GONE);
				}
				else
				{
					badgeCountText.setText(String.valueOf(badgeCount));
					badgeCountText.setVisibility(View.VISIBLE);
				}

				// The new-reply icon is shown only for a positive reply count.
				if (memberInfo.CountQnANewReply > 0)
				{
					qnaNewReplyIcon.setVisibility(View.VISIBLE);
				}
				else
				{
					qnaNewReplyIcon.setVisibility(View.GONE);
				}
			}
			else
			{
				couponText.setVisibility(View.GONE);
				smileCashText.setVisibility(View.GONE);
				smilePointText.setVisibility(View.GONE);

				badgeCountText.setText("");
				badgeCountText.setVisibility(View.GONE);
				
				qnaNewReplyIcon.setVisibility(View.GONE);
			}

			if(!TextUtils.isEmpty(memberId)){			
				// From Honeycomb on, the task runs on the thread pool executor, so it does not
				// wait behind other AsyncTasks on the default serial executor. Older versions use
				// plain execute.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					new ItemListTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{"/buyinprogress"});
				} else {
					new ItemListTask().execute(new String[]{"/buyinprogress"});
				}
			}
		}
		else
		{
			couponText.setVisibility(View.GONE);
			smileCashText.setVisibility(View.GONE);
			smilePointText.setVisibility(View.GONE);
		}
	}

	/**
	 * A null or empty list hides both rows. One item shows only the first row with its single-item
	 * listener. Two or more items show both rows with their own listeners, and the more link
	 * appears only for three or more. Each image is cleared before loading so a previous thumbnail
	 * does not show while the new one loads, and a null entry leaves its row's old content in
	 * place.
	 */
	private void updateItemList()
	{
		if (myItems != null && myItems.size() > 0)
		{		
			if (myItems.size() == 1)
			{
				firstItemLayout.setVisibility(View.VISIBLE);
				secondItemLayout.setVisibility(View.GONE);
				

				if (myItems.get(0) != null)
				{
					((ImageView) findViewById(2131558770)).setImageDrawable(null);
					ImageLoader.getInstance().displayImage(getLargeThumbnailUrl(DisplayUtils.getImageUrl(myItems.get(0).ThumbImageUrl)), ((ImageView) findViewById(2131558770)),
							imageOptions);
					((TextView) findViewById(2131558772)).setText(myItems.get(0).itemname);
					((TextView) findViewById(2131558771)).setText(matchStatusLabel(myItems.get(0).status));
				}

				firstItemLayout.setOnClickListener(new OnFirstItemLayoutClick(this));
			}
			else
			{
				firstItemLayout.setVisibility(View.VISIBLE);
				secondItemLayout.setVisibility(View.VISIBLE);

				if (myItems.size() > 0 && myItems.get(0) != null)
				{
					((ImageView) findViewById(2131558770)).setImageDrawable(null);
					ImageLoader.getInstance().displayImage(getLargeThumbnailUrl(DisplayUtils.getImageUrl(myItems.get(0).ThumbImageUrl)), ((ImageView) findViewById(2131558770)),
							imageOptions);
					((TextView) findViewById(2131558772)).setText(myItems.get(0).itemname);
					((TextView) findViewById(2131558771)).setText(matchStatusLabel(myItems.get(0).status));
				}

				if (myItems.size() > 1 && myItems.get(1) != null)
				{
					((ImageView) findViewById(2131558774)).setImageDrawable(null);
					ImageLoader.getInstance().displayImage(getLargeThumbnailUrl(DisplayUtils.getImageUrl(myItems.get(1).ThumbImageUrl)), ((ImageView) findViewById(2131558774)),
							imageOptions);
					((TextView) findViewById(2131558776)).setText(myItems.get(1).itemname);
					((TextView) findViewById(2131558775)).setText(matchStatusLabel(myItems.get(1).status));
				}

				firstItemLayout.setOnClickListener(new OnFirstItemsLayoutClick(this));
				secondItemLayout.setOnClickListener(new OnSecondItemLayoutClick(this));

				if (myItems.size() > 2)
				{
					findViewById(2131558777).setVisibility(View.VISIBLE);
					((TextView) findViewById(2131558778)).setText("더보기");
					findViewById(2131558778).setOnClickListener(new OnMoreItemsClick(this));
				}
				else
				{
					findViewById(2131558777).setVisibility(View.GONE);
				}
			}
		}
		else
		{
			firstItemLayout.setVisibility(View.GONE);
			secondItemLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * A raw AsyncTask. The casts in doInBackground and onPostExecute hold only because callers
	 * pass a String[] as the whole varargs array and fetchMyItems always returns a String.
	 */
	private class ItemListTask extends AsyncTask
	{
		/**
		 * Owned by this task instance. Each refresh creates a new task, so a later run never
		 * clears a list that an earlier run already handed to myItems.
		 */
		private ArrayList<MyShoppingItemListT> loadedItems;

		@Override
		protected Object doInBackground(Object... params)
		{

			return fetchMyItems((String[]) params);
		}

		@Override
		protected void onPostExecute(Object result)
		{
			onItemsLoaded((String) result);
		}

		/**
		 * Runs on the worker thread. Only the in-progress section name loads anything. Any other
		 * name returns "" with loadedItems still null, so onItemsLoaded keeps myItems and simply
		 * redraws it.
		 */
		protected String fetchMyItems(String... params)
		{
			if (params[0].equals("/buyinprogress"))
			{
				return storeItems(params[0],
						MemberInfoProvider.getInstance(getActivityContext(AuctionMyAuctionActivity.this)).getMyItemList(memberId, 1, 3, "1M", "", "All"));
			}

			return "";
		}

		/**
		 * A null result returns "Network Error" and leaves the previous myItems as they were.
		 * Otherwise this task's own list is filled in server order on the worker thread and is
		 * handed to myItems on the main thread in onItemsLoaded.
		 */
		private String storeItems(String strSectionName, ArrayList<MyShoppingItemListT> result)
		{
			if (result == null)
			{
				return "Network Error";
			}

			if (loadedItems == null)
			{
				loadedItems = new ArrayList<MyShoppingItemListT>();
			}
			else
			{
				loadedItems.clear();
			}

			// Items are copied one by one in server order. Null entries are kept, and
			// updateItemList skips drawing them.
			ArrayList<MyShoppingItemListT> dummy = new ArrayList<MyShoppingItemListT>();
			for (MyShoppingItemListT item : result)
			{
				dummy.add(item);
			}

			loadedItems.addAll(dummy);

			return "";
		}

		/**
		 * Called from onPostExecute on the main thread. Only the exact "Network Error" string
		 * shows the toast and leaves the rows untouched. An empty string swaps in the new list and
		 * redraws.
		 */
		protected void onItemsLoaded(String strErrMsg)
		{
			super.onPostExecute(strErrMsg);

			if (strErrMsg.equals("Network Error"))
			{
				Toast.makeText(getActivityContext(AuctionMyAuctionActivity.this), "(6-7) 인터넷 연결 상태를 확인해주세요", Toast.LENGTH_SHORT).show();
			}
			else
			{
				if (loadedItems != null)
				{
					// The task's own list object becomes myItems. It is not copied.
					myItems = loadedItems;
				}
				updateItemList();
			}
		}
	}

	/**
	 * Uses substring matching: a status containing one of the labels is shortened to that label,
	 * and any other status, including null or empty, is returned unchanged.
	 */
	private String matchStatusLabel(String status)
	{
		if (!TextUtils.isEmpty(status) && statusLabels != null && statusLabels.length > 0)
		{
			for (int i = 0; i < statusLabels.length; i++)
			{
				if (!TextUtils.isEmpty(statusLabels[i]))
				{
					if (status.contains(statusLabels[i]))
					{
						return statusLabels[i];
					}
				}
			}
		}
		return status;
	}

	// Replaces the character before the image extension with '3'
	private String getLargeThumbnailUrl(String strUrl)
	{
		// Only the first occurrence of the first extension found is used, and an extension at
		// index 0 is left alone. For example, ".../abc1.jpg" has '1' just before ".jpg" and
		// becomes ".../abc3.jpg", and a URL with no listed extension is returned as is.
		if (strUrl == null || TextUtils.isEmpty(strUrl))
			return strUrl;

		StringBuilder builder = new StringBuilder(strUrl);

		try
		{

			int pos = -1;
			if ((pos = strUrl.indexOf(".jpg")) > 0)
			{
				builder.setCharAt(pos - 1, '3');
			}
			else if ((pos = strUrl.indexOf(".jpeg")) > 0)
			{
				builder.setCharAt(pos - 1, '3');
			}
			else if ((pos = strUrl.indexOf(".png")) > 0)
			{
				builder.setCharAt(pos - 1, '3');
			}
			else
				return strUrl;
		}
		catch (Exception err)
		{
			return strUrl;
		}

		return builder.toString();
	}

	/**
	 * Delivered by EventBus while the activity is registered. Messages for other request ids and
	 * other event types are dropped before any cast.
	 */
	@Subscribe
	public void ApiFinishLoad(EventMessage message)
	{
		if (!message.requestId.equals(String.valueOf(requestId)))
			return;
		
		Logger.debug("eventBus [GetMyAuctionSmileClubInfo]");		
		
		if (message.EventType.equals("API_HAMBUGER_INFO_GET_DATA"))
		{
			Logger.debug("API_HAMBUGER_INFO_GET_DATA eventBus! PASS");
			APIResponseT<SmileClubMemberInfoExtM> result = (APIResponseT<SmileClubMemberInfoExtM>) message.EventObject;
			// Result code 0 binds the data. Any other non-null result logs its message when the
			// code is 9999, and shows a generic toast when DisplayUtils.hasMessage accepts the
			// message. A null result is ignored.
			if (result != null && result.ResultCode == 0)
			{
				bindSmileClubInfo(result.Data);				
			}
			else if (result != null)
			{
				if (result.ResultCode == 9999)
				{
					Logger.error("MyAuction", result.Message);
				}

				if (DisplayUtils.hasMessage(result.Message))
					Toast.makeText(this, "잠시 문제가 발생했습니다.", Toast.LENGTH_SHORT).show();
				
			}
		}	
	}

	/**
	 * NotMember and Withdrawal statuses show the non-member panel. Every other status shows the
	 * member panel. Both read SmileClubStatusInfo and SmileClubButtonList without null checks, so
	 * info and both of these must be present. Each listener captures this info, so a click acts on
	 * the data from the most recent bind.
	 */
	public void bindSmileClubInfo(SmileClubMemberInfoExtM info)
	{
		
		if (info.MemberStatus == SmileClubMemberStatus.NotMember.Value || info.MemberStatus == SmileClubMemberStatus.Withdrawal.Value) {
			memberInfoLayout.setVisibility(View.GONE);
			nonMemberLayout.setVisibility(View.VISIBLE);
			
			nonMemberTitleText.setText(DisplayUtils.buildHighlightText(AuctionMyAuctionActivity.this, info.SmileClubStatusInfo.getMainTitle(), info.SmileClubStatusInfo.getHighLightText(), 
					info.SmileClubStatusInfo.getHighLightColorCode(), false, false, false));
			nonMemberSubTitleText.setText(info.SmileClubStatusInfo.getSubTitle());
			
			if (info.SmileClubButtonList.size() > 0) {
				nonMemberButton.setVisibility(View.VISIBLE);
				nonMemberButton.setText(info.SmileClubButtonList.get(0).getTitle());
				nonMemberButton.setOnClickListener(new OnNonMemberButtonClick(this, info));
			} else {
				// INVISIBLE keeps the button's space in the layout, unlike GONE.
				nonMemberButton.setVisibility(View.INVISIBLE);
			}
		} else {
			memberInfoLayout.setVisibility(View.VISIBLE);
			nonMemberLayout.setVisibility(View.GONE);
			
			memberTitleText.setText(DisplayUtils.buildHighlightText(AuctionMyAuctionActivity.this, info.SmileClubStatusInfo.getMainTitle(), info.SmileClubStatusInfo.getHighLightText(), 
					info.SmileClubStatusInfo.getHighLightColorCode(), false, false, false));
			memberSubTitleText.setText(info.SmileClubStatusInfo.getSubTitle());
			
			if (info.SmileClubButtonList.size() > 0) {
				memberButton.setVisibility(View.VISIBLE);
				memberButton.setText(info.SmileClubButtonList.get(0).getTitle());
				memberButton.setOnClickListener(new OnMemberButtonClick(this, info));
				
				// With exactly one button, the second is removed with GONE. With none, both are
				// INVISIBLE and keep their space.
				if (info.SmileClubButtonList.size() > 1) {
					memberSecondButton.setVisibility(View.VISIBLE);
					memberSecondButton.setText(info.SmileClubButtonList.get(1).getTitle());
					memberSecondButton.setOnClickListener(new OnMemberSecondButtonClick(this, info));
				} else {
					memberSecondButton.setVisibility(View.GONE);
				}
				
			} else {
				memberButton.setVisibility(View.INVISIBLE);
				memberSecondButton.setVisibility(View.INVISIBLE);
			}
			
			if(info.IsSettingDisplay)
			{
				settingIcon.setVisibility(View.VISIBLE);
				
				settingIcon.setOnClickListener(new OnSettingIconClick(this, info));
			}
			else
				settingIcon.setVisibility(View.GONE);
		
			// The background is chosen by whether at least one of the two benefit buttons below
			// will be shown.
			if(info.IsWelcomeGiftChooseDisplay || info.IsAutoOrderDisplay )
				benefitBackground.setBackgroundResource(2130838923);
			else
				benefitBackground.setBackgroundResource(2130838924);
			
			if(info.IsWelcomeGiftChooseDisplay)
			{
				welcomeGiftButton.setVisibility(View.VISIBLE);
				
				welcomeGiftButton.setOnClickListener(new OnWelcomeGiftClick(this, info));
			}
			else
				welcomeGiftButton.setVisibility(View.GONE);
			
			if(info.IsAutoOrderDisplay)
			{
				autoOrderButton.setVisibility(View.VISIBLE);
				
				autoOrderButton.setOnClickListener(new OnAutoOrderClick(this, info));
			}
			else
				autoOrderButton.setVisibility(View.GONE);
			
		}
	}

	/** Loads the signed-in member's data off the main thread, then rebinds it as logged in. */
	public void refreshData()
	{
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				// Not logged in yields null, so the follow-up refresh takes the branch that hides
				// balances and fetches no items.
				final GetMyAuctionInfoByMemberIDResponseT info = LoginManager.getInstance().isLoggedIn()
						? MemberInfoProvider.getInstance(AuctionMyAuctionActivity.this).getMyAuctionInfo() : null;
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						// memberInfo must be set before onEvent, because refreshMemberInfo reads
						// it. Both run on the main thread because they touch views.
						memberInfo = info;
						onEvent(new AuctionEvent("MY_AUCTION_INFO_UPDATE_COMPLETE", null));
					}
				});
			}
		}).start();
	}

	private void startBrowserWithTitle(String url, String title)
	{
		Intent intent = new Intent(AuctionMyAuctionActivity.this, WebBrowserActivity.class);
		intent.putExtra("TRACK_URL", url);
		intent.putExtra("headerTitle", title);
		intent.putExtra("bFromAnotherApp", true);
		// The cookie flag is added only for a logged-in member, and it is checked when the browser
		// is launched.
		if (LoginManager.getInstance().isLoggedIn())
		{
			intent.putExtra("USE_AUCTION_COOKIE", "true");
		}
		startActivity(intent);

	}

	private void startNoTitleBrowser(String url)
	{
		Intent intent = new Intent(AuctionMyAuctionActivity.this, WebBrowserActivity.class);
		intent.putExtra("TRACK_URL", url);
		intent.putExtra("headerTitle", "");
		// Shows the page with no title: the header title is empty and the header type is set to
		// the no-title variant.
		intent.putExtra("APP_HEADER_TYPE", "HEADER_TYPE_NO_TITLE");
		intent.putExtra("bFromAnotherApp", true);
		if (LoginManager.getInstance().isLoggedIn())
		{
			intent.putExtra("USE_AUCTION_COOKIE", "true");
		}
		startActivity(intent);
	}
}
