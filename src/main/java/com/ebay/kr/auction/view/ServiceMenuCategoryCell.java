/*
 * Lays out a list item's wrapped categories two per row inside a container and opens the category
 * list screen for the tapped one. setData hides the container for null or empty data. When the
 * base cell reports no change it leaves existing rows alone; otherwise it removes and rebuilds
 * every row. Each click passes the chosen category's id, name and type, plus the full sibling
 * list, to CLPActivity.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.gnb.screen.activity.CLPActivity;
import com.ebay.kr.auction.gnb.ui.navi.category.data.Childs;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.util.ArrayList;
import java.util.List;

import common.BindView;
import common.ViewInjector;
import app.list.base.ListItem;

public class ServiceMenuCategoryCell extends BaseListCell<ListItem> {

    @BindView(id = R.id.ll_category_container)
    private LinearLayout llCategoryContainer;

    public ServiceMenuCategoryCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View convertView = inflater.inflate(R.layout.widget_service_menu_category_list_view, this, false);
        ViewInjector.inject(this, convertView);
        return convertView;
    }

    @Override
    public void setData(final ListItem data) {
        super.setData(data);
        // Only the container is hidden here, not the cell itself.
        if (data == null || data.getWrapItems() == null || data.getWrapItems().size() <= 0) {
            llCategoryContainer.setVisibility(View.GONE);
            return;
        }

        llCategoryContainer.setVisibility(View.VISIBLE);
        // The container is shown before this check, so unchanged data keeps its existing rows
        // visible.
        if( !isDataChanged() ) return;
        llCategoryContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // two categories per row
        int rowCount = Math.round(data.getWrapItems().size() / 2.0f);
        // index is where the next row's scan starts. It advances past null entries too, so nulls
        // are never revisited.
        int index = 0;
        // rowCount rounds half up: 5 items give 2.5, so 3 rows; 4 items give 2 rows.
        for (int i = 0; i < rowCount; i++) {
            RelativeLayout categoryRow = (RelativeLayout)inflater.inflate(R.layout.widget_service_menu_category_row, null);

            RelativeLayout left = (RelativeLayout)categoryRow.findViewById(R.id.left_container);
            TextView txtLeft = (TextView)categoryRow.findViewById(R.id.txt_left_category_name);
            RelativeLayout right = (RelativeLayout)categoryRow.findViewById(R.id.right_container);
            TextView txtRight = (TextView)categoryRow.findViewById(R.id.txt_right_category_name);

            // Both halves start INVISIBLE, not GONE. A row with only a left entry keeps its right
            // half's space, so the columns stay aligned.
            left.setVisibility(View.INVISIBLE);
            right.setVisibility(View.INVISIBLE);

            // Stays true until the left half is filled. The first non-null entry goes left and the
            // second goes right.
            boolean invisible = true;

            // Scans forward, skipping nulls. Trace for [A, null, B, C, D]: row 0 gets A and B,
            // with index 3. Row 1 gets C and D, with index 5. Row 2 finds nothing and is not
            // added.
            for (int j = index; j < data.getWrapItems().size(); j++) {
                index++;
                // Every wrap item is expected to be a Childs; the cast throws for any other type.
                final Childs childs = (Childs)data.getWrapItems().get(j);
                if (childs == null)
                    continue;

                if (invisible) {
                    txtLeft.setText(childs.Name);
                    left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startCategoryActivity(childs, data.getWrapItems());
                        }
                    });
                    left.setVisibility(View.VISIBLE);
                    invisible = false;
                } else {
                    txtRight.setText(childs.Name);
                    right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startCategoryActivity(childs, data.getWrapItems());
                        }
                    });
                    right.setVisibility(View.VISIBLE);
                    // The row is full, so the next row's scan resumes at index.
                    break;
                }
            }

            // Rows that received no category are dropped. This happens when nulls exhaust the list
            // before rowCount rows are filled.
            if (!invisible)
                llCategoryContainer.addView(categoryRow);
        }
    }

    private void startCategoryActivity(Childs childs, List<?> childListData) {
        Intent intent = new Intent(getContext(), CLPActivity.class);

        intent.putExtra("CLP_CATEGORY_ID", childs.Id);
        intent.putExtra("CLP_CATEGORY_NAME", childs.Name);
        intent.putExtra("CLP_CATEGORY_TYPE", childs.Type);
        // The siblings are copied into an ArrayList so they travel as a Serializable extra,
        // whatever List type getWrapItems returns.
        intent.putExtra("CLP_CATEGORY_L", new ArrayList<>(childListData));

        getContext().startActivity(intent);
    }
}
