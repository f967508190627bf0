/*
 * Displays an item's return and exchange policies, seller details and precautions, along with a
 * shop header showing the logo, name, grade stars and summary labels. A presenter built in
 * onCreate drives the screen by calling the show and toggle methods, and onClick passes taps on
 * the header icons and section titles back to it. The sections are filled at runtime:
 * createTitleRow builds title/content rows that can hold phone or link click handlers, and
 * createTextRow builds text-only rows. A favourite-shop result appears as a toast and is faded out
 * after 3 s. The fragment registers a side-menu listener under index 3, and updateTopButton shows
 * the scroll-to-top button once the scroll view passes 200 px.
 */
package com.ebay.kr.auction.ui.views.fragment.item.returnexchange;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.oneday.activity.MartOnedayCornerActivity;
import com.ebay.kr.auction.ui.views.activity.item.ItemActivityV2;
import com.ebay.kr.data.entity.item.itemdetailinfo.TitleContentsBaseM;
import com.ebay.kr.data.entity.item.itemdetailinfo.TitleContentsM;

import java.util.ArrayList;

import common.BindView;
import common.DisplayUtils;
import common.PlainImageDisplayer;
import common.ImageFetcher;
import common.ImageOptions;
import o.ItemReturnExchangePresenter;
import o.ItemReturnExchangePresenterImpl;
import o.ItemReturnExchangeView;
import shared.LoginRequiredDialog;
import o.ReturnExchangeScrollView;
import o.VipSwipeRefreshLayout;
import common.ViewInjector;
import o.FavoriteAnimationListener;
import o.ScrollListenerImpl;
import o.SideMenuCallbackImpl;
import o.ReturnExchangeRefreshRunnable;
import o.HideToastRunnable;
import o.DialogDismissListener;
import o.PhoneClickListener;
import o.LinkClickListener;

