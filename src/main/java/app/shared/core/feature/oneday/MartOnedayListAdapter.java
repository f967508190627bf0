package app.shared.core.feature.oneday;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.MartOnedayItemBranch;
import com.ebay.kr.auction.data.MartOnedayItems;
import com.ebay.kr.auction.view.MartOnedayItemView;

import java.util.ArrayList;

/**
 * The item and banner rows of the older one-day lists (best, category and search results,
 * promotion), each a {@link MartOnedayItemView}. Without a delivering branch every row is marked
 * so that its buttons ask for one; the quantity button of a row is handed to the listener.
 */
public class MartOnedayListAdapter extends BaseAdapter {

    public interface OnItemButtonClickListener {
        void onItemButtonClick(int position);
    }

    private final Context mContext;
    private ArrayList<MartOnedayItems> mItems;
    private OnItemButtonClickListener mListener;

    public MartOnedayListAdapter(Context context, ArrayList<MartOnedayItems> items, MartOnedayItemBranch branchInfo) {
        mContext = context;
        setData(items, 0, branchInfo);
    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener listener) {
        mListener = listener;
    }

    /**
     * Shows the items of the list kind mode (the list they came from; the rows look the same in
     * each) for the branch.
     */
    public void setData(ArrayList<MartOnedayItems> items, int mode, MartOnedayItemBranch branchInfo) {
        mItems = items != null ? items : new ArrayList<>();
        boolean noBranch = branchInfo == null || TextUtils.isEmpty(branchInfo.BranchCode);
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).Index = i;
            mItems.get(i).IsEmptyBranchInfo = noBranch;
        }
        notifyDataSetChanged();
    }

    /** The quantity chosen at index which (0 is one) becomes the row's quantity. */
    public void itemQtyChanged(int position, int which) {
        if (position < 0 || position >= mItems.size() || mItems.get(position).Item == null) {
            return;
        }
        mItems.get(position).Item.SelectedItemQty = which + 1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MartOnedayItemView row = convertView instanceof MartOnedayItemView
                ? (MartOnedayItemView) convertView : new MartOnedayItemView(mContext, null);
        row.setData(mItems.get(position));
        if (mListener != null) {
            row.findViewById(R.id.llItemBuyQtyWrapper).setOnClickListener(v -> mListener.onItemButtonClick(position));
        }
        return row;
    }
}
