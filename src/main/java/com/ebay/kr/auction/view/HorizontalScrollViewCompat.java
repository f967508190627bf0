/*
 * Lays out every adapter item as a child of one horizontal LinearLayout, with no view recycling,
 * and rebuilds all children when the adapter reports a change or the view is attached. Each scroll
 * finds the first child covering the scroll x and the last child starting within the viewport. It
 * keeps both indices for the getters and, when the adapter has parallax enabled, shifts the
 * adapter's parallax cell. The data observer is registered in setAdapter and on attach, and
 * unregistered on detach or when the adapter is replaced.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.ebay.kr.mage.ui.list.BaseListAdapter;
import com.ebay.kr.mage.ui.list.BaseListCell;

public class HorizontalScrollViewCompat extends HorizontalScrollView {

	public static final int INITIAL_INDEX = 0;

	// State
	private int lastScrollY;
	/**
	 * Index of the first child covering the scroll x; reset to 0 by every rebuild.
	 */
	private int lastFirstVisibleItem;
	private int lastLastVisibleItem;

	// container
	private LinearLayout viewContainer;
	BaseListAdapter<?> listAdapter = null;

	private OnScrollListener onScrollListener = null;

	/**
	 * Created in setAdapter and reused for the attach and detach pairing; null until a non-null
	 * adapter is set.
	 */
	private DataSetObserver onListAdapterDataObserver;

	public HorizontalScrollViewCompat(Context context, AttributeSet attrs) {
		super(context, attrs);

		// HorizontalScrollView takes a single direct child, so all item views go into this
		// container.
		viewContainer = new LinearLayout(getContext());
		viewContainer.setOrientation(LinearLayout.HORIZONTAL);
		viewContainer.setGravity(Gravity.CENTER_VERTICAL);
		// Wrap-content width lets the row grow past the viewport, which is what makes it
		// scrollable.
		addView(viewContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}

	private BaseListCell getParallaxCell() {
		return hasParallaxAdapter() ? (BaseListCell) listAdapter.getParallaxCell() : null;
	}

	public final boolean hasParallaxAdapter() {
		// instanceof is false for null, so this returns false when no adapter is set.
		return (listAdapter instanceof BaseListAdapter<?>) && listAdapter.isParallaxEnabled();
	}

	public final void rebuildChildViews() {
		// Each item view is built fresh with a null convertView, so the cost grows with the
		// adapter's count.
		viewContainer.removeAllViews();

		lastFirstVisibleItem = 0;
		lastLastVisibleItem = 0;

		if (listAdapter != null) {
			for (int i=0; i<listAdapter.getCount(); i++) {
				View view = listAdapter.getView(i, null, viewContainer);
				viewContainer.addView(view);
			}
		}
	}

	public int getFirstVisibleItem() {
		return lastFirstVisibleItem;
	}

	public int getLastVisibleItem() {
		return lastLastVisibleItem;
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();

		// Exceptions from registering, for example an observer that is already registered, are
		// swallowed.
		if (listAdapter != null && onListAdapterDataObserver != null) {
			try {
				listAdapter.registerDataSetObserver(onListAdapterDataObserver);
			} catch (Exception e) {
			}
		}

		// Rebuilding here picks up adapter changes made while detached, when no observer was
		// registered.
		rebuildChildViews();
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		if (listAdapter != null && onListAdapterDataObserver != null) {
			try {
				listAdapter.unregisterDataSetObserver(onListAdapterDataObserver);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public final void onScrollChanged(int x, int y, int oldX, int oldY) {
		super.onScrollChanged(x, y, oldX, oldY);

		// The delta is taken along x from lastScrollY, which only advances inside the parallax
		// branch: lastScrollY 100 and x 130 give dy 30.
		int dy = x - lastScrollY;

		int firstIdx = 0;
		// At a shared edge the lower index wins; with no children, or no match, the index stays 0.
		for (int i=0; i<viewContainer.getChildCount(); i++) {
			View view = viewContainer.getChildAt(i);
			if (view.getLeft() <= x && view.getRight() >= x) {
				firstIdx = i;
				break;
			}
		}

		lastFirstVisibleItem = firstIdx;

		// Viewport right edge in content coordinates: x 200 and width 360 give 560, and a child
		// starting at 560 still counts.
		int scrollBottom = x + getMeasuredWidth();

		int lastIdx = lastFirstVisibleItem;
		// Starting at firstIdx keeps the last index from falling below the first. The loop stops
		// at the first child whose left edge lies past x plus the measured width.
		for (int i=firstIdx; i<viewContainer.getChildCount(); i++) {
			View view = viewContainer.getChildAt(i);
			if (view.getLeft() > scrollBottom)
				break;
			lastIdx = i;
		}

		lastLastVisibleItem = lastIdx;

		if (dy != 0 && hasParallaxAdapter()) {
			if (hasParallaxAdapter()) {
				BaseListCell firstVisibleCell = getParallaxCell();
				if (firstVisibleCell != null) {
					// The offset follows the scroll when the cell is first visible and is reset
					// when the cell lies further right; a cell to the left is left unchanged.
					int idx = firstVisibleCell.getPosition();
					if (idx == lastFirstVisibleItem) {
						firstVisibleCell.applyParallaxOffset(x, dy);
					} else if (idx > lastFirstVisibleItem) {
						firstVisibleCell.applyParallaxOffset(0.0F, 0.0F);
					}
				}
			}

			lastScrollY = x;
		}

		// Called on every scroll change, even when dy is zero.
		if (onScrollListener != null)
			onScrollListener.onScrolled();
	}

	/**
	 * Does not rebuild children itself; that happens on attach or when the new adapter reports a
	 * change.
	 */
	public void setAdapter(BaseListAdapter<?> adapter) {
		// detach the observer from the previously set adapter
		if (this.listAdapter != null && onListAdapterDataObserver != null) {
			try {
				this.listAdapter.unregisterDataSetObserver(onListAdapterDataObserver);
			} catch (Exception e) {
			}
		}

		this.listAdapter = adapter;

		if (listAdapter == null)
			return;

		listAdapter.registerDataSetObserver(onListAdapterDataObserver = new DataSetObserver() {
			@Override
			public final void onChanged() {
				super.onChanged();

				// Replaces all child views and resets both visible indices until the next scroll.
				rebuildChildViews();
			}
		});
	}

	public void setOnScrollListener(OnScrollListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}

	/**
	 * Carries no arguments; receivers can read getFirstVisibleItem and getLastVisibleItem, which
	 * are already updated when it fires.
	 */
	public interface OnScrollListener {
		void onScrolled();
	}
}
