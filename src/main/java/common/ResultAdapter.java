package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.ItemListT;

import java.util.ArrayList;

/**
 * The rows of the v1 search result list: picture, name and price, on
 * the best-100 list's row layout (its rank column is left empty).
 */
public class ResultAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<ItemListT> items;

    public ResultAdapter(Context context, ArrayList<ItemListT> items) {
        this.context = context;
        this.items = items;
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
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.best100_row, parent, false);
        }
        ItemListT item = items.get(position);
        ((TextView) view.findViewById(R.id.best100_item_name)).setText(item.itemname);
        ((TextView) view.findViewById(R.id.best100_item_price)).setText(DisplayUtils.formatNumber(item.price) + "원");
        ImageLoader.getInstance().display(item.image, (ImageView) view.findViewById(R.id.best100_item_image));
        return view;
    }
}
