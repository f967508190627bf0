package app.shared.core.feature.cytero;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;

import com.ebay.kr.auction.data.CyteroItemInfoT;
import com.ebay.kr.auction.data.CyteroTabEntity;
import com.ebay.kr.auction.view.CyteroBannerView;
import com.ebay.kr.auction.view.CyteroBrandRowView;
import com.ebay.kr.auction.view.CyteroBrandTitleView;
import com.ebay.kr.auction.view.CyteroCategoryRowView;
import com.ebay.kr.auction.view.CyteroItemRowView;
import com.ebay.kr.auction.view.CyteroItemTitleView;
import com.ebay.kr.auction.view.CyteroMyCouponButtonView;
import com.ebay.kr.auction.view.CyteroNoticeBannerView;
import com.ebay.kr.auction.view.CyteroNoticeView;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.base.view.BaseRowView;

/**
 * The e-coupon tab's rows, in the order the tab shows them: the notice banner, the banners, the
 * "my coupons" button, the category grid, then for the picked category its title with its brands
 * three a row and the hot deals under their title, and the guide notice last.
 */
public class CyteroListAdapter extends BaseAdapter {
    private static final int NOTICE_BANNER = 0, BANNER = 1, MY_COUPON = 2, CATEGORY = 3, BRAND_TITLE = 4,
            BRAND_ROW = 5, ITEM_TITLE = 6, ITEM = 7, NOTICE = 8;

    private final Context context;
    private final List<Integer> rowTypes = new ArrayList<>();
    private final List<Object> rows = new ArrayList<>();
    private CyteroTabEntity data;
    private boolean busy;

    public CyteroListAdapter(Context context, CyteroTabEntity data) {
        this.context = context;
        setData(data);
    }

    /** Rows made while the list is busy (starting or moving) fade in. */
    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public void setData(CyteroTabEntity data) {
        this.data = data;
        rowTypes.clear();
        rows.clear();
        if (data == null) {
            return;
        }
        if (data.getCyteroGuideList() != null && data.getCyteroGuideList().BannerImageUrl != null && !data.getCyteroGuideList().BannerImageUrl.isEmpty()) {
            add(NOTICE_BANNER, data.getCyteroGuideList().BannerImageUrl);
        }
        if (data.getBannerCollection() != null && data.getBannerCollection().getBannerList() != null) {
            add(BANNER, data.getBannerCollection().getBannerList());
        }
        add(MY_COUPON, null);
        if (data.getCategoryList() != null) {
            add(CATEGORY, data.getCategoryList());
        }
        CyteroItemInfoT info = data.getCyteRoInfo();
        if (info != null) {
            if (info.BrandCollection != null && info.BrandCollection.BrandList != null && !info.BrandCollection.BrandList.isEmpty()) {
                add(BRAND_TITLE, info.CategoryName);
                List<CyteroItemInfoT.BrandItem> brands = info.BrandCollection.BrandList;
                for (int i = 0; i < brands.size(); i += 3) {
                    add(BRAND_ROW, brands.subList(i, Math.min(i + 3, brands.size())));
                }
            }
            if (info.HotDealCollection != null && info.HotDealCollection.HotDealItem != null && !info.HotDealCollection.HotDealItem.isEmpty()) {
                add(ITEM_TITLE, info.HotDealCollection.Title);
                for (CyteroItemInfoT.HotDealItem item : info.HotDealCollection.HotDealItem) {
                    add(ITEM, item);
                }
            }
        }
        if (data.getCyteroGuideList() != null && data.getCyteroGuideList().Guide != null) {
            add(NOTICE, data.getCyteroGuideList().Guide);
        }
    }

    private void add(int type, Object row) {
        rowTypes.add(type);
        rows.add(row);
    }

    /** Lists the held page's rows again. */
    public void reset() {
        setData(data);
    }

    /** Drops the page and its rows, as the tab does when its view goes. */
    public void release(Object unused) {
        setData(null);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return NOTICE + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return rowTypes.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseRowView row = (BaseRowView) convertView;
        if (row == null) {
            row = createRow(getItemViewType(position));
            if (busy) {
                AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(300);
                row.startAnimation(fadeIn);
            }
        }
        row.setData(rows.get(position));
        return row;
    }

    private BaseRowView createRow(int type) {
        switch (type) {
            case NOTICE_BANNER: return new CyteroNoticeBannerView(context, null);
            case BANNER: return new CyteroBannerView(context, null);
            case MY_COUPON: return new CyteroMyCouponButtonView(context, null);
            case CATEGORY: return new CyteroCategoryRowView(context, null);
            case BRAND_TITLE: return new CyteroBrandTitleView(context, null);
            case BRAND_ROW: return new CyteroBrandRowView(context, null);
            case ITEM_TITLE: return new CyteroItemTitleView(context, null);
            case ITEM: return new CyteroItemRowView(context, null);
            default: return new CyteroNoticeView(context, null);
        }
    }
}
