package app.shared.core.feature.allkill.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The bundle-deal grid: the deals (type 1) take one of the two columns, every other row both.
 */
public class BundleDealSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final BundleDealAdapter adapter;

    public BundleDealSpanSizeLookup(BundleDealAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        if (position < 0 || position >= adapter.getItemCount()) {
            return 2;
        }
        return adapter.getItemViewType(position) == 1 ? 1 : 2;
    }
}
