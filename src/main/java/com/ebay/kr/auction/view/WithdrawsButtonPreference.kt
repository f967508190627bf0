package com.ebay.kr.auction.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.ebay.kr.auction.R

/**
 * 탈퇴 버튼 Preference 커스텀 뷰. Holder의 버튼을 클릭 이벤트를 콜백으로 전달합니다.
 * - Click: [setOnClickListener2] 탈퇴 버튼.
 * @property holder PreferenceViewHolder
 * @property btnWithdraw 탈퇴 버튼
 * @property onClickListener 클릭 리스너
 */
class WithdrawsButtonPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    private var holder: PreferenceViewHolder? = null
    /**
     * The non-null cast needs holder to be set. This is first read in onBindViewHolder, after
     * holder is assigned.
     */
    private val btnWithdraw: TextView get() = holder?.findViewById(R.id.btn_withdraw) as TextView

    fun getHolder(): PreferenceViewHolder? {
        return this.holder
    }

    private var onClickListener: () -> Unit = {}

    fun setOnClickListener2(onClickListener: () -> Unit) {
        this.onClickListener = onClickListener
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        this.holder = holder
        // Only the button forwards clicks. A tap on the row is ignored by onClick below.
        btnWithdraw.setOnClickListener {
            onClickListener.invoke()
        }
    }

    // 항목 자체 클릭은 처리하지 않고 탈퇴 버튼 클릭만 전달
    override fun onClick() {
    }
}
