package lib.common.app.feature.vip.detail.recommend.ui.grid.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.core.feature.detail.recommend.adapter.ItemRecommendAdapter;

/**
 * Spaces the two item columns: the left cell keeps a margin on its left, the right cell on its
 * right, and 8dp between them; full-width rows are left as they are.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int dp8 = (int) (8f * Resources.getSystem().getDisplayMetrics().density);
    private final ItemRecommendAdapter adapter;

    public ItemSpacingDecoration(ItemRecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !adapter.isGridCell(position)) {
            return;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanIndex() == 0) {
            outRect.left = dp8 * 2;
            outRect.right = dp8 / 2;
        } else {
            outRect.left = dp8 / 2;
            outRect.right = dp8 * 2;
        }
    }
}
