package com.ebay.kr.auction.view

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.data.entity.smileservice.SmileClubButtonM
import com.ebay.kr.data.entity.smileservice.SmileClubMemberInfoExtM
import com.ebay.kr.data.entity.smileservice.SmileClubStatusM
import com.ebay.kr.data.enumerations.smileservice.SmileClubMemberStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceMenuSmileServiceCellTest {

    private fun info(status: SmileClubMemberStatus, vararg buttons: SmileClubButtonM) = SmileClubMemberInfoExtM().apply {
        MemberStatus = status.Value
        SmileClubStatusInfo = SmileClubStatusM("클럽 회원님 환영합니다", "클럽", "#ff0000", "혜택을 확인하세요")
        SmileClubButtonList = buttons.toList()
    }

    @Test
    fun membersGetTheLightHeaderWithTheirButtonsOthersTheDarkOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cell = ServiceMenuSmileServiceCell(activity)
        cell.inflateContents(activity)
        cell.setData(info(SmileClubMemberStatus.Paid,
            SmileClubButtonM("혜택 보기", "https://club.example/benefit", "a", "1"),
            SmileClubButtonM("설정", "https://club.example/setting", "a", "2")))

        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.rlAppheaderAreaLight).visibility)
        assertEquals(View.GONE, cell.findViewById<View>(R.id.rlAppheaderAreaDrak).visibility)
        assertEquals("클럽 회원님 환영합니다", cell.findViewById<TextView>(R.id.tvSmileClubLightTitle).text.toString())
        assertEquals("혜택을 확인하세요", cell.findViewById<TextView>(R.id.tvSmileClubLightTitleSub).text.toString())
        val second = cell.findViewById<Button>(R.id.btnSmileClubLightButton2)
        assertEquals("설정", second.text.toString())

        // The second button opens its own landing page, titled with its title.
        second.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, started.component?.className)
        assertEquals("https://club.example/setting", started.getStringExtra("TRACK_URL"))
        assertEquals("설정", started.getStringExtra("headerTitle"))

        // A non-member gets the dark header; with no buttons its button keeps its room unseen.
        cell.setData(info(SmileClubMemberStatus.NotMember))
        assertEquals(View.GONE, cell.findViewById<View>(R.id.rlAppheaderAreaLight).visibility)
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.rlAppheaderAreaDrak).visibility)
        assertEquals(View.INVISIBLE, cell.findViewById<View>(R.id.btnSmileClubBlackButton).visibility)
    }
}
