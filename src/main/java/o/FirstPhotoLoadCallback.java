package o;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.ebay.kr.auction.lockscreen.ImageLoadListener;
import com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder.DetailFeedbackViewHolder;

/**
 * The first photo of a detailed feedback's preview, once loaded: sized to its view, a tall photo
 * cut to the row's photo height.
 */
public class FirstPhotoLoadCallback extends ImageLoadListener {

    private final DetailFeedbackViewHolder holder;

    public FirstPhotoLoadCallback(DetailFeedbackViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onImageLoaded(String imageUri, View view, Bitmap loadedImage) {
        if (view instanceof ImageView) {
            DetailFeedbackViewHolder.fitPhoto(holder, (ImageView) view, loadedImage, DetailFeedbackViewHolder.getPhotoSize(holder));
        }
    }
}
