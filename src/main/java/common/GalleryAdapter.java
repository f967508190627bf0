package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;

import java.util.ArrayList;

/**
 * The old photo gallery's grid: the camera tile first, then the device's images, each selected
 * one showing its number in the order of selection. Taps go to the listener by index.
 */
public class GalleryAdapter extends BaseAdapter {

    /** A tap on the cell at this index of the items. */
    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private final Context context;
    private ArrayList<ListItem> items = new ArrayList<ListItem>();
    private int columnCount = 1;
    private OnItemClickListener listener;

    public GalleryAdapter(Context context) {
        this.context = context;
    }

    public void setItems(ArrayList<ListItem> items) {
        this.items = items;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = Math.max(1, columnCount);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the image at this index as the last one picked, or unselects it and moves the ones
     * picked after it up by one.
     */
    public void setChecked(int index, boolean checked) {
        if (index < 0 || index >= items.size() || !(items.get(index) instanceof GalleryItem)) {
            return;
        }
        GalleryItem item = (GalleryItem) items.get(index);
        if (checked) {
            if (item.selected != 1) {
                item.selected = 1;
                item.position = selectedCount() - 1;
            }
        } else if (item.selected == 1) {
            int removed = item.position;
            item.selected = 0;
            item.position = -1;
            for (ListItem other : items) {
                if (other instanceof GalleryItem && ((GalleryItem) other).selected == 1 && ((GalleryItem) other).position > removed) {
                    ((GalleryItem) other).position--;
                }
            }
        }
        notifyDataSetChanged();
    }

    private int selectedCount() {
        int count = 0;
        for (ListItem item : items) {
            if (item instanceof GalleryItem && ((GalleryItem) item).selected == 1) {
                count++;
            }
        }
        return count;
    }

    public void release() {
        items = new ArrayList<ListItem>();
        listener = null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof GalleryItem ? 1 : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.editor_gallery_cell, parent, false);
        int size = parent.getWidth() / columnCount;
        if (size > 0) {
            cell.setMinimumHeight(size);
        }
        ImageView image = (ImageView) cell.findViewById(R.id.galleryImage);
        TextView order = (TextView) cell.findViewById(R.id.galleryOrder);
        ListItem item = items.get(position);
        if (item instanceof GalleryItem) {
            GalleryItem galleryItem = (GalleryItem) item;
            image.setImageDrawable(null);
            ImageLoader.getInstance().display(galleryItem.path, image);
            order.setVisibility(galleryItem.selected == 1 ? View.VISIBLE : View.GONE);
            order.setText(String.valueOf(galleryItem.position + 1));
        } else {
            image.setImageResource(android.R.drawable.ic_menu_camera);
            order.setVisibility(View.GONE);
        }
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return cell;
    }
}
