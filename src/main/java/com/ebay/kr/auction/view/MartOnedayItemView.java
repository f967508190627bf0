/*
 * Renders one row of the one-day mart list as either a product card or a promotional banner,
 * chosen by the bound data's type, and runs the card's quantity, cart, buy-now and option actions.
 * Each tap passes the same gate in order: record an analytics event, require sign-in, require
 * branch info, then act. Cart and buy-now post a JSON request and drive a shared overlay that
 * shows a progress bar and then a timed message. The overlay and the mIsRunning flag are shared
 * state: the flag is set when a request or redirect starts and is cleared only by
 * hideMessageOverlay, so taps on cart, buy-now and option are ignored in between.
 */
package com.ebay.kr.auction.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.MartOnedayItems;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.item.ItemOrderActivity;
import com.ebay.kr.auction.oneday.MartOnedayBranchSettingDialog;
import com.ebay.kr.auction.view.dialog.ItemQtyDialog;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.google.gson.Gson;

import app.shared.core.feature.mart.cart.CartRequest;
import app.shared.core.feature.mart.cart.CartResponse;
import com.ebay.kr.auction.signin.SignInCallback;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.signin.SignInManager;
import app.common.core.feature.util.DimensionUtil;
import shared.modules.common.feature.helper.CartApiRequest;
import app.shared.core.base.view.BaseRowView;
import shared.modules.common.base.network.ApiListener;
import app.core.common.tracking.AnalyticsTracker;

/**
 * Expects to be hosted in an activity that is both an AuctionBaseActivity and a
 * sydaRenAuctionActivity, because the click paths cast mContext to each of them.
 */
public class MartOnedayItemView extends BaseRowView {
    public static final int ZERO_INDEX = 0;
    private static final String ITEM_QTY_DIALOG = "ITEM_QTY_DIALOG";

    private LinearLayout mItemRowWrapper;
    private ImageView mItemImageView;
    private TextView mSoldoutMessageView;
    private TextView mTagView;
    private TextView mItemNameView;
    private TextView mDiscountRateView;
    private TextView mSellingPriceView;
    private TextView mDiscountPriceView;
    private LinearLayout mItemBuyWrapper;
    private LinearLayout mItemBuyQtyWrapper;
    private TextView mItemBuyQtyView;
    private Button mItemCartButton;
    private Button mItemOptionButton;
    private Button mItemBuyButton;

    private RelativeLayout mItemMessageOverlay;
    private LinearLayout mMessageWrapper;
    private TextView mMessageView;
    private ProgressBar mMessageProgress;

    private RelativeLayout mBannerRowWrapper;
    private ImageView mBannerImageView;

    private Context mContext;

    private ArrayAdapter<String> mItemQtyAdapter;
    private int mItemIndex;
    /**
     * Quantity that addToCart sends; setData reloads it from the item and the quantity dialog's
     * callback overwrites it.
     */
    private int mSelectedItemQty = 1;

    /**
     * Busy flag that blocks repeat cart, buy-now and option taps while the overlay is in use; only
     * hideMessageOverlay resets it.
     */
    private boolean mIsRunning = false;

