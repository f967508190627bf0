/*
 * Renders one "today's special" product card in the pet home list from a PetContentItem, and
 * handles the card's like and share actions. The constructor inflates the layout and caches every
 * child view. setData then styles the card by its place in the list, shows tags from the IconType
 * bits, sizes and loads the image, fills in the prices, and rebinds click listeners to the current
 * item. A like click checks login, then membership, then sends a POST request. That request's
 * success callback changes the item's like state and redraws the like button, the count and the
 * liker thumbnails. Non-members get a join dialog instead of the request.
 */
package com.ebay.kr.auction.petplus.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.petplus.PetPlusActivity;
import com.ebay.kr.auction.petplus.data.PetContentItem;
import com.ebay.kr.auction.petplus.data.PetLikeAndPurchaseSumList;
import com.ebay.kr.auction.petplus.dialog.PetPlusDialog;
import com.ebay.kr.auction.signin.LoginDialogHelper;
import com.ebay.kr.mage.base.BaseApplication;

import lib.auction.app.feature.petplus.PetPlusUrls;
import app.common.core.feature.petplus.PetUtils;
import shared.lib.common.module.petplus.listener.JoinDialogCallback;
import shared.lib.common.module.petplus.listener.SelectedClickListener;
import shared.lib.common.module.petplus.listener.LikeImageClickListener;
import shared.lib.common.module.petplus.listener.LoginCallback;
import shared.lib.common.module.petplus.listener.SetLikeRequest;
import com.ebay.kr.auction.signin.LoginManager;
import app.common.core.feature.util.DimensionUtil;
import app.shared.core.base.view.BaseRowView;
import app.core.common.tracking.AnalyticsTracker;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** 펫플러스 - 펫홈 - 오늘의 특가 */
public class PetHomeSpecialPriceView extends BaseRowView
{
	/**
	 * Outer card whose background and top margin setData picks by list position; the title row
	 * inside it is shown only when the item is first.
	 */
	private LinearLayout mSpecialPriceViewLayout;
	private LinearLayout mSpecialPriceTitleTextLayout;
	private TextView mSpecialPriceTitleText;

	/** 상품 이미지 */
	private ImageView mImage;
	/** 품절 이미지 */
	private ImageView mSoldOut;

	/** 태그 */
	private LinearLayout mTagLayout;

	/** 태그 즉시할인 */
	private LinearLayout mTagDiscountLayout;
	/** 태그 즉시할인 퍼센테이지 */
	private TextView mTagDiscountRate;
	/** 태그 즉시할인 퍼센트 */
	private TextView mTagDiscountPer;
	/** 태그 체험단 */
	private TextView mTagFreeExperience;
	/** 태그 무료배송 */
	private TextView mTagFreeShipping;
	/** 태그 아이콘 */
	private TextView mTagIconText;

	/** 이름 */
	private TextView mNameText1;
	/**
	 * Holds ItemInfo.Name, while mNameText1 above it holds the item's subtitle.
	 */
	private TextView mNameText2;

	/** 원금액 */
	private TextView mBeforePrice;
	/** 즉시 할인 */
	private TextView mDiscountPrice;

	/** 좋아요 버튼 */
	private ImageButton mLikeButton;
	/** 좋아요 텍스트 */
	private TextView mLikeText;

	/** 공유 버튼 */
	private ImageButton mShareButton;

	/** 좋아요_체크_등록자 */
	private LinearLayout mLikeImageLayout;
	/**
	 * Parallel arrays of three liker thumbnail slots indexed 0 to 2; setLikeAndPurchaseSumList
	 * hides the frames past the list size.
	 */
	private FrameLayout[] mLikeImageFrame;
	private ImageView[] mLikeImage;

	/** 좋아요, 장바구니 카운트 영역 */
	private LinearLayout mSelected;
	/**
	 * Kept for the share and join-dialog paths; the join path casts it to FragmentActivity.
	 */
	private Context mContext;

