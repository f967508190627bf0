package com.ebay.kr.auction.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;

import com.ebay.kr.auction.data.CyteRoTravelTabEntity;
import com.ebay.kr.auction.data.CyteroItemInfoT;
import com.ebay.kr.auction.view.TourAirTicketBannerView;
import com.ebay.kr.auction.view.TourBannerView;
import com.ebay.kr.auction.view.TourCategoryDetailTitleView;
import com.ebay.kr.auction.view.TourCategoryDetailView;
import com.ebay.kr.auction.view.TourCategoryView;
import com.ebay.kr.auction.view.TourItemTitleView;
import com.ebay.kr.auction.view.TourItemView;
import com.ebay.kr.auction.view.TourNoticeBannerView;
import com.ebay.kr.auction.view.TourReservationView;
import com.ebay.kr.auction.view.TourTabButtonView;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.base.view.BaseRowView;

/**
 * The tour tab's rows, in the order the tab shows them: the notice banner, the banners, the tab
 * button, the category grid, then for the picked category its title with its brands three a row,
 * the air-ticket banner and the hot deals under their title, and the reservation row last.
 */
public class TourListAdapter extends BaseAdapter {
    private static final int NOTICE = 0, BANNER = 1, TAB_BUTTON = 2, CATEGORY = 3, DETAIL_TITLE = 4,
            DETAIL = 5, AIR_TICKET = 6, ITEM_TITLE = 7, ITEM = 8, RESERVATION = 9;

    private final Context context;
    private final List<Integer> rowTypes = new ArrayList<>();
    private final List<Object> rows = new ArrayList<>();
    private boolean animationEnabled;

    public TourListAdapter(Context context, CyteRoTravelTabEntity data) {
        this.context = context;
        setData(data);
    }

    /** Rows made while this is on fade in. */
    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    public void setData(CyteRoTravelTabEntity data) {
        rowTypes.clear();
        rows.clear();
        if (data == null) {
            return;
        }
        if (data.CyteroGuideList != null && data.CyteroGuideList.BannerImageUrl != null && !data.CyteroGuideList.BannerImageUrl.isEmpty()) {
            add(NOTICE, data.CyteroGuideList.BannerImageUrl);
        }
        if (data.BannerCollection != null && data.BannerCollection.getBannerList() != null && !data.BannerCollection.getBannerList().isEmpty()) {
            add(BANNER, data.BannerCollection.getBannerList());
        }
        add(TAB_BUTTON, data.CyteroTabButton);
        if (data.CategoryList != null && !data.CategoryList.isEmpty()) {
            add(CATEGORY, data.CategoryList);
        }
        CyteroItemInfoT info = data.CyteRoTravelInfo;
        if (info != null) {
            if (info.BrandCollection != null && info.BrandCollection.BrandList != null && !info.BrandCollection.BrandList.isEmpty()) {
                add(DETAIL_TITLE, info.CategoryName);
                List<CyteroItemInfoT.BrandItem> brands = info.BrandCollection.BrandList;
                for (int i = 0; i < brands.size(); i += 3) {
                    add(DETAIL, brands.subList(i, Math.min(i + 3, brands.size())));
                }
            }
            if (data.AirTicketButton != null && data.AirTicketButton.BannerURL != null && !data.AirTicketButton.BannerURL.isEmpty()) {
                add(AIR_TICKET, data.AirTicketButton);
            }
            if (info.HotDealCollection != null && info.HotDealCollection.HotDealItem != null && !info.HotDealCollection.HotDealItem.isEmpty()) {
                if (info.HotDealCollection.Title != null) {
                    add(ITEM_TITLE, info.HotDealCollection.Title);
                }
                for (CyteroItemInfoT.HotDealItem item : info.HotDealCollection.HotDealItem) {
                    add(ITEM, item);
                }
            }
        }
        add(RESERVATION, null);
    }

    private void add(int type, Object row) {
        rowTypes.add(type);
        rows.add(row);
    }

    /** Drops the rows, as the tab does when its view goes. */
    public void release() {
        rowTypes.clear();
        rows.clear();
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
        return RESERVATION + 1;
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
            if (animationEnabled) {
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
            case NOTICE: return new TourNoticeBannerView(context, null);
            case BANNER: return new TourBannerView(context, null);
            case TAB_BUTTON: return new TourTabButtonView(context, null);
            case CATEGORY: return new TourCategoryView(context, null);
            case DETAIL_TITLE: return new TourCategoryDetailTitleView(context, null);
            case DETAIL: return new TourCategoryDetailView(context, null);
            case AIR_TICKET: return new TourAirTicketBannerView(context, null);
            case ITEM_TITLE: return new TourItemTitleView(context, null);
            case ITEM: return new TourItemView(context, null);
            default: return new TourReservationView(context, null);
        }
    }
}
