package common;

import android.view.View;

import com.ebay.kr.auction.data.MyFavoriteListT;
import com.ebay.kr.auction.search.MyFavoriteActivity;

/** The saved searches' edit button: shows or hides the delete bar, with nothing picked. */
public class EditClickListener implements View.OnClickListener {

    private final MyFavoriteActivity activity;

    public EditClickListener(MyFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View deleteLayout = MyFavoriteActivity.getDeleteLayout(activity);
        deleteLayout.setVisibility(deleteLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        for (Object each : MyFavoriteActivity.getFavoriteList(activity)) {
            ((MyFavoriteListT) each).bSelected = false;
        }
        MyFavoriteActivity.getDeleteLabel(activity).setText("삭제 (0)");
        if (MyFavoriteActivity.getFavoriteAdapter(activity) != null) {
            MyFavoriteActivity.getFavoriteAdapter(activity).notifyDataSetChanged();
        }
    }
}
