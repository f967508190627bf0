package com.ebay.kr.base.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * A row of BaseRecyclerViewAdapter: built by reflection from its Context constructor, asked once
 * for its contents (createView) and then handed each item with setData.
 */
public abstract class BaseRecyclerViewCell<T> extends FrameLayout {

    public static class BaseRecyclerHolder extends RecyclerView.ViewHolder {
        public BaseRecyclerHolder(View itemView) {
            super(itemView);
        }
    }

    private T data;
    private int position = -1;
    private View contentsView;
    private WeakReference<BaseRecyclerViewAdapter> adapter;

    private boolean isParallaxCell = false;
    private boolean isParallaxCellUseFadeAlpha = false;
    private boolean isParallaxOnVisibleRange = false;

    public BaseRecyclerViewCell(Context context) {
        super(context);
    }

    public abstract View createView(Context context, LayoutInflater inflater);

    public final void createView(Context context) {
        contentsView = createView(context, LayoutInflater.from(context));
        if (contentsView != null) {
            addView(contentsView);
        }
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        if (parent instanceof RecyclerView) {
            setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return new BaseRecyclerHolder(this);
    }

    public void setAdapter(BaseRecyclerViewAdapter adapter) {
        // Held weakly, so a cell does not keep its adapter alive.
        this.adapter = new WeakReference<>(adapter);
    }

    public BaseRecyclerViewAdapter getAdapter() {
        return adapter != null ? adapter.get() : null;
    }

    public void setData(T data, int position) {
        // A negative position keeps the one stored before.
        if (position >= 0) {
            this.position = position;
        }
        setData(data);
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public void setParallax(boolean isParallaxCell, boolean isUseAlpha, boolean isParallaxOnVisibleRange) {
        this.isParallaxCell = isParallaxCell;
        this.isParallaxCellUseFadeAlpha = isUseAlpha;
        this.isParallaxOnVisibleRange = isParallaxOnVisibleRange;
    }

    public boolean isParallaxOnVisibleRange() {
        return isParallaxOnVisibleRange;
    }

    /**
     * Moves the contents down by half the list's scroll (at most half the cell's height), so the
     * cell scrolls slower than the list; 0, 0 puts it back.
     */
    public void onParallaxScrolled(float scrollY, float deltaY) {
        int height = getMeasuredHeight();
        if (!isParallaxCell || height <= 0 || contentsView == null
                || !(contentsView.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentsView.getLayoutParams();
        int top = 0;
        if (deltaY != 0f && scrollY > 0f) {
            top = Math.min((int) (scrollY / 2), height / 2);
        }
        if (isParallaxCellUseFadeAlpha) {
            contentsView.setAlpha(1f - (float) top / height);
        }
        params.topMargin = top;
        contentsView.setLayoutParams(params);
    }
}
