package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.MyShoppingItemListT;
import com.ebay.kr.auction.search.MyFavoriteActivity;

import java.util.ArrayList;

/** The favourite items: picture, name and price of each. */
public class ItemAdapter extends BaseAdapter {

    private final MyFavoriteActivity activity;
    private final ArrayList<MyShoppingItemListT> items;

    public ItemAdapter(MyFavoriteActivity activity, ArrayList<MyShoppingItemListT> items) {
        this.activity = activity;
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
            view = LayoutInflater.from(activity).inflate(R.layout.my_favorite_item_row, parent, false);
        }
        MyShoppingItemListT item = items.get(position);
        ((TextView) view.findViewById(R.id.favorite_item_name)).setText(item.itemname);
        ((TextView) view.findViewById(R.id.favorite_item_price)).setText(DisplayUtils.formatNumber(item.price) + "원");
        ImageLoader.getInstance().display(item.image, (ImageView) view.findViewById(R.id.favorite_item_image));
        return view;
    }
}
