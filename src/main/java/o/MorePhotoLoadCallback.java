package o;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.ebay.kr.auction.lockscreen.ImageLoadListener;
import com.ebay.kr.auction.ui.views.adapter.item.feedback.viewholder.DetailFeedbackViewHolder;

/**
 * A photo of an open detailed feedback, once loaded: sized to its view at its own ratio, never cut.
 */
public class MorePhotoLoadCallback extends ImageLoadListener {

    private final DetailFeedbackViewHolder holder;

    public MorePhotoLoadCallback(DetailFeedbackViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onImageLoaded(String imageUri, View view, Bitmap loadedImage) {
        if (view instanceof ImageView) {
            DetailFeedbackViewHolder.fitPhoto(holder, (ImageView) view, loadedImage, 0);
        }
    }
}
