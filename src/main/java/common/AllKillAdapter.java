package common;

import android.content.Context;

import com.ebay.kr.auction.data.allkill.AllKillBannerDeal;
import com.ebay.kr.auction.data.allkill.AllKillListBaseM;
import com.ebay.kr.base.ui.list.BaseListAdapter;

/**
 * The old All-Kill lists: one cell per row type (AllKillListBaseM.type), registered by the list's
 * adapter in the order of its row types.
 */
public abstract class AllKillAdapter extends BaseListAdapter<AllKillListBaseM> {

    /** Told of taps the rows do not handle themselves. */
    public interface Callback {
        void onBannerDealClick(AllKillBannerDeal deal);
    }

    private final Callback callback;

    protected AllKillAdapter(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }

    /** The row types this list shows, in the order their cells are registered. */
    protected abstract int[] rowTypes();

    @Override
    public int getItemViewType(int position) {
        AllKillListBaseM item = getItem(position);
        int[] types = rowTypes();
        for (int i = 0; item != null && i < types.length; i++) {
            if (types[i] == item.type) {
                return i;
            }
        }
        return 0;
    }
}
