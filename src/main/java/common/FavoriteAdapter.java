package common;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.MyFavoriteListT;
import com.ebay.kr.auction.search.MyFavoriteActivity;

import java.util.ArrayList;

/**
 * The saved searches: keyword (or category), the kind of page it was saved from and when; while
 * the screen is in edit mode each row shows whether it is picked for deletion.
 */
public class FavoriteAdapter extends BaseAdapter {

    private final MyFavoriteActivity activity;
    private final ArrayList<MyFavoriteListT> favorites;

    public FavoriteAdapter(MyFavoriteActivity activity, ArrayList<MyFavoriteListT> favorites) {
        this.activity = activity;
        this.favorites = favorites;
    }

    @Override
    public int getCount() {
        return favorites.size();
    }

    @Override
    public Object getItem(int position) {
        return favorites.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.my_favorite_search_row, parent, false);
        }
        MyFavoriteListT favorite = favorites.get(position);
        String title = TextUtils.isEmpty(favorite.searchKeyword) ? favorite.categoryName : favorite.searchKeyword;
        ((TextView) view.findViewById(R.id.favorite_search_title)).setText(title);
        ((TextView) view.findViewById(R.id.favorite_search_info)).setText(favorite.type + " · " + favorite.dateTime);
        CheckBox check = (CheckBox) view.findViewById(R.id.favorite_search_check);
        check.setVisibility(MyFavoriteActivity.getDeleteLayout(activity).getVisibility());
        check.setChecked(favorite.bSelected);
        return view;
    }
}
