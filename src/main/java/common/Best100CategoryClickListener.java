package common;

import android.content.Intent;
import android.view.View;

import com.ebay.kr.auction.search.Best100Activity;
import com.ebay.kr.auction.search.CategoryListActivity;

/**
 * The category box of the best-100 list (Best100Activity) opens the category list; the category
 * picked there comes back as the result of request 1 and the list is loaded for it. The shrunken
 * name (CategoryClickListener) is taken in this package by the department store's category
 * listener.
 */
public class Best100CategoryClickListener implements View.OnClickListener {

    private final Best100Activity activity;

    public Best100CategoryClickListener(Best100Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, CategoryListActivity.class), 1);
    }
}
