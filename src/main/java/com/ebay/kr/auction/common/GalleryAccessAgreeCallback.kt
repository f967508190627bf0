/*
 * When file chooser access is granted, stores true under KEY_IS_GALLERY_ACCESS_AGREE in the app
 * preferences, written asynchronously by apply.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.mage.webkit.FileChooserHelper

class GalleryAccessAgreeCallback : FileChooserHelper.FileChooserGrantListener {

    override fun onGranted() {
        AppPreferences.getPrefs().edit().putBoolean("KEY_IS_GALLERY_ACCESS_AGREE", true).apply()
    }
}
