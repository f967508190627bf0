/*
 * Shows a report form for one item, identified by the name and number passed in, with a reason
 * picker and a free-text content field. On creation it posts a request for the reason codes and
 * stores the decoded array when the reply has ResultCode 0. Touching the reason field opens a
 * picker over that array, but only once it has arrived. Picking a reason sets the field text and
 * code, and the send button posts SeqNo, Code and Content, dismissing only on a success response.
 * Any exception during setup dismisses the dialog.
 */
package com.ebay.kr.auction.petplus.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.android.volley.Request
import com.android.volley.Response
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.PetReportDialogBinding
import com.ebay.kr.auction.petplus.adapter.PetReportCodeAdapter
import com.ebay.kr.auction.petplus.data.PetReportCode
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.mage.base.BaseApplication
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class PetReportDialog(context: Context, private var name: String?, private var number: String?) : Dialog(context) {

    private lateinit var binding: PetReportDialogBinding
    private val mGson = Gson()
    private var mReportCodeList: Array<PetReportCode>? = null
    /**
     * Code of the chosen reason; it stays null until the user picks one from the list.
     */
    private var code: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            val lp = WindowManager.LayoutParams()
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND // 뒷 배경 조종 가능
            lp.dimAmount = 0.3f // 뒤 배경 어둡게

            lp.gravity = Gravity.CENTER
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = window
            if (window != null) {
                window.attributes = lp
                window.attributes.windowAnimations = R.style.DialogFragmentAnimationSlide // 애니메이션 설정
                window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(window.context, R.color.translucent_black))) // present dialog 배경을 투명으로
                window.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            binding = PetReportDialogBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            val getUrl = PetPlusApi.getReportCodeUrl()

            val getResponseListener =
                Response.Listener<JSONObject> { response ->
                    if (response.optInt("ResultCode") == 0) {
                        val Data = response.optJSONArray("Data")

                        if (Data != null) {
                            // Gson decodes the array text straight into PetReportCode objects; an
                            // entry whose name is null is kept out of the picker.
                            mReportCodeList = mGson.fromJson(Data.toString(), Array<PetReportCode>::class.java)
                        }
                    }
                }

            // A failed request does nothing, which also leaves the list null.
            val getErrorListener = Response.ErrorListener { error -> }

            val getRequest: Request<JSONObject> = PetReportGetRequest(Request.Method.POST, getUrl, null, getResponseListener, getErrorListener)
            getRequest.tag = "SEND"

            BaseApplication.instance.getRequestQueue()?.add(getRequest)

            binding.petReportSelectEdit.run {
                // TYPE_NULL keeps the soft keyboard from opening, so the field works like a button
                // that only the picker fills.
                inputType = EditorInfo.TYPE_NULL
                // The listener returns true below, so every touch is consumed; the picker opens on
                // finger-up, and performClick keeps click handling and accessibility working.
                setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        // 이런 이벤트로 자식뷰에서 터치 이벤트 발생시 OnClickListener가 동작하지 않을 수 있으므로
                        v.performClick()
                        // Before the code list has arrived, a touch does nothing.
                        mReportCodeList?.also {
                            AlertDialog.Builder(this.context)
                                .setAdapter(
                                    PetReportCodeAdapter(
                                        this.context,
                                        ArrayList<String>().apply {
                                            // Only entries with a non-null name become rows, so
                                            // row positions match indexes in the name-filtered
                                            // list used by the click handler. For example, with
                                            // codes [A, unnamed, C], row 1 is C in both.
                                            for (data in it) {
                                                data.name?.also { item -> add(item) }
                                            }
                                        }
                                    ),
                                    DialogInterface.OnClickListener { dialog, position ->
                                        binding.petReportSelectEdit.setText(it.filter { d -> d.name != null }[position].name)
                                        code = it.filter { d -> d.name != null }[position].code
                                    }
                                )
                                .setCancelable(false)
                                .create()
                                .show()
                        }
                    }
                    true
                }
            }

            // name and number are formatted into the string resources, and number is also sent as
            // SeqNo.
            binding.petReportNameText.text = context.getString(R.string.label_pet_report_name, name)
            binding.petReportNumberText.text = context.getString(R.string.label_pet_report_number, number)
            binding.petReportCancelButton.setOnClickListener {
                dismiss()
            }
            binding.petReportCloseButton.setOnClickListener {
                // Code "0" is stopped here, with a toast, while no content is entered. Any other
                // value, including null when nothing was picked, is sent.
                if (code == "0" && binding.petReportContentEdit.text.toString().isBlank()) {
                    Toast.makeText(context, context.getString(R.string.label_pet_report_etc_desc), Toast.LENGTH_SHORT).show()
                } else {
                    val content = binding.petReportContentEdit.text.toString()

                    // Type and Device are always sent as 0; if a put throws, the request still
                    // goes out with the fields set before it.
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.run {
                            put("SeqNo", number)
                            put("Type", 0)
                            put("Device", 0)
                            put("Code", code)
                            put("Content", content)
                        }
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }

                    val url = PetPlusApi.getReportSendUrl()

                    // Any success response closes the dialog; its body is not checked.
                    val responseListener =
                        Response.Listener<JSONObject> { response ->
                            dismiss()
                        }

                    // On an error the dialog stays open with the form as entered, so send can be
                    // pressed again.
                    val errorListener =
                        Response.ErrorListener { error -> }

                    val jsonObjectRequest: Request<JSONObject> =
                        PetReportPostRequest(Request.Method.POST, url, jsonObject, responseListener, errorListener)
                    // Tagged SEND like the code request, so both carry the same tag in the shared
                    // queue.
                    jsonObjectRequest.tag = "SEND"

                    BaseApplication.instance.getRequestQueue()?.add(jsonObjectRequest)
                }
            }
        } catch (e: Exception) {
            // An exception anywhere in setup closes the dialog rather than leaving a half-built
            // form.
            dismiss()
        }
    }
}
