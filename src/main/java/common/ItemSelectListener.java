package common;

import android.content.DialogInterface;

import com.ebay.kr.auction.data.MyShoppingItemListT;
import com.ebay.kr.auction.search.MyFavoriteActivity;
import com.ebay.kr.auction.vip.original.VipActivity;

/** The item dialog's choices: 0 opens the item's page, 1 takes it off the list. */
public class ItemSelectListener implements DialogInterface.OnClickListener {

    private final MyFavoriteActivity activity;

    public ItemSelectListener(MyFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int index = MyFavoriteActivity.getSelectedIndex(activity);
        if (index < 0 || index >= MyFavoriteActivity.getItemList(activity).size()) {
            return;
        }
        if (which == 0) {
            MyShoppingItemListT item = (MyShoppingItemListT) MyFavoriteActivity.getItemList(activity).get(index);
            VipActivity.Companion.open(activity, item.itemno, null, false, false);
        } else if (which == 1) {
            ((ItemClickListener2) MyFavoriteActivity.getListView(activity).getOnItemClickListener()).deleteSelected();
        }
    }
}
