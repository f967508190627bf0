/*
 * Shows a bottom sheet that hosts content of type T. A Fragment is placed into clContent through a
 * child transaction, and a View is added there directly. SheetContent gets this sheet as its
 * listener, so its onContentEvent dismisses the sheet, and on destroy the sheet calls its
 * destroyContent. onCreateDialog attaches a show listener and, on newer API levels, a layered
 * window background. onDestroy releases the content, and the close icon is wired once the view
 * exists.
 */
package com.ralmelix.gds.component

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ebay.kr.auction.search.v3.view.ClickDispatcher
import com.ebay.kr.mage.common.extension.getScreenHeight
import com.ralmelix.gds.GdsResources
import com.ralmelix.gds.databinding.CardPopUpBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gds.viewdata.SheetViewData

/**
 * T is unconstrained, but only Fragment, View and SheetContent content is acted on; other types
 * are kept and ignored.
 */
class GDSSheet<T>(private var content: T? = null) : BottomSheetDialogFragment(), SheetViewData.ContentListener {

    companion object {}
    private var binding : CardPopUpBinding? = null
    /**
     * Each sheet instance creates its own SheetViewData and binds it in onCreateView.
     */
    private val viewData = SheetViewData()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(SheetShowListener(this,dialog))

        // Only on API 27 and higher does the window get a two-layer background; below that the
        // dialog's default window background stays.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            val window = dialog.window
            val backGroundBlack = GradientDrawable()

            val backGroundWhite = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.WHITE)
            }
            // Layer 0 is drawn first and the white layer over it. With a 2000 px screen height,
            // the white layer begins 2000 px below the window's top.
            val layers = arrayOf<Drawable>(backGroundBlack, backGroundWhite)
            val window_backgroundDrawable = LayerDrawable(layers)
            // The white layer starts below a full screen height of inset
            window_backgroundDrawable.setLayerInsetTop(1, dialog.context.getScreenHeight())

            window?.setBackgroundDrawable(window_backgroundDrawable)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With attachToParent set to true, the inflated layout is added to the container; the
        // binding's root is still what gets returned.
        return DataBindingUtil.inflate<CardPopUpBinding>(inflater,GdsResources.layout.gds_sheet,container,true).apply {
            setData(viewData)
            initContent()
            binding = this
            initContent()

            this@GDSSheet.content?.let {
                if(it is Fragment) {
                    // commitAllowingStateLoss lets the transaction commit even after the
                    // fragment's state has been saved.
                    childFragmentManager
                        .beginTransaction()
                        .replace(GdsResources.id.clContent, it)
                        .commitAllowingStateLoss()
                } else if(it is View) {
                    // binding has already been assigned at this point, so clContent is reachable.
                    // ViewGroup.addView throws if the view already has a parent.
                    binding?.clContent?.addView(it)
                }
            }
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only SheetContent is told to destroy itself; other content is just detached and dropped.
        when(val c = content) {
            is SheetViewData.SheetContent -> c.destroyContent()
            else -> {}
        }
        // Views are removed and the reference cleared, so the sheet no longer holds the content.
        binding?.clContent?.removeAllViews()
        content = null

    }

    /**
     * A SheetContent reports its events (such as a close request from its page) to this sheet.
     */
    private fun initContent() {
        (content as? SheetViewData.SheetContent)?.setContentListener(this)
    }

    /**
     * The content asked to close: the sheet is dismissed.
     */
    override fun onContentEvent() {
        // Allowing state loss lets the dismissal go through even after the state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Wired here because onCreateView has set binding by this point.
            ivClose?.setOnClickListener(ClickDispatcher(this@GDSSheet, 16))
        }
    }
}
