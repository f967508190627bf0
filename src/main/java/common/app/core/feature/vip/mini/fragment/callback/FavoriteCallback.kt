package common.app.core.feature.vip.mini.fragment.callback

import android.view.View
import com.ebay.kr.auction.vip.mini.fragment.inner.TopInfoFragment
import shared.modules.common.feature.favorite.api.FavoriteApi

/**
 * The answer to removing the item from the favourites: once the server took it, the like button
 * and the page's state turn off; on a failure both stay.
 */
class FavoriteCallback(private val button: View, private val fragment: TopInfoFragment) : FavoriteApi.ResultCallback {
    override fun onResult(success: Boolean) {
        if (!success) return
        button.isSelected = false
        fragment.mIsFavoriteItem = false
    }
}
