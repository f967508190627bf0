package shared.app.core.feature.oneday;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.MartOnedayItemCategory;

import java.util.ArrayList;

/**
 * The head of an older one-day result list: a row of categories per depth (the chosen one
 * marked), then the title with the item count, the sort choice and the detail filter. A keyword
 * search shows the keyword and its count in place of the categories.
 */
public class MartOnedayListHeaderView extends LinearLayout {

    public interface HeaderViewListener {
        void onDetailFilterClick();

        void onCategorySelected(int depth, int selectedCategoryIndex);

        void onSortClick();

        void onDepthChanged(int depth);
    }

    private final LinearLayout mCategoryRows;
    private final TextView mTitleView;
    private final TextView mSortView;
    private HeaderViewListener mListener;

    public MartOnedayListHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mCategoryRows = new LinearLayout(context);
        mCategoryRows.setOrientation(VERTICAL);
        addView(mCategoryRows);
        View section = LayoutInflater.from(context).inflate(R.layout.one_day_section_row, this, false);
        addView(section);
        mTitleView = section.findViewById(R.id.tvTitle);
        mSortView = section.findViewById(R.id.tvSort);
        mSortView.setOnClickListener(v -> {
            if (mListener != null) mListener.onSortClick();
        });
        section.findViewById(R.id.tvFilter).setOnClickListener(v -> {
            if (mListener != null) mListener.onDetailFilterClick();
        });
    }

    public void setHeaderViewListener(HeaderViewListener listener) {
        mListener = listener;
    }

    public void setSortOptionText(String text) {
        mSortView.setText(text);
    }

    public void showKeywordResult(String keyword, int totalItemCount) {
        mCategoryRows.removeAllViews();
        mTitleView.setText("'" + keyword + "' (" + totalItemCount + ")");
    }

    /**
     * Draws the categories of each depth; the title names the category shown and, when the
     * answer asks for it, its item count.
     */
    public void updateCategories(ArrayList<ArrayList<MartOnedayItemCategory>> categoryListMap, MartOnedayItemCategory item,
                                 int selectedDepth, int totalItemCount, boolean showTotalItemCount) {
        mCategoryRows.removeAllViews();
        for (int depth = 0; depth < categoryListMap.size(); depth++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            ArrayList<MartOnedayItemCategory> categories = categoryListMap.get(depth);
            for (int index = 0; index < categories.size(); index++) {
                MartOnedayItemCategory category = categories.get(index);
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(12, 16, 12, 16);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
                cell.setTextColor(ContextCompat.getColor(getContext(), category.IsSelected ? R.color.color_0091ff : R.color.color_808080));
                // The blank cell that evens out a row is not a category.
                if (!TextUtils.isEmpty(category.CategoryName)) {
                    cell.setText(category.CategoryName);
                    final int d = depth;
                    final int i = index;
                    cell.setOnClickListener(v -> {
                        if (mListener != null) {
                            mListener.onDepthChanged(d);
                            mListener.onCategorySelected(d, i);
                        }
                    });
                }
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            mCategoryRows.addView(row);
        }
        String name = item != null && item.CategoryName != null ? item.CategoryName : "";
        mTitleView.setText(showTotalItemCount ? name + " (" + totalItemCount + ")" : name);
    }
}
