package common;

import android.view.View;

import com.ebay.kr.auction.search.MyFavoriteActivity;

/** Switches between the favourite items (tab 0) and the saved searches (tab 1). */
public class MoveClickListener implements View.OnClickListener {

    private final MyFavoriteActivity activity;

    public MoveClickListener(MyFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int tab = MyFavoriteActivity.setTabType(activity, MyFavoriteActivity.getTabType(activity) == 0 ? 1 : 0);
        MyFavoriteActivity.getSubtitleText(activity).setText(tab == 0 ? "관심상품" : "관심검색");
        MyFavoriteActivity.getEditButton(activity).setVisibility(tab == 0 ? View.INVISIBLE : View.VISIBLE);
        MyFavoriteActivity.getDeleteLayout(activity).setVisibility(View.GONE);
        MyFavoriteActivity.getEmptyIcon(activity).setVisibility(View.GONE);
        MyFavoriteActivity.reloadData(activity);
    }
}