    public MartOnedayItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.mart_oneday_row_item, this, true);

        mItemRowWrapper = findViewById(R.id.llItemRowWrapper);
        mItemImageView = findViewById(R.id.ivItemImage);
        mSoldoutMessageView = findViewById(R.id.tvSoldoutMessage);
        mTagView = findViewById(R.id.tvTag);
        mItemNameView = findViewById(R.id.tvItemName);
        mDiscountRateView = findViewById(R.id.tvDiscountRate);
        mSellingPriceView = findViewById(R.id.tvSellingPrice);
        mDiscountPriceView = findViewById(R.id.tvDiscountPrice);
        mItemBuyWrapper = findViewById(R.id.llItemBuyWrapper);
        mItemBuyQtyWrapper = findViewById(R.id.llItemBuyQtyWrapper);
        mItemBuyQtyView = findViewById(R.id.tvItemBuyQty);

        mItemCartButton = findViewById(R.id.btnItemCart);
        mItemOptionButton = findViewById(R.id.btnItemOption);
        mItemBuyButton = findViewById(R.id.btnItemBuy);

        mItemMessageOverlay = findViewById(R.id.rlItemMessageOverlay);
        mMessageWrapper = findViewById(R.id.llMessageWrapper);
        mMessageView = findViewById(R.id.tvMessage);
        mMessageProgress = findViewById(R.id.progress);

        mBannerRowWrapper = findViewById(R.id.llBannerRowWrapper);
        mBannerImageView = findViewById(R.id.ivBannerImage);

        mContext = context;

        // Choices for the quantity dialog: 99 entries for the quantities 1 through 99, so entry
        // position i stands for quantity i + 1.
        mItemQtyAdapter = new ArrayAdapter<>(mContext, android.R.layout.select_dialog_singlechoice);
        for (int i = 1 ; i < 100 ; i++) {
            mItemQtyAdapter.add(i + "개");
        }
    }

    @Override
    public void setData(Object data) {
        // Hides all three sections first so a recycled row keeps nothing from the type it showed
        // before; if data is null they stay hidden and the background and padding are left as they
        // were.
        mItemRowWrapper.setVisibility(View.GONE);
        mItemMessageOverlay.setVisibility(View.GONE);
        mBannerRowWrapper.setVisibility(View.GONE);

        // Any type other than "I" or "P" shows no section but still gets the card background and
        // padding below.
        MartOnedayItems martOnedayItems = (MartOnedayItems)data;
        if (martOnedayItems != null) {
            mItemIndex = martOnedayItems.Index;

            if ("I".equals(martOnedayItems.Type)) {
                mItemRowWrapper.setVisibility(View.VISIBLE);
                boolean isAdultCertificated = martOnedayItems.IsAdultCertificated;
                boolean isAdult = martOnedayItems.Item.IsAdult;
                String imageUrl = martOnedayItems.Item.ImageUrl;
                // Adult items are masked with a placeholder until the viewer is adult-certified,
                // even if an image URL exists.
                if (isAdult && !isAdultCertificated) {
                    mItemImageView.setImageResource(R.drawable.adult_item);
                } else if (TextUtils.isEmpty(imageUrl)) {
                    mItemImageView.setImageResource(R.drawable.common_icon_none_image);
                } else {
                    loadImage(imageUrl, mItemImageView);
                }

                if (TextUtils.isEmpty(martOnedayItems.Item.ItemTag)) {
                    mTagView.setVisibility(View.GONE);
                } else {
                    mTagView.setText(martOnedayItems.Item.ItemTag);
                    mTagView.setVisibility(View.VISIBLE);
                }

                mItemNameView.setText(martOnedayItems.Item.ItemName);

                if (TextUtils.isEmpty(martOnedayItems.Item.DiscountRate)) {
                    mDiscountRateView.setVisibility(View.GONE);
                } else {
                    mDiscountRateView.setText(martOnedayItems.Item.DiscountRate + "%");
                    mDiscountRateView.setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(martOnedayItems.Item.SellingPrice)) {
                    mSellingPriceView.setVisibility(View.GONE);
                } else {
                    // The original selling price is drawn struck through, next to the discount
                    // price.
                    mSellingPriceView.setPaintFlags(mSellingPriceView.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                    mSellingPriceView.setText(martOnedayItems.Item.SellingPrice);
                    mSellingPriceView.setVisibility(View.VISIBLE);
                }

                mDiscountPriceView.setText(martOnedayItems.Item.DiscountPrice);

                // Quantity comes from the item each time the row is bound, so a choice made in the
                // dialog is not written back to the item and rebinding restores the item's value.
                mSelectedItemQty = martOnedayItems.Item.SelectedItemQty;
                mItemBuyQtyView.setText(String.valueOf(mSelectedItemQty));
                mItemBuyQtyWrapper.setOnClickListener((View v) -> onQuantityClick(martOnedayItems, v));

                // Items that need an option choice show only the option button; the other items
                // show cart and buy-now. Hidden buttons also lose their listeners, so a recycled
                // row cannot fire the previous item's action.
                if (martOnedayItems.Item.IsOrderOption) {
                    mItemCartButton.setVisibility(View.GONE);
                    mItemCartButton.setOnClickListener(null);

                    mItemOptionButton.setVisibility(View.VISIBLE);
                    mItemOptionButton.setOnClickListener((View v) -> onOptionClick(martOnedayItems, v));

                    mItemBuyButton.setVisibility(View.GONE);
                    mItemBuyButton.setOnClickListener(null);
                } else {
                    mItemCartButton.setVisibility(View.VISIBLE);
                    mItemCartButton.setOnClickListener((View v) -> onCartClick(martOnedayItems, v));

                    mItemOptionButton.setVisibility(View.GONE);
                    mItemOptionButton.setOnClickListener(null);

                    mItemBuyButton.setVisibility(View.VISIBLE);
                    mItemBuyButton.setOnClickListener((View v) -> onBuyNowClick(martOnedayItems, v));
                }

                // Sold-out items hide the whole buy area, quantity selector included.
                if (martOnedayItems.Item.IsSoldOut) {
                    mSoldoutMessageView.setVisibility(View.VISIBLE);
                    mItemBuyWrapper.setVisibility(View.GONE);
                } else {
                    mSoldoutMessageView.setVisibility(View.GONE);
                    mItemBuyWrapper.setVisibility(View.VISIBLE);
                }
            } else if ("P".equals(martOnedayItems.Type)) {
                mBannerRowWrapper.setVisibility(View.VISIBLE);

                try {
                    // Banner height follows the 608:283 aspect of the available width, which is
                    // the screen width minus 16dp; at 1080px and density 3 the width is 1080 - 48
                    // = 1032 and the height is 1032 * 283 / 608 = 480.
                    int lyParentWidth = DimensionUtil.getScreenWidth(mContext) - DimensionUtil.dpToPx(mContext, 16f);
                    int lyParentHeight = lyParentWidth * 283 / 608;

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lyParentHeight);
                    mBannerImageView.setLayoutParams(params);
                    mBannerImageView.setImageDrawable(null);
                    loadImage(martOnedayItems.Banner.BannerURL, mBannerImageView);

                    // Reset to transparent first so a recycled banner does not keep the previous
                    // color; if Color.parseColor rejects the code, the catch leaves it
                    // transparent.
                    mBannerImageView.setBackgroundColor(Color.TRANSPARENT);
                    if (!TextUtils.isEmpty(martOnedayItems.Banner.BannerBgColorCode)) {
                        mBannerImageView.setBackgroundColor(Color.parseColor(martOnedayItems.Banner.BannerBgColorCode));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The last row uses the bottom card shape with a 2dp bottom inset, and the other rows
            // use 1dp; at density 3 that gives 24px sides and a bottom of 6px or 3px.
            if (martOnedayItems.IsLastItem) {
                this.setBackgroundResource(R.drawable.common_card_list_bottom);
                this.setPadding(Math.round(8 * mContext.getResources().getDisplayMetrics().density), 0, Math.round(8 * mContext.getResources().getDisplayMetrics().density), Math.round(2 * mContext.getResources().getDisplayMetrics().density));
            } else {
                this.setBackgroundResource(R.drawable.common_card_list_middle);
                this.setPadding(Math.round(8 * mContext.getResources().getDisplayMetrics().density), 0, Math.round(8 * mContext.getResources().getDisplayMetrics().density), Math.round(1 * mContext.getResources().getDisplayMetrics().density));
            }
        }
    }

    /**
     * Not guarded by mIsRunning, so the quantity can be changed while a cart request is in flight;
     * the request already built keeps the old value.
     */
    public void onQuantityClick(MartOnedayItems martOnedayItems, View view) {
        // Tracking runs before the sign-in check, so taps by signed-out users are recorded too.
        AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday", "click", "1651", "best_quantity", "{\"itemno\":\"" + martOnedayItems.Item.ItemNo + "\"}");

        if (!LoginManager.INSTANCE.isLoggedIn()) {
            requireSignIn();
            return;
        }

        if (martOnedayItems.IsEmptyBranchInfo) {
            showBranchSettingDialog();
            return;
        }

        // The view's context must be an sydaRenAuctionActivity, or this cast throws
        // ClassCastException.
        FragmentTransaction ft = ((sydaRenAuctionActivity)mContext).getSupportFragmentManager().beginTransaction();
        // The dialog receives the adapter, the current quantity and the quantity text view; that
        // view must be an AppCompatTextView or this cast throws. The callback stores the chosen
        // index and value for the next addToCart.
        new ItemQtyDialog(mItemQtyAdapter, mSelectedItemQty, (AppCompatTextView) mItemBuyQtyView, mItemIndex, (index, value) -> {
            mItemIndex = index;
            mSelectedItemQty = value;
        }).show(ft, ITEM_QTY_DIALOG);
    }

    public void onOptionClick(MartOnedayItems martOnedayItems, View view) {
        if (mIsRunning) {
            return;
        }

        AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday", "click", "168F", "best_option", "{\"itemno\":\"" + martOnedayItems.Item.ItemNo + "\"}");

        if (!LoginManager.INSTANCE.isLoggedIn()) {
            requireSignIn();
            return;
        }

        if (martOnedayItems.IsEmptyBranchInfo) {
            showBranchSettingDialog();
            return;
        }

        showGoToVipMessage(martOnedayItems.Item.ItemNo);
    }

    public void onCartClick(MartOnedayItems martOnedayItems, View view) {
        if (mIsRunning) {
            return;
        }

        AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday", "click", "100000625", "best_cart", "{\"itemno\":\"" + martOnedayItems.Item.ItemNo + "\"}");

        if (!LoginManager.INSTANCE.isLoggedIn()) {
            requireSignIn();
            return;
        }

        if (martOnedayItems.IsEmptyBranchInfo) {
            showBranchSettingDialog();
            return;
        }

        addToCart(martOnedayItems.Item.ItemNo, false);
    }

    public void onBuyNowClick(MartOnedayItems martOnedayItems, View view) {
        if (mIsRunning) {
            return;
        }

        AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday", "click", "100000626", "best_buyitnow", "{\"itemno\":\"" + martOnedayItems.Item.ItemNo + "\"}");

        if (!LoginManager.INSTANCE.isLoggedIn()) {
            requireSignIn();
            return;
        }

        if (martOnedayItems.IsEmptyBranchInfo) {
            showBranchSettingDialog();
            return;
        }

        // Items with options cannot be bought directly from the row, so the user is sent to the
        // item page instead.
        if (martOnedayItems.Item.IsOrderOption) {
            showGoToVipMessage(martOnedayItems.Item.ItemNo);
        } else {
            addToCart(martOnedayItems.Item.ItemNo, true);
        }
    }

    public final void addToCart(String itemNo, boolean isBuyItNow) {
        // Set before the request goes out, so further taps on cart, buy-now and option do nothing
        // until the overlay is hidden.
        mIsRunning = true;

        // The overlay shows only the spinner while waiting; the message area stays hidden until a
        // result arrives.
        mItemMessageOverlay.setVisibility(VISIBLE);
        mMessageWrapper.setVisibility(View.GONE);
        mMessageProgress.setVisibility(VISIBLE);

        // The request captures mSelectedItemQty at this moment, along with the hosting
        // AuctionBaseActivity's page path.
        CartRequest request = new CartRequest(itemNo, mSelectedItemQty, ((AuctionBaseActivity) mContext).getPdsPagePath(), isBuyItNow);
        CartApiRequest apiRequest = new CartApiRequest();
        // On network error a toast is shown and the overlay and busy flag are cleared. Status 0
        // means success: buy-now opens the order screen when a cart number came back, and a cart
        // add shows the timed confirmation. Status 2 redirects to the item page, and any other
        // status shows the server's message.
        apiRequest.mListener = new ApiListener<CartResponse>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                Toast.makeText(getItemContext(), "(6-53) 인터넷 연결 상태를 확인해주세요", Toast.LENGTH_LONG).show();
                hideMessageOverlay();
            }
            @Override
            public void onComplete(CartResponse response) {
                if (response != null) {
                    if (response.status == 0) {
                        if (isBuyItNow) {
                            if (!TextUtils.isEmpty(response.cartNo)) {
                                startItemOrderActivity(response.cartNo);
                            }

                            hideMessageOverlay();
                        } else {
                            showAddToCartMessage();
                        }
                    } else if (response.status == 2) {
                        // status 2: open the item page instead
                        showGoToVipMessage(itemNo);
                    } else {
                        Toast.makeText(getItemContext(), response.message, Toast.LENGTH_LONG).show();
                        hideMessageOverlay();
                    }
                }
            }
        };
        // Tells the request which class to deserialize the response into for onComplete.
        apiRequest.mType = CartResponse.class;

        // The request object is serialized to JSON with Gson and posted as the body.
        Gson gson = new Gson();
        String jsonRequest = gson.toJson(request);
        apiRequest.post(UrlDefined.martOneDayAddCart(), jsonRequest);
    }

    /**
     * Replaces the sign-in listener and opens the sign-in. Success does nothing, so the user must tap again after
     * signing in. Cancel only shows a toast.
     */
    public final void requireSignIn() {
        SignInManager.signInWithListener(getContext(), new SignInCallback() {
            @Override
            public void onSuccess() {
                // nothing
            }

            @Override
            public void onFail() {
                Toast.makeText(getItemContext(), "로그인이 필요한 서비스입니다.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Keeps mIsRunning set while the confirmation is visible; after 1000ms it clears the overlay
     * and asks the hosting AuctionBaseActivity to refresh its cart count.
     */
    private void showAddToCartMessage() {
        mMessageWrapper.setVisibility(View.VISIBLE);
        mMessageView.setText(mContext.getString(R.string.mart_oneday_add_to_cart_message));
        mMessageProgress.setVisibility(View.GONE);

        mItemMessageOverlay.setVisibility(View.VISIBLE);
        mItemMessageOverlay.postDelayed(() -> {
            hideMessageOverlay();
            ((AuctionBaseActivity)mContext).updateCartCount();
        }, 1000);
    }

    /**
     * The only place the busy flag is cleared, which is why every finishing path in this class
     * goes through it.
     */
    public final void hideMessageOverlay() {
        mIsRunning = false;
        mItemMessageOverlay.setVisibility(View.GONE);
    }

    public final void showBranchSettingDialog() {
        Dialog dialog = new MartOnedayBranchSettingDialog(mContext);
        // The branch dialog cannot be dismissed by back or by an outside touch.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public final void showGoToVipMessage(String itemNo) {
        // Sets the busy flag and shows the redirect message; after 1000ms openVipPage clears both
        // and starts the item page.
        mIsRunning = true;
        mMessageWrapper.setVisibility(View.VISIBLE);
        mMessageView.setText(mContext.getString(R.string.mart_oneday_go_to_vip_message));
        mMessageProgress.setVisibility(View.GONE);

        mItemMessageOverlay.setVisibility(View.VISIBLE);
        mItemMessageOverlay.postDelayed(() -> openVipPage(itemNo), 1000);

    }

    private void startItemOrderActivity(String cartNo) {
        Intent intent = new Intent(mContext, ItemOrderActivity.class);
        // The order screen receives the cart number from the server response under the "CART_NO"
        // extra.
        intent.putExtra("CART_NO", cartNo);
        mContext.startActivity(intent);
    }

    public void openVipPage(String itemNo) {
        // Clears the overlay and the busy flag before leaving, so the row is usable again when the
        // user comes back.
        hideMessageOverlay();

        Intent newintent = new Intent(mContext, VipActivity.class);
        newintent.putExtra("ITEMNO", itemNo);
        mContext.startActivity(newintent);
    }

    /**
     * Lets the anonymous listeners above reach the row's context for their toasts.
     */
    private Context getItemContext() {
        return mContext;
    }
}
