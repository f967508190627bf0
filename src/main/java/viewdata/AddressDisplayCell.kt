package viewdata

import address.AddressDisplayInfo
import com.ebay.kr.mage.arch.list.ListItem

/**
 * The delivery-address row above a result list's filter bar.
 */
data class AddressDisplayCell(val addressDisplay: AddressDisplayInfo?) : ListItem<AddressDisplayCell>()
