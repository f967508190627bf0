package com.ebay.kr.auction.main.home.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeModuleDataTest {

    private fun cards(n: Int) = List(n) { ItemCard(landingUrl = "item/$it") }

    @Test
    fun galleryShowsFourCardsAPageAndWrapsToTheFirstPage() {
        val gallery = GroupItemGalleryABData(
            _tabs = listOf(TabVM(itemCards = emptyList()), TabVM(itemCards = cards(8)), TabVM(itemCards = cards(5)))
        )

        // the tab without cards is left out
        assertEquals(2, gallery.tabs?.size)
        assertEquals(cards(8).take(4), gallery.getCurrentPageItems())
        gallery.goToNextPage()
        assertEquals(cards(8).drop(4), gallery.getCurrentPageItems())
        gallery.goToNextPage()
        assertEquals(0, gallery.getPageIndex())
        // another tab starts at its first page
        gallery.goToNextPage()
        gallery.setTabIndex(1)
        assertEquals(0, gallery.getPageIndex())
        assertEquals(cards(5).take(4), gallery.getCurrentPageItems())
    }

    @Test
    fun aTabsPartLastPageIsShownBeforeWrapping() {
        val gallery = GroupItemGalleryABData(_tabs = listOf(TabVM(itemCards = cards(5))))

        gallery.goToNextPage()
        assertEquals(cards(5).drop(4), gallery.getCurrentPageItems())
    }

    @Test
    fun moreThanFifteenIconsAreOverTheThumbnailMaximum() {
        assertFalse(ThumbnailBData(landingIcons = List(15) { LandingIconData() }).isOverMaxItemCount())
        assertTrue(ThumbnailBData(landingIcons = List(16) { LandingIconData() }).isOverMaxItemCount())
    }

    @Test
    fun aPausedScreenDoesNotShowTheNoticeDialog() {
        val notice = HomeNoticeDialogData(HomePopupNotice())

        notice.setScreenPaused(true)
        notice.setShowDialog(true)
        assertFalse(notice.isShowDialog)
        notice.setScreenPaused(false)
        notice.setShowDialog(true)
        assertTrue(notice.isShowDialog)
    }
}
