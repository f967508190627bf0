package common;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.auction.data.MyFavoriteListManager;
import com.ebay.kr.auction.data.MyFavoriteListT;
import com.ebay.kr.auction.data.MyShoppingItemListT;
import com.ebay.kr.auction.search.MyFavoriteActivity;
import com.ebay.kr.auction.search.v3.SearchResultActivity;

/**
 * A row of the favourites screen. An item asks what to do with it (see its page, or take it off
 * the list); a saved search opens its result page, or, in edit mode, is picked or unpicked for
 * deletion.
 */
public class ItemClickListener2 implements AdapterView.OnItemClickListener {

    private final MyFavoriteActivity activity;

    public ItemClickListener2(MyFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (MyFavoriteActivity.getTabType(activity) == 0) {
            if (position >= MyFavoriteActivity.getItemList(activity).size()) {
                return;
            }
            MyShoppingItemListT item = (MyShoppingItemListT) MyFavoriteActivity.getItemList(activity).get(position);
            MyFavoriteActivity.setSelectedIndex(activity, position);
            MyFavoriteActivity.setDialogTitle(activity, item.itemname);
            activity.removeDialog(1);
            activity.showDialog(1);
            return;
        }
        if (position >= MyFavoriteActivity.getFavoriteList(activity).size()) {
            return;
        }
        MyFavoriteListT favorite = (MyFavoriteListT) MyFavoriteActivity.getFavoriteList(activity).get(position);
        if (MyFavoriteActivity.getDeleteLayout(activity).getVisibility() == View.VISIBLE) {
            favorite.bSelected = !favorite.bSelected;
            int selected = 0;
            for (Object each : MyFavoriteActivity.getFavoriteList(activity)) {
                if (((MyFavoriteListT) each).bSelected) {
                    selected++;
                }
            }
            MyFavoriteActivity.getDeleteLabel(activity).setText("삭제 (" + selected + ")");
            MyFavoriteActivity.getFavoriteAdapter(activity).notifyDataSetChanged();
            return;
        }
        Intent intent = new Intent(activity, SearchResultActivity.class);
        intent.putExtra(MyFavoriteListManager.MyFavoriteTitle, favorite.type);
        intent.putExtra("KEYWORD", favorite.searchKeyword);
        intent.putExtra("CATEGORY", favorite.categoryID);
        intent.putExtra("CATEGORY_NAME", favorite.categoryName);
        intent.putExtra("SORT", parseInt(favorite.itemOrder, 0));
        intent.putExtra("SHIPPING", 0);
        intent.putExtra("MIN_PRICE", parseInt(favorite.minPrice, -1));
        intent.putExtra("MAX_PRICE", parseInt(favorite.maxPrice, -1));
        intent.putExtra("ITEM_STATUS", parseInt(favorite.itemCondition, 0));
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    /** Takes the picked item off the member's favourites (the screen's delete task). */
    @SuppressWarnings("unchecked")
    public void deleteSelected() {
        int index = MyFavoriteActivity.getSelectedIndex(activity);
        MyShoppingItemListT item = (MyShoppingItemListT) MyFavoriteActivity.getItemList(activity).get(index);
        activity.new DeleteFavoriteTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                "DeleteItemFromFavoriteItemList", item.itemno);
    }

    private static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
