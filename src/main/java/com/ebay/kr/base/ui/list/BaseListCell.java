package com.ebay.kr.base.ui.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ebay.kr.mage.common.ImageLoader;
import com.ebay.kr.mage.common.extension.GlideImageOptions;

import java.lang.ref.WeakReference;

/**
 * A row of the old list framework: the adapter builds it by reflection from its Context
 * constructor, asks it once for its contents (createView, or onCreateView) and then hands it
 * each item with setData.
 */
public abstract class BaseListCell<T> extends FrameLayout {

    private T data;
    private int position = -1;
    private boolean isChangeData = false;
    private View contentsView;
    private WeakReference<BaseListAdapter<T>> listAdapter;

    private boolean isParallaxCell = false;
    private boolean isParallaxCellUseFadeAlpha = false;
    private boolean isParallaxOnVisible = false;

    private final View.OnClickListener cellClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BaseListAdapter.OnListCellClickDelegate delegate = getOnListCellClickDelegate();
            if (delegate != null) {
                delegate.onCellClick(v, BaseListCell.this);
            }
        }
    };

    public BaseListCell(Context context) {
        super(context);
    }

    /**
     * The contents of the cell, added under it once. A cell overrides this or onCreateView.
     */
    public View createView(Context context, LayoutInflater inflater) {
        return onCreateView(context, inflater);
    }

    public View onCreateView(Context context, LayoutInflater inflater) {
        return null;
    }

    public final void inflateContents(Context context) {
        contentsView = createView(context, LayoutInflater.from(context));
        if (contentsView != null) {
            addView(contentsView);
        }
    }

    /**
     * True once the contents view exists, so the views the cell looked up can be filled.
     */
    public boolean isBound() {
        return contentsView != null;
    }

    public boolean isViewReady() {
        return isBound();
    }

    public void setData(T data, int position) {
        // A negative position keeps the one stored before.
        if (position >= 0) {
            this.position = position;
        }
        setData(data);
    }

    public void setData(T data) {
        // isChangeData compares with equals, so the same item bound again reports no change.
        isChangeData = this.data == null ? data != null : !this.data.equals(data);
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public boolean isDataChanged() {
        return isChangeData;
    }

    public int getPosition() {
        return position;
    }

    public int getCellPosition() {
        return position;
    }

    public void setListAdapter(BaseListAdapter<T> adapter) {
        // Held weakly, so a cell does not keep its adapter alive.
        listAdapter = new WeakReference<>(adapter);
    }

    public BaseListAdapter<T> getListAdapter() {
        return listAdapter != null ? listAdapter.get() : null;
    }

    public BaseListAdapter.OnListCellClickDelegate getOnListCellClickDelegate() {
        BaseListAdapter<T> adapter = getListAdapter();
        return adapter != null ? adapter.getOnListCellClickDelegate() : null;
    }

    public BaseListAdapter.OnListCellMessageListener getOnListCellMessageListener() {
        BaseListAdapter<T> adapter = getListAdapter();
        return adapter != null ? adapter.getOnListCellMessageListener() : null;
    }

    /**
     * Taps on the view go to the adapter's cell click delegate, with this cell.
     */
    public void registerClickView(View view) {
        if (view != null) {
            view.setOnClickListener(cellClickListener);
        }
    }

    public void loadImage(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        GlideImageOptions options = new GlideImageOptions();
        BaseListAdapter<T> adapter = getListAdapter();
        options.setUseFade(adapter != null && adapter.isUseFadeImageAnimation());
        ImageLoader.INSTANCE.displayImageWithOptions(getContext(), url, imageView, options);
    }

    public void setParallax(boolean isParallaxCell, boolean isUseAlpha, boolean isParallaxOnVisible) {
        this.isParallaxCell = isParallaxCell;
        this.isParallaxCellUseFadeAlpha = isUseAlpha;
        this.isParallaxOnVisible = isParallaxOnVisible;
    }

    public boolean isParallaxOnVisible() {
        return isParallaxOnVisible;
    }

    /**
     * Moves the contents down by half the list's scroll (at most half the cell's height), so the
     * cell scrolls slower than the list; 0, 0 puts it back.
     */
    public void onParallaxScroll(int scrollY, int deltaY) {
        int height = getMeasuredHeight();
        if (!isParallaxCell || height <= 0 || contentsView == null
                || !(contentsView.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentsView.getLayoutParams();
        int top = 0;
        if (deltaY != 0 && scrollY > 0) {
            top = Math.min(scrollY / 2, height / 2);
        }
        if (isParallaxCellUseFadeAlpha) {
            contentsView.setAlpha(1f - (float) top / height);
        }
        params.topMargin = top;
        contentsView.setLayoutParams(params);
    }
}
