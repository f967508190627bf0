package com.ebay.kr.auction.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;
/**
 * The pet feed's recommended item: image, name, buyers, price, like and share buttons, the likers' pets and the shipping text.
 */
public final class PetFeedRecommendItemViewBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.LinearLayout petFeedRecommendItemContentLayout;
    @NonNull
    public final android.widget.ImageView petFeedRecommendItemImage;
    @NonNull
    public final android.widget.RelativeLayout petFeedRecommendItemImageLayout;
    @NonNull
    public final android.widget.ImageButton petFeedRecommendItemLikeButton;
    @NonNull
    public final android.widget.ImageView petFeedRecommendItemLikeImage1;
    @NonNull
    public final android.widget.FrameLayout petFeedRecommendItemLikeImage1Layout;
    @NonNull
    public final android.widget.ImageView petFeedRecommendItemLikeImage2;
    @NonNull
    public final android.widget.FrameLayout petFeedRecommendItemLikeImage2Layout;
    @NonNull
    public final android.widget.ImageView petFeedRecommendItemLikeImage3;
    @NonNull
    public final android.widget.FrameLayout petFeedRecommendItemLikeImage3Layout;
    @NonNull
    public final android.widget.LinearLayout petFeedRecommendItemLikeImageLayout;
    @NonNull
    public final android.widget.LinearLayout petFeedRecommendItemLikeLayout;
    @NonNull
    public final android.widget.TextView petFeedRecommendItemLikeText;
    @NonNull
    public final android.widget.LinearLayout petFeedRecommendItemNameLayout;
    @NonNull
    public final android.widget.TextView petFeedRecommendItemNameText;
    @NonNull
    public final android.widget.TextView petFeedRecommendItemPriceText;
    @NonNull
    public final android.widget.TextView petFeedRecommendItemPurchaserText;
    @NonNull
    public final android.widget.ImageButton petFeedRecommendItemShareButton;
    @NonNull
    public final android.widget.TextView petFeedRecommendItemShippingText;
    @NonNull
    public final android.widget.LinearLayout petFeedRecommendItemSmartShippingLayout;
    @NonNull
    public final android.widget.TextView petFeedRecommendItemSmartShippingText;
    @NonNull
    public final android.widget.ImageView petFeedRecommendSmartShippingQuestionMark;
    public PetFeedRecommendItemViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout petFeedRecommendItemContentLayout, @NonNull android.widget.ImageView petFeedRecommendItemImage, @NonNull android.widget.RelativeLayout petFeedRecommendItemImageLayout, @NonNull android.widget.ImageButton petFeedRecommendItemLikeButton, @NonNull android.widget.ImageView petFeedRecommendItemLikeImage1, @NonNull android.widget.FrameLayout petFeedRecommendItemLikeImage1Layout, @NonNull android.widget.ImageView petFeedRecommendItemLikeImage2, @NonNull android.widget.FrameLayout petFeedRecommendItemLikeImage2Layout, @NonNull android.widget.ImageView petFeedRecommendItemLikeImage3, @NonNull android.widget.FrameLayout petFeedRecommendItemLikeImage3Layout, @NonNull android.widget.LinearLayout petFeedRecommendItemLikeImageLayout, @NonNull android.widget.LinearLayout petFeedRecommendItemLikeLayout, @NonNull android.widget.TextView petFeedRecommendItemLikeText, @NonNull android.widget.LinearLayout petFeedRecommendItemNameLayout, @NonNull android.widget.TextView petFeedRecommendItemNameText, @NonNull android.widget.TextView petFeedRecommendItemPriceText, @NonNull android.widget.TextView petFeedRecommendItemPurchaserText, @NonNull android.widget.ImageButton petFeedRecommendItemShareButton, @NonNull android.widget.TextView petFeedRecommendItemShippingText, @NonNull android.widget.LinearLayout petFeedRecommendItemSmartShippingLayout, @NonNull android.widget.TextView petFeedRecommendItemSmartShippingText, @NonNull android.widget.ImageView petFeedRecommendSmartShippingQuestionMark) {
        this.rootView = rootView;
        this.petFeedRecommendItemContentLayout = petFeedRecommendItemContentLayout;
        this.petFeedRecommendItemImage = petFeedRecommendItemImage;
        this.petFeedRecommendItemImageLayout = petFeedRecommendItemImageLayout;
        this.petFeedRecommendItemLikeButton = petFeedRecommendItemLikeButton;
        this.petFeedRecommendItemLikeImage1 = petFeedRecommendItemLikeImage1;
        this.petFeedRecommendItemLikeImage1Layout = petFeedRecommendItemLikeImage1Layout;
        this.petFeedRecommendItemLikeImage2 = petFeedRecommendItemLikeImage2;
        this.petFeedRecommendItemLikeImage2Layout = petFeedRecommendItemLikeImage2Layout;
        this.petFeedRecommendItemLikeImage3 = petFeedRecommendItemLikeImage3;
        this.petFeedRecommendItemLikeImage3Layout = petFeedRecommendItemLikeImage3Layout;
        this.petFeedRecommendItemLikeImageLayout = petFeedRecommendItemLikeImageLayout;
        this.petFeedRecommendItemLikeLayout = petFeedRecommendItemLikeLayout;
        this.petFeedRecommendItemLikeText = petFeedRecommendItemLikeText;
        this.petFeedRecommendItemNameLayout = petFeedRecommendItemNameLayout;
        this.petFeedRecommendItemNameText = petFeedRecommendItemNameText;
        this.petFeedRecommendItemPriceText = petFeedRecommendItemPriceText;
        this.petFeedRecommendItemPurchaserText = petFeedRecommendItemPurchaserText;
        this.petFeedRecommendItemShareButton = petFeedRecommendItemShareButton;
        this.petFeedRecommendItemShippingText = petFeedRecommendItemShippingText;
        this.petFeedRecommendItemSmartShippingLayout = petFeedRecommendItemSmartShippingLayout;
        this.petFeedRecommendItemSmartShippingText = petFeedRecommendItemSmartShippingText;
        this.petFeedRecommendSmartShippingQuestionMark = petFeedRecommendSmartShippingQuestionMark;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetFeedRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetFeedRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_feed_recommend_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetFeedRecommendItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pet_feed_recommend_item_content_layout;
            android.widget.LinearLayout petFeedRecommendItemContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemContentLayout == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_image;
            android.widget.ImageView petFeedRecommendItemImage = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemImage == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_image_layout;
            android.widget.RelativeLayout petFeedRecommendItemImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemImageLayout == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_like_button;
            android.widget.ImageButton petFeedRecommendItemLikeButton = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemLikeButton == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_like_image1;
            android.widget.ImageView petFeedRecommendItemLikeImage1 = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemLikeImage1 == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_like_image1_layout;
            android.widget.FrameLayout petFeedRecommendItemLikeImage1Layout = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemLikeImage1Layout == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_like_image2;
            android.widget.ImageView petFeedRecommendItemLikeImage2 = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemLikeImage2 == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_like_image2_layout;
            android.widget.FrameLayout petFeedRecommendItemLikeImage2Layout = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemLikeImage2Layout == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_like_image3;
            android.widget.ImageView petFeedRecommendItemLikeImage3 = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemLikeImage3 == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_like_image3_layout;
            android.widget.FrameLayout petFeedRecommendItemLikeImage3Layout = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemLikeImage3Layout == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_like_image_layout;
            android.widget.LinearLayout petFeedRecommendItemLikeImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemLikeImageLayout == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_like_layout;
            android.widget.LinearLayout petFeedRecommendItemLikeLayout = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemLikeLayout == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_like_text;
            android.widget.TextView petFeedRecommendItemLikeText = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemLikeText == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_name_layout;
            android.widget.LinearLayout petFeedRecommendItemNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemNameLayout == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_name_text;
            android.widget.TextView petFeedRecommendItemNameText = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemNameText == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_price_text;
            android.widget.TextView petFeedRecommendItemPriceText = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemPriceText == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_purchaser_text;
            android.widget.TextView petFeedRecommendItemPurchaserText = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemPurchaserText == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_share_button;
            android.widget.ImageButton petFeedRecommendItemShareButton = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemShareButton == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_shipping_text;
            android.widget.TextView petFeedRecommendItemShippingText = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemShippingText == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_smart_shipping_layout;
            android.widget.LinearLayout petFeedRecommendItemSmartShippingLayout = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemSmartShippingLayout == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_item_smart_shipping_text;
            android.widget.TextView petFeedRecommendItemSmartShippingText = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendItemSmartShippingText == null) {
                break missingId;
            }
            id = R.id.pet_feed_recommend_smart_shipping_question_mark;
            android.widget.ImageView petFeedRecommendSmartShippingQuestionMark = ViewBindings.findChildViewById(rootView, id);
            if (petFeedRecommendSmartShippingQuestionMark == null) {
                break missingId;
            }
            return new PetFeedRecommendItemViewBinding((android.widget.LinearLayout) rootView, petFeedRecommendItemContentLayout, petFeedRecommendItemImage, petFeedRecommendItemImageLayout, petFeedRecommendItemLikeButton, petFeedRecommendItemLikeImage1, petFeedRecommendItemLikeImage1Layout, petFeedRecommendItemLikeImage2, petFeedRecommendItemLikeImage2Layout, petFeedRecommendItemLikeImage3, petFeedRecommendItemLikeImage3Layout, petFeedRecommendItemLikeImageLayout, petFeedRecommendItemLikeLayout, petFeedRecommendItemLikeText, petFeedRecommendItemNameLayout, petFeedRecommendItemNameText, petFeedRecommendItemPriceText, petFeedRecommendItemPurchaserText, petFeedRecommendItemShareButton, petFeedRecommendItemShippingText, petFeedRecommendItemSmartShippingLayout, petFeedRecommendItemSmartShippingText, petFeedRecommendSmartShippingQuestionMark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
