/*
 * Shows a DialogViewData in the gds_dialog layout, with primary, secondary and cancel buttons and
 * an optional custom view. The data must be supplied through setViewData before the view is
 * created, because onCreateView binds it and attaches one shared DispatchClickListener to all
 * three buttons. handleClick maps a clicked view to the matching callback in the data. onResume
 * sizes the window each time the dialog comes back to the foreground.
 */
package com.ralmelix.gds.component

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.search.v3.viewholder.DispatchClickListener
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ralmelix.gds.GdsResources
import com.ralmelix.gds.databinding.CustomDialogBinding
import gds.viewdata.DialogViewData
import java.lang.ref.WeakReference

class GDSDialog:AppCompatDialogFragment() {

    companion object {
        const val TAG = "GDSDialogFragment"

        // The dialog is dismissed unless the clicked button's handler returns false
        @JvmStatic
        fun handleClick(c: CustomDialogBinding, dialog: GDSDialog, view: View) {
            // Each callback receives its button's root view. If viewData or the callback is null,
            // or the view is not one of the three buttons, the result falls back to true and the
            // dialog closes.
            val result = when(view) {
                c.btnPrimary -> dialog.viewData?.positiveClick?.invoke(c.btnPrimary.rootView)
                c.btnSecondary -> dialog.viewData?.neutralClick?.invoke(c.btnSecondary.rootView)
                c.btnCancel -> dialog.viewData?.negativeClick?.invoke(c.btnCancel.rootView)
                else -> true
            } ?: true

            if (result) {
                dialog.dismissAllowingStateLoss()
            }
        }

        @JvmStatic
        fun setViewData(dialog: GDSDialog, viewData: DialogViewData) {
            with(dialog) {
                // viewData is private, so this companion helper is how outside code supplies it.
                this.viewData = viewData
            }
        }
    }

    private var viewData: DialogViewData? = null
    /**
     * When the referenced view is still alive at creation, it is moved into the custom layer. The
     * weak reference does not keep that view from being collected.
     */
    private var viewWeak: WeakReference<View>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dismiss() does not return early here: the layout is still inflated and bound afterwards.
        if (viewData == null) {
            this.dismiss()
        }
        val c: CustomDialogBinding = DataBindingUtil.inflate(inflater, GdsResources.layout.gds_dialog, container, true)

        // The window is made transparent so only the layout's own shape shows. requestFeature has
        // to run before the fragment sets the returned view as the dialog's content, which is why
        // it is called here.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        viewWeak?.get()?.let{
            c.clCustomLayer.removeAllViews()
            c.clCustomLayer.addView(it)
        }

        c.data = viewData
        // One listener instance, built with the binding and this fragment, serves all three
        // buttons.
        val listener = DispatchClickListener(21, c, this)

        c.btnPrimary.setOnClickListener(listener)
        c.btnSecondary.setOnClickListener(listener)
        c.btnCancel.setOnClickListener(listener)

        return c.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.run {
            // The width is set once the window exists and the dialog is showing. For a 1080 px
            // screen the width becomes 842 px (1080 × 0.78 = 842.4, truncated).
            window?.attributes = window?.attributes?.apply {
                this.width = (this@GDSDialog.requireContext().getScreenWidth() * 0.78).toInt()
            }
        }
    }
}