	/**
	 * Reference ratio of 900 by 474 that turns the measured image width into a height in setData.
	 */
	private final int IMAGE_WIDTH = 900;
	private final int IMAGE_HEIGHT = 474;

	public PetHomeSpecialPriceView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs, 0);

		// Attaching the layout to this view lets the findViewById calls below find its children.
		LayoutInflater.from(context).inflate(R.layout.pet_home_special_price_view, this, true);

		mSpecialPriceViewLayout = findViewById(R.id.pet_home_special_price_view_layout);
		mSpecialPriceTitleTextLayout = findViewById(R.id.pet_home_special_price_title_layout);
		mSpecialPriceTitleText = findViewById(R.id.pet_home_special_price_title_text);
		mSpecialPriceTitleText.setText(getContext().getString(R.string.pet_home_today_special));
		mImage = findViewById(R.id.pet_home_special_price_image);
		mSoldOut = findViewById(R.id.pet_home_special_price_sold_out_image);

		/**************************************  태그  *****************************************/
		mTagLayout = findViewById(R.id.pet_home_special_price_tag_layout);

		mTagDiscountLayout = findViewById(R.id.pet_tag_discount_layout);
		mTagDiscountRate = findViewById(R.id.pet_tag_discount_rate_text);
		mTagDiscountPer = findViewById(R.id.pet_tag_discount_per_text);
		mTagFreeExperience = findViewById(R.id.pet_tag_free_experience_text);
		mTagFreeShipping = findViewById(R.id.pet_tag_free_shipping_text);
		mTagIconText = findViewById(R.id.pet_tag_icon_text);

		/*************************************  제품 이름 ****************************************/
		mNameText1 = findViewById(R.id.pet_home_special_price_name_1_text);
		mNameText2 = findViewById(R.id.pet_home_special_price_name_2_text);

		/*************************************  가격  ******************************************/
		mBeforePrice = findViewById(R.id.pet_home_special_price_before_price);
		mDiscountPrice = findViewById(R.id.pet_home_special_price_discount_price);

		/************************************  좋아요, 공유  ************************************/
		mLikeButton = findViewById(R.id.pet_home_special_price_like_button);
		mLikeText = findViewById(R.id.pet_home_special_price_like_text);

		mShareButton = findViewById(R.id.pet_home_special_price_share_button);

		/*************************************  체크 등록자  ************************************/
		mLikeImageLayout = findViewById(R.id.pet_home_special_price_like_image_layout);

		// Three slots match the cap of three liker images applied in setLikeAndPurchaseSumList.
		mLikeImageFrame = new FrameLayout[3];
		mLikeImageFrame[0] = findViewById(R.id.pet_home_special_price_like_image_1_layout);
		mLikeImageFrame[1] = findViewById(R.id.pet_home_special_price_like_image_2_layout);
		mLikeImageFrame[2] = findViewById(R.id.pet_home_special_price_like_image_3_layout);

		mLikeImage = new ImageView[3];
		mLikeImage[0] = findViewById(R.id.pet_home_special_price_like_image_1);
		mLikeImage[1] = findViewById(R.id.pet_home_special_price_like_image_2);
		mLikeImage[2] = findViewById(R.id.pet_home_special_price_like_image_3);

		/************************************ 좋아요 장바구니 *************************************/
		mSelected = findViewById(R.id.pet_home_special_price_selected_layout);
		mContext = context;
	}

	/** 외부 콜백에서 좋아요 요청 */
	public static void likeItem(PetHomeSpecialPriceView view, PetContentItem item)
	{
		// Static wrapper so code outside the view can run the private setLike for a view and item;
		// it does not repeat the login check that onLikeClick makes.
		view.setLike(item);
	}

	public void onLikeClick(PetContentItem item, final View view)
	{
		// Logged-in users go straight to setLike; others get the login dialog, with a
		// LoginCallback that holds this view and the item.
		if (LoginManager.INSTANCE.isLoggedIn())
		{
			setLike(item);
		}
		else
		{
			LoginDialogHelper.showLoginDialog(getContext(), new LoginCallback(this, item));
		}
	}

	/** 좋아요 하기*/
	private void setLike(final PetContentItem item)
	{
		// Membership is read from the hosting PetPlusActivity, so this view must live inside that
		// activity.
		if (((PetPlusActivity)getContext()).isPetPlusMember())
		{
			JSONObject jobj = new JSONObject();
			try
			{
				// A JSONException here is only printed, and the request is still built and sent
				// afterward.
				jobj.put("itemno", item.ItemInfo.ID);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}

			Request<JSONObject> l = new SetLikeRequest(this, Request.Method.POST, PetPlusUrls.SET_PET_PLUS_ITEM_LIKE, jobj,
					response ->
					{
						// ResultCode 0 marks an accepted call; inside Data, Result true means the
						// like was stored, and otherwise the server's Message is shown as a toast.
						if (response.optInt("ResultCode") == 0)
						{
							// The callback runs later, after the request completes, so the context
							// is checked again before any view is touched.
							if (getContext() != null)
							{
								JSONObject data = response.optJSONObject("Data");
								if (data != null)
								{
									boolean result = data.optBoolean("Result");
									String msg = data.optString("Message");

									if (result)
									{
										// Updates the item itself so that a later setData with the
										// same item keeps the liked look; a count of 41 becomes 42
										// and is shown formatted.
										item.IsMyLike = true;
										item.LikeMemberCount++;

										mLikeButton.setBackgroundResource(R.drawable.pet_icon_like_on);
										mLikeText.setText(DimensionUtil.formatNumber(item.LikeMemberCount));
										mLikeText.setTextAppearance(getContext(), R.style.BodyText_Primary);

										// The item's own list goes through PetUtils.updateLikeList
										// and is then drawn into the thumbnails again.
										List<PetLikeAndPurchaseSumList> sumList = item.LikeAndPurchaseSumList;
										PetUtils.updateLikeList(sumList);
										setLikeAndPurchaseSumList(sumList);
									}
									else
									{
										if (getContext() != null) Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
									}
								}
							}
						}
					}, Throwable::printStackTrace);
			// The "SEND" tag lets the Volley queue find or cancel these requests as a group.
			l.setTag("SEND");
			BaseApplication.getInstance().getRequestQueue().add(l);

			// The event is logged when the request is queued, whatever the response turns out to
			// be.
			AnalyticsTracker.sInstance.trackEvent("/petplus", "click", "1991", "like", null);
		}
		else
		{
			FragmentTransaction ft = ((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction();
			// The join dialog gets a JoinDialogCallback bound to this view, and shows under the
			// "JOIN" fragment tag.
			PetPlusDialog dialog = new PetPlusDialog(mContext.getString(R.string.pet_like_dialog), mContext.getString(R.string.pet_info_yes), new JoinDialogCallback(this), null, null);
			dialog.show(ft, "JOIN");
		}
	}

	public void onShareClick(PetContentItem item, final View view)
	{
		try
		{
			// The share link is the goods URL with the item ID appended; any exception from
			// sharing shows the share-failure toast.
			PetUtils.share(mContext, item.ItemInfo.Name, PetPlusUrls.PET_SHARE_GOODS_URL + item.ItemInfo.ID);

			AnalyticsTracker.sInstance.trackEvent("/petplus", "click", "1992", "share", null);
		}
		catch (Exception e)
		{
			Toast.makeText(mContext, R.string.sdk_share_fail, Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}

	@Override
	public void setData(Object obj)
	{
		PetContentItem item = (PetContentItem)obj;

		if (obj == null) return;

		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSpecialPriceViewLayout.getLayoutParams();
		// Picks the card shape by position: a lone item gets a full card with the title, the first
		// gets a top piece with the title, the last a bottom piece, and the rest a middle piece;
		// topMargin is 0 in every branch.
		if(item.ItemInfo.isFirstItem && item.ItemInfo.isLastItem)
		{
			layoutParams.topMargin = 0;
			mSpecialPriceTitleTextLayout.setVisibility(View.VISIBLE);
			mSpecialPriceViewLayout.setBackgroundResource(R.drawable.common_card_default);
		}
		else if(item.ItemInfo.isFirstItem)
		{
			layoutParams.topMargin = 0;

			mSpecialPriceTitleTextLayout.setVisibility(View.VISIBLE);
			mSpecialPriceViewLayout.setBackgroundResource(R.drawable.common_card_list_top2);
		}
		else if(item.ItemInfo.isLastItem)
		{
			layoutParams.topMargin = 0;
			mSpecialPriceTitleTextLayout.setVisibility(View.GONE);
			mSpecialPriceViewLayout.setBackgroundResource(R.drawable.common_card_list_bottom2);
		}
		else
		{
			layoutParams.topMargin = 0;
			mSpecialPriceTitleTextLayout.setVisibility(View.GONE);
			mSpecialPriceViewLayout.setBackgroundResource(R.drawable.common_card_list_middle_noline2);
		}
		// Setting the params again applies the changed margin to the layout.
		mSpecialPriceViewLayout.setLayoutParams(layoutParams);

		/**************************************  태그  *****************************************/

		// IconType 비트 (하위부터): 0 즉시 할인, 1 무료 배송, 2 체험단, 3 아이콘 텍스트

		String binaryString = Integer.toBinaryString(item.ItemInfo.IconType);

		// Every tag is hidden first because the row is reused, and tags left from an earlier item
		// would otherwise stay visible.
		mTagDiscountLayout.setVisibility(View.GONE);
		mTagDiscountRate.setVisibility(View.GONE);
		mTagDiscountPer.setVisibility(View.GONE);
		mTagFreeShipping.setVisibility(View.GONE);
		mTagFreeExperience.setVisibility(View.GONE);
		mTagIconText.setVisibility(View.GONE);

		if (binaryString != null || binaryString.length() > 0)
		{
			for (int i = 0; i < binaryString.length(); i++)
			{
				// Each character is one bit, read from the most significant end of the binary
				// string.
				String myChar = binaryString.substring(i, i + 1);
				if (myChar.equals("1"))
				{
					// Bit index is the string length minus (i + 1); for IconType 5 the string is
					// "101", so i 0 is bit 2 (experience) and i 2 is bit 0 (discount).
					switch (binaryString.length() - (i + 1))
					{
						case 0:
							// The rate is the share taken off the price: Price 20000 with
							// CouponDiscountPrice 15000 gives 100 - 75 = 25. The cast truncates,
							// so a rate below 1 becomes 0 and the discount tag stays hidden.
							float discountPer = 100.0F - (float)item.ItemInfo.CouponDiscountPrice / item.ItemInfo.Price * 100.0F;
							int intDiscountPer = (int)discountPer;
							if (intDiscountPer != 0)
							{
								mTagDiscountLayout.setVisibility(View.VISIBLE);
								mTagDiscountRate.setVisibility(View.VISIBLE);
								mTagDiscountRate.setText(String.valueOf(intDiscountPer));
								mTagDiscountPer.setVisibility(View.VISIBLE);
							}
							break;
						case 1:
							// Free shipping shows only when both the bit is set and ShippingCost
							// is exactly 0.
							if(item.ItemInfo.ShippingCost == 0)
							{
								mTagFreeShipping.setVisibility(View.VISIBLE);
							}
							break;
						case 2:
							mTagFreeExperience.setVisibility(View.VISIBLE);
							break;
						case 3:
							// The icon tag needs both the bit and some text, so a null or empty
							// IconText keeps it hidden.
							if(item.ItemInfo.IconText != null && !item.ItemInfo.IconText.equals(""))
							{
								mTagIconText.setVisibility(View.VISIBLE);
								mTagIconText.setText(item.ItemInfo.IconText);
							}
							break;
						default:
							break;
					}
				}
			}
		}

		// Width is the screen minus 12dp; at 3x density 1080 - 36 = 1044, and the height below is
		// 1044 * 474 / 900 = 549 after integer division.
		int imagewidth = DimensionUtil.getScreenWidth(getContext()) - DimensionUtil.dpToPx(getContext(), 12.0F);
		int imageheight = (imagewidth * IMAGE_HEIGHT) / IMAGE_WIDTH;

		// These RelativeLayout params fill the width and fix the derived height on each bind.
		mImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, imageheight));
		// Clearing the drawable before loading stops a reused row from showing the previous item's
		// image while the new one loads.
		mImage.setImageDrawable(null);
		loadImage(item.ItemInfo.ImageUrl, mImage);

		// 품절
		if(item.ItemInfo.Progress != 0)
		{
			// Any nonzero Progress counts as sold out and shows the overlay.
			mSoldOut.setVisibility(View.VISIBLE);
		}
		else
		{
			mSoldOut.setVisibility(View.GONE);
		}

		mNameText1.setText(item.ItemInfo.ItemSubTitle);
		mNameText2.setText(item.ItemInfo.Name);

		// 가격이 즉시 할인가격과 다를경우에만 원금액에 취소선을 추가해서 보여준다
		if(item.ItemInfo.Price != item.ItemInfo.CouponDiscountPrice)
		{
			// The old price with a strike-through appears only when it differs from the coupon
			// price.
			mBeforePrice.setText(DimensionUtil.formatNumber(item.ItemInfo.Price) + getContext().getString(R.string.pet_home_krw));
			mBeforePrice.setPaintFlags(mBeforePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		}
		else
		{
			mBeforePrice.setText("");
			// The strike flag is removed because a reused row may still carry it from an earlier
			// item.
			mBeforePrice.setPaintFlags(mBeforePrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
		}

		mDiscountPrice.setText(DimensionUtil.formatNumber(item.ItemInfo.CouponDiscountPrice) + getContext().getString(R.string.pet_home_krw));

		// 좋아요
		if (item.IsMyLike)
		{
			mLikeButton.setBackgroundResource(R.drawable.pet_icon_like_on);
			mLikeText.setTextAppearance(getContext(), R.style.BodyText_Primary);
		}
		else
		{
			mLikeButton.setBackgroundResource(R.drawable.pet_icon_like_off);
			mLikeText.setTextAppearance(getContext(), R.style.BodyText_Hint);
		}

		// Listeners are bound again on each setData so the lambdas capture the item now shown.
		mLikeButton.setOnClickListener(view -> onLikeClick(item, view));

		mLikeText.setText(DimensionUtil.formatNumber(item.LikeMemberCount));
		// 공유하기
		mShareButton.setOnClickListener(view -> onShareClick(item, view));

		setLikeAndPurchaseSumList(item.LikeAndPurchaseSumList);

		// Both the thumbnail area and the count area get listeners built from this view and the
		// current item.
		mLikeImageLayout.setOnClickListener(new LikeImageClickListener(this, item));

		// 좋아요, 장바구니 카운트 영역 클릭
		mSelected.setOnClickListener(new SelectedClickListener(this, item));
	}

	/**
	 * A null list returns at once and leaves the slots as they were. Otherwise at most three
	 * entries show: a list of 5 shows all three frames, and a list of 1 shows frame 0 and hides
	 * frames 1 and 2.
	 */
	private void setLikeAndPurchaseSumList(List<PetLikeAndPurchaseSumList> sumList)
	{
		if(sumList == null) return;

		int count = sumList.size();
		if (count > 3) count = 3;

		for (int i = 0; i < mLikeImage.length; i++)
		{
			if (i < count) mLikeImageFrame[i].setVisibility(View.VISIBLE);
			else mLikeImageFrame[i].setVisibility(View.GONE);
		}

		for (int i = 0; i < count; i++)
		{
			String url = sumList.get(i).getPetImageUrl();
			// An empty URL skips loading, so that slot keeps whatever drawable it had before.
			if (url.length() > 0)
			{
				mLikeImage[i].setImageDrawable(null);
				loadImage(url, mLikeImage[i]);
			}
		}
	}
}
