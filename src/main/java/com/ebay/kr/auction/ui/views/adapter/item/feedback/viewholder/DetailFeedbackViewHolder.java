/*
 * Binds one detailed feedback entry into a list row with two areas. The collapsed preview shows
 * the satisfaction icon, date, buyer, option, title, text wrapped to the screen width, the first
 * photo and the photo count. The expanded area holds the same title and text plus a vertical list
 * of photos. bind fills both areas, hides the expanded one and starts an async load of the first
 * photo. The public static accessors expose the private views, photoSize, fitPhotoBitmap and
 * renderMorePhotos to outside classes.
 */
package com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.data.entity.item.itemfeedbackinfo.FeedbackBaseT;
import com.ebay.kr.data.enumerations.item.ItemEnumerations;

import java.util.ArrayList;
import java.util.Locale;

import common.BindView;
import common.DisplayUtils;
import o.FirstPhotoLoadCallback;
import o.FeedbackListener;
import common.PlainImageDisplayer;
import common.ImageFetcher;
import common.ImageOptions;
import o.MorePhotoLoadCallback;
import o.PreviewClickListener;
import common.ViewInjector;

public class DetailFeedbackViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rlDetailFeedbackPreview) private RelativeLayout rlDetailFeedbackPreview;
    @BindView(R.id.ivExpandFeedback) private ImageView ivExpandFeedback;
    @BindView(R.id.llDetailFeedbackContent) private LinearLayout llDetailFeedbackContent;

    @BindView(R.id.ivItemSatisfaction) private ImageView ivItemSatisfaction;
    @BindView(R.id.tvFeedbackDate) private TextView tvFeedbackDate;
    @BindView(R.id.tvBuyerId) private TextView tvBuyerId;
    @BindView(R.id.tvOrderOption) private TextView tvOrderOption;
    @BindView(R.id.tvFeedbackTitle) private TextView tvFeedbackTitle;
    @BindView(R.id.tvFeedbackContent) private TextView tvFeedbackContent;

    @BindView(R.id.rlFeedbackPhoto) private RelativeLayout rlFeedbackPhoto;
    @BindView(R.id.ivFirstPhoto) private ImageView ivFirstPhoto;
    @BindView(R.id.tvMorePhotoCount) private TextView tvMorePhotoCount;

    @BindView(R.id.tvFeedbackTitleMore) private TextView tvFeedbackTitleMore;
    @BindView(R.id.tvFeedbackContentMore) private TextView tvFeedbackContentMore;
    @BindView(R.id.llFeedbackPhotoMoreList) private LinearLayout llFeedbackPhotoMoreList;

    private Context context;

    /**
     * Pixel size of 246dp, fixed in the constructor and read from outside only through
     * getPhotoSize.
     */
    private final int photoSize;

    /**
     * Built once per holder and reused for the first photo and every photo in the expanded list,
     * with memory and disk caching on, EXIF orientation ignored and images shown through
     * PlainImageDisplayer.
     */
    private ImageOptions imageOptions;

    // accessors used by the image load and click callbacks
    public static int getPhotoSize(DetailFeedbackViewHolder holder) {
        return holder.photoSize;
    }

    public static void fitPhoto(DetailFeedbackViewHolder holder, ImageView imageView, Bitmap bitmap, int targetHeight) {
        holder.fitPhotoBitmap(imageView, bitmap, targetHeight);
    }

    public static void renderMorePhotoList(DetailFeedbackViewHolder holder, ArrayList<String> photoList) {
        holder.renderMorePhotos(photoList);
    }

    public static LinearLayout getDetailFeedbackContentLayout(DetailFeedbackViewHolder holder) {
        return holder.llDetailFeedbackContent;
    }

    public static RelativeLayout getFeedbackPhotoLayout(DetailFeedbackViewHolder holder) {
        return holder.rlFeedbackPhoto;
    }

    public static ImageView getExpandFeedbackImage(DetailFeedbackViewHolder holder) {
        return holder.ivExpandFeedback;
    }

    public static LinearLayout getFeedbackPhotoMoreListLayout(DetailFeedbackViewHolder holder) {
        return holder.llFeedbackPhotoMoreList;
    }

    public DetailFeedbackViewHolder(View itemView) {
        super(itemView);

        // The @BindView fields are never assigned in this class, so this call must run before any
        // of them is touched.
        ViewInjector.bind(this, itemView);

        context = itemView.getContext();
        imageOptions = new ImageOptions.Builder().cacheInMemory(true).considerExifParams(false).cacheOnDisk(true).
                displayer(new PlainImageDisplayer()).build();

        photoSize = DisplayUtils.dpToPx(context, 246f);
    }

    public static DetailFeedbackViewHolder create(ViewGroup parent) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's own layout params are kept.
        return new DetailFeedbackViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(2130903382, parent, false));
    }

    public void bind(final FeedbackListener feedbackListener, FeedbackBaseT feedBackBaseT) {
        // Width the text is wrapped to is the screen width less 16dp and 44dp; on a 1080px screen
        // at density 3 that is 1080 - 48 - 132 = 900px.
        int contentWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 16) - DisplayUtils.dpToPx(context, 44);

        String feedbackContent = DisplayUtils.wrapText(tvFeedbackContent.getPaint(), feedBackBaseT.Contents, contentWidth);

        boolean isExistsPhoto = feedBackBaseT.ImageList != null && feedBackBaseT.ImageList.size() > 0 ? true : false;
        // More than two wrapped lines counts as long, so "a\nb\nc" gives 3 and is long. A trailing
        // newline adds nothing because split drops trailing empty strings.
        boolean isMaxLine = feedbackContent.split("\n").length > 2 ? true : false;

        // infos default
        llDetailFeedbackContent.setVisibility(View.GONE);
        // Together with hiding the expanded area, this resets state that a recycled holder may
        // still carry from the entry it showed before.
        ivExpandFeedback.setImageResource(2130839056);

        // 상품 만족
        if (feedBackBaseT.ItemFbType == ItemEnumerations.FeedbackFbType.GOOD.getValue())
            ivItemSatisfaction.setImageResource(2130839187);
        else if (feedBackBaseT.ItemFbType == ItemEnumerations.FeedbackFbType.NORMAL.getValue())
            ivItemSatisfaction.setImageResource(2130839191);
        else if (feedBackBaseT.ItemFbType == ItemEnumerations.FeedbackFbType.BAD.getValue())
            ivItemSatisfaction.setImageResource(2130839185);
        else
            ivItemSatisfaction.setImageResource(2130839187);
        tvFeedbackDate.setText(feedBackBaseT.FeedbackDate);

        tvBuyerId.setText(feedBackBaseT.BuyerID);
        // Both branches set visibility, so a reused row never keeps the option line of a previous
        // entry; the hidden branch leaves the old text in place.
        if (!TextUtils.isEmpty(feedBackBaseT.ItemOption)) {
            tvOrderOption.setText(feedBackBaseT.ItemOption);
            tvOrderOption.setVisibility(View.VISIBLE);
        }
        else
            tvOrderOption.setVisibility(View.GONE);

        // Title and wrapped text go to both the preview and the expanded area, so they match
        // whichever one is shown.
        tvFeedbackTitle.setText(feedBackBaseT.Title);
        tvFeedbackTitleMore.setText(feedBackBaseT.Title);
        tvFeedbackContent.setText(feedbackContent);
        tvFeedbackContentMore.setText(feedbackContent);

        // First Photo
        if (isExistsPhoto) {
            rlFeedbackPhoto.setVisibility(View.VISIBLE);
            // Clearing first stops a recycled view from showing the previous entry's photo while
            // the new one loads.
            ivFirstPhoto.setImageDrawable(null);
            ImageFetcher.getInstance().displayImage(feedBackBaseT.ImageList.get(0), ivFirstPhoto, imageOptions, new FirstPhotoLoadCallback(this));
            // The count is the full list size with the first photo included, so three images show
            // "3".
            tvMorePhotoCount.setText(String.format(Locale.KOREA, "%d", feedBackBaseT.ImageList.size()));
        }
        else {
            rlFeedbackPhoto.setVisibility(View.GONE);
        }

        // The expand icon appears only when expanding would reveal more: text past two lines, or
        // at least one photo.
        if (isMaxLine || isExistsPhoto) {
            ivExpandFeedback.setVisibility(View.VISIBLE);
        }
        else {
            ivExpandFeedback.setVisibility(View.GONE);
        }

        // Click
        rlDetailFeedbackPreview.setOnClickListener(new PreviewClickListener(this, isMaxLine, isExistsPhoto, feedBackBaseT, feedbackListener));
    }


    /**
     * Rebuilds the expanded photo list from scratch, and a null or empty list just hides it. Each
     * image is full width with wrapped height and its own MorePhotoLoadCallback. The first image
     * gets a 12dp top margin and later ones 5dp.
     */
    private void renderMorePhotos(ArrayList<String> photoList) {
        llFeedbackPhotoMoreList.removeAllViews();

        if (photoList != null && photoList.size() > 0) {
            llFeedbackPhotoMoreList.setVisibility(View.VISIBLE);

            for (int i = 0; i < photoList.size(); i++) {
                int topMargin = DisplayUtils.dpToPx(context, 5f);

                if (i == 0)
                    topMargin = DisplayUtils.dpToPx(context, 12f);

                ImageView iv = new ImageView(context);
                // margin set
                LinearLayout.LayoutParams imgLP = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imgLP.setMargins(0, topMargin, 0, 0);
                iv.setLayoutParams(imgLP);
                ImageFetcher.getInstance().displayImage(photoList.get(i), iv, imageOptions, new MorePhotoLoadCallback(this));
                llFeedbackPhotoMoreList.addView(iv);
            }
        }
        else {
            llFeedbackPhotoMoreList.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the view's height and scale type from the bitmap's shape. A portrait bitmap whose
     * computed height exceeds a positive targetLimeHeight is center-cropped to exactly that
     * height; for example, target 738 with computed 1350 gives 738. Everything else is stretched
     * with FIT_XY to the computed height, so a landscape or square bitmap is never cropped, and a
     * target of 0 or less turns cropping off.
     */
    private void fitPhotoBitmap(ImageView imageView, Bitmap originalBmp, int targetLimeHeight) {
        if (imageView == null || originalBmp == null)
            return;

        int originalBmpWidth = originalBmp.getWidth();
        int originalBmpHeight = originalBmp.getHeight();

        int calculateToHeight =  DisplayUtils.getScaledHeight(imageView.getWidth(), originalBmpWidth, originalBmpHeight);

        // max line이 있는 경우 해당 라인 고정
        // 이미지 비율은 1:1을 기준으로 한다, 하나의 이미지에 세로 길이가 넓은 경우만 해당 됨.
        // CENTER_CROP
        if (targetLimeHeight > 0 && originalBmpHeight > originalBmpWidth && calculateToHeight > targetLimeHeight) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Crop line 설정
            imageView.getLayoutParams().height = targetLimeHeight;
        }
        else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            imageView.getLayoutParams().height = calculateToHeight;
        }
    }
}
