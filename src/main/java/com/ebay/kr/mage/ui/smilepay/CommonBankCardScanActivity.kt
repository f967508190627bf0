/*
 * Runs an OCR card scan on a SurfaceView, limits recognition to the on-screen card frame and
 * returns the scanned card as an activity result. onCreate finishes at once when SecurityCheck
 * fails; otherwise it builds the binding, wires the back and manual-entry buttons, turns each
 * rangeResult into a preview-space region with margins for defineCardScanRange, routes
 * eventLiveData to CardResultHandler and starts scanning. onSuccess shows the number and expiry,
 * builds URI-encoded JSON whose encData is RSA-encrypted with the key a subclass supplies, and
 * finishes with RESULT_OK. Coroutines launched on the activity share job, which onDestroy cancels.
 */
package com.ebay.kr.mage.ui.smilepay

import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.SurfaceView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import app.main.core.common.smilepay.cardscan.BackClickListener
import app.main.core.common.smilepay.cardscan.CardResultHandler
import app.main.core.common.smilepay.cardscan.ManualRegisterClickListener
import app.main.core.common.smilepay.cardscan.viewmodel.CardScanViewModel
import app.main.core.common.smilepay.cardscan.viewmodel.scanLogTag
import app.main.core.common.smilepay.databinding.CardScanBinding
import app.main.core.common.smilepay.res.LayoutIds
import app.main.core.common.smilepay.res.ViewIds
import util.Logger
import app.main.core.security.check.SecurityCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.spec.RSAPublicKeySpec
import java.util.UUID
import javax.crypto.Cipher
import kotlin.coroutines.CoroutineContext

abstract class CommonBankCardScanActivity : AppCompatActivity(), CoroutineScope, EventKeyOwner {

    /**
     * Null until onCreate gets past the security check, hence the safe calls in onSuccess.
     */
    private var binding: CardScanBinding? = null

    private lateinit var job: Job

    // 카드정보 스캔 후 전달하기 위한 함수명
    var callbackFunction: String? = null

    open lateinit var viewModel: CardScanViewModel

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * A new random key for each activity instance, exposed through EventKeyOwner.
     */
    override val eventHandleKey: String = UUID.randomUUID().toString()

    companion object {
        const val REQ_CARD_SCAN = 22123

        // 스캔한 데이터 전달용 intent extra 값
        const val EXTRA_DATA_FUNCTION = "EXTRA_DATA_FUNCTION"
        const val EXTRA_DATA_JSON = "EXTRA_DATA_JSON"
        const val EXTRA_CARD_NUMBER = "EXTRA_CARD_NUMBER"
        const val EXTRA_CARD_VALIDATE_MONTH = "EXTRA_CARD_VALIDATE_MONTH"
    }

    @Suppress("SameParameterValue")
    abstract val keyVersion: String

    abstract val publicKeyModulus: String

    abstract val publicExponent: ByteArray

    // 미리보기 영역 안쪽으로 카드 인식 범위를 잡을 때 더하는 여백
    private val DEFAULT_CARD_VALID_RANGE = 120.0f

