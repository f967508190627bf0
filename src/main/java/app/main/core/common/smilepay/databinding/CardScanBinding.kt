package app.main.core.common.smilepay.databinding

import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of bankcard_scan_layout that the card scan screen uses, in the order it finds them. */
class CardScanBinding(
    val root: FrameLayout,
    val cardManualRegist: RelativeLayout,
    val imgBtnBackOnlyTitle: ImageView,
    val inputCardnumberText: TextView,
    val previewCardFrame: ImageView,
    val previewLayout: RelativeLayout,
    val previewTitle: TextView,
    val rpreview: ConstraintLayout,
    val rtitle: RelativeLayout,
    val scanResultContainer: RelativeLayout,
    val surfaceViewForOcr: SurfaceView,
    val tvCardNumber: TextView,
    val tvValidThrough: TextView
)
