/*
 * Renders a home-feed delivery-info row in Compose. It turns the item's address, button and
 * arrival-schedule fields into annotated strings and a color, then hands them to
 * ModuleUiDeliveryInfoA. Either click forwards a DeliveryInfoAction carrying the item to the
 * receiver, then binds the address tracking to the item view. Missing fields become null text or
 * fallback colors rather than errors.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import arch.state.EventHandler
import com.ebay.kr.auction.main.common.TrackingBinder
import com.ebay.kr.auction.main.common.TrackingBindable
import com.ebay.kr.auction.main.home.composable.ModuleUiDeliveryInfoA
import com.ebay.kr.auction.main.home.data.DeliveryInfoAData
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.mage.ui.common.toAnnotatedString
import uiutil.ColorParser

class DeliveryInfoAComposeViewHolder(
    group: ViewGroup,
    override val receiver: EventHandler
) : MageRecyclerComposeViewHolder<DeliveryInfoAData>(group),
    TrackingBindable by TrackingBinder() {
    @Composable
    override fun ItemComposable(item: DeliveryInfoAData) {
        val userAddressInfo = item.userAddressInfo
        val addressText = userAddressInfo?.addressText
        val underLineText = userAddressInfo?.underLineText
        val underLineColor = userAddressInfo?.underLineColor

        // A null addressText makes the whole address null. Otherwise the converted text is
        // appended and matched against underLineText by its plain text. For example, address
        // "Seoul Gangnam-gu" with underline "Gangnam" styles indices 6 to 13.
        val addr = if (addressText != null) {
            buildAnnotatedString {
                val spanned = addressText.toAnnotatedString()
                append(spanned)
                // Underline the first occurrence of the highlighted part within the address
                underLineText?.let { tempUnderLine ->
                    val startIndex = spanned.text.indexOf(tempUnderLine)
                    // A negative index means no match, so the address is shown without an
                    // underline span.
                    if (startIndex >= 0) {
                        addStyle(
                            style = SpanStyle(
                                color = ColorParser.parseToComposeColorOrNull(underLineColor) ?: Color.Unspecified,
                                textDecoration = TextDecoration.Underline
                            ),
                            start = startIndex,
                            end = startIndex + tempUnderLine.length
                        )
                    }
                }
            }
        } else null

        val buttonText = userAddressInfo?.buttonText?.toAnnotatedString()

        val arrivalScheduleInfo = item.arrivalScheduleInfo

        val arrivalScheduleText = arrivalScheduleInfo?.scheduleText?.toAnnotatedString()

        // A missing schedule or an unparseable color gives a transparent sub-background.
        val bgColor = ColorParser.parseToComposeColorOrNull(arrivalScheduleInfo?.bgColor) ?: Color.Transparent

        ModuleUiDeliveryInfoA(
            addressText = addr,
            settingText = buttonText,
            subText = arrivalScheduleText,
            subBackgroundColor = bgColor,
            onClickAddress = {
                forward(DeliveryInfoAction.ClickAddress(item))
                bindTracking(item.userAddressInfo?.tracking, itemView)
            },
            onClickSetting = {
                forward(DeliveryInfoAction.ClickSetting(item))
                bindTracking(item.userAddressInfo?.tracking, itemView)
            }
        )
    }

    /**
     * Click events sent to the receiver, each carrying the clicked item as its state.
     */
    sealed interface DeliveryInfoAction {
        data class ClickAddress(override val state: DeliveryInfoAData) : DeliveryInfoAction, EventHandler.EventType<DeliveryInfoAData>
        data class ClickSetting(override val state: DeliveryInfoAData) : DeliveryInfoAction, EventHandler.EventType<DeliveryInfoAData>
    }
}
