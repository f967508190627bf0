package lib.common.app.feature.vip.detail.recommend;

import androidx.recyclerview.widget.GridLayoutManager;

import app.common.core.feature.detail.recommend.adapter.ItemRecommendAdapter;

/**
 * Item cells take one of the tab's two columns; every other row takes both.
 */
public class RecommendSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private static final int FULL_SPAN = 2;
    private final ItemRecommendAdapter adapter;

    public RecommendSpanSizeLookup(ItemRecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isGridCell(position) ? 1 : FULL_SPAN;
    }
}
