/*
 * Gives the barcode library's capture screen a layout inflated by resource id and laid out with
 * system-bar padding, then returns the embedded DecoratedBarcodeView for the library to drive.
 */
package com.ebay.kr.auction.search

import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import com.ebay.kr.auction.databinding.BarcodeScannerBinding
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import uiutil.setContentViewWithSystemBarsPadding

class ScanCaptureActivity : CaptureActivity() {
    private lateinit var binding: BarcodeScannerBinding

    override fun initializeContent(): DecoratedBarcodeView {
        val view = layoutInflater.inflate(2131493246, null, false)
        // A missing scanner view fails here, so the binding never holds a null scanner.
        val barcodeView = ViewBindings.findChildViewById<DecoratedBarcodeView>(view, 2131298469)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131298469))
        binding = BarcodeScannerBinding(view as RelativeLayout, barcodeView)
        setContentViewWithSystemBarsPadding(binding.root)
        return binding.zxingBarcodeScanner
    }
}
