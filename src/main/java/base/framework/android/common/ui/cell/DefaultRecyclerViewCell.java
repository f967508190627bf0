package base.framework.android.common.ui.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;

/**
 * The cell BaseRecyclerViewAdapter builds for a view type nothing registered: it shows nothing.
 */
public class DefaultRecyclerViewCell extends BaseRecyclerViewCell<Object> {

    public DefaultRecyclerViewCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        return null;
    }
}
