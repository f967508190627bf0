package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.ItemListT;
import com.ebay.kr.auction.search.Best100Activity;
import java.util.ArrayList;

/**
 * The rows of the best-100 list (Best100Activity): rank, picture, name and price of each item, in
 * the order the list holds them.
 */
public class Best100Adapter extends BaseAdapter {

    private final Best100Activity activity;
    private final ArrayList<ItemListT> items;
    private ItemListT[] shown = new ItemListT[0];

    public Best100Adapter(Best100Activity activity, ArrayList<ItemListT> items) {
        this.activity = activity;
        this.items = items;
        refresh();
    }

    /** Takes the items the list holds now; the list is filled on a background thread. */
    public void refresh() {
        shown = items.toArray(new ItemListT[0]);
    }

    @Override
    public int getCount() {
        return shown.length;
    }

    @Override
    public Object getItem(int position) {
        return shown[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.best100_row, parent, false);
        }
        ItemListT item = shown[position];
        ((TextView) view.findViewById(R.id.best100_rank)).setText(String.valueOf(item.ranking > 0 ? item.ranking : position + 1));
        ((TextView) view.findViewById(R.id.best100_item_name)).setText(item.itemname);
        ((TextView) view.findViewById(R.id.best100_item_price)).setText(DisplayUtils.formatNumber(item.price) + "원");
        ImageLoader.getInstance().display(item.image, (ImageView) view.findViewById(R.id.best100_item_image));
        return view;
    }
}
