/*
 * Drives the sort bar under the All kill list: item count, selected sort name and an optional
 * detail area. createView binds the views and registers the selector, the detail area and the ad
 * info icon as click views. Each setData rebuilds the option list, marks the option whose code
 * matches the model's selected code, and stores its name. It then shows the formatted total with
 * bold digits, toggles the detail area, and writes the selected name, falling back to MD추천순.
 * getSortOptions returns the same list instance that setData clears and refills.
 */
package com.ebay.kr.auction.main.view.allkill;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.AllKillSortOptionM;
import com.ebay.kr.auction.data.allkill.AllKillSortingViewM;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.util.ArrayList;

import common.BindView;
import common.DisplayUtils;
import common.ViewInjector;

/**
 * All kill 바로 아래 Sort 메뉴 제어
 */
public class AllKillSortOptionCell extends BaseListCell<AllKillSortingViewM> {

    @BindView(id = R.id.tvAllKillSortingItemCount)
    private TextView tvAllKillSortingItemCount;

    @BindView(id = R.id.rlAllKillSortingDetail)
    private RelativeLayout rlAllKillSortingDetail;

    @BindView(id = R.id.rlAllKillSortingSelector)
    private RelativeLayout rlAllKillSortingSelector;

    @BindView(id = R.id.ivAdInfo)
    private ImageView ivAdInfo;

    @BindView(id = R.id.tvSortSearch)
    private TextView tvSortSearch;

    /**
     * Reused across binds: buildSortOptions clears and refills it. A caller holding the list from
     * getSortOptions therefore sees the new contents and selection flags.
     */
    private ArrayList<AllKillSortOptionM> sortOptions;

    /**
     * Name of the option whose code matched the model's code, or null when none did.
     * selectSortOption resets it at the start of each call.
     */
    private String selectedSortName;


    //	true 이면 MD추천순 없이 정렬옵션을 구성한다
    boolean useAlternateSortOrder = false;

    public AllKillSortOptionCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.case_all_kill_sort_option, this, false);

        ViewInjector.inject(this, view);

        registerClickView(rlAllKillSortingSelector);
        registerClickView(rlAllKillSortingDetail);
        registerClickView(ivAdInfo);

        return view;
    }

    @Override
    public void setData(AllKillSortingViewM data) {
        super.setData(data);

        //콘텐츠가 없는 셀은 영역조차 차지하지 않도록 제어한다
        if(data == null) {
            this.setVisibility(View.GONE);
            return;
        } else {
            this.setVisibility(View.VISIBLE);
        }

        //정렬순서를 설정한다
        buildSortOptions();

        //현재 선택된 정렬순서를 저장한다
        selectSortOption(data.SelectedSortTypeCode);

        //상품 갯수 표시
        tvAllKillSortingItemCount.setVisibility(View.GONE);
        // resultCount stays null for a zero or negative total, which leaves the count view GONE.
        // Otherwise only the formatted number is bolded, not the trailing 개. A formatted text of
        // length 5 gets a span over indices 0 to 5.
        String resultCount = null;
        if (data.TotalItemCount > 0) {
            resultCount = DisplayUtils.formatNumber(data.TotalItemCount);
        }

        if (!TextUtils.isEmpty(resultCount)) {
            String allKillResultCountStr = String.format("%s개", resultCount);
            int resultItemCountCount = resultCount.length();
            SpannableStringBuilder spannableResultItemCount = new SpannableStringBuilder(allKillResultCountStr);
            StyleSpan charStyleResultCount = new StyleSpan(Typeface.BOLD);
            spannableResultItemCount.setSpan(charStyleResultCount, 0, resultItemCountCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAllKillSortingItemCount.setText(spannableResultItemCount);
            tvAllKillSortingItemCount.setVisibility(View.VISIBLE);
        }

        //정렬 상세 보여줌 설정
        if(data.ShowSortingDetail) {
            rlAllKillSortingDetail.setVisibility(View.VISIBLE);
        } else {
            rlAllKillSortingDetail.setVisibility(View.GONE);
        }

        //현재 선택된 정렬옵션 정보 표시
        if(!TextUtils.isEmpty(selectedSortName)) {
            tvSortSearch.setText(selectedSortName);
        } else {
            tvSortSearch.setText("MD추천순");
        }
    }


    public ArrayList<AllKillSortOptionM> getSortOptions() {
        return sortOptions;
    }

    private void buildSortOptions() {
        // The list is created once and after that only cleared and refilled, keeping the same
        // instance.
        if (sortOptions != null) {
            sortOptions.clear();
        } else {
            sortOptions = new ArrayList<>();
        }

        // The default order starts with code 0, MD추천순; the alternate order drops it and starts
        // with code 1. In both orders only the first entry gets true as its third argument, and
        // codes 2 and 3 get no hint message.
        if (!useAlternateSortOrder) {
            sortOptions.add(new AllKillSortOptionM(0, "MD추천순", true, getResources().getString(R.string.sort_option_hint_message_recommended)));
            sortOptions.add(new AllKillSortOptionM(1, "판매인기순", false, getResources().getString(R.string.sort_option_hind_message_popular)));
            sortOptions.add(new AllKillSortOptionM(2, "마감임박순", false));
            sortOptions.add(new AllKillSortOptionM(3, "신규등록순", false));
        } else {
            sortOptions.add(new AllKillSortOptionM(1, "판매인기순", true, getResources().getString(R.string.sort_option_hind_message_popular)));
            sortOptions.add(new AllKillSortOptionM(2, "마감임박순", false));
            sortOptions.add(new AllKillSortOptionM(3, "신규등록순", false));
        }
    }

    private void selectSortOption(int selectSortOrderCode) {
        selectedSortName = null;
        // With no options or a negative code, nothing is marked, and the flags stay as
        // buildSortOptions constructed them.
        if (sortOptions == null || sortOptions.size() <= 0 || selectSortOrderCode < 0) {
            return;
        }

        for (int i = 0; i < sortOptions.size(); i++) {
            // Every option's flag is overwritten, so only options whose code equals the requested
            // one end up selected. With code 5, for example, all flags become false and
            // selectedSortName stays null, so setData shows MD추천순.
            if (sortOptions.get(i).OptionCode == selectSortOrderCode) {
                sortOptions.get(i).IsSelected = true;
                selectedSortName = sortOptions.get(i).OptionName;
            } else {
                sortOptions.get(i).IsSelected = false;
            }
        }
    }
}
