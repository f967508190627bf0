package common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ebay.kr.auction.data.allkill.AllKillCategoryM;
import com.ebay.kr.auction.main.view.home.HomeAllKillCategoryItemView;
import com.ebay.kr.base.ui.list.BaseListAdapter;

import java.util.ArrayList;

/**
 * The home all-kill section's category strip: one category cell per top category, the selected
 * one marked and spaced by the cell's layout rule.
 */
public class AllKillCategoryAdapter extends BaseListAdapter<AllKillCategoryM> {

    public AllKillCategoryAdapter(Context context) {
        super(context, true);
    }

    @Override
    public void initialize() {
        addItemObjectType(AllKillCategoryM.class, HomeAllKillCategoryItemView.class);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        AllKillCategoryM category = getItem(position);
        if (view instanceof HomeAllKillCategoryItemView && category != null) {
            ((HomeAllKillCategoryItemView) view).setCategoryLayoutRule(position, category.IsSelected);
        }
        return view;
    }

    /** The top categories the strip shows, which a tapped one opens the corner with. */
    public ArrayList<AllKillCategoryM> getTopCategoryList() {
        return getItems();
    }
}
