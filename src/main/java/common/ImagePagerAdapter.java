package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ebay.kr.auction.editor.adapter.EditorPagerAdapter;
import com.ebay.kr.picturepicker.editor.view.CropImageView;

import crop.TransformImageItem;

import java.util.ArrayList;

/**
 * Pages of the premium-feedback editor, one crop view per picture. A page shows its picture,
 * decoded at most 2048 pixels a side (as the old image editor's pages), the first time it is shown.
 */
public class ImagePagerAdapter extends PagerAdapter {
	public final ArrayList<ImageItem> items;

	public ImagePagerAdapter(Context context, ArrayList<ImageItem> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageItem item = items.get(position);
		if (item.cropView.getData() == null) {
			item.cropView.setData(new TransformImageItem(item.path, 2, 1, 1, true));
			item.cropView.setImageBitmap(EditorPagerAdapter.decode(item.path));
		}
		if (item.cropView.getParent() == null) {
			container.addView(item.cropView);
		}
		return item.cropView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/** The part of the page's picture inside the crop frame. Null without a picture. */
	public Bitmap cropBitmap(int position) {
		CropImageView view = items.get(position).cropView;
		Bitmap bitmap = view.getImageBitmap();
		if (bitmap == null) {
			return null;
		}
		RectF rect = view.getActualCropRect();
		int left = Math.round(rect.left);
		int top = Math.round(rect.top);
		int width = Math.min(Math.round(rect.width()), bitmap.getWidth() - left);
		int height = Math.min(Math.round(rect.height()), bitmap.getHeight() - top);
		if (width <= 0 || height <= 0) {
			return bitmap;
		}
		return Bitmap.createBitmap(bitmap, left, top, width, height);
	}
}
