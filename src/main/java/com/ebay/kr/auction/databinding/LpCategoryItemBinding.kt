/*
 * Binds one category row to a CategoryHeaderViewHolder and turns taps on the row's root
 * RelativeLayout into tracking events plus navigation. The holder arrives through setVariable or
 * setLPCategoryViewHolder, which store it, set dirty bit 0x1 and request a rebind. executeBindings
 * then reads the holder and attaches a single reused click listener to the root. On a tap, the
 * listener picks one of three destinations from the row's CategoryGroupClassLargeModel: a web
 * page, a category page, or a search results screen. All dirty-flag reads and writes are
 * synchronized on the binding, so setters may run while a rebind is pending.
 */
package com.ebay.kr.auction.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.gnb.screen.activity.CLPActivity
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryGroupClassLargeModel
import com.ebay.kr.auction.gnb.ui.navi.category.data.LPCategoryListItem
import com.ebay.kr.auction.search.v3.SearchResultActivity
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import app.gnb.category.CategoryHeaderViewHolder

open class LpCategoryItemBinding : CategoryItemBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Each entry maps a view id to a slot in the bindings array; the private constructor casts
         * slots 1 to 3 and takes slot 0 as the root.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(2131297026, 1)
            put(2131297068, 2)
            put(2131296996, 3)
        }
    }

    private var mboundView0: RelativeLayout? = null

    /**
     * The count 4 sizes the bindings array so that it covers slot 0 plus the three slots listed in
     * sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(root,
        bindings[3] as View,
        bindings[2] as ImageView,
        bindings[1] as TextView,
        bindingComponent) {
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0!!.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing them; a pending 0x1 is lost, but
     * executeBindings tests the mask 0x3, so it still rebinds.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Any nonzero bit counts, including the -1L the field starts with before the constructor calls
     * invalidateAll.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Returns false for any id other than 57, so the caller knows this binding did not take the
     * value.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (57 == variableId) {
            setLPCategoryViewHolder(variable as CategoryHeaderViewHolder?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    final override fun setLPCategoryViewHolder(LPCategoryViewHolder: CategoryHeaderViewHolder?) {
        this.mLPCategoryViewHolder = LPCategoryViewHolder
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * Returns false because this binding watches no observable fields, so field changes never
     * trigger a rebind.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public final override fun executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val LPCategoryViewHolder = mLPCategoryViewHolder
        var androidViewViewOnClickLPCategoryViewHolder: AndroidViewViewOnClickListenerImpl? = null

        if ((dirtyFlags and 0x3L) != 0L) {
            if (LPCategoryViewHolder != null) {
                // One listener instance is created lazily and then reused; setValue only swaps the
                // holder it points at.
                androidViewViewOnClickLPCategoryViewHolder = if (mLPCategoryViewHolderOnClickItemAndroidViewViewOnClickListener == null) AndroidViewViewOnClickListenerImpl().also { mLPCategoryViewHolderOnClickItemAndroidViewViewOnClickListener = it }.setValue(LPCategoryViewHolder) else mLPCategoryViewHolderOnClickItemAndroidViewViewOnClickListener!!.setValue(LPCategoryViewHolder)
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // When the holder is null, the listener variable stays null, so this call removes any
            // earlier click handler.
            this.mboundView0!!.setOnClickListener(androidViewViewOnClickLPCategoryViewHolder)
        }
    }

    private var mLPCategoryViewHolderOnClickItemAndroidViewViewOnClickListener: AndroidViewViewOnClickListenerImpl? = null

    /**
     * Starts at -1L, which sets every bit, until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private var mDirtyFlags: Long = -1L

    open class AndroidViewViewOnClickListenerImpl : View.OnClickListener {
        private var value: CategoryHeaderViewHolder? = null

        fun setValue(value: CategoryHeaderViewHolder?): AndroidViewViewOnClickListenerImpl? {
            this.value = value
            // Returning null for a null holder lets the caller clear the click listener instead of
            // attaching one that has no holder.
            return if (value == null) null else this
        }

        final override fun onClick(view: View) {
            // The listener is attached only when setValue returned this, so value is non-null
            // whenever a click reaches here.
            val value = this.value!!
            Tracker.getInstance().sendEvent("/common/gnb", "click", "159A", "popular", null)
            val data: CategoryGroupClassLargeModel = (value.item as LPCategoryListItem).data
            // The second event is sent only when level and name are both non-empty; level "L"
            // selects the first event code and any other level the second.
            if (data.level.isNonEmpty() && data.name.isNonEmpty()) {
                Tracker.getInstance().sendEvent("/gnb", "click",
                    if (data.level == "L") "100000189" else "100000190",
                    "utility", "{\"category_text\":\"" + data.name + "\"}")
            }
            val targetTitle = data.targetTitle
            if (targetTitle != null && targetTitle.length != 0) {
                // Categories with a target title open in the web browser
                WebBrowserActivity.open(value.itemView.context,
                    WebBrowserActivityExtraData(data.targetUrl, true, data.targetTitle))
            }
            else if (data.level.equals("L", ignoreCase = true)) {
                // The child list is copied into a new ArrayList before it is passed on, and null
                // stays null.
                val largeChildModel = (value.item as LPCategoryListItem).largeChildModel
                val list = if (largeChildModel != null) ArrayList(largeChildModel) else null
                CLPActivity.start(value.itemView.context, data.id, data.name, data.type, list)
            }
            else {
                val bundle = Bundle()
                bundle.putString("CATEGORY_NAME", data.name)
                bundle.putString("category_id", data.id)
                val type = data.type
                // For example, type "brand" gives "brand_search", "lotte" gives "lotte_search",
                // and any other value, including null, gives "category_search".
                bundle.putString("search_mode",
                    if (type == "brand") "brand_search"
                    else if (type == "lotte") "lotte_search" else "category_search")
                SearchResultActivity.open(value.itemView.context, null, bundle)
            }
        }
    }
}
