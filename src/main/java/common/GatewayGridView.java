package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid of gateway tiles inside a list row: it does not scroll itself but takes the height of
 * all its rows, so the list that holds it scrolls the whole grid.
 */
public class GatewayGridView extends GridView {

    public GatewayGridView(Context context) {
        super(context);
    }

    public GatewayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
