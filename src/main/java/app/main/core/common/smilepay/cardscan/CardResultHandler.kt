package app.main.core.common.smilepay.cardscan

import android.app.Activity
import android.view.View
import app.main.core.common.smilepay.cardscan.viewmodel.ScanEvent
import app.main.core.common.smilepay.databinding.CardScanBinding
import com.ebay.kr.mage.ui.smilepay.CommonBankCardScanActivity

/**
 * What the card scan screen does with a scan event: a recognized card is shown and handed to the
 * screen's result step; a camera that can't be opened ends the scan with no card.
 */
class CardResultHandler(
    private val binding: CardScanBinding,
    private val activity: CommonBankCardScanActivity
) : (ScanEvent, String?) -> Unit {

    override fun invoke(event: ScanEvent, message: String?) {
        when (event) {
            is ScanEvent.Recognized -> {
                binding.scanResultContainer.visibility = View.VISIBLE
                activity.onSuccess(event.cardNumbers, event.validThrough)
            }
            ScanEvent.CameraUnavailable -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
