package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.BaseAdapter;

import com.ebay.kr.auction.R;

import java.util.ArrayList;

/**
 * The premium-feedback gallery's grid: the header cell (type 0) and the folder's images, each
 * selected one showing its number in the order of selection; the last one picked is shown dimmed.
 */
public class GalleryImageAdapter extends BaseAdapter {
	private final Context context;
	private ArrayList<ListItem> items = new ArrayList<ListItem>();
	private GalleryItem selectedImage;

	public GalleryImageAdapter(Context context) {
		this.context = context;
	}

	public void setItems(ArrayList<ListItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	/** The image just picked; the grid marks it. */
	public void updateSelectedImage(GalleryItem image) {
		selectedImage = image;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.editor_gallery_cell, parent, false);
		ImageView image = (ImageView) cell.findViewById(R.id.galleryImage);
		TextView order = (TextView) cell.findViewById(R.id.galleryOrder);
		ListItem item = items.get(position);
		if (item instanceof GalleryItem) {
			GalleryItem galleryItem = (GalleryItem) item;
			image.setImageDrawable(null);
			ImageLoader.getInstance().display(galleryItem.path, image);
			order.setVisibility(galleryItem.position != -1 ? View.VISIBLE : View.GONE);
			order.setText(String.valueOf(galleryItem.position));
			image.setAlpha(galleryItem == selectedImage && galleryItem.position != -1 ? 0.7f : 1f);
		} else {
			image.setImageDrawable(null);
			image.setAlpha(1f);
			order.setVisibility(View.GONE);
		}
		return cell;
	}
}
