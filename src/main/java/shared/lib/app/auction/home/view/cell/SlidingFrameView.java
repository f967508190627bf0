package shared.lib.app.auction.home.view.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.data.SpecialBannerInfoM;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.mage.common.ImageLoader;

/**
 * The home list's special banner: its image in a frame as high as the height the tab saved for it,
 * or the full height when none was saved.
 */
public class SlidingFrameView extends BaseRecyclerViewCell<SpecialBannerInfoM> {
    public static final int SLIDING_FRAME_MAX_HEIGHT = 600;

    private ImageView image;

    public SlidingFrameView(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return image;
    }

    @Override
    public void setData(SpecialBannerInfoM data) {
        super.setData(data);
        int height = data.SlidingFrameSavedHeight > 0 ? data.SlidingFrameSavedHeight : SLIDING_FRAME_MAX_HEIGHT;
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, height));
        if (!TextUtils.isEmpty(data.ImageUrl)) {
            ImageLoader.INSTANCE.displayImageSimple(getContext(), data.ImageUrl, image);
        }
    }
}
