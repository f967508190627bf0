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
 * A gallery tab row: the post, its likes and replies, or a purchase card.
 */
public final class PetGalleryListBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;
    @NonNull
    public final android.widget.LinearLayout petGalleryListMainLayout;
    @NonNull
    public final android.widget.ImageView petGalleryListImage;
    @NonNull
    public final android.widget.TextView petGalleryListNameText;
    @NonNull
    public final android.widget.TextView petGalleryListTagText;
    @NonNull
    public final android.widget.TextView petGalleryListDateText;
    @NonNull
    public final android.widget.ImageView petGalleryListShareImage;
    @NonNull
    public final android.widget.ImageView petGalleryListMoreImage;
    @NonNull
    public final android.widget.TextView petGalleryListContentText;
    @NonNull
    public final android.widget.ImageView petGalleryListContentImage;
    @NonNull
    public final android.widget.LinearLayout petGalleryListGoodsCommentLayout;
    @NonNull
    public final android.widget.ImageView petGalleryListGoodsCommentImage;
    @NonNull
    public final android.widget.TextView petGalleryListGoodsCommentNameText;
    @NonNull
    public final android.widget.TextView petGalleryListGoodsCommentPriceText;
    @NonNull
    public final android.widget.LinearLayout petGalleryListGoodsPurchaseLayout;
    @NonNull
    public final android.widget.ImageView petGalleryListGoodsPurchaseImage;
    @NonNull
    public final android.widget.TextView petGalleryListGoodsPurchaseNameText;
    @NonNull
    public final android.widget.TextView petGalleryListGoodsPurchaserCountText;
    @NonNull
    public final android.widget.TextView petGalleryListGoodsPurchasePriceText;
    @NonNull
    public final android.widget.TextView petGalleryListGoodsShippingText;
    @NonNull
    public final android.widget.ImageView petGallerySmartShippingQuestionMark;
    @NonNull
    public final android.widget.LinearLayout petGalleryListLikeLayout;
    @NonNull
    public final android.widget.ImageView petGalleryListLikeButton;
    @NonNull
    public final android.widget.TextView petGalleryListLikeText;
    @NonNull
    public final android.widget.ImageView petGalleryListCommentButton;
    @NonNull
    public final android.widget.TextView petGalleryListCommentText;
    @NonNull
    public final android.widget.LinearLayout petGalleryListLikeImageLayout;
    @NonNull
    public final android.widget.ImageView petGalleryListLikeImage1;
    @NonNull
    public final android.widget.ImageView petGalleryListLikeImage2;
    @NonNull
    public final android.widget.ImageView petGalleryListLikeImage3;
    @NonNull
    public final android.view.View petGalleryListLine;
    @NonNull
    public final android.widget.LinearLayout petGalleryListDimmedLayout;
    private PetGalleryListBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.LinearLayout petGalleryListMainLayout, @NonNull android.widget.ImageView petGalleryListImage, @NonNull android.widget.TextView petGalleryListNameText, @NonNull android.widget.TextView petGalleryListTagText, @NonNull android.widget.TextView petGalleryListDateText, @NonNull android.widget.ImageView petGalleryListShareImage, @NonNull android.widget.ImageView petGalleryListMoreImage, @NonNull android.widget.TextView petGalleryListContentText, @NonNull android.widget.ImageView petGalleryListContentImage, @NonNull android.widget.LinearLayout petGalleryListGoodsCommentLayout, @NonNull android.widget.ImageView petGalleryListGoodsCommentImage, @NonNull android.widget.TextView petGalleryListGoodsCommentNameText, @NonNull android.widget.TextView petGalleryListGoodsCommentPriceText, @NonNull android.widget.LinearLayout petGalleryListGoodsPurchaseLayout, @NonNull android.widget.ImageView petGalleryListGoodsPurchaseImage, @NonNull android.widget.TextView petGalleryListGoodsPurchaseNameText, @NonNull android.widget.TextView petGalleryListGoodsPurchaserCountText, @NonNull android.widget.TextView petGalleryListGoodsPurchasePriceText, @NonNull android.widget.TextView petGalleryListGoodsShippingText, @NonNull android.widget.ImageView petGallerySmartShippingQuestionMark, @NonNull android.widget.LinearLayout petGalleryListLikeLayout, @NonNull android.widget.ImageView petGalleryListLikeButton, @NonNull android.widget.TextView petGalleryListLikeText, @NonNull android.widget.ImageView petGalleryListCommentButton, @NonNull android.widget.TextView petGalleryListCommentText, @NonNull android.widget.LinearLayout petGalleryListLikeImageLayout, @NonNull android.widget.ImageView petGalleryListLikeImage1, @NonNull android.widget.ImageView petGalleryListLikeImage2, @NonNull android.widget.ImageView petGalleryListLikeImage3, @NonNull android.view.View petGalleryListLine, @NonNull android.widget.LinearLayout petGalleryListDimmedLayout) {
        this.rootView = rootView;
        this.petGalleryListMainLayout = petGalleryListMainLayout;
        this.petGalleryListImage = petGalleryListImage;
        this.petGalleryListNameText = petGalleryListNameText;
        this.petGalleryListTagText = petGalleryListTagText;
        this.petGalleryListDateText = petGalleryListDateText;
        this.petGalleryListShareImage = petGalleryListShareImage;
        this.petGalleryListMoreImage = petGalleryListMoreImage;
        this.petGalleryListContentText = petGalleryListContentText;
        this.petGalleryListContentImage = petGalleryListContentImage;
        this.petGalleryListGoodsCommentLayout = petGalleryListGoodsCommentLayout;
        this.petGalleryListGoodsCommentImage = petGalleryListGoodsCommentImage;
        this.petGalleryListGoodsCommentNameText = petGalleryListGoodsCommentNameText;
        this.petGalleryListGoodsCommentPriceText = petGalleryListGoodsCommentPriceText;
        this.petGalleryListGoodsPurchaseLayout = petGalleryListGoodsPurchaseLayout;
        this.petGalleryListGoodsPurchaseImage = petGalleryListGoodsPurchaseImage;
        this.petGalleryListGoodsPurchaseNameText = petGalleryListGoodsPurchaseNameText;
        this.petGalleryListGoodsPurchaserCountText = petGalleryListGoodsPurchaserCountText;
        this.petGalleryListGoodsPurchasePriceText = petGalleryListGoodsPurchasePriceText;
        this.petGalleryListGoodsShippingText = petGalleryListGoodsShippingText;
        this.petGallerySmartShippingQuestionMark = petGallerySmartShippingQuestionMark;
        this.petGalleryListLikeLayout = petGalleryListLikeLayout;
        this.petGalleryListLikeButton = petGalleryListLikeButton;
        this.petGalleryListLikeText = petGalleryListLikeText;
        this.petGalleryListCommentButton = petGalleryListCommentButton;
        this.petGalleryListCommentText = petGalleryListCommentText;
        this.petGalleryListLikeImageLayout = petGalleryListLikeImageLayout;
        this.petGalleryListLikeImage1 = petGalleryListLikeImage1;
        this.petGalleryListLikeImage2 = petGalleryListLikeImage2;
        this.petGalleryListLikeImage3 = petGalleryListLikeImage3;
        this.petGalleryListLine = petGalleryListLine;
        this.petGalleryListDimmedLayout = petGalleryListDimmedLayout;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetGalleryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_gallery_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetGalleryListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pet_gallery_list_main_layout;
            android.widget.LinearLayout petGalleryListMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListMainLayout == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_image;
            android.widget.ImageView petGalleryListImage = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListImage == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_name_text;
            android.widget.TextView petGalleryListNameText = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListNameText == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_tag_text;
            android.widget.TextView petGalleryListTagText = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListTagText == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_date_text;
            android.widget.TextView petGalleryListDateText = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListDateText == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_share_image;
            android.widget.ImageView petGalleryListShareImage = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListShareImage == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_more_image;
            android.widget.ImageView petGalleryListMoreImage = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListMoreImage == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_content_text;
            android.widget.TextView petGalleryListContentText = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListContentText == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_content_image;
            android.widget.ImageView petGalleryListContentImage = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListContentImage == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_goods_comment_layout;
            android.widget.LinearLayout petGalleryListGoodsCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListGoodsCommentLayout == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_goods_comment_image;
            android.widget.ImageView petGalleryListGoodsCommentImage = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListGoodsCommentImage == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_goods_comment_name_text;
            android.widget.TextView petGalleryListGoodsCommentNameText = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListGoodsCommentNameText == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_goods_comment_price_text;
            android.widget.TextView petGalleryListGoodsCommentPriceText = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListGoodsCommentPriceText == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_goods_purchase_layout;
            android.widget.LinearLayout petGalleryListGoodsPurchaseLayout = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListGoodsPurchaseLayout == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_goods_purchase_image;
            android.widget.ImageView petGalleryListGoodsPurchaseImage = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListGoodsPurchaseImage == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_goods_purchase_name_text;
            android.widget.TextView petGalleryListGoodsPurchaseNameText = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListGoodsPurchaseNameText == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_goods_purchaser_count_text;
            android.widget.TextView petGalleryListGoodsPurchaserCountText = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListGoodsPurchaserCountText == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_goods_purchase_price_text;
            android.widget.TextView petGalleryListGoodsPurchasePriceText = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListGoodsPurchasePriceText == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_goods_shipping_text;
            android.widget.TextView petGalleryListGoodsShippingText = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListGoodsShippingText == null) {
                break missingId;
            }
            id = R.id.pet_gallery_smart_shipping_question_mark;
            android.widget.ImageView petGallerySmartShippingQuestionMark = ViewBindings.findChildViewById(rootView, id);
            if (petGallerySmartShippingQuestionMark == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_like_layout;
            android.widget.LinearLayout petGalleryListLikeLayout = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListLikeLayout == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_like_button;
            android.widget.ImageView petGalleryListLikeButton = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListLikeButton == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_like_text;
            android.widget.TextView petGalleryListLikeText = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListLikeText == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_comment_button;
            android.widget.ImageView petGalleryListCommentButton = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListCommentButton == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_comment_text;
            android.widget.TextView petGalleryListCommentText = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListCommentText == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_like_image_layout;
            android.widget.LinearLayout petGalleryListLikeImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListLikeImageLayout == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_like_image1;
            android.widget.ImageView petGalleryListLikeImage1 = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListLikeImage1 == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_like_image2;
            android.widget.ImageView petGalleryListLikeImage2 = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListLikeImage2 == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_like_image3;
            android.widget.ImageView petGalleryListLikeImage3 = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListLikeImage3 == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_line;
            android.view.View petGalleryListLine = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListLine == null) {
                break missingId;
            }
            id = R.id.pet_gallery_list_dimmed_layout;
            android.widget.LinearLayout petGalleryListDimmedLayout = ViewBindings.findChildViewById(rootView, id);
            if (petGalleryListDimmedLayout == null) {
                break missingId;
            }
            return new PetGalleryListBinding((android.widget.FrameLayout) rootView, petGalleryListMainLayout, petGalleryListImage, petGalleryListNameText, petGalleryListTagText, petGalleryListDateText, petGalleryListShareImage, petGalleryListMoreImage, petGalleryListContentText, petGalleryListContentImage, petGalleryListGoodsCommentLayout, petGalleryListGoodsCommentImage, petGalleryListGoodsCommentNameText, petGalleryListGoodsCommentPriceText, petGalleryListGoodsPurchaseLayout, petGalleryListGoodsPurchaseImage, petGalleryListGoodsPurchaseNameText, petGalleryListGoodsPurchaserCountText, petGalleryListGoodsPurchasePriceText, petGalleryListGoodsShippingText, petGallerySmartShippingQuestionMark, petGalleryListLikeLayout, petGalleryListLikeButton, petGalleryListLikeText, petGalleryListCommentButton, petGalleryListCommentText, petGalleryListLikeImageLayout, petGalleryListLikeImage1, petGalleryListLikeImage2, petGalleryListLikeImage3, petGalleryListLine, petGalleryListDimmedLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
