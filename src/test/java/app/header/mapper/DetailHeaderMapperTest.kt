package app.header.mapper

import app.vip.DeliveryItemType
import app.vip.VipDetail
import app.vip.VipHeaderInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DetailHeaderMapperTest {

    private fun map(info: VipHeaderInfo?, smileClub: Boolean = false) =
        DetailHeaderMapper { VipDetail(vipHeaderInfo = info, isSmileClubDeal = smileClub) }(Unit)

    @Test
    fun noDetailOrNoHeaderInfoGivesNoHeader() {
        assertNull(DetailHeaderMapper { null }(Unit))
        assertNull(map(null))
    }

    @Test
    fun smileDeliveryHeaderCarriesTheLogoInTheTextBox() {
        val state = map(
            VipHeaderInfo(
                vipHeaderType = DeliveryItemType.SmileDeliveryItem.value,
                sellerNickname = "seller",
                sellerShopLogoUrl = "https://logo.example/a.png",
                statusBarTextColor = VipHeaderInfo.StatusBarTextColor.Dark,
            ),
            smileClub = true,
        )!!
        assertEquals("HEADER_TYPE_IMAGE_SMILE_DELIVERY", state.headType)
        assertEquals("https://logo.example/a.png", state.auctionTextboxContets)
        assertNull(state.sellerNickname)
        assertFalse(state.isHeaderUnderLine)
        assertFalse(state.isNeedDarkToMenuIcon)
        assertEquals("스마일 클럽", state.smileLabelVisibility)
    }

    @Test
    fun hybridHeaderPrefersTheLogoOverTheNicknameAndDefaultsItsColors() {
        val withLogo = map(VipHeaderInfo(sellerNickname = "seller", sellerShopLogoUrl = "logo", sellerShopUrl = "shop"))!!
        assertEquals("HEADER_TYPE_HYBRID", withLogo.headType)
        assertEquals("logo", withLogo.sellerNickname)
        assertTrue(withLogo.sellerShopLogoLink)
        assertTrue(withLogo.sellerShopUrl)
        assertTrue(withLogo.isHeaderUnderLine)
        assertTrue(withLogo.isNeedDarkToMenuIcon)
        assertEquals("#42000000", withLogo.vipHeaderLogoArea)
        assertEquals("#7130F3", withLogo.vipHeaderBackgroud)
        assertEquals("", withLogo.smileLabelVisibility)

        val nicknameOnly = map(VipHeaderInfo(sellerNickname = "seller", backgroundColor = ""))!!
        assertEquals("seller", nicknameOnly.sellerNickname)
        assertFalse(nicknameOnly.sellerShopLogoLink)
        assertFalse(nicknameOnly.sellerShopUrl)
        assertEquals("", nicknameOnly.vipHeaderBackgroud)

        assertEquals("", map(VipHeaderInfo(statusBarTextColor = null))!!.sellerNickname)
    }
}
