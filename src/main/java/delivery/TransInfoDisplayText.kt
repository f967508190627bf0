package delivery

import com.ebay.kr.mage.common.extension.TransInfoDisplayTextInfo
import com.google.gson.annotations.SerializedName

/**
 * One shipping text of a smile-delivery item (JSON list TransInfoDisplayTexts).
 */
class TransInfoDisplayText(
    @SerializedName("Text") override val text: String? = null
) : TransInfoDisplayTextInfo
