package cornermodel

import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryNotice
import com.google.gson.annotations.SerializedName
import header.HeaderInfo

/**
 * The corner home page: the app header's title and logo link, the top bar, an urgent notice and
 * the sections of the list.
 */
data class CornerHomeData(
    @SerializedName("headerInfo") val headerInfo: HeaderInfo? = null,
    @SerializedName("topBar") val topBar: CornerTopBar? = null,
    @SerializedName("urgentNotice") val urgentNotice: SmileDeliveryNotice? = null,
    @SerializedName("sections") val sections: List<CornerSection>? = null
)
