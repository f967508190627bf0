package common;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ebay.kr.auction.data.AuctionCategoryInfoT;
import com.ebay.kr.auction.data.InterestCategoryInfoT;
import com.ebay.kr.auction.search.CategoryListActivity;

import java.util.ArrayList;

/**
 * The rows of the category list: at the root, the member's interest categories first, then the
 * categories of this level. A category with sub-categories opens the next level (its pick comes
 * back through this screen); a leaf, the root's "all" entry or an interest category is the pick:
 * it goes back to the caller as CATEGORYID / CATEGORYNAME and the list closes.
 */
public class CategoryListAdapter extends BaseAdapter {

    private final CategoryListActivity activity;
    private final ArrayList<AuctionCategoryInfoT> categories;
    private final ArrayList<InterestCategoryInfoT> interestCategories;
    private final int fromWhere;
    private final boolean isRootCategory;

    public CategoryListAdapter(CategoryListActivity activity, ArrayList<AuctionCategoryInfoT> categories,
            ArrayList<InterestCategoryInfoT> interestCategories, int fromWhere) {
        this(activity, categories, interestCategories, fromWhere, false);
    }

    public CategoryListAdapter(CategoryListActivity activity, ArrayList<AuctionCategoryInfoT> categories,
            ArrayList<InterestCategoryInfoT> interestCategories, int fromWhere, boolean isRootCategory) {
        this.activity = activity;
        this.categories = categories;
        this.interestCategories = interestCategories;
        this.fromWhere = fromWhere;
        this.isRootCategory = isRootCategory;
    }

    private int interestCount() {
        return isRootCategory && interestCategories != null ? interestCategories.size() : 0;
    }

    @Override
    public int getCount() {
        return interestCount() + (categories == null ? 0 : categories.size());
    }

    @Override
    public Object getItem(int position) {
        int interests = interestCount();
        return position < interests ? interestCategories.get(position) : categories.get(position - interests);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false));
        final Object item = getItem(position);
        if (item instanceof InterestCategoryInfoT) {
            row.setText(((InterestCategoryInfoT) item).categoryName);
        } else {
            row.setText(((AuctionCategoryInfoT) item).Name);
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item instanceof InterestCategoryInfoT) {
                    pick(((InterestCategoryInfoT) item).categoryID, ((InterestCategoryInfoT) item).categoryName);
                    return;
                }
                AuctionCategoryInfoT category = (AuctionCategoryInfoT) item;
                if ("F".equalsIgnoreCase(category.IsLeaf)) {
                    Intent intent = new Intent(activity, CategoryListActivity.class);
                    intent.putExtra("CATEGORYID", category.ID);
                    intent.putExtra("FROM_WHERE", fromWhere);
                    intent.putExtra("BIG_CATEGORY_NAME", category.Name);
                    activity.startActivityForResult(intent, 1);
                } else {
                    pick(category.ID, category.Name);
                }
            }
        });
        return row;
    }

    private void pick(String categoryId, String categoryName) {
        Intent data = new Intent();
        data.putExtra("CATEGORYID", categoryId);
        data.putExtra("CATEGORYNAME", categoryName);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
