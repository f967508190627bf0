package common;

import android.view.View;

import com.ebay.kr.auction.data.AuctionCategoryManager;
import com.ebay.kr.auction.data.MyFavoriteListManager;
import com.ebay.kr.auction.data.MyFavoriteListT;
import com.ebay.kr.auction.search.Best100Activity;

/**
 * The arrow of the best-100 list (Best100Activity) saves its category among the saved searches,
 * or takes it off when it is there; the entry is built as the screen builds it to tell whether it
 * is saved.
 */
public class FavoriteButtonListener implements View.OnClickListener {

    private final Best100Activity activity;

    public FavoriteButtonListener(Best100Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyFavoriteListT current = new MyFavoriteListT();
        if (Best100Activity.getFavoriteType(activity) != null) {
            current.type = Best100Activity.getFavoriteType(activity);
        }
        current.searchKeyword = "";
        current.categoryID = Best100Activity.getCategoryId(activity);
        current.categoryName = AuctionCategoryManager.getInstance(activity).GetCategoryName(current.categoryID);
        current.minPrice = "-1";
        current.maxPrice = "-1";
        MyFavoriteListManager manager = MyFavoriteListManager.getInstance(activity);
        if (Best100Activity.isFavorite(activity)) {
            manager.removeFromMyFavoriteList(current);
            Best100Activity.setFavorite(activity, false);
        } else {
            manager.addToMyFavoriteList(current);
            Best100Activity.setFavorite(activity, true);
        }
    }
}
