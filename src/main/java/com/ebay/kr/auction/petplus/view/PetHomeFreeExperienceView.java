/*
 * Renders one product card in a pet home list section and handles its like and share taps. setData
 * binds a PetContentItem: it picks the card background and title visibility from the item's first
 * and last flags, shows tag labels from the bits of IconType, sizes the main image to the screen,
 * and fills the price, like and liker-image rows. A like tap goes through onLikeClicked, which
 * calls setLike for logged-in users and otherwise opens a login dialog. setLike either posts a
 * like request or, for non-members, opens a join dialog. The bound listeners and the response
 * handler share the same item object, so a successful like changes its IsMyLike and
 * LikeMemberCount in place.
 */
package com.ebay.kr.auction.petplus.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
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
import androidx.fragment.app.FragmentManager;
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
import app.common.core.feature.petplus.handler.PetLikeLoginCallback;
import shared.lib.common.module.petplus.listener.SetLikeRequest;
import shared.lib.common.module.petplus.listener.LikeImageClickListener;
import shared.lib.common.module.petplus.listener.SelectedClickListener;
import com.ebay.kr.auction.signin.LoginManager;
import app.common.core.feature.util.DimensionUtil;
import app.shared.core.base.view.BaseRowView;
import app.core.common.tracking.AnalyticsTracker;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PetHomeFreeExperienceView extends BaseRowView {
    private LinearLayout mFreeExperienceViewLayout;
    private LinearLayout mFreeExperienceTitleTextLayout;
    private TextView mFreeExperienceTitleText;
    private ImageView mImage;
    private ImageView mSoldOut;
    private LinearLayout mTagLayout;
    private LinearLayout mTagDiscountLayout;
    private TextView mTagDiscountRate;
    private TextView mTagDiscountPer;
    private TextView mTagFreeExperience;
    private TextView mTagFreeShipping;
    private TextView mTagIconText;
    private TextView mNameText1;
    private TextView mNameText2;
    private TextView mBeforePrice;
    private TextView mDiscountPrice;
    private ImageButton mLikeButton;
    private TextView mLikeText;
    private ImageButton mShareButton;
    private LinearLayout mLikeImageLayout;
    /**
     * Three slots that run in parallel with mLikeImage: frame i holds image i, and
     * setLikeAndPurchaseSumList indexes both arrays with the same counter.
     */
    private FrameLayout[] mLikeImageFrame;
    private ImageView[] mLikeImage;
    private LinearLayout mSelected;
    /**
     * Kept separately because the non-member dialog path casts it to FragmentActivity and reads
     * strings from it.
     */
    private Context mContext;

    /**
     * IMAGE_WIDTH and IMAGE_HEIGHT give only the 900:474 aspect ratio used to derive the main
     * image height from the screen width.
     */
    private final int IMAGE_WIDTH = 900;
    private final int IMAGE_HEIGHT = 474;

    public PetHomeFreeExperienceView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.pet_home_special_price_view, this, /*attachToRoot*/true);

        mFreeExperienceViewLayout = (LinearLayout)findViewById(R.id.pet_home_special_price_view_layout);
        mFreeExperienceTitleTextLayout = (LinearLayout)findViewById(R.id.pet_home_special_price_title_layout);
        mFreeExperienceTitleText = (TextView)findViewById(R.id.pet_home_special_price_title_text);
        mFreeExperienceTitleText.setText(getContext().getString(R.string.pet_home_experience_of_goods));

        mImage = (ImageView)findViewById(R.id.pet_home_special_price_image);

        mSoldOut = (ImageView)findViewById(R.id.pet_home_special_price_sold_out_image);

        mTagLayout = (LinearLayout)findViewById(R.id.pet_home_special_price_tag_layout);
        mTagDiscountLayout = (LinearLayout)findViewById(R.id.pet_tag_discount_layout);
        mTagDiscountRate = (TextView)findViewById(R.id.pet_tag_discount_rate_text);
        mTagDiscountPer = (TextView)findViewById(R.id.pet_tag_discount_per_text);
        mTagFreeExperience = (TextView)findViewById(R.id.pet_tag_free_experience_text);
        mTagFreeShipping = (TextView)findViewById(R.id.pet_tag_free_shipping_text);
        mTagIconText = (TextView)findViewById(R.id.pet_tag_icon_text);

        mNameText1 = (TextView)findViewById(R.id.pet_home_special_price_name_1_text);
        mNameText2 = (TextView)findViewById(R.id.pet_home_special_price_name_2_text);

        mBeforePrice = (TextView)findViewById(R.id.pet_home_special_price_before_price);
        mDiscountPrice = (TextView)findViewById(R.id.pet_home_special_price_discount_price);

        mLikeButton = (ImageButton)findViewById(R.id.pet_home_special_price_like_button);
        mLikeText = (TextView)findViewById(R.id.pet_home_special_price_like_text);

        mShareButton = (ImageButton)findViewById(R.id.pet_home_special_price_share_button);

        mLikeImageLayout = (LinearLayout)findViewById(R.id.pet_home_special_price_like_image_layout);
        // Exactly three slots are looked up, which matches the cap of three applied in
        // setLikeAndPurchaseSumList.
        mLikeImageFrame = new FrameLayout[3];
        mLikeImageFrame[0] = (FrameLayout)findViewById(R.id.pet_home_special_price_like_image_1_layout);
        mLikeImageFrame[1] = (FrameLayout)findViewById(R.id.pet_home_special_price_like_image_2_layout);
        mLikeImageFrame[2] = (FrameLayout)findViewById(R.id.pet_home_special_price_like_image_3_layout);

        mLikeImage = new ImageView[3];
        mLikeImage[0] = (ImageView)findViewById(R.id.pet_home_special_price_like_image_1);
        mLikeImage[1] = (ImageView)findViewById(R.id.pet_home_special_price_like_image_2);
        mLikeImage[2] = (ImageView)findViewById(R.id.pet_home_special_price_like_image_3);

        mSelected = (LinearLayout)findViewById(R.id.pet_home_special_price_selected_layout);

        mContext = context;
    }

    // Lets callbacks outside this class trigger the like request
    public static void requestLike(PetHomeFreeExperienceView view, PetContentItem item) {
        view.setLike(item);
    }

    private void setLike(final PetContentItem item) {

        // The hosting context must be a PetPlusActivity, or this cast throws ClassCastException; a
        // member posts the like, anyone else gets the join dialog.
        if (((PetPlusActivity)getContext()).isPetPlusMember()) {

            final JSONObject params = new JSONObject();
            try {
                // A put failure is only logged, and the request is still sent with whatever params
                // then holds.
                params.put("itemno", item.ItemInfo.ID);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            SetLikeRequest petLikeRequest = new SetLikeRequest(this,
                    Request.Method.POST,
                    PetPlusUrls.SET_PET_PLUS_ITEM_LIKE,
                    params,
                    response -> {
                        // Only ResultCode 0 with an available context is handled; any other code,
                        // and any missing Data object, ends silently without changing the view.
                        if (response.optInt("ResultCode") == 0
                                && getContext() != null) {
                            JSONObject jsonObject = response.optJSONObject("Data");
                            if (jsonObject != null) {
                                boolean result = jsonObject.optBoolean("Result");
                                String msg = jsonObject.optString("Message");

                                // Result false means the server refused the like, and its Message
                                // is shown as a toast instead.
                                if (result) {
                                    // 성공
                                    item.IsMyLike = true;
                                    // The count is bumped locally instead of being re-fetched,
                                    // e.g. 12 becomes 13 and is shown formatted; the item keeps
                                    // the new values for later rebinds.
                                    item.LikeMemberCount = item.LikeMemberCount + 1;

                                    mLikeButton.setBackgroundResource(R.drawable.pet_icon_like_on);
                                    mLikeText.setText(DimensionUtil.formatNumber(item.LikeMemberCount));
                                    mLikeText.setTextAppearance(getContext(), R.style.BodyText_Primary);

                                    // The same list object is passed to PetUtils.updateLikeList
                                    // and then redrawn, so the liker images reflect whatever that
                                    // call changed.
                                    List<PetLikeAndPurchaseSumList> listLikeAndPurchase = item.LikeAndPurchaseSumList;
                                    PetUtils.updateLikeList(listLikeAndPurchase);
                                    setLikeAndPurchaseSumList(listLikeAndPurchase);
                                }
                                else {
                                    if (getContext() != null) {
                                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    },
                    error -> { error.printStackTrace(); });
            // The "SEND" tag lets code holding the shared request queue cancel these requests as a
            // group.
            petLikeRequest.setTag("SEND");
            BaseApplication.getInstance().getRequestQueue().add(petLikeRequest);
            // The analytics event is recorded when the request is queued, not when it succeeds.
            AnalyticsTracker.sInstance.trackEvent("/petplus", "click", "1991", "like", null);
        }
        else {
            // 준회원
            FragmentManager supportFragmentManager = ((FragmentActivity)mContext).getSupportFragmentManager();
            FragmentTransaction supportFragmentManagerTransaction = supportFragmentManager.beginTransaction();
            PetPlusDialog petJoinDialog = new PetPlusDialog(mContext.getString(R.string.pet_like_dialog),
                                                              mContext.getString(R.string.pet_info_yes),
                                                              new JoinDialogCallback(this),
                                                              null,
                                                              null);
            petJoinDialog.show(supportFragmentManagerTransaction, "JOIN");
        }
    }

    /**
     * Shows at most three liker images; e.g. five entries show all three slots, one entry shows
     * slot 0 and hides slots 1 and 2. A null list leaves every slot as it was.
     */
    private void setLikeAndPurchaseSumList(List<PetLikeAndPurchaseSumList> listLikeAndPurchase) {
        if (listLikeAndPurchase != null) {
            int size = listLikeAndPurchase.size();
            if (size > 3) {
                size = 3;
            }

            // The loop bound comes from mLikeImage while it indexes mLikeImageFrame, which works
            // only because both arrays hold three entries.
            for (int i = 0; i < mLikeImage.length; i++) {
                if (i < size) {
                    mLikeImageFrame[i].setVisibility(View.VISIBLE);
                }
                else {
                    mLikeImageFrame[i].setVisibility(View.GONE);
                }
            }

            for (int index = 0; index < size; index++) {
                String imageUrl = listLikeAndPurchase.get(index).getPetImageUrl();
                // A slot whose URL is empty keeps whatever drawable it already had, because the
                // clear and load happen only for non-empty URLs.
                if (imageUrl.length() > 0) {
                    // The old drawable is cleared before loadImage so that a reused row does not
                    // keep the previous item's picture.
                    mLikeImage[index].setImageDrawable(null);
                    loadImage(imageUrl, mLikeImage[index]);
                }
            }
        }
    }

    /**
     * The login check comes first; a logged-out user gets a login dialog carrying this view and
     * the item, and setLike is not called here.
     */
    public void onLikeClicked(final PetContentItem item, final View v){

        LoginManager loginManager = LoginManager.INSTANCE;
        if (loginManager.isLoggedIn()) {
            // 정회원
            setLike(item);
        }
        else {
            // 비회원
            LoginDialogHelper.showLoginDialog(getContext(), new PetLikeLoginCallback(this, item));
        }
    }

    public void onShareClicked(final PetContentItem item, final View v){
        try {
            // The share link is PET_SHARE_GOODS_URL with the item ID appended; any exception shows
            // the share-failure toast, and the analytics event is then skipped because it comes
            // after the share call.
            PetUtils.share(mContext,
                        item.ItemInfo.Name,
                        PetPlusUrls.PET_SHARE_GOODS_URL + item.ItemInfo.ID);
            AnalyticsTracker.sInstance.trackEvent("/petplus", "click", "1992", "share", null);
        }
        catch (Exception e) {
            Toast toast = Toast.makeText(mContext, R.string.sdk_share_fail, Toast.LENGTH_SHORT);
            toast.show();
            e.printStackTrace();
        }
    }

    @Override
    public void setData(Object data) {

        final PetContentItem item = (PetContentItem)data;
        // Null data returns before any view is touched, so the row keeps showing its previous
        // binding.
        if(data == null){
            return;
        }

        // 첫번째, 마지막 항목 체크
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)mFreeExperienceViewLayout.getLayoutParams();
        // A 4dp top margin converted to pixels, e.g. 12 at density 3.0; the int cast truncates any
        // fraction.
        int layoutMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, getResources().getDisplayMetrics());

        // The first and last flags choose one of four card shapes so stacked rows read as one
        // card: the first item gets the top margin and section title, while the rest join the card
        // above with no margin and no title.
        if (item.ItemInfo.isFirstItem && item.ItemInfo.isLastItem) {
            // 섹션 시작, 항목이 하나일 경우
            lp.topMargin = layoutMargin;
            mFreeExperienceTitleTextLayout.setVisibility(View.VISIBLE);
            mFreeExperienceViewLayout.setBackgroundResource(R.drawable.common_card_default);
        }
        else if (item.ItemInfo.isFirstItem) {
            // 섹션 시작항목
            lp.topMargin = layoutMargin;
            mFreeExperienceTitleTextLayout.setVisibility(View.VISIBLE);
            mFreeExperienceViewLayout.setBackgroundResource(R.drawable.common_card_list_top2);
        }
        else if (item.ItemInfo.isLastItem) {
            // 마지막 항목
            lp.topMargin = 0;
            mFreeExperienceTitleTextLayout.setVisibility(View.GONE);
            mFreeExperienceViewLayout.setBackgroundResource(R.drawable.common_card_list_bottom2);
        }
        else {
            // 섹션, 마지막 아닌 항목
            lp.topMargin = 0;
            mFreeExperienceTitleTextLayout.setVisibility(View.GONE);
            mFreeExperienceViewLayout.setBackgroundResource(R.drawable.common_card_list_middle_noline2);
        }

        // The mutated params are set back so that the margin change takes effect.
        mFreeExperienceViewLayout.setLayoutParams(lp);

        // 태그 정보 설정
        String iconType = Integer.toBinaryString(item.ItemInfo.IconType);

        // Every tag is hidden first so that a rebound row never keeps tags from the previous item.
        mTagDiscountLayout.setVisibility(View.GONE);
        mTagDiscountRate.setVisibility(View.GONE);
        mTagDiscountPer.setVisibility(View.GONE);
        mTagFreeShipping.setVisibility(View.GONE);
        mTagFreeExperience.setVisibility(View.GONE);
        mTagIconText.setVisibility(View.GONE);

        if (iconType != null && iconType.length() > 0) {
            for (int i = 0; i < iconType.length(); i++) {
                String icon = iconType.substring(i, i + 1);
                if (icon.equals("1")) {
                    switch (iconType.length() - (i + 1)) {
                        case 0:
                            // 할인율
                            int rate = (int)(100 - ((float)item.ItemInfo.CouponDiscountPrice / (float)item.ItemInfo.Price * 100));
                            if (rate != 0) {
                                mTagDiscountLayout.setVisibility(View.VISIBLE);
                                mTagDiscountRate.setVisibility(View.VISIBLE);
                                mTagDiscountRate.setText(String.valueOf(rate));
                                mTagDiscountPer.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 1:
                            // 무료배송
                            if (item.ItemInfo.ShippingCost == 0) {
                                mTagFreeShipping.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 2:
                            // 무료체험
                            mTagFreeExperience.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            // 아이콘 텍스트
                            if (item.ItemInfo.IconText != null && !item.ItemInfo.IconText.equals("")) {
                                mTagIconText.setVisibility(View.VISIBLE);
                                mTagIconText.setText(item.ItemInfo.IconText);
                            }
                            break;
                    }
                }
            }
        }
        // 이미지
        int imageWidth = DimensionUtil.getScreenWidth(getContext()) - DimensionUtil.dpToPx(getContext(), 12.0F);    // 12dp 뺀 크기로
        int imageHeight = imageWidth * IMAGE_HEIGHT / IMAGE_WIDTH;
        // These params assume the image's parent in the layout is a RelativeLayout; the width
        // fills the parent and only the derived height is fixed.
        mImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, imageHeight));
        mImage.setImageDrawable(null);
        loadImage(item.ItemInfo.ImageUrl, mImage);

        // 품절여부
        if (item.ItemInfo.Progress != 0) {
            mSoldOut.setVisibility(VISIBLE);
        }
        else {
            mSoldOut.setVisibility(GONE);
        }

        // 상품명
        mNameText1.setText(item.ItemInfo.ItemSubTitle);
        mNameText2.setText(item.ItemInfo.Name);

        // 가격
        if (item.ItemInfo.Price != item.ItemInfo.CouponDiscountPrice) {
            mBeforePrice.setText(DimensionUtil.formatNumber(item.ItemInfo.Price) + getContext().getString(R.string.pet_home_krw));
            mBeforePrice.setPaintFlags(mBeforePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        else {
            mBeforePrice.setText("");
        }
        mDiscountPrice.setText(DimensionUtil.formatNumber(item.ItemInfo.CouponDiscountPrice) + getContext().getString(R.string.pet_home_krw));

        // 좋아요
        if (item.IsMyLike) {
            mLikeButton.setBackgroundResource(R.drawable.pet_icon_like_on);
            mLikeText.setTextAppearance(getContext(), R.style.BodyText_Primary);
        }
        else {
            mLikeButton.setBackgroundResource(R.drawable.pet_icon_like_off);
            mLikeText.setTextAppearance(getContext(), R.style.BodyText_Hint);
        }
        // Click listeners are rebound on every setData so that taps act on the item currently
        // shown.
        mLikeButton.setOnClickListener(v -> {
            onLikeClicked(item, v);
        });
        mLikeText.setText(DimensionUtil.formatNumber(item.LikeMemberCount));


        // 공유하기
        mShareButton.setOnClickListener(v -> {
            onShareClicked(item, v);
        });

        // 좋아요/구매 수
        List<PetLikeAndPurchaseSumList> listLikeAndPurchase = item.LikeAndPurchaseSumList;
        // Rebinding redraws the liker images for this item, and the click handlers for the images
        // and the selected area receive this view and the same item.
        setLikeAndPurchaseSumList(listLikeAndPurchase);
        mLikeImageLayout.setOnClickListener(new LikeImageClickListener(this, item));

        mSelected.setOnClickListener(new SelectedClickListener(this, item));
    }
}
