/*
 * Binds a shortcut row from two title strings, a shortcut label, background, text and shortcut
 * colors, plus a module object set through setVariable. Setters record a value, set a dirty bit
 * and request a rebind. executeBindings takes the bits under the lock and updates only the views
 * tied to them, with 0x80 forcing everything. It also adds local bits 0x100 to 0x800 on its own
 * copy, recording whether the subtitle is empty, and these pick the root's content description.
 * Clicks on the root and on llShortcut reach onSourceClick through two ViewClickListener instances
 * created in init.
 */
package com.ebay.kr.auction.databinding

import android.content.res.ColorStateList
import android.os.Build
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import uiutil.ColorParser
import com.ebay.kr.auction.generated.callback.ViewClickListener
import com.ebay.kr.auction.main.common.TrackingViewHolder
import com.ebay.kr.mage.common.binding.BindingAdapters

/**
 * Slots 1 to 8 go to the superclass; slot 0 is the root, held in mboundView0.
 */
open class ShortcutBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ShortcutBinding(
    component,
    view,
    bindings[7] as AppCompatImageView?,
    bindings[6] as AppCompatImageView?,
    bindings[2] as LinearLayout?,
    bindings[1] as RelativeLayout?,
    bindings[8] as AppCompatImageView?,
    bindings[4] as TextView?,
    bindings[3] as AppCompatTextView?,
    bindings[5] as TextView?
), ViewClickListener.ClickCallback {

    /**
     * Bit 1 is the module, 2 titleText2, 4 bgColor, 8 shortCutText, 0x10 textColor, 0x20
     * shortcutTextColor, 0x40 titleText1 and 0x80 full refresh. Starting at -1 sets every bit, so
     * the first bind covers every view.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: ConstraintLayout
    /**
     * mCallback1 (index 1) is attached to the root and mCallback2 (index 2) to llShortcut in the
     * full-refresh branch of executeBindings.
     */
    private val mCallback2: View.OnClickListener?
    private val mCallback1: View.OnClickListener?

    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds)
    )

    /**
     * Tags of mapped views are cleared and the root is tagged with this binding. The listeners are
     * built here, before invalidateAll schedules the first bind that attaches them.
     */
    init {
        llShortcut.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        rlShortcut.tag = null
        tvMainTitle.tag = null
        tvShortcut.tag = null
        tvSubTitle.tag = null
        setRootTag(view)
        mCallback2 = ViewClickListener(this, 2)
        mCallback1 = ViewClickListener(this, 1)
        invalidateAll()
    }

    /**
     * The index identifies which listener fired: 1 for the root view, 2 for llShortcut.
     */
    final override fun onSourceClick(ModuleClickListenerIndex: Int, sourceView: View?) {
        when (ModuleClickListenerIndex) {
            1 -> {
                val mModule = this.mModule
                if (mModule != null) {
                }
            }

            2 -> {
                val mModule = this.mModule
                if (mModule != null) {
                }
            }
        }
    }

    /**
     * Sets bit 4. At the next bind a null, empty or "null" color leaves the current background
     * unchanged.
     */
    fun setBgColor(bgColor: String?) {
        this.mBgColor = bgColor
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    fun setShortCutText(shortCutText: String?) {
        this.mShortCutText = shortCutText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    /**
     * Bit 0x20 drives both the shortcut text color and the tint of its compound drawables.
     */
    fun setShortcutTextColor(shortcutTextColor: String?) {
        this.mShortcutTextColor = shortcutTextColor
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(75)
        super.requestRebind()
    }

    /**
     * One color applies to both tvMainTitle and tvSubTitle.
     */
    fun setTextColor(textColor: String?) {
        this.mTextColor = textColor
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(80)
        super.requestRebind()
    }

    public final override fun executeBindings() {
        // Declared var because subtitle-state bits are ORed into this local copy; they never reach
        // the field.
        var mDirtyFlags = synchronized(this) {
            val dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            dirtyFlags
        }
        val mTitleText2 = this.mTitleText2
        val mBgColor = this.mBgColor
        val mShortCutText = this.mShortCutText
        val mTextColor = this.mTextColor
        val mShortcutTextColor = this.mShortcutTextColor
        val mTitleText1 = this.mTitleText1
        val subTitleEmpty: Boolean
        val hasSubTitle: Boolean
        // Subtitle emptiness is needed when either title changes, because it decides both the
        // subtitle's visibility and the root content description.
        if ((mDirtyFlags and 0xc2L) != 0L) {
            subTitleEmpty = TextUtils.isEmpty(mTitleText2)
            if ((mDirtyFlags and 0x82L) != 0L) {
                // 0x200 marks an empty subtitle and 0x100 a non-empty one.
                mDirtyFlags = mDirtyFlags or if (subTitleEmpty) 512L else 256L
            }
            if ((mDirtyFlags and 0xc2L) != 0L) {
                // 0x800 marks empty and 0x400 non-empty, and 0x400 selects the two-title
                // description below. Example: titleText2 "B" sets 0x400, so the description is
                // built from mTitleText1 and mTitleText2. titleText2 "" sets 0x800, and the
                // description becomes mTitleText1 alone.
                if (subTitleEmpty) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                } else {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
            }
            hasSubTitle = if ((mDirtyFlags and 0x82L) != 0L) !subTitleEmpty else false
        } else {
            subTitleEmpty = false
            hasSubTitle = false
        }
        val bgColorFlags = mDirtyFlags and 0x84L
        val shortCutTextFlags = mDirtyFlags and 0x88L
        val hasShortCutText = if (shortCutTextFlags != 0L) !TextUtils.isEmpty(mShortCutText) else false
        val textColorFlags = mDirtyFlags and 0x90L
        val shortcutTextColorFlags = mDirtyFlags and 0xa0L
        val titleText1Flags = mDirtyFlags and 0xc0L
        var contentDescription: String? =
            if ((mDirtyFlags and 0xc00L) != 0L && (0x400L and mDirtyFlags) != 0L)
                androidx.compose.material3.a_2.f(mTitleText1, mTitleText2)
            else null
        val titleFlags = 0xc2L and mDirtyFlags
        // With neither title bit nor the full-refresh bit set, contentDescription is null, and the
        // view keeps its old description because the assignment below is skipped too.
        if (titleFlags != 0L) {
            if (subTitleEmpty) {
                contentDescription = mTitleText1
            }
        } else {
            contentDescription = null
        }
        // Setup done only on a full refresh: click listeners, accessibility options, the heading
        // flag (only where isAccessibilityHeading exists, API 28 and up), elevation 10 and a null
        // outline provider.
        if ((0x80L and mDirtyFlags) != 0L) {
            llShortcut.setOnClickListener(mCallback2)
            BindingAdapters.setAccessibilityOptions(llShortcut, true, false, true)
            this.mboundView0.setOnClickListener(mCallback1)
            if (Build.VERSION.SDK_INT >= 28) {
                this.mboundView0.isAccessibilityHeading = true
            }
            this.mboundView0.elevation = 10f
            this.mboundView0.outlineProvider = null
        }
        if (titleFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.mboundView0.contentDescription = contentDescription
        }
        if (bgColorFlags != 0L) {
            // The literal string "null" is treated like a missing value, so it never reaches
            // ColorParser.
            if (mBgColor != null && mBgColor.length != 0 && "null" != mBgColor) {
                this.mboundView0.setBackgroundColor(ColorParser.parseColor(mBgColor))
            }
        }
        if (shortCutTextFlags != 0L) {
            BindingAdapters.setVisible(rlShortcut, hasShortCutText)
            TextViewBindingAdapter.setText(this.tvShortcut, mShortCutText)
        }
        if (titleText1Flags != 0L) {
            TextViewBindingAdapter.setText(tvMainTitle, mTitleText1)
        }
        if (textColorFlags != 0L) {
            BindingAdapters.setTextColor(tvMainTitle, mTextColor, null)
            BindingAdapters.setTextColor(tvSubTitle, mTextColor, null)
        }
        if (shortcutTextColorFlags != 0L) {
            val tvShortcut: TextView = this.tvShortcut
            // Only the drawable tint is guarded. setTextColor below still receives the raw value,
            // including null or empty.
            if (mShortcutTextColor != null && mShortcutTextColor.length != 0 && "null" != mShortcutTextColor) {
                tvShortcut.compoundDrawableTintList =
                    ColorStateList.valueOf(ColorParser.parseColor(mShortcutTextColor))
            }
            BindingAdapters.setTextColor(this.tvShortcut, mShortcutTextColor, null)
        }
        // Subtitle text and visibility update together; a null or empty titleText2 hides
        // tvSubTitle.
        if ((mDirtyFlags and 0x82L) != 0L) {
            TextViewBindingAdapter.setText(tvSubTitle, mTitleText2)
            BindingAdapters.setVisible(tvSubTitle, hasSubTitle)
        }
    }

    /**
     * Bit 0x40 refreshes the main title text and, together with bit 2, the root content
     * description.
     */
    fun setTitleText1(titleText1: String?) {
        this.mTitleText1 = titleText1
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(83)
        super.requestRebind()
    }

    /**
     * Bit 2 refreshes the subtitle text, its visibility and the root content description.
     */
    fun setTitleText2(titleText2: String?) {
        this.mTitleText2 = titleText2
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    /**
     * Any set bit, including bit 1 from the module variable, means a bind is still owed.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces all bits with 0x80. Every mask in executeBindings includes 0x80, so all views
     * refresh and the full-refresh setup runs again.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L
        }
        requestRebind()
    }

    /**
     * Variable 63 is stored directly in mModule rather than through a setter, and it sets bit 1.
     * Other known ids go to their setters, and unknown ids return false.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (63 == variableId) {
            mModule = variable as TrackingViewHolder?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(63)
            super.requestRebind()
        } else if (84 == variableId) {
            setTitleText2(variable as String?)
        } else if (5 == variableId) {
            setBgColor(variable as String?)
        } else if (74 == variableId) {
            setShortCutText(variable as String?)
        } else if (80 == variableId) {
            setTextColor(variable as String?)
        } else if (75 == variableId) {
            setShortcutTextColor(variable as String?)
        } else {
            if (83 != variableId) {
                return false
            }
            setTitleText1(variable as String?)
        }
        return true
    }

    /**
     * This binding registers no LiveData or observable field, so every change callback reports no
     * change.
     */
    public final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * View ids map to slots 6 to 8 of the 9 slots that mapBindings allocates.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131297224, 6)
            sViewsWithIds.put(2131297198, 7)
            sViewsWithIds.put(2131297897, 8)
        }
    }

}