public class ItemReturnExchangeFragment extends Fragment implements
        ItemReturnExchangeView, View.OnClickListener,
        VipSwipeRefreshLayout.OnRefreshListener {

	/**
	 * Static, so it is shared by every instance; onCreate overwrites it with the lower-cased
	 * simple class name.
	 */
	private static String simpleTag;
	
	// Variable
	private Context context;
	/**
	 * Created only when null and released in onDestroy only when the activity is finishing;
	 * onResume and onPause call it without checking for null.
	 */
	public ItemReturnExchangePresenter presenter;
	/**
	 * Caches shop logos in memory but not on disk, and honours EXIF orientation.
	 */
	private ImageOptions imageOptions;

	@BindView(id = R.id.vipSwipeRefreshLayout)
	public VipSwipeRefreshLayout vipSwipeRefreshLayout;
	
	// ScrollView
	@BindView(id = R.id.svReturnExchange)
	public ReturnExchangeScrollView svReturnExchange;
	
	// Normarl Info
	@BindView(id = R.id.llFavoriteShopHeartIcon, parent = "this")
	private LinearLayout llFavoriteShopHeartIcon;
	@BindView(id = R.id.ivFavoriteShopHeartIcon)
	private ImageView ivFavoriteShopHeartIcon;
	@BindView(id = R.id.llSellerShopIcon, parent = "this")
	private LinearLayout llSellerShopIcon;
	@BindView(id = R.id.llPhoneCallIcon, parent = "this")
	private LinearLayout llPhoneCallIcon;
	
	@BindView(id = R.id.llTopSellerInfo)
	private LinearLayout llTopSellerInfo;
	@BindView(id = R.id.ivShopLogo)
	private ImageView ivShopLogo;
	@BindView(id = R.id.tvShopName)
	private TextView tvShopName;
	@BindView(id = R.id.ivGradeStar1)
	private ImageView ivGradeStar1;
	@BindView(id = R.id.ivGradeStar2)
	private ImageView ivGradeStar2;
	@BindView(id = R.id.ivGradeStar3)
	private ImageView ivGradeStar3;
	@BindView(id = R.id.ivGradeStar4)
	private ImageView ivGradeStar4;
	@BindView(id = R.id.ivGradeStar5)
	private ImageView ivGradeStar5;
	
	// Return Exchange
	@BindView(id = R.id.rlReturnExchangeInfoTitle, parent = "this")
	private RelativeLayout rlReturnExchangeInfoTitle;
	@BindView(id = R.id.ivReturnExchangeInfoIcon)
	private ImageView ivReturnExchangeInfoIcon;
	
	@BindView(id = R.id.llReturnExchangeInfoSection)
	private LinearLayout llReturnExchangeInfoSection;
	
	@BindView(id = R.id.llReturnExchangeInfo)
	private LinearLayout llReturnExchangeInfo;

	@BindView(id = R.id.llReturnExchangeAvailableInfo)
	private LinearLayout llReturnExchangeAvailableInfo;
	@BindView(id = R.id.llReturnExchangeUnAvailableInfo)
	private LinearLayout llReturnExchangeUnAvailableInfo;
	
	// Seller
	@BindView(id = R.id.rlSellerInfoTitle, parent = "this")
	private RelativeLayout rlSellerInfoTitle;
	@BindView(id = R.id.ivSellerInfoIcon)
	private ImageView ivSellerInfoIcon;
	
	@BindView(id = R.id.llSellerInfoSection)
	private LinearLayout llSellerInfoSection;
	
	@BindView(id = R.id.llSellerInfo)
	private LinearLayout llSellerInfo;

	@BindView(id = R.id.tvSellerNotice)
	private TextView tvSellerNotice;
	
	// Precaution
	@BindView(id = R.id.rlPrecautionInfoTitle, parent = "this")
	private RelativeLayout rlPrecautionInfoTitle;
	@BindView(id = R.id.ivPrecautionInfoIcon)
	private ImageView ivPrecautionInfoIcon;
	
	@BindView(id = R.id.llPrecautionInfoSection)
	private LinearLayout llPrecautionInfoSection;
	
	@BindView(id = R.id.llPrecautionInfo)
	private LinearLayout llPrecautionInfo;
	
	// Favorite
	@BindView(id = R.id.llFavorite)
	public LinearLayout llFavorite;
	@BindView(id = R.id.ivFavorite)
	private ImageView ivFavorite;
	@BindView(id = R.id.tvFavorite)
	private TextView tvFavorite;
	
	/**
	 * Both listeners are created with this fragment when the fields initialise; onCreateView
	 * attaches them.
	 */
	private ReturnExchangeScrollView.ScrollListener scrollListener = new ScrollListenerImpl(this);
	private AuctionAppSideMenuView.SideMenuListener sideMenuListener  = new SideMenuCallbackImpl(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		simpleTag = this.getClass().getSimpleName().toLowerCase();
		
		context = getActivity();
		if (presenter == null){
			// Reads itemNo and headerTitle from the host, which must be ItemActivityV2 or the cast
			// throws.
			presenter = new ItemReturnExchangePresenterImpl(this, context, ((ItemActivityV2)context).itemNo, ((ItemActivityV2)context).headerTitle);
		}
		imageOptions = new ImageOptions.Builder()
		.cacheInMemory(true)
		.cacheOnDisk(false)
		.considerExifParams(true)
		.displayer(new PlainImageDisplayer())
		.build();
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View resultView = inflater.inflate(2130903390, null);
		// Binding fills the annotated fields, which every method below relies on.
		ViewInjector.inject(this, resultView);
		
		vipSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(2131492870), getResources().getColor(2131492868), getResources().getColor(2131492873));
        vipSwipeRefreshLayout.setOnRefreshListener(this);

        svReturnExchange.setOnScrollListener(scrollListener);

        ((ItemActivityV2)getActivity()).findSideMenuView().setSideMenuListener(3, sideMenuListener);
		return resultView;
	}
	
	@Override
    public void onStart() {
        super.onStart();
        // Only onStart guards against a null presenter.
        if(presenter != null)
        	presenter.start();
    }
	
    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
	public void onSaveInstanceState(Bundle outState) {
		// Saves nothing beyond the default fragment state.
		super.onSaveInstanceState(outState);
	}

	@Override
    public void onDestroy() {
        super.onDestroy();

		// The presenter is kept when the activity is only being recreated.
		if (getActivity().isFinishing()) {
			presenter = null;
		}

    }
    
    @Override
	public void onRefresh() {
		// Waits 300 ms before running the refresh runnable that holds this fragment.
		new Handler().postDelayed(new ReturnExchangeRefreshRunnable(this), 300);
	}
    
    // ====================================================================
 	// OnClickListener
 	// ====================================================================
 	
	@Override
	public void onClick(View view) {
		// Dispatches on the clicked view id; any id not listed falls through and does nothing.
		switch (view.getId()) {
		case R.id.llFavoriteShopHeartIcon:
			presenter.onFavoriteClicked();
			break;
			
		case R.id.llSellerShopIcon:
			presenter.onSellerShopIconClicked();
			break;
			
		case R.id.llPhoneCallIcon:
			presenter.onPhoneCallClicked();
			break;

		case R.id.rlReturnExchangeInfoTitle:
			presenter.onReturnExchangeTitleClicked();
			break;

		case R.id.rlSellerInfoTitle:
			presenter.onSellerTitleClicked();
			break;
			
		case R.id.rlPrecautionInfoTitle:
			presenter.onPrecautionTitleClicked();
			break;
		
		default:
			break;
		}
		
	}
    
	@Override
	public void showReturnExchangeInfo(
			ArrayList<TitleContentsM> arrReturnExchangeInfo,
			ArrayList<ArrayList<String>> arrReturnAvailableInfo,
			ArrayList<ArrayList<String>> arrReturnUnAvailableInfo) {
		// Stays 0 when the list is null; createTitleRow treats 0 as "no fixed title width".
		int titleWidth = 0;
		
		// 반품/교환/주문취소정책/배송정책
		llReturnExchangeInfo.removeAllViews();
		// A null list hides the container, while an empty list leaves it visible with no rows.
		if (arrReturnExchangeInfo != null) {
			// Each title column gets the same fixed pixel width so the content columns line up.
			titleWidth = getResources().getDimensionPixelSize(2131230978);
			for (TitleContentsM data : arrReturnExchangeInfo) {
				llReturnExchangeInfo.addView(createTitleRow(data, titleWidth));
			}
			llReturnExchangeInfo.setVisibility(View.VISIBLE);
			
		} else {
			llReturnExchangeInfo.setVisibility(View.GONE);
		}
		
		// 반품/교환 가능한 경우
		llReturnExchangeAvailableInfo.removeAllViews();
		// A null list hides the container and an empty one leaves it visible and empty; each inner
		// list becomes one multi-line row.
		if (arrReturnAvailableInfo != null) {
			for (ArrayList<String> arrData : arrReturnAvailableInfo) {
				llReturnExchangeAvailableInfo.addView(createTextRow(arrData));
			}
			llReturnExchangeAvailableInfo.setVisibility(View.VISIBLE);
			
		} else {
			llReturnExchangeAvailableInfo.setVisibility(View.GONE);
		}
		
		// 반품/교환 불가능한 경우
		llReturnExchangeUnAvailableInfo.removeAllViews();
		if (arrReturnUnAvailableInfo != null) {
			for (ArrayList<String> arrData : arrReturnUnAvailableInfo) {
				llReturnExchangeUnAvailableInfo.addView(createTextRow(arrData));
			}
			llReturnExchangeUnAvailableInfo.setVisibility(View.VISIBLE);
			
		} else {
			llReturnExchangeUnAvailableInfo.setVisibility(View.GONE);
		}
	}

	@Override
	public void showSellerInfo(
			ArrayList<TitleContentsM> arrSellerInfo,
			String sellerNotice) {
		
		// 판매자정보 / 판매자 유의사항
		int titleWidth = 0;
		
		// Seller rows use their own title-width dimension, separate from the return/exchange rows.
		llSellerInfo.removeAllViews();
		if(arrSellerInfo != null) {
			titleWidth = getResources().getDimensionPixelSize(2131230979);
			for (TitleContentsM data : arrSellerInfo) {
				llSellerInfo.addView(createTitleRow(data, titleWidth));
			}
			llSellerInfo.setVisibility(View.VISIBLE);
		} else {
			llSellerInfo.setVisibility(View.GONE);
		}
		
		// Only null hides the notice; an empty string keeps the view visible with no text.
		if (sellerNotice != null) {
			tvSellerNotice.setText(sellerNotice);
			tvSellerNotice.setVisibility(View.VISIBLE);
		} else {
			tvSellerNotice.setVisibility(View.GONE);
		}
		
	}

	@Override
	public void showPrecautionInfo(ArrayList<String> arrPrecautionInfo) {
		// 주의사항
		llPrecautionInfo.removeAllViews();
		// Each precaution string is wrapped in a one-element list so it becomes its own row; a
		// null list leaves the container empty and does not change its visibility.
		if (arrPrecautionInfo != null) {
			for (String data : arrPrecautionInfo) {
				ArrayList<String> arrData = new ArrayList<String>();
				arrData.add(data);
				llPrecautionInfo.addView(createTextRow(arrData));
			}
		}
	}

	@Override
	public void toggleReturnExchangeSection() {
		// Each call flips the section and swaps the icon between its expanded and collapsed
		// images; the other two toggle methods follow the same pattern.
		if (llReturnExchangeInfoSection.getVisibility() == View.VISIBLE) {
			llReturnExchangeInfoSection.setVisibility(View.GONE);
			ivReturnExchangeInfoIcon.setImageResource(2130839056);
		
		} else {
			llReturnExchangeInfoSection.setVisibility(View.VISIBLE);
			ivReturnExchangeInfoIcon.setImageResource(2130839068);
		}
	}

	@Override
	public void toggleSellerSection() {
		if (llSellerInfoSection.getVisibility() == View.VISIBLE) {
			llSellerInfoSection.setVisibility(View.GONE);
			ivSellerInfoIcon.setImageResource(2130839056);
		
		} else {
			llSellerInfoSection.setVisibility(View.VISIBLE);
			ivSellerInfoIcon.setImageResource(2130839068);
		}
	}

	@Override
	public void togglePrecautionSection() {
		if (llPrecautionInfoSection.getVisibility() == View.VISIBLE) {
			llPrecautionInfoSection.setVisibility(View.GONE);
			ivPrecautionInfoIcon.setImageResource(2130839056);
		
		} else {
			llPrecautionInfoSection.setVisibility(View.VISIBLE);
			ivPrecautionInfoIcon.setImageResource(2130839068);
		}
	}

	@Override
	public void showShopLogo(String url) {
		// A null url keeps whatever logo is already shown; otherwise the old image is cleared
		// first so it does not stay visible while the new one loads.
		if (url != null) {
			ivShopLogo.setImageDrawable(null);
			ImageFetcher.getInstance().displayImage(url, ivShopLogo, imageOptions);
		}
	}

	@Override
	public void showShopName(String shopName) {
		// A null name keeps the previous text.
		if (shopName != null) {
			tvShopName.setText(shopName);
		}
	}

	@Override
	public void showTopSellerInfo(ArrayList<String> arrTopSellerInfo) {
		// Each divider is 1 dp wide and 12 dp tall, with 7 dp of margin on both sides.
		int devideWidth = DisplayUtils.dpToPx(context, 1);
		int devideMargin = DisplayUtils.dpToPx(context, 7);
		int deviceHeight = DisplayUtils.dpToPx(context, 12);
		
		llTopSellerInfo.removeAllViews();
		
		// A null or empty list hides the strip; rows built earlier are already removed.
		if (arrTopSellerInfo == null || arrTopSellerInfo.size() == 0) {
			llTopSellerInfo.setVisibility(View.GONE);
			return;
		}
		
		llTopSellerInfo.setVisibility(View.VISIBLE);
		for (int index = 0; index < arrTopSellerInfo.size(); index++) {
			// A divider goes before every entry except the first, so 3 entries produce text,
			// divider, text, divider, text.
			if (index != 0) {
				View devider = new View(context);
				LinearLayout.LayoutParams devLp = new LinearLayout.LayoutParams(devideWidth, deviceHeight);
				devLp.setMargins(devideMargin, 0, devideMargin, 0);
				devLp.gravity = Gravity.CENTER;
				devider.setLayoutParams(devLp);
				devider.setBackgroundColor(getResources().getColor(2131493010));
				llTopSellerInfo.addView(devider);
			}
			
			TextView text = new TextView(context);
			text.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			text.setGravity(Gravity.CENTER);
			text.setTextColor(getResources().getColor(2131492913));
			text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131230813));
			text.setText(arrTopSellerInfo.get(index));
			llTopSellerInfo.addView(text);
		}
	}

	@Override
	public void showGradeStars(short grade) {
		// The grade runs from 0 to 10 in half-star steps; out-of-range values leave the stars as
		// they were.
		if (grade < 0 || grade > 10) {
			return;
		}
		
		ImageView[] arrImageViewStar = new ImageView[] {
			ivGradeStar1, ivGradeStar2, ivGradeStar3, ivGradeStar4, ivGradeStar5
		};
		
		// For grade 7: stars 1 to 3 are full (need 2, 4 and 6), star 4 is half (7 reaches 8-1 but
		// not 8), and star 5 is empty.
		for (int index = 0; index < arrImageViewStar.length; index++) {	
			if (isFullStar((index + 1), grade)) {
				arrImageViewStar[index].setImageResource(2130839094);
			
			} else if (isHalfStar((index + 1), grade)) {
				arrImageViewStar[index].setImageResource(2130839093);
			
			} else {
				arrImageViewStar[index].setImageResource(2130839092);
			}
		}
	}

	@Override
	public void showFavoriteShopIcon(boolean storeWished) {
		if (storeWished) {
			ivFavoriteShopHeartIcon.setImageResource(2130839061);
			
		} else {
			ivFavoriteShopHeartIcon.setImageResource(2130839060);
		}
	}

	@Override
	public void showFavoriteResult(boolean isSaved) {
		// The favourite result is shown only when the toast view was bound; it is hidden again by
		// a runnable posted for 3000 ms.
		if (llFavorite != null) {
			if (isSaved) {
				ivFavorite.setImageResource(2130839119);
				tvFavorite.setText("관심매장에\n저장 되었습니다");
			} else {
				ivFavorite.setImageResource(2130839118);
				tvFavorite.setText("취소 되었습니다");
			}
			llFavorite.setVisibility(View.VISIBLE);
			new Handler().postDelayed(new HideToastRunnable(this), 3000);
		}
	}

	@Override
	public void openInfoLink(boolean isOneday, String url) {
		// With isOneday the corner activity opens and the url is ignored; otherwise an empty url
		// does nothing.
		if (url == null) {
			return;
		}

		if (isOneday) {
			Intent intent = new Intent(context, MartOnedayCornerActivity.class);
			intent.putExtra("bFromAnotherApp", true);
			intent.putExtra("VIEW_PAGER_POSITION", 0);
			startActivity(intent);
		
		} else if (!TextUtils.isEmpty(url)) {
			Intent intent = new Intent(context, WebBrowserActivity.class);
			intent.putExtra("TRACK_URL", url);
			intent.putExtra("USE_AUCTION_COOKIE", "true");
			intent.putExtra("bFromAnotherApp", true);
			startActivity(intent);
		}
	}

	@Override
	public void dialPhone(String tel) {
		if (!TextUtils.isEmpty(tel)) {
			// The DIAL action only opens the dialer with the number filled in; an empty or null
			// number skips it.
			Intent i = new Intent("android.intent.action.DIAL");
			Uri u = Uri.parse("tel:"+tel);
			i.setData(u);
			startActivity(i);
		}
	}
	
	@Override
	public void showPhoneDialog() {
		// The dismiss listener receives this fragment, so dismissal can be handled here.
		LoginRequiredDialog dialog = new LoginRequiredDialog(context);
		dialog.setOnDismissListener(new DialogDismissListener(this));
		dialog.show();
	}

    // ====================================================================
    // Private Methods
    // ====================================================================

    private View createTextRow(ArrayList<String> arrText) {
		View vw = LayoutInflater.from(context).inflate(2130903391, null);
		TextView tv = (TextView) vw.findViewById(R.id.tvTextContent);
		
		// Entries are joined with newlines, and null entries add nothing while the separator is
		// kept; ["a", null, "b"] gives "a\n\nb".
		String rtnText = "";
		for (int index = 0; index < arrText.size(); index++) {
			if (index != 0) rtnText += "\n";
			if (arrText.get(index) != null) {
				rtnText += arrText.get(index);
			}
		}
		tv.setText(rtnText);
		return vw;
	}

	private View createTitleRow(TitleContentsM data, int width) {
		View view = LayoutInflater.from(context).inflate(2130903392, null);
		TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
		LinearLayout llTitleContent = (LinearLayout) view.findViewById(R.id.llTitleContent);
		
		// A width of 0 leaves the title at its layout's own width.
		if (width > 0 && tvTitle != null) {
			tvTitle.setWidth(width);
		}
		
		if (!TextUtils.isEmpty(data.Title)) {
			tvTitle.setText(data.Title);
		}
		
		for (TitleContentsBaseM _content : data.ContentList) {
			// Null entries and entries with empty ContentDetail produce no view.
			if (_content == null || TextUtils.isEmpty(_content.ContentDetail)) {
				continue;
			}
			
			TextView tvContent = new TextView(context);
			
			// Color.parseColor throws IllegalArgumentException for a code it cannot parse.
			if (!TextUtils.isEmpty(_content.HighLightColorCode)) {
				tvContent.setTextColor(Color.parseColor(_content.HighLightColorCode));
			} else {
				tvContent.setTextColor(getResources().getColor(2131492989));
			}
			
			// Highlighted content that is not a phone number gets one text-size dimension;
			// everything else gets the other.
			if (_content.HighLightText != null && _content.HighLightText.length > 0 && !_content.IsTel) {
				tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131230820));
			} else {
				tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131230815));
			}
			
			LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			tvContent.setLayoutParams(lp);
			tvContent.setGravity(Gravity.CENTER_VERTICAL);
			tvContent.setText(_content.ContentDetail);
			
			// Link content is underlined and phone content is not; each text in the loop is
			// handled the same way.
			if (_content.HighLightText != null && _content.HighLightText.length > 0) {
				if (!_content.IsTel) {
					tvContent.setPaintFlags(tvContent.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
				}
				
				for (String _highLightText : _content.HighLightText) {
					if (_content.IsTel) {
						// setOnClickListener replaces the previous listener, so only the last
						// highlight text stays attached.
						tvContent.setOnClickListener(new PhoneClickListener(this, _highLightText));
						
					} else {
						tvContent.setOnClickListener(new LinkClickListener(this, _highLightText, _content));
					}
				}
			}
			llTitleContent.addView(tvContent);
		}
		
		return view;
	}

	private boolean isHalfStar(int startNo, short point) {
		// For grade 5 and star 3, newPoint is 6: 5 is not above 5, 5/6 is 0 and 5%6 is 5, so the
		// star is half.
		int newPoint = (startNo * 2);
		// Star n stands for 2n points. A star is never half once 2n-1 exceeds the grade.
		if (newPoint <= 0 || newPoint - 1 > point) {
			return false;
		}
		return (point / newPoint) == 0 && (point % newPoint) > 0;
	}
	
	private boolean isFullStar(int startNo, short point) {
		int newPoint = (startNo * 2);
		// Star n is full only when the grade is at least 2n; for grade 6, star 3 (6) is full and
		// star 4 (8) is not.
		if (newPoint <= 0 || newPoint > point) {
			return false;
		}
		return (point / newPoint) > 0;
	}
	
	public void updateTopButton(){
		// Acts only when the scroll view is bound, the side menu and both buttons exist, and page
		// 3 is the current page.
		if(svReturnExchange != null && getActivity() != null && ((ItemActivityV2)getActivity()).findSideMenuView() != null && ((ItemActivityV2)getActivity()).findSideMenuView().getScrollTopBtn() != null && ((ItemActivityV2)getActivity()).findSideMenuView().getRecentItemBtn() != null &&((ItemActivityV2)getActivity()).isCurrentPage(3)){
			((ItemActivityV2)getActivity()).findSideMenuView().getRecentItemBtn().setVisibility(View.GONE);
			// The threshold is a raw pixel scroll of more than 200; at exactly 200 the button
			// becomes INVISIBLE.
			if(svReturnExchange.getScrollY() > 200){
				((ItemActivityV2)getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
			}else{
				((ItemActivityV2)getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.INVISIBLE);
			}
		}
	}
	
	public void hideFavoriteToast() {
		// Fades only a toast that is visible, over 300 ms; the listener built with this fragment
		// receives the animation events.
		if (llFavorite.getVisibility() == View.VISIBLE) {
			Animation anim = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
			anim.setDuration(300);
			anim.setAnimationListener(new FavoriteAnimationListener(this));
			llFavorite.startAnimation(anim);
		}
	}

}
