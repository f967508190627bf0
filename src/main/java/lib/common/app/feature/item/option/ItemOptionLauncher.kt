package lib.common.app.feature.item.option

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.ebay.kr.auction.smiledelivery.option.SmileDeliveryOptionLauncher
import com.ebay.kr.auction.smiledelivery.option.data.SmileDeliveryOptionData
import lib.common.app.feature.item.option.params.ItemOptionParams

/**
 * Puts a listed item in the cart through the option layer the smile-delivery lists use: one of the
 * item, or its item page when it has options to choose.
 */
class ItemOptionLauncher {

    fun show(context: Context, hasOption: Boolean, params: ItemOptionParams, fragmentManager: FragmentManager, isSmileDelivery: Boolean) {
        val data = SmileDeliveryOptionData(null, 1, params.itemName, params.imageUrl, params.itemNo, params.pagePath)
        SmileDeliveryOptionLauncher().show(context, hasOption, data, fragmentManager, isSmileDelivery, null, null, null)
    }
}
