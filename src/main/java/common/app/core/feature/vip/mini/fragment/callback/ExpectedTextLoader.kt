package common.app.core.feature.vip.mini.fragment.callback

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ebay.kr.auction.R
import com.ebay.kr.data.entity.item.itemdetailinfo.ItemDetailInfoShipping
import common.app.core.ui.text.StyledTextSpan
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the expected-delivery text of a Smile shipping row: its text with the highlighted part
 * in bold and in the given colour (the theme's yellow when the colour can't be read), after the
 * tag image when there is one. Null when there is no text.
 */
class ExpectedTextLoader(
    private val fragment: Fragment,
    private val info: ItemDetailInfoShipping.ShippingEstimatedInfo,
    private val tagImage: Drawable?,
) : suspend (CoroutineScope) -> SpannableStringBuilder? {

    override suspend fun invoke(scope: CoroutineScope): SpannableStringBuilder? {
        val text = info.text
        if (text.isNullOrBlank()) return null
        val builder = SpannableStringBuilder()
        tagImage?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            builder.append(" ", ImageSpan(it), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).append(" ")
        }
        val start = builder.length
        builder.append(text)
        val highlight = info.highlightText
        val index = if (highlight.isNullOrEmpty()) -1 else text.indexOf(highlight)
        if (index >= 0) {
            val color = try {
                Color.parseColor(info.highlightTextColor)
            } catch (e: Exception) {
                ContextCompat.getColor(fragment.requireContext(), R.color.yellow_800)
            }
            builder.setSpan(
                StyledTextSpan("", Typeface.defaultFromStyle(Typeface.BOLD), color),
                start + index, start + index + highlight!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }
}
