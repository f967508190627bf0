/*
 * Renders a home notice popup inside a recycler item and reports its lifecycle and button events
 * to the EventHandler receiver. While attached, the holder observes the view lifecycle and
 * forwards pause and resume intents that carry the bound item. On each composition it decides
 * whether to show the dialog. A notice is hidden when shared preferences hold the same notice
 * sequence number saved on today's date, when the screen is paused, or when the dialog was already
 * shown. Each button sends its click-tracking action, forwards its landing URL if there is one,
 * and then forwards a dismiss intent.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.auction.main.common.TrackingBindable
import com.ebay.kr.auction.main.common.TrackingBinder
import com.ebay.kr.auction.main.home.composable.StaticModuleUiHomeNoticeDialog
import com.ebay.kr.auction.main.home.data.HomeIntent
import com.ebay.kr.auction.main.home.data.HomeNoticeDialogData
import com.ebay.kr.auction.main.home.data.StaticModuleUiHomeNoticeDialogData
import com.ebay.kr.auction.smiledelivery.manager.SmilePrefs
import arch.state.EventHandler
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.mage.ui.common.toAnnotatedString
import java.text.SimpleDateFormat
import java.util.Locale

class HomeNoticeDialogComposeViewHolder(
    parent: ViewGroup,
    override val receiver: EventHandler,
    private val viewLifecycleOwner: LifecycleOwner
) : MageRecyclerComposeViewHolder<HomeNoticeDialogData>(parent), TrackingBindable by TrackingBinder(),
    DefaultLifecycleObserver {

    /**
     * Events this holder forwards: OnNegativeClick carries the notice sequence number, and the
     * others carry the bound item.
     */
    interface Intent2 {
        data class OnDismissIntent(override val state: HomeNoticeDialogData) : EventHandler.EventType<HomeNoticeDialogData>, Intent2
        data class OnNegativeClick(override val state: Long) : EventHandler.EventType<Long>, Intent2
        data class OnPauseIntent(override val state: HomeNoticeDialogData) : EventHandler.EventType<HomeNoticeDialogData>, Intent2
        data class OnResumeIntent(override val state: HomeNoticeDialogData) : EventHandler.EventType<HomeNoticeDialogData>, Intent2
    }

    /**
     * Observing only while attached means pause and resume events come only from a holder that is
     * attached; onDetached undoes the registration.
     */
    override fun onAttached() {
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Stops lifecycle callbacks before the superclass detach handling runs.
     */
    override fun onDetached() {
        viewLifecycleOwner.lifecycle.removeObserver(this)
        super.onDetached()
    }

    /**
     * Reports a pause with the bound item. ItemComposable skips the dialog while
     * item.isScreenPaused is true.
     */
    override fun onPause(owner: LifecycleOwner) {
        forward(Intent2.OnPauseIntent(getItem() as HomeNoticeDialogData))
    }

    /**
     * Paired with onPause, so the handler learns when the screen returns, with the same bound
     * item.
     */
    override fun onResume(owner: LifecycleOwner) {
        forward(Intent2.OnResumeIntent(getItem() as HomeNoticeDialogData))
    }

    @Composable
    override fun ItemComposable(item: HomeNoticeDialogData) {
        // Stays false when item.isShowDialog is false, so the check below returns without
        // composing anything.
        var showDialog = false
        if (item.isShowDialog) {
            val seq = item.popupNotice.noticeSeqNo

            //시간값과 All Banner의 Seq값 가져오기
            val homeUrgentNoticeTime = SmilePrefs.getSharedPreferences().getLong("home_urgent_notice_time", 0L)
            val homeUrgentNoticeTimeSeq = SmilePrefs.getSharedPreferences().getLong("home_urgent_notice_seq", -1L)

            // 같은 Seq가 오늘 날짜로 저장되어 있을 때만 숨김
            val isHomeUrgentNoticeShow = if (homeUrgentNoticeTime != 0L && homeUrgentNoticeTimeSeq == seq) {
                SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(System.currentTimeMillis()) !=
                        SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(homeUrgentNoticeTime)
            } else {
                true
            }

            // Whenever this day-and-seq check passes, even if the screen is paused or the dialog
            // was already shown, both keys are cleared. A new hide record must then be written
            // before this notice is hidden again.
            if (isHomeUrgentNoticeShow) {

                //시간지난 Shared prefernce삭제
                SmilePrefs.getSharedPreferences().edit().remove("home_urgent_notice_time").apply()
                SmilePrefs.getSharedPreferences().edit().remove("home_urgent_notice_seq").apply()
            }

            //여기서 날짜값 감지해서 효과내게끔하기
            showDialog =
                isHomeUrgentNoticeShow &&
                        !item.isScreenPaused && !item.isAlreadyShowed

            // Returning early from the composable means no dialog is composed on this
            // recomposition.
            if (!showDialog) {    // Dialog가 닫혀있을 때
                return
            } else {            // Dialog가 열려있을 때
                // Later recompositions with the same item skip the dialog through isAlreadyShowed.
                item.markAlreadyShowed()
            }
        }
        if (!showDialog) {
            return
        }

        val homenoticedialogdata = item.popupNotice
        // Buttons map as follows: detail to positive, close to neutral, and confirm to negative.
        // Every handler binds that button's click-tracking action to itemView before forwarding
        // anything.
        StaticModuleUiHomeNoticeDialog(
            data = StaticModuleUiHomeNoticeDialogData(
                title = homenoticedialogdata.title.toAnnotatedString(),        //title이 제목 content가 본문
                description = homenoticedialogdata.contentText.toAnnotatedString(),
                imageUrl = homenoticedialogdata.imageUrl,
                onDismissRequest = {
                    forward(Intent2.OnDismissIntent(item))
                },
                onPositiveClick = {
                    val action = item.popupNotice.detailButton?.tracking?.clickTracking?.action
                    bindTracking(
                        action,
                        itemView
                    )
                    item.popupNotice.detailButton?.landingUrl?.let {
                        // The landing intent is forwarded before the dismissal, so the handler
                        // receives the open first and the dismiss second.
                        forward(HomeIntent.OpenLandingUrlIntent(it))
                    }
                    forward(Intent2.OnDismissIntent(item))
                },
                onNeutralClick = {
                    val action = item.popupNotice.closeButton?.tracking?.clickTracking?.action
                    bindTracking(
                        action,
                        itemView
                    )
                    item.popupNotice.closeButton?.landingUrl?.let {
                        forward(HomeIntent.OpenLandingUrlIntent(it))
                    }
                    forward(Intent2.OnDismissIntent(item))
                },
                onNegativeClick = {
                    val action = item.popupNotice.confirmButton?.tracking?.clickTracking?.action
                    bindTracking(
                        action,
                        itemView
                    )
                    item.popupNotice.confirmButton?.landingUrl?.let {
                        // Only the confirm path also forwards the notice sequence number, placed
                        // between the landing intent and the dismiss intent.
                        forward(HomeIntent.OpenLandingUrlIntent(it))
                    }
                    forward(Intent2.OnNegativeClick(item.popupNotice.noticeSeqNo))
                    forward(Intent2.OnDismissIntent(item))
                },
                positiveText = item.popupNotice.detailButton?.buttonText.toAnnotatedString(),
                neutralText = item.popupNotice.closeButton?.buttonText.toAnnotatedString(),
                negativeText = item.popupNotice.confirmButton?.buttonText.toAnnotatedString().text,
                showDialog = showDialog
            )
        )
    }
}