    override fun onBackPressed() {
        super.onBackPressed()

        this.setResult(RESULT_CANCELED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before the security check so that onDestroy, which still runs after the early
        // finish(), cancels an initialized job instead of reading an unset lateinit.
        this.job = Job()

        if (SecurityCheck.isAvailable().not()) {
            finish()

            return
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // requestWindowFeature must come before setContentView, which is called later in this
        // method.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        val layoutInflater = layoutInflater.inflate(LayoutIds.bankcard_scan_layout, null, false)

        // Each view is looked up by ID, and a missing one fails at once through missingView
        // instead of leaving a null in the binding.
        val binding = CardScanBinding(
            layoutInflater as FrameLayout,
            layoutInflater.findViewById<RelativeLayout>(ViewIds.card_manual_regist)
                ?: layoutInflater.missingView(ViewIds.card_manual_regist),
            layoutInflater.findViewById<ImageView>(ViewIds.img_btn_back_only_title)
                ?: layoutInflater.missingView(ViewIds.img_btn_back_only_title),
            layoutInflater.findViewById<TextView>(ViewIds.input_cardnumber_text)
                ?: layoutInflater.missingView(ViewIds.input_cardnumber_text),
            layoutInflater.findViewById<ImageView>(ViewIds.preview_card_frame)
                ?: layoutInflater.missingView(ViewIds.preview_card_frame),
            layoutInflater.findViewById<RelativeLayout>(ViewIds.preview_layout)
                ?: layoutInflater.missingView(ViewIds.preview_layout),
            layoutInflater.findViewById<TextView>(ViewIds.preview_title)
                ?: layoutInflater.missingView(ViewIds.preview_title),
            layoutInflater.findViewById<ConstraintLayout>(ViewIds.rpreview)
                ?: layoutInflater.missingView(ViewIds.rpreview),
            layoutInflater.findViewById<RelativeLayout>(ViewIds.rtitle)
                ?: layoutInflater.missingView(ViewIds.rtitle),
            layoutInflater.findViewById<RelativeLayout>(ViewIds.scan_result_container)
                ?: layoutInflater.missingView(ViewIds.scan_result_container),
            layoutInflater.findViewById<SurfaceView>(ViewIds.surface_view_for_ocr)
                ?: layoutInflater.missingView(ViewIds.surface_view_for_ocr),
            layoutInflater.findViewById<TextView>(ViewIds.tv_card_number)
                ?: layoutInflater.missingView(ViewIds.tv_card_number),
            layoutInflater.findViewById<TextView>(ViewIds.tv_valid_through)
                ?: layoutInflater.missingView(ViewIds.tv_valid_through)
        )

        this.binding = binding

        // Kept only to be echoed back unchanged in the result intent.
        callbackFunction = intent.getStringExtra(EXTRA_DATA_FUNCTION)

        setContentView(binding.root)

        binding.cardManualRegist.setOnClickListener(ManualRegisterClickListener(this))

        binding.imgBtnBackOnlyTitle.setOnClickListener(BackClickListener(this))

        viewModel = ViewModelProvider(this)[CardScanViewModel::class.java]
        viewModel.rangeResult.observe(this) { result ->

            result?.apply {
                // Screen coordinates of the card frame, e.g. a frame of 800x500 at (140, 600)
                // gives RectF(140, 600, 940, 1100).
                val clipInView = IntArray(2).let {
                    binding.previewCardFrame.getLocationOnScreen(it)

                    RectF(
                        it[0].toFloat(),
                        it[1].toFloat(),
                        it[0].toFloat() + binding.previewCardFrame.width,
                        it[1].toFloat() + binding.previewCardFrame.height
                    )
                }

                val (viewWidth, viewHeight) = viewSize.let {
                    it.width to it.height
                }

                Logger.debug(scanLogTag(), "clip in view range: ${clipInView.toShortString()}")

                Logger.debug(scanLogTag(), "preview relative view size: [$viewWidth, $viewHeight]")

                Logger.debug(scanLogTag(), "preview relative view surfaceSize: [${surfaceSize.height}, ${surfaceSize.width}]")

                // The view's width is divided by the surface's height and its height by the
                // surface's width, so the two sizes are paired with their axes swapped; the clip
                // rectangle is then multiplied by these factors.
                val (widthScale, heightScale) = (viewWidth.toFloat() / surfaceSize.height) to (viewHeight.toFloat() / surfaceSize.width)

                Logger.debug(scanLogTag(), "preview relative view scale: [$widthScale, $heightScale]")

                // clip in preview range
                val clipInPreview = clipInView.let {
                    RectF(
                        widthScale * it.left,
                        heightScale * it.top,
                        widthScale * it.right,
                        heightScale * it.bottom
                    )
                }

                Logger.debug(scanLogTag(), "clip in preview range: [${clipInPreview.left}, ${clipInPreview.top}, ${clipInPreview.right}, ${clipInPreview.bottom}]")

                // normalized Clip View & Preview Ratio
                val (clipInViewRatio, clipInPreviewRatio) = (clipInView.height() / clipInView.width()) to (clipInPreview.height() / clipInPreview.width())

                Logger.debug(scanLogTag(), "clip in Ratio: [clipInViewRatio = $clipInViewRatio, clipInPreRatio = $clipInPreviewRatio]")

                // 비율이 맞지 않는 쪽의 남는 여백을 기본 여백에 더한다.
                val (horizontalValidRange, verticalValidRange) = if (clipInViewRatio > clipInPreviewRatio) {
                    ((clipInPreview.width() - clipInPreview.height() / clipInViewRatio) / 2 + DEFAULT_CARD_VALID_RANGE) to DEFAULT_CARD_VALID_RANGE
                } else {
                    // Example: clipInView 800x500 (ratio 0.625) and clipInPreview 1000x700 (ratio
                    // 0.7) take this branch, giving horizontal 120 and vertical (700 - 1000 *
                    // 0.625) / 2 + 120 = 157.5; the other branch halves the spare width and adds
                    // it horizontally instead.
                    DEFAULT_CARD_VALID_RANGE to ((clipInPreview.height() - clipInPreview.width() * clipInViewRatio) / 2 + DEFAULT_CARD_VALID_RANGE)
                }

                Logger.debug(
                    scanLogTag(),
                    """
                    clip in view ratio: $clipInViewRatio, preview ratio: $clipInPreviewRatio
                    card valid recognize range: [$horizontalValidRange, $verticalValidRange]
                    """.trimIndent()
                )

                // Launched through viewModel rather than the activity's own scope, and passes the
                // original result along with the computed region and margins.
                viewModel.launch {
                    viewModel.defineCardScanRange(
                        this@apply,
                        clipInPreview,
                        horizontalValidRange,
                        verticalValidRange
                    )
                }
            }
        }

        // Scan outcome events go to CardResultHandler, which receives the binding and this
        // activity; the activity also serves as the event key owner.
        viewModel.eventLiveData.observe(
            this,
            EventObserver(
                this,
                CardResultHandler(
                    binding,
                    this
                )
            )
        )

        // The current display rotation is passed along with the OCR surface view.
        viewModel.startScanning(binding.surfaceViewForOcr, windowManager.defaultDisplay.rotation)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels coroutines started through launch on this activity, such as a result still being
        // built in onSuccess.
        job.cancel()
    }

    private fun makeResultData(cardNumber: String, validMonth: String, validYear: String): String {
        var resultData = ""
        // The plain text is "number|month|year", e.g. "1111222233334444|12|27", and is encoded as
        // US-ASCII before encryption.
        val plainData = String.format("%s|%s|%s", cardNumber, validMonth, validYear)
        val modulus = publicKeyModulus
        val version = keyVersion

        val encryptedData = try {
            val modulusBytes = Base64.decode(modulus, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance("RSA")
            val exponentBytes = publicExponent
            // Both the modulus and the exponent bytes are read as unsigned big-endian magnitudes
            // (signum 1), so a leading high bit does not make them negative.
            val publicKey = keyFactory.generatePublic(
                RSAPublicKeySpec(BigInteger(1, modulusBytes), BigInteger(1, exponentBytes))
            )
            // OAEP padding is requested from the "BC" provider; if this or any other step throws,
            // the exception is caught and encData becomes an empty string.
            val cipher = Cipher.getInstance("RSA/NONE/OAEPPadding", "BC")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            Base64.encodeToString(cipher.doFinal(plainData.toByteArray(StandardCharsets.US_ASCII)), Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        try {
            val json = JSONObject()
            json.put("cardNo", cardNumber)
            json.put("expMM", validMonth)
            json.put("expYY", validYear)
            json.put("encData", Uri.encode(encryptedData))
            // A keyVersion that is not a number makes toInt throw; the catch below then leaves
            // resultData as the empty string.
            json.put("keyVersion", version?.toInt()!!)
            // The JSON holds the raw number and expiry next to encData, which is URI-encoded once
            // inside the JSON and again as part of the whole string.
            resultData = Uri.encode(json.toString())
        } catch (e: Exception) {
            // 실패 시 빈 문자열을 돌려준다.
        }

        return resultData
    }

    /**
     * Example: cardNumbers ["1111","2222","3333","4444"] and validThrough ["12","27"] show "1111
     * 2222 3333 4444" and "12/27" and pass on "1111222233334444", "12" and "27"; a null
     * validThrough shows and sends an empty month and year.
     */
    internal fun onSuccess(cardNumbers: Array<String>, validThrough: Array<String>?) {
        val cardNumberText = cardNumbers.joinToString(" ")
        val validThroughText = validThrough?.joinToString("/") ?: ""

        binding?.tvCardNumber?.text = cardNumberText
        binding?.tvValidThrough?.text = validThroughText

        val cardNumber = cardNumbers.joinToString("")
        val validMonth = validThrough?.get(0) ?: ""
        val validYear = validThrough?.get(1) ?: ""

        // Runs on the main dispatcher under job, so the encryption happens on the main thread and
        // does not start if job has already been cancelled.
        launch {
            val resultData = makeResultData(cardNumber, validMonth, validYear)

            setResult(
                RESULT_OK,
                Intent().apply {
                    putExtra(EXTRA_DATA_FUNCTION, callbackFunction)
                    putExtra(EXTRA_DATA_JSON, resultData)
                }
            )
            finish()
        }
    }

    /**
     * Throws NullPointerException naming the resource of the missing ID; the Nothing return type
     * lets it sit on the right of the elvis operator in the binding setup.
     */
    private fun View.missingView(id: Int): Nothing {
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
