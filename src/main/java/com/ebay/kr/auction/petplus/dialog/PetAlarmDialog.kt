package com.ebay.kr.auction.petplus.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.volley.Request
import com.ebay.kr.auction.R
import com.ebay.kr.auction.petplus.PetPlusApi
import com.ebay.kr.auction.petplus.PetPlusRequest
import com.ebay.kr.auction.petplus.data.AlarmEntity
import com.ebay.kr.auction.petplus.data.PetAlarm
import com.ebay.kr.auction.petplus.data.PetAlarmRequest
import com.ebay.kr.mage.base.BaseApplication
import com.google.gson.Gson
import org.json.JSONObject

/**
 * The member's pet-plus alarms (newest first, one page of [PetAlarmRequest]): each row shows the
 * alarm's message and time; a tap on one reports it to the listener and closes the dialog.
 */
class PetAlarmDialog(context: Context) : Dialog(context) {

    interface AlarmListener {
        fun onAlarmClick(alarm: AlarmEntity)
    }

    private val gson = Gson()
    private var listener: AlarmListener? = null
    private val alarms = mutableListOf<AlarmEntity>()
    private val adapter = AlarmAdapter()

    fun setAlarmListener(listener: AlarmListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        layout.addView(TextView(context).apply {
            text = context.getString(R.string.pet_alarm_title)
            setPadding(padding, padding, padding, padding)
            setTextColor(ContextCompat.getColor(context, R.color.black1))
        })
        val list = ListView(context)
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ ->
            listener?.onAlarmClick(alarms[position])
            dismiss()
        }
        layout.addView(list)
        setContentView(layout)

        val request = PetPlusRequest(Request.Method.POST, PetPlusApi.getAlarmListUrl(), JSONObject(gson.toJson(PetAlarmRequest())), { response ->
            if (response.optInt("ResultCode") == 0) {
                response.optJSONObject("Data")?.let { data ->
                    alarms.clear()
                    alarms.addAll(gson.fromJson(data.toString(), PetAlarm::class.java).alramList.orEmpty())
                    adapter.notifyDataSetChanged()
                }
            }
        }, { error -> error.printStackTrace() })
        request.tag = "SEND"
        BaseApplication.getInstance().getRequestQueue()?.add(request)
    }

    private inner class AlarmAdapter : BaseAdapter() {
        override fun getCount(): Int = alarms.size

        override fun getItem(position: Int): AlarmEntity = alarms[position]

        override fun getItemId(position: Int): Long = alarms[position].alramID

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val row = convertView as? TextView ?: TextView(context).apply {
                val padding = (16 * context.resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
                setTextColor(ContextCompat.getColor(context, R.color.black1))
            }
            val alarm = alarms[position]
            row.text = alarm.message + "\n" + alarm.sendDateTime
            return row
        }
    }
}
