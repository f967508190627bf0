package shared.modules.common.feature.allkill.ui.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.AllKillSortOptionM;
import com.ebay.kr.auction.data.allkill.AllKillSortingViewM;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;

import java.util.ArrayList;

/**
 * The all-kill list's sort bar: the sort in use, the item count, and the sort selector and ad
 * notice icon, whose taps go to the list's click delegate.
 */
public class AllKillSortOptionCell extends BaseRecyclerViewCell<AllKillSortingViewM> {
    private TextView tvSortSearch;
    private TextView tvItemCount;
    private final ArrayList<AllKillSortOptionM> sortOptions = new ArrayList<>();

    public AllKillSortOptionCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.case_all_kill_sort_option, this, false);
        tvSortSearch = view.findViewById(R.id.tvSortSearch);
        tvItemCount = view.findViewById(R.id.tvAllKillSortingItemCount);
        View.OnClickListener click = v -> {
            if (getAdapter() != null && getAdapter().getOnListCellClickDelegate() != null) {
                getAdapter().getOnListCellClickDelegate().onCellClick(v, this);
            }
        };
        view.findViewById(R.id.rlAllKillSortingSelector).setOnClickListener(click);
        view.findViewById(R.id.ivAdInfo).setOnClickListener(click);
        return view;
    }

    @Override
    public void setData(AllKillSortingViewM data) {
        super.setData(data);
        sortOptions.clear();
        sortOptions.add(new AllKillSortOptionM(0, "MD추천순", false, getResources().getString(R.string.sort_option_hint_message_recommended)));
        sortOptions.add(new AllKillSortOptionM(1, "판매인기순", false, getResources().getString(R.string.sort_option_hind_message_popular)));
        sortOptions.add(new AllKillSortOptionM(2, "마감임박순", false));
        sortOptions.add(new AllKillSortOptionM(3, "신규등록순", false));
        // The option of the list's sort is the selected one; its name shows on the bar.
        tvSortSearch.setText("MD추천순");
        for (AllKillSortOptionM option : sortOptions) {
            option.IsSelected = option.OptionCode == data.SelectedSortTypeCode;
            if (option.IsSelected) {
                tvSortSearch.setText(option.OptionName);
            }
        }
        tvItemCount.setVisibility(data.TotalItemCount > 0 ? View.VISIBLE : View.GONE);
        tvItemCount.setText(data.TotalItemCount + "개");
    }

    public ArrayList<AllKillSortOptionM> getSortOptionList() {
        return sortOptions;
    }
}
