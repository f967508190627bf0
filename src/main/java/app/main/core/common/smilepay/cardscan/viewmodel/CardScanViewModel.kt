package app.main.core.common.smilepay.cardscan.viewmodel

import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ebay.kr.mage.arch.event.Event
import com.pelrofen.ccrengine.CCREngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

fun scanLogTag(): String = "CardScan"

/** The preview's view size and the camera's preview size, known once the surface is laid out. */
class RangeResult(val viewSize: Size, val surfaceSize: Size)

sealed class ScanEvent {
    /** A card was read: its number in groups of digits, and its expiry as [month, year] when read. */
    class Recognized(val cardNumbers: Array<String>, val validThrough: Array<String>?) : ScanEvent()

    object CameraUnavailable : ScanEvent()
}

/**
 * Runs the card scan: the camera previews onto the screen's surface, and each frame is given to
 * the recognition engine inside the card range the screen defines from its card frame.
 */
class CardScanViewModel : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    val rangeResult = MutableLiveData<RangeResult?>()

    val eventLiveData = MutableLiveData<Event<ScanEvent>>()

    private val engine = CCREngine()

    private var camera: Camera? = null

    @Volatile
    private var scanRange: Rect? = null

    fun startScanning(surfaceView: SurfaceView, rotation: Int) {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {}

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                openCamera(holder, width, height, rotation)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                releaseCamera()
            }
        })
    }

    /** The range frames are read in: the card frame in preview pixels widened by the valid ranges, axes turned to the camera's. */
    suspend fun defineCardScanRange(range: RangeResult, clipInPreview: RectF, horizontalValidRange: Float, verticalValidRange: Float) {
        scanRange = withContext(Dispatchers.Default) {
            val width = range.surfaceSize.width
            val height = range.surfaceSize.height
            Rect(
                (clipInPreview.top - verticalValidRange).toInt().coerceIn(0, width),
                (clipInPreview.left - horizontalValidRange).toInt().coerceIn(0, height),
                (clipInPreview.bottom + verticalValidRange).toInt().coerceIn(0, width),
                (clipInPreview.right + horizontalValidRange).toInt().coerceIn(0, height)
            )
        }
    }

    private fun openCamera(holder: SurfaceHolder, width: Int, height: Int, rotation: Int) {
        if (camera != null) return
        val opened = runCatching { Camera.open() }.getOrNull()
        if (opened == null || !engine.init()) {
            eventLiveData.value = Event(ScanEvent.CameraUnavailable)
            return
        }
        camera = opened
        val previewSize = opened.parameters.previewSize
        runCatching {
            opened.setDisplayOrientation(if (rotation == Surface.ROTATION_0) 90 else 0)
            opened.setPreviewDisplay(holder)
            opened.setPreviewCallback { frame, _ -> readFrame(frame, previewSize.width, previewSize.height) }
            opened.startPreview()
        }
        rangeResult.value = RangeResult(Size(width, height), Size(previewSize.width, previewSize.height))
    }

    private fun readFrame(frame: ByteArray?, width: Int, height: Int) {
        val range = scanRange ?: return
        if (frame == null) return
        engine.detectBorder(frame, width, height, range.left, range.top, range.right, range.bottom) ?: return
        val number = engine.recognize(frame, width, height).takeIf { !it.cardNumber.isNullOrEmpty() } ?: return
        releaseCamera()
        eventLiveData.postValue(
            Event(
                ScanEvent.Recognized(
                    number.cardNumber.chunked(4).toTypedArray(),
                    number.cardValidThru?.split("/")?.takeIf { it.size >= 2 }?.toTypedArray()
                )
            )
        )
    }

    private fun releaseCamera() {
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    override fun onCleared() {
        releaseCamera()
    }
}
