/*
 * Home actions: a show-more click event whose state is the clicked ThumbnailBData.
 */
package home.state

import arch.state.EventHandler
import com.ebay.kr.auction.main.home.data.ThumbnailBData

interface HomeAction {
    data class ShowMoreButtonClicked(override val state: ThumbnailBData) : EventHandler.EventType<ThumbnailBData>, HomeAction
}
