package app.shared.core.feature.oneday;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.MartOnedayItemRegularCatalogs;

import java.util.ArrayList;

/**
 * The head of the older one-day best list: the catalog tabs (the last one, the member's recent
 * orders, needs a signed-in member) and the shown tab's title and item count.
 */
public class MartOnedayListHeaderView extends LinearLayout {

    public interface HeaderViewListener {
        void onSeqNoClick(int seqNo, boolean isMember);
    }

    private final LinearLayout mCatalogTabs;
    private final TextView mTitleView;
    private HeaderViewListener mListener;

    public MartOnedayListHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        addView(inflater.inflate(R.layout.one_day_catalog_row, this, false));
        mCatalogTabs = findViewById(R.id.llCatalogs);
        mTitleView = (TextView) inflater.inflate(R.layout.one_day_text_row, this, false);
        addView(mTitleView);
    }

    public void setHeaderViewListener(HeaderViewListener listener) {
        mListener = listener;
    }

    public void updateHeader(ArrayList<MartOnedayItemRegularCatalogs> catalogs, int seqNo, String title, int totalItemCount, boolean isRatelyOrderResult) {
        mCatalogTabs.removeAllViews();
        if (catalogs != null) {
            for (int i = 0; i < catalogs.size(); i++) {
                MartOnedayItemRegularCatalogs catalog = catalogs.get(i);
                boolean isMember = i == catalogs.size() - 1;
                TextView tab = new TextView(getContext());
                tab.setText(catalog.DisplayItemName);
                tab.setGravity(Gravity.CENTER);
                tab.setPadding(24, 0, 24, 0);
                tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
                tab.setTextColor(ContextCompat.getColor(getContext(), catalog.SeqNo == seqNo ? R.color.color_0091ff : R.color.color_808080));
                tab.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onSeqNoClick(catalog.SeqNo, isMember);
                    }
                });
                mCatalogTabs.addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        mTitleView.setText(title + " (" + totalItemCount + ")");
    }
}
