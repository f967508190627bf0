package common.app.core.feature.vip.mini.fragment.callback

import android.view.View
import com.ebay.kr.auction.vip.mini.fragment.inner.TopInfoFragment
import common.app.core.feature.vip.mini.dialog.FavoriteDialog
import shared.modules.common.feature.favorite.api.FavoriteApi

/**
 * The answer to adding the item to the favourites: once the server took it, the like button and
 * the page's state turn on and the favourite notice is shown; on a failure nothing changes.
 */
class FavoriteCallbackWithView(private val button: View, private val fragment: TopInfoFragment) : FavoriteApi.ResultCallback {
    override fun onResult(success: Boolean) {
        if (!success) return
        button.isSelected = true
        fragment.mIsFavoriteItem = true
        val context = fragment.context ?: return
        FavoriteDialog(context).apply {
            bind(context, true)
            show()
        }
    }
}
