package common;

import android.view.View;

import com.ebay.kr.auction.data.MyFavoriteListManager;
import com.ebay.kr.auction.data.MyFavoriteListT;
import com.ebay.kr.auction.search.MyFavoriteActivity;

import java.util.ArrayList;

/** The delete bar: the picked saved searches are removed, the bar closes and the list reloads. */
public class DeleteClickListener implements View.OnClickListener {

    private final MyFavoriteActivity activity;

    public DeleteClickListener(MyFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyFavoriteListManager manager = MyFavoriteListManager.getInstance(activity);
        for (Object each : new ArrayList<Object>(MyFavoriteActivity.getFavoriteList(activity))) {
            if (((MyFavoriteListT) each).bSelected) {
                manager.removeFromMyFavoriteList((MyFavoriteListT) each);
            }
        }
        MyFavoriteActivity.getDeleteLayout(activity).setVisibility(View.GONE);
        MyFavoriteActivity.reloadData(activity);
    }
}
