package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.allkill.AllKillBandBannerM;
import com.ebay.kr.auction.data.allkill.AllKillBannerDeal;
import com.ebay.kr.auction.data.allkill.AllKillBannerDealPairData;
import com.ebay.kr.auction.data.allkill.AllKillItemDealM;
import com.ebay.kr.auction.data.allkill.AllKillItemTitleM;
import com.ebay.kr.auction.data.allkill.AllKillListBaseM;
import com.ebay.kr.auction.main.view.allkill.AllKillBandBannerCell;
import com.ebay.kr.auction.main.view.allkill.AllKillListItemCell;
import com.ebay.kr.auction.main.view.allkill.AllKillWideItemCell;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.util.ArrayList;

/**
 * The older bundle-deal page's list: the band banner (6), section titles (4), wide (2) and regular
 * (3) item rows, and rows of two recommended banner deals (7).
 */
public class AllKillBundleDealAdapter extends AllKillAdapter {

    private static final int[] ROW_TYPES = {6, 4, 2, 3, 7};

    public AllKillBundleDealAdapter(Context context, ArrayList<AllKillListBaseM> items, Callback callback) {
        super(context, callback);
        setItems(items);
    }

    @Override
    public void initialize() {
        addItemObjectType(AllKillBandBannerM.class, AllKillBandBannerCell.class);
        addItemObjectType(AllKillItemTitleM.class, TitleCell.class);
        addItemObjectType(AllKillItemDealM.class, AllKillWideItemCell.class);
        addItemObjectType(AllKillItemDealM.class, AllKillListItemCell.class);
        addItemObjectType(AllKillBannerDealPairData.class, BannerDealPairCell.class);
    }

    @Override
    protected int[] rowTypes() {
        return ROW_TYPES;
    }

    /** A section title. */
    public static class TitleCell extends BaseListCell<AllKillItemTitleM> {
        private TextView title;

        public TitleCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            View view = inflater.inflate(R.layout.allkill_bundle_title_cell, this, false);
            title = (TextView) view.findViewById(R.id.tvAllKillTitle);
            return view;
        }

        @Override
        public void setData(AllKillItemTitleM data) {
            super.setData(data);
            title.setText(data == null ? "" : data.ItemTitle);
        }
    }

    /** Two recommended banner deals side by side; a missing second one leaves its half empty. */
    public static class BannerDealPairCell extends BaseListCell<AllKillBannerDealPairData> {
        private View first;
        private View second;

        public BannerDealPairCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            View view = inflater.inflate(R.layout.allkill_banner_deal_pair_cell, this, false);
            first = view.findViewById(R.id.llBannerDealFirst);
            second = view.findViewById(R.id.llBannerDealSecond);
            return view;
        }

        @Override
        public void setData(AllKillBannerDealPairData data) {
            super.setData(data);
            bind(first, R.id.ivBannerDealFirst, R.id.tvBannerDealFirst, data == null ? null : data.FirstItem);
            bind(second, R.id.ivBannerDealSecond, R.id.tvBannerDealSecond, data == null ? null : data.SecondItem);
        }

        private void bind(View half, int imageId, int nameId, final AllKillBannerDeal deal) {
            half.setVisibility(deal == null ? View.INVISIBLE : View.VISIBLE);
            if (deal == null) {
                return;
            }
            loadImage(deal.ImageUrl, (ImageView) half.findViewById(imageId));
            ((TextView) half.findViewById(nameId)).setText(deal.BannerName + " " + deal.SubDealBannerItemCountText);
            half.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object adapter = getListAdapter();
                    Callback callback = ((AllKillAdapter) adapter).getCallback();
                    if (callback != null) {
                        callback.onBannerDealClick(deal);
                    }
                }
            });
        }
    }
}
