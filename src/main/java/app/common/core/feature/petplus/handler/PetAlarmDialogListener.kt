package app.common.core.feature.petplus.handler

import android.view.View
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.petplus.data.AlarmEntity
import com.ebay.kr.auction.petplus.dialog.PetAlarmDialog

/**
 * A tap on an alarm of the pet-plus alarm dialog: the gallery post it is about opens through the
 * app's router (auction://petplus?type=ga).
 */
class PetAlarmDialogListener(private val row: View) : PetAlarmDialog.AlarmListener {
    override fun onAlarmClick(alarm: AlarmEntity) {
        if (alarm.galleryId > 0) {
            ExecutorFactory.create(row.context, "auction://petplus?type=ga&no=" + alarm.galleryId).execute(row.context)
        }
    }
}
