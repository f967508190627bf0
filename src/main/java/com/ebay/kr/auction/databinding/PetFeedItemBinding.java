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
 * An item row of the pet feed: page tag, image, name, buyers, price, like and share buttons, the likers' pets and the shipping text.
 */
public final class PetFeedItemBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView petFeedPageTagText;
    @NonNull
    public final android.widget.LinearLayout petFeedItemLayout;
    @NonNull
    public final android.widget.ImageView petFeedItemImage;
    @NonNull
    public final android.widget.TextView petFeedItemNameText;
    @NonNull
    public final android.widget.TextView petFeedItemPurchaserText;
    @NonNull
    public final android.widget.TextView petFeedItemPriceText;
    @NonNull
    public final android.widget.TextView petFeedItemShippingText;
    @NonNull
    public final android.widget.ImageButton petFeedItemLikeButton;
    @NonNull
    public final android.widget.TextView petFeedItemLikeText;
    @NonNull
    public final android.widget.ImageButton petFeedItemShareButton;
    @NonNull
    public final android.widget.LinearLayout petFeedItemLikeImageLayout;
    @NonNull
    public final android.widget.FrameLayout petFeedItemLikeImage1Layout;
    @NonNull
    public final android.widget.ImageView petFeedItemLikeImage1;
    @NonNull
    public final android.widget.FrameLayout petFeedItemLikeImage2Layout;
    @NonNull
    public final android.widget.ImageView petFeedItemLikeImage2;
    @NonNull
    public final android.widget.FrameLayout petFeedItemLikeImage3Layout;
    @NonNull
    public final android.widget.ImageView petFeedItemLikeImage3;
    private PetFeedItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView petFeedPageTagText, @NonNull android.widget.LinearLayout petFeedItemLayout, @NonNull android.widget.ImageView petFeedItemImage, @NonNull android.widget.TextView petFeedItemNameText, @NonNull android.widget.TextView petFeedItemPurchaserText, @NonNull android.widget.TextView petFeedItemPriceText, @NonNull android.widget.TextView petFeedItemShippingText, @NonNull android.widget.ImageButton petFeedItemLikeButton, @NonNull android.widget.TextView petFeedItemLikeText, @NonNull android.widget.ImageButton petFeedItemShareButton, @NonNull android.widget.LinearLayout petFeedItemLikeImageLayout, @NonNull android.widget.FrameLayout petFeedItemLikeImage1Layout, @NonNull android.widget.ImageView petFeedItemLikeImage1, @NonNull android.widget.FrameLayout petFeedItemLikeImage2Layout, @NonNull android.widget.ImageView petFeedItemLikeImage2, @NonNull android.widget.FrameLayout petFeedItemLikeImage3Layout, @NonNull android.widget.ImageView petFeedItemLikeImage3) {
        this.rootView = rootView;
        this.petFeedPageTagText = petFeedPageTagText;
        this.petFeedItemLayout = petFeedItemLayout;
        this.petFeedItemImage = petFeedItemImage;
        this.petFeedItemNameText = petFeedItemNameText;
        this.petFeedItemPurchaserText = petFeedItemPurchaserText;
        this.petFeedItemPriceText = petFeedItemPriceText;
        this.petFeedItemShippingText = petFeedItemShippingText;
        this.petFeedItemLikeButton = petFeedItemLikeButton;
        this.petFeedItemLikeText = petFeedItemLikeText;
        this.petFeedItemShareButton = petFeedItemShareButton;
        this.petFeedItemLikeImageLayout = petFeedItemLikeImageLayout;
        this.petFeedItemLikeImage1Layout = petFeedItemLikeImage1Layout;
        this.petFeedItemLikeImage1 = petFeedItemLikeImage1;
        this.petFeedItemLikeImage2Layout = petFeedItemLikeImage2Layout;
        this.petFeedItemLikeImage2 = petFeedItemLikeImage2;
        this.petFeedItemLikeImage3Layout = petFeedItemLikeImage3Layout;
        this.petFeedItemLikeImage3 = petFeedItemLikeImage3;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_feed_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetFeedItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pet_feed_page_tag_text;
            android.widget.TextView petFeedPageTagText = ViewBindings.findChildViewById(rootView, id);
            if (petFeedPageTagText == null) {
                break missingId;
            }
            id = R.id.pet_feed_item_layout;
            android.widget.LinearLayout petFeedItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (petFeedItemLayout == null) {
                break missingId;
            }
            id = R.id.pet_feed_item_image;
            android.widget.ImageView petFeedItemImage = ViewBindings.findChildViewById(rootView, id);
            if (petFeedItemImage == null) {
                break missingId;
            }
            id = R.id.pet_feed_item_name_text;
            android.widget.TextView petFeedItemNameText = ViewBindings.findChildViewById(rootView, id);
            if (petFeedItemNameText == null) {
                break missingId;
            }
            id = R.id.pet_feed_item_purchaser_text;
            android.widget.TextView petFeedItemPurchaserText = ViewBindings.findChildViewById(rootView, id);
            if (petFeedItemPurchaserText == null) {
                break missingId;
            }
            id = R.id.pet_feed_item_price_text;
            android.widget.TextView petFeedItemPriceText = ViewBindings.findChildViewById(rootView, id);
            if (petFeedItemPriceText == null) {
                break missingId;
            }
            id = R.id.pet_feed_item_shipping_text;
            android.widget.TextView petFeedItemShippingText = ViewBindings.findChildViewById(rootView, id);
            if (petFeedItemShippingText == null) {
                break missingId;
            }
            id = R.id.pet_feed_item_like_button;
            android.widget.ImageButton petFeedItemLikeButton = ViewBindings.findChildViewById(rootView, id);
            if (petFeedItemLikeButton == null) {
                break missingId;
            }
            id = R.id.pet_feed_item_like_text;
            android.widget.TextView petFeedItemLikeText = ViewBindings.findChildViewById(rootView, id);
            if (petFeedItemLikeText == null) {
                break missingId;
            }
            id = R.id.pet_feed_item_share_button;
            android.widget.ImageButton petFeedItemShareButton = ViewBindings.findChildViewById(rootView, id);
            if (petFeedItemShareButton == null) {
                break missingId;
            }
            id = R.id.pet_feed_item_like_image_layout;
            android.widget.LinearLayout petFeedItemLikeImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (petFeedItemLikeImageLayout == null) {
                break missingId;
            }
            id = R.id.pet_feed_item_like_image1_layout;
            android.widget.FrameLayout petFeedItemLikeImage1Layout = ViewBindings.findChildViewById(rootView, id);
            if (petFeedItemLikeImage1Layout == null) {
                break missingId;
            }
            id = R.id.pet_feed_item_like_image1;
            android.widget.ImageView petFeedItemLikeImage1 = ViewBindings.findChildViewById(rootView, id);
            if (petFeedItemLikeImage1 == null) {
                break missingId;
            }
            id = R.id.pet_feed_item_like_image2_layout;
            android.widget.FrameLayout petFeedItemLikeImage2Layout = ViewBindings.findChildViewById(rootView, id);
            if (petFeedItemLikeImage2Layout == null) {
                break missingId;
            }
            id = R.id.pet_feed_item_like_image2;
            android.widget.ImageView petFeedItemLikeImage2 = ViewBindings.findChildViewById(rootView, id);
            if (petFeedItemLikeImage2 == null) {
                break missingId;
            }
            id = R.id.pet_feed_item_like_image3_layout;
            android.widget.FrameLayout petFeedItemLikeImage3Layout = ViewBindings.findChildViewById(rootView, id);
            if (petFeedItemLikeImage3Layout == null) {
                break missingId;
            }
            id = R.id.pet_feed_item_like_image3;
            android.widget.ImageView petFeedItemLikeImage3 = ViewBindings.findChildViewById(rootView, id);
            if (petFeedItemLikeImage3 == null) {
                break missingId;
            }
            return new PetFeedItemBinding((android.widget.LinearLayout) rootView, petFeedPageTagText, petFeedItemLayout, petFeedItemImage, petFeedItemNameText, petFeedItemPurchaserText, petFeedItemPriceText, petFeedItemShippingText, petFeedItemLikeButton, petFeedItemLikeText, petFeedItemShareButton, petFeedItemLikeImageLayout, petFeedItemLikeImage1Layout, petFeedItemLikeImage1, petFeedItemLikeImage2Layout, petFeedItemLikeImage2, petFeedItemLikeImage3Layout, petFeedItemLikeImage3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
