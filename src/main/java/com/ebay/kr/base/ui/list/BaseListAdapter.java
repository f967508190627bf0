package com.ebay.kr.base.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * ListView adapter of the old list framework, the counterpart of BaseRecyclerViewAdapter: the
 * view type of an item is the index of its class's registration, and each cell is built by
 * reflection from the BaseListCell class registered for it.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public interface OnListCellClickDelegate {
        void onCellClick(View view, BaseListCell cell);
    }

    public interface OnListCellMessageListener {
        void onCellMessage(int message, Object data, BaseListCell cell);
    }

    private final Context context;
    private final boolean isAutoNotify;
    private final ArrayList<Class> itemObjectList = new ArrayList<>();
    private final ArrayList<Class> itemViewList = new ArrayList<>();
    private ArrayList<T> items = new ArrayList<>();
    private OnListCellClickDelegate onListCellClickDelegate;
    private OnListCellMessageListener onListCellMessageListener;
    private boolean useFadeImageAnimation = true;
    private Class parallaxCellClass;
    private boolean parallaxCellUseFadeAlpha;
    private boolean parallaxCellOnVisible;
    private WeakReference<BaseListCell> parallaxCell;

    public BaseListAdapter(Context context) {
        this(context, false);
    }

    public BaseListAdapter(Context context, boolean isAutoNotify) {
        this.context = context;
        this.isAutoNotify = isAutoNotify;
        // Runs before the subclass's field initializers; registrations must not read them.
        initialize();
    }

    public abstract void initialize();

    public void addItemObjectType(Class itemClass, Class cellClass) {
        addItemObjectType(itemClass, cellClass, false, false, false);
    }

    public void addItemObjectType(Class itemClass, Class cellClass, boolean useParallaxScroll, boolean useParallaxAlpha, boolean useParallaxOnVisible) {
        itemObjectList.add(itemClass);
        itemViewList.add(cellClass);
        // Only one parallax cell class is kept; the last one registered with parallax wins.
        if (useParallaxScroll) {
            parallaxCellClass = cellClass;
            parallaxCellUseFadeAlpha = useParallaxAlpha;
            parallaxCellOnVisible = useParallaxOnVisible;
        }
    }

    public ArrayList<T> getItems() {
        return items;
    }

    public void setItems(ArrayList<T> items) {
        this.items = items;
        if (isAutoNotify) {
            notifyDataSetChanged();
        }
    }

    public OnListCellClickDelegate getOnListCellClickDelegate() {
        return onListCellClickDelegate;
    }

    public void setOnListCellClickDelegate(OnListCellClickDelegate delegate) {
        onListCellClickDelegate = delegate;
    }

    public OnListCellMessageListener getOnListCellMessageListener() {
        return onListCellMessageListener;
    }

    public void setOnListCellMessageListener(OnListCellMessageListener listener) {
        onListCellMessageListener = listener;
    }

    public boolean isUseFadeImageAnimation() {
        return useFadeImageAnimation;
    }

    public void setUseFadeImageAnimation(boolean useFade) {
        useFadeImageAnimation = useFade;
    }

    public boolean hasParallaxCell() {
        return parallaxCellClass != null;
    }

    /**
     * The most recently built parallax cell, held weakly.
     */
    public BaseListCell getParallaxCell() {
        return parallaxCell != null ? parallaxCell.get() : null;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, itemViewList.size());
    }

    /**
     * Only the exact class counts; an item of an unregistered class gets type 0.
     */
    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        if (item == null) {
            return 0;
        }
        return Math.max(0, itemObjectList.indexOf(item.getClass()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseListCell<T> cell = convertView instanceof BaseListCell ? (BaseListCell<T>) convertView : createCell(getItemViewType(position));
        if (cell == null) {
            return new View(context);
        }
        cell.setData(getItem(position), position);
        return cell;
    }

    @SuppressWarnings("unchecked")
    private BaseListCell<T> createCell(int viewType) {
        if (viewType >= itemViewList.size()) {
            return null;
        }
        Class cellClass = itemViewList.get(viewType);
        BaseListCell<T> cell;
        try {
            // A cell class needs a constructor taking only a Context.
            cell = (BaseListCell<T>) cellClass.getDeclaredConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        cell.setListAdapter(this);
        cell.inflateContents(context);
        if (cellClass == parallaxCellClass) {
            cell.setParallax(true, parallaxCellUseFadeAlpha, parallaxCellOnVisible);
            parallaxCell = new WeakReference<>(cell);
        }
        return cell;
    }
}
