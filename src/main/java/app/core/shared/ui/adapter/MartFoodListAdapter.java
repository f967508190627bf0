package app.core.shared.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;

import com.ebay.kr.auction.data.IxroRiaViewModel;
import com.ebay.kr.auction.view.CommonBandBannerView;
import com.ebay.kr.auction.view.IxroRiaCategoryTabView;
import com.ebay.kr.auction.view.IxroRiaItemView;

import app.shared.core.base.view.BaseRowView;

/**
 * The food tab's rows: the category strip with the shown category marked, the fresh-food banner
 * when there is one, then the items of the pages loaded so far.
 */
public class MartFoodListAdapter extends BaseAdapter {
    private static final int CATEGORY_TAB = 0, BANNER = 1, ITEM = 2;

    private final Context context;
    private IxroRiaViewModel data;
    private boolean scrolling;
    private Object eventListener;

    public MartFoodListAdapter(Context context, IxroRiaViewModel data) {
        this.context = context;
        this.data = data;
    }

    public void setData(IxroRiaViewModel data) {
        this.data = data;
    }

    /** Rows made while the list is starting or moving fade in. */
    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    /** The listener told of the rows' events; the tab clears it when its view goes. */
    public void setEventListener(Object eventListener) {
        this.eventListener = eventListener;
    }

    /** The number of items shown. */
    public int getDataCount() {
        return data == null || data.ItemList == null ? 0 : data.ItemList.size();
    }

    private int headerCount() {
        if (data == null) {
            return 0;
        }
        return 1 + (data.FreshFoodBanner != null ? 1 : 0);
    }

    @Override
    public int getCount() {
        return headerCount() + getDataCount();
    }

    @Override
    public Object getItem(int position) {
        switch (getItemViewType(position)) {
            case CATEGORY_TAB: return data.CategoryList;
            case BANNER: return data.FreshFoodBanner;
            default: return data.ItemList.get(position - headerCount());
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return ITEM + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return CATEGORY_TAB;
        }
        return position < headerCount() ? BANNER : ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        BaseRowView row = (BaseRowView) convertView;
        if (row == null) {
            row = type == CATEGORY_TAB ? new IxroRiaCategoryTabView(context, null)
                    : type == BANNER ? new CommonBandBannerView(context, null) : new IxroRiaItemView(context, null);
            if (scrolling) {
                AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(300);
                row.startAnimation(fadeIn);
            }
        }
        if (type == CATEGORY_TAB) {
            ((IxroRiaCategoryTabView) row).setDataWithCategory(data.CategoryList, data.CategoryCode);
        } else {
            row.setData(getItem(position));
        }
        return row;
    }
}
