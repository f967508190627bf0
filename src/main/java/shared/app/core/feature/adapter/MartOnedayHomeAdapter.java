package shared.app.core.feature.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ebay.kr.auction.data.MartOnedayHomeInfoEntity;
import com.ebay.kr.auction.data.MartOnedayItems;
import com.ebay.kr.auction.view.MartOnedayBranchView;
import com.ebay.kr.auction.view.MartOnedayCategoryView;
import com.ebay.kr.auction.view.MartOnedayItemTitleView;
import com.ebay.kr.auction.view.MartOnedayItemView;
import com.ebay.kr.auction.view.MartOnedayRegularCatalogsView;

import app.shared.core.base.view.BaseRowView;

import java.util.ArrayList;

/**
 * The rows of the older one-day home tab: the branch, the category row, the catalog grid (when
 * there are catalogs), the best title, then the recommended items (type 5).
 */
public class MartOnedayHomeAdapter extends BaseAdapter {

    private static final int TYPE_BRANCH = 0;
    private static final int TYPE_CATEGORY = 1;
    private static final int TYPE_REGULAR_CATALOGS = 2;
    private static final int TYPE_TITLE = 3;
    private static final int TYPE_ITEM = 5;

    private final Context mContext;
    private final ArrayList<Integer> mTypes = new ArrayList<>();
    private final ArrayList<Object> mRows = new ArrayList<>();
    private boolean mScrolling;

    public MartOnedayHomeAdapter(Context context, MartOnedayHomeInfoEntity entity, boolean isAdultCertificated) {
        mContext = context;
        setData(entity, isAdultCertificated);
    }

    /** The list's scrolling state as the tab reports it; the rows bind the same either way. */
    public void setScrolling(boolean scrolling) {
        mScrolling = scrolling;
    }

    public void setData(MartOnedayHomeInfoEntity entity, boolean isAdultCertificated) {
        mTypes.clear();
        mRows.clear();
        if (entity != null) {
            add(TYPE_BRANCH, entity.BranchInfo);
            if (entity.CategoryList != null && !entity.CategoryList.isEmpty()) {
                add(TYPE_CATEGORY, entity.CategoryList);
            }
            if (!entity.isEmptyRegularCatalogs()) {
                add(TYPE_REGULAR_CATALOGS, entity.RegularCatalogs);
            }
            if (!entity.isEmptyItemList()) {
                add(TYPE_TITLE, null);
                for (int i = 0; i < entity.BestRecommendItems.size(); i++) {
                    MartOnedayItems item = entity.BestRecommendItems.get(i);
                    item.Index = i;
                    item.IsAdultCertificated = isAdultCertificated;
                    item.IsEmptyBranchInfo = entity.isEmptyBranchInfo();
                    item.IsLastItem = i == entity.BestRecommendItems.size() - 1;
                    add(TYPE_ITEM, item);
                }
            }
        }
        notifyDataSetChanged();
    }

    private void add(int type, Object row) {
        mTypes.add(type);
        mRows.add(row);
    }

    @Override
    public int getCount() {
        return mRows.size();
    }

    @Override
    public Object getItem(int position) {
        return mRows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_ITEM + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return mTypes.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseRowView row = (BaseRowView) convertView;
        if (row == null) {
            switch (getItemViewType(position)) {
                case TYPE_BRANCH:
                    row = new MartOnedayBranchView(mContext, null);
                    break;
                case TYPE_CATEGORY:
                    row = new MartOnedayCategoryView(mContext, null);
                    break;
                case TYPE_REGULAR_CATALOGS:
                    row = new MartOnedayRegularCatalogsView(mContext, null);
                    break;
                case TYPE_TITLE:
                    row = new MartOnedayItemTitleView(mContext, null);
                    break;
                default:
                    row = new MartOnedayItemView(mContext, null);
                    break;
            }
        }
        row.setData(mRows.get(position));
        return row;
    }
}
