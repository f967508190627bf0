package core;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.PointAdInfoM;

import java.util.ArrayList;

import common.ImageLoader;

/**
 * The daily-benefit corner's ad pages. With more than one ad the pages loop: the pager holds many
 * times the ads and starts from its middle, and getRealPosition maps a page back to its ad.
 */
public class DailyBenefitPagerAdapter extends PagerAdapter {

    /** Told when the member taps an ad page. */
    public interface Listener {
        void onAdClick(int position, PointAdInfoM ad);
    }

    private static final int LOOP_COUNT = 1000;

    private final Context context;
    private final ArrayList<PointAdInfoM> ads;
    private final Listener listener;

    /** An empty pager, until the first ads arrive. */
    public DailyBenefitPagerAdapter(Context context) {
        this(context, new ArrayList<PointAdInfoM>(), null);
    }

    public DailyBenefitPagerAdapter(Context context, ArrayList<PointAdInfoM> ads, Listener listener) {
        this.context = context;
        this.ads = ads;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return ads.size() > 1 ? ads.size() * LOOP_COUNT : ads.size();
    }

    public int getRealPosition(int position) {
        return ads.isEmpty() ? 0 : position % ads.size();
    }

    public PointAdInfoM getAdInfo(int realPosition) {
        return realPosition >= 0 && realPosition < ads.size() ? ads.get(realPosition) : null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final int realPosition = getRealPosition(position);
        final PointAdInfoM ad = ads.get(realPosition);
        View page = LayoutInflater.from(context).inflate(R.layout.item_dailybenefit_ad, container, false);
        ((TextView) page.findViewById(R.id.adTitle)).setText(ad.ContentsName);
        TextView pointButton = (TextView) page.findViewById(R.id.adPointButton);
        pointButton.setText(ad.IsApplyPageClickPoint ? ad.PageClickPointApplyMsg : ad.PageClickPointBtnText);
        String image = TextUtils.isEmpty(ad.MobileCornerImageUrl) ? ad.MobileLockImageUrl : ad.MobileCornerImageUrl;
        ImageLoader.getInstance().display(image, (ImageView) page.findViewById(R.id.adImage));
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClick(realPosition, ad);
                }
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
