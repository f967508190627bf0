package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.MobileMainBanner;
import com.ebay.kr.auction.view.BannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the old promotion banner list: each banner's image at the height the screen gave
 * it (BannerHeight); a tap opens the banner as the banner popup's rows do.
 */
public class PromotionBannerListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<MobileMainBanner> mItems = new ArrayList<>();

    public PromotionBannerListAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list leaves the adapter empty.
     */
    public void setItems(List<MobileMainBanner> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public MobileMainBanner getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mypage_banner_list_item, parent, false);
        }
        MobileMainBanner banner = getItem(position);
        ImageView image = convertView.findViewById(R.id.mypage_banner_iv);
        View open = convertView.findViewById(R.id.open_banner_page);
        if (banner == null) {
            return convertView;
        }
        image.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, banner.BannerHeight));
        open.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, banner.BannerHeight));
        image.setImageDrawable(null);
        com.ebay.kr.mage.common.ImageLoader.INSTANCE.displayImageSimple(mContext, banner.BannerURL, image);
        open.setOnClickListener(new BannerClickListener(0, this, banner));
        return convertView;
    }
}
