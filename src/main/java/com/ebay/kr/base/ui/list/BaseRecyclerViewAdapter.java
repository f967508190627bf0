/*
 * Generic RecyclerView adapter that picks a view type for each data item and builds the cell class
 * registered for that type. A view type comes from a ListItem's own id, or else from the position
 * of the item's class in the list filled by addItemObjectType; registerItemView binds an explicit
 * type number to a cell class. Cells are created through their Context constructor, linked back to
 * this adapter, and given each item with its position through setData. One cell class can be
 * marked for parallax, and the latest cell built from it is held weakly.
 */
package com.ebay.kr.base.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.list.base.ListItem;
import com.ebay.kr.mage.lifecycle.LifecycleListener;
import com.ebay.kr.mage.lifecycle.LifecycleManager;
import base.framework.android.common.ui.cell.DefaultRecyclerViewCell;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * BaseRecyclerViewAdapter 는 기본 어뎁터로
 * 어뎁터를 상속받아 getViewType 등을 원하는 로직에 따라 적용을.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter implements LifecycleListener {
    private LifecycleManager mLifeCycleManger;
    private ArrayList<T> mDataList = null;
    /**
     * Position in this list is the view type returned for items whose class is stored there.
     */
    private ArrayList<Class> mItemObjectList = null;
    /**
     * Maps view type numbers to cell classes; types with no entry fall back to
     * DefaultRecyclerViewCell.
     */
    private HashMap<Integer, Class> mItemViewMap = null;
    private OnListCellClickDelegate mOnListCellClickDelegate = null;
    private OnListCellMessageListener mOnListCellMessageListener = null;
    private boolean mUseFadeImageAnimation = true;
    /**
     * Only one parallax class is kept; a later registration with parallax on replaces the earlier
     * one and its two flags.
     */
    private Class mParallaxCellClass;
    /**
     * Weak so the adapter does not keep a recycled or detached cell alive.
     */
    private WeakReference<BaseRecyclerViewCell> mParallaxCell;
    private boolean mParallaxCellUseFadeAlpha;
    private boolean mParallaxCellWorkOnVisiblePosition;
    private RecyclerView mParent;
    public interface OnListCellClickDelegate {
        void onCellClick(View view, BaseRecyclerViewCell cell);
    }

    public interface OnListCellMessageListener{
        void onCellMessage(int Messidge, Object mview, BaseRecyclerViewCell cell);
    }

    /**
     * Calls initCollections, so the subclass's initialize runs during construction.
     */
    public BaseRecyclerViewAdapter(Context context) {
        initCollections();
    }

    /**
     * Re-registering a type number replaces its class; passing useParallaxScroll false leaves any
     * earlier parallax settings untouched.
     */
    public void registerItemView(int ItemViewType, Class viewClass, boolean useParallaxScroll, boolean useParallaxAlpha, boolean useParallaxInVisiblePosition) {
        Objects.requireNonNull(viewClass, "ViewClass must be not null.");
        mItemViewMap.put(ItemViewType, viewClass);
        if(useParallaxScroll){
            mParallaxCellClass = viewClass;
            mParallaxCellUseFadeAlpha = useParallaxAlpha;
            mParallaxCellWorkOnVisiblePosition = useParallaxInVisiblePosition;
        }
    }

    public void addItemObjectType(Class ItemType, Class viewClass) {
        mItemObjectList.add(ItemType);
        // The key is the map size before insertion, so with only this method used the first pair
        // gets key 0 and list index 0, the next gets 1 and 1, matching what getItemViewType
        // returns.
        mItemViewMap.put(mItemViewMap.size(), viewClass);
    }

    public void registerItemViewType(int ItemViewType, Class viewClass) {
        registerItemView(ItemViewType, viewClass, false, false, false);
    }

    public ArrayList<T> getDataList() {
        return mDataList;
    }

    public OnListCellClickDelegate getOnListCellClickDelegate() {
        return mOnListCellClickDelegate;
    }

    public OnListCellMessageListener getOnListCellMessageListener() {
        return mOnListCellMessageListener;
    }

    @Override
    public int getItemCount() {
        int itemSize = 0;
        if(mDataList != null) {
            itemSize = mDataList.size();
        }
        return itemSize;
    }

    @Override
    public int getItemViewType(int Position) {
        // Returned when nothing matches; -1 then resolves to DefaultRecyclerViewCell unless a
        // class was registered under -1.
        int viewType = -1;
        if (mDataList != null && Position < mDataList.size()) {
            if (mDataList.get(Position) instanceof ListItem) {
                ListItem item = (ListItem) mDataList.get(Position);
                // A ListItem reporting -1 falls through to the class lookup below.
                if (item.getViewTypeId() != -1) {
                    return item.getViewTypeId();
                }
            }

            if (mItemObjectList != null && mItemObjectList.size() != 0) {
                for (int i = 0; i < mItemObjectList.size(); i++) {
                    // Compares exact classes, so an item of a subclass does not match its parent's
                    // entry.
                    if (mItemObjectList.get(i) == mDataList.get(Position).getClass()) {
                        return i;
                    }
                }
            }
        }
        return viewType;
    }

    public BaseRecyclerViewCell getParallaxCell() {
        // Null if no parallax cell was built yet or it has been garbage collected.
        return mParallaxCell != null ? mParallaxCell.get() : null;
    }

    public RecyclerView getRecyclerView() {
        return mParent;
    }

    public final void initCollections() {
        mItemObjectList = new ArrayList<>();
        mItemViewMap = new HashMap<>();

        // Runs after both collections exist, so registrations made inside initialize have
        // somewhere to go.
        initialize();
    }

    public abstract void initialize();

    public boolean hasParallaxCell(){
        return mParallaxCellClass != null;
    }
    public boolean isUseFadeImageAnimation() {
        return mUseFadeImageAnimation;
    }

    public void addLifeCycleListener(LifecycleListener listener) {
        // Throws NullPointerException with this message unless setLifeCycleManager was called
        // first.
        Objects.requireNonNull(mLifeCycleManger, "setLifeCycleManger() must set.");
        mLifeCycleManger.addListener(listener);
    }

    public void setDataList(ArrayList<T> mDataList) {
        this.mDataList = mDataList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // mDataList -> 컬럼을 담는 데이터.
        BaseRecyclerViewCell cell = (BaseRecyclerViewCell) ((BaseRecyclerViewCell.BaseRecyclerHolder) holder).itemView;
        // The holder's itemView is the cell itself; position indexes mDataList directly, and
        // getItemCount reports zero when the list is null.
        cell.setData(mDataList.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //viewType 별로 등록된 cell 을 생성, 등록되지 않은 viewType 은 기본 cell 사용
        if (parent instanceof RecyclerView) {
            // Kept for getRecyclerView; each creation overwrites it with the current parent.
            mParent = (RecyclerView) parent;
        }
        BaseRecyclerViewCell cell = null;
        try {
            Class viewClass = mItemViewMap.get(viewType);
            // The registered class needs a constructor taking a single Context.
            cell = viewClass != null ? (BaseRecyclerViewCell) viewClass.getDeclaredConstructor(Context.class).newInstance(parent.getContext()) : new DefaultRecyclerViewCell(parent.getContext());
            cell.setAdapter(this);
            cell.createView(parent.getContext());

            // Only cells of the registered parallax class get parallax turned on, and the newest
            // such cell replaces the weak reference.
            if(viewClass != null && viewClass == mParallaxCellClass) {
                cell.setParallax(true, mParallaxCellUseFadeAlpha, mParallaxCellWorkOnVisiblePosition);
                mParallaxCell = new WeakReference(cell);
            }
        } catch (Exception e) {
            // A failure before the cell exists is rethrown; a failure after it was built is only
            // logged and the cell is still returned.
            if (cell == null) {
                throw new IllegalStateException("Cannot create cell for viewType " + viewType, e);
            }
            e.printStackTrace();
        }

        return cell.createViewHolder(parent);
    }




    public void setLifeCycleManager(LifecycleManager mLifeCycleManager) {
        this.mLifeCycleManger = mLifeCycleManager;
    }

    public void setOnListCellClickDelegate(OnListCellClickDelegate mOnListCellClickDelegate) {
        this.mOnListCellClickDelegate = mOnListCellClickDelegate;
    }

    public void setOnListCellMessageListener(OnListCellMessageListener mOnListCellMessageListener) {
        this.mOnListCellMessageListener = mOnListCellMessageListener;
    }

    public void setUseFadeImageAnimation(boolean setEnable) {
        mUseFadeImageAnimation = setEnable;
    }

    /**
     * The lifecycle callbacks do nothing here and can be overridden.
     */
    public void onStart(){

    }

    public void onResume(){

    }

    public void onPause(){

    }

    public void onStop(){

    }
    public void onDestroy(){

    }
    public void removeLifeCycleListener(LifecycleListener listener) {
        // Quietly does nothing when no manager has been set.
        if (mLifeCycleManger != null)
            mLifeCycleManger.removeListener(listener);
    }

}
