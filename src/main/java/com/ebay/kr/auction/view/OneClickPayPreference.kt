package com.ebay.kr.auction.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.ebay.kr.auction.R
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.mage.ui.databinding.ListBinding
import com.ralmelix.gds.component.Button
import com.ralmelix.gds.component.GDSPopover
import app.ui.list.TextListAdapter
import app.payment.oneclick.OneClickPaymentModel
import gds.viewdata.PopoverViewData

/**
 * 원클릭 결제 설정 커스텀 프레퍼런스. 바인딩된 상태에 따라 체크박스 노출 여부, 에러 문구 노출 등의 UI를 조작하고 설정 클릭과 새로 고침 버튼 클릭을 콜백으로 전달합니다.
 * - Bind: [bindState] OneClickPaymentModel.
 * - Click: [onClickListener] 설정 변경, [onClickRefresh] 새로 고침 실패 시 버튼.
 *
 * @property holder PreferenceViewHolder
 * @property tvTitle 제목
 * @property tvDescription 설명
 * @property tvError 에러 문구
 * @property cbOneClickPay 체크박스
 * @property ivOneClickPayInfo 원클릭 결제 정보 아이콘
 * @property btnOneClickPayRefresh 원클릭 결제 새로 고침 버튼
 * @property popoverContent 팝오버 문구 리스트
 * @property onClickListener 클릭 리스너
 * @property onClickRefresh 새로 고침 클릭 리스너
 * @property oneClickPayPopover GDSPopover
 */
class OneClickPayPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set in onBindViewHolder, so it stays null until the preference has been bound to a row.
     */
    var holder: PreferenceViewHolder? = null
        private set

    /**
     * Each view is looked up in the current holder on every access. bindState should run
     * after onBindViewHolder, or these are null and its updates are skipped.
     */
    private val tvTitle get() = holder?.findViewById(R.id.tv_title) as? TextView
    private val tvDescription get() = holder?.findViewById(R.id.tv_description) as? TextView
    private val tvError get() = holder?.findViewById(R.id.tv_error) as? TextView
    private val cbOneClickPay get() = holder?.findViewById(R.id.cb_one_click_pay) as? CheckBox
    private val ivOneClickPayInfo get() = holder?.findViewById(R.id.iv_one_click_pay_info) as? ImageView
    private val btnOneClickPayRefresh get() = holder?.findViewById(R.id.btn_one_click_pay_refresh) as? Button

    private var popoverContent: List<String> = listOf()
    private var onClickListener: () -> Unit = {}
    private var onClickRefresh: () -> Unit = {}
    /**
     * Built on the first tap of the info icon. Its list uses popoverContent as it stands at that
     * moment.
     */
    private val oneClickPayPopover: GDSPopover by lazy {
        GDSPopover(
            context,
            PopoverViewData(PopoverViewData.PopoverType.Default),
            inflateOneCLickPayPopupContent().root,
            true,
            null
        )
    }

    private fun inflateOneCLickPayPopupContent(): ListBinding {
        return ListBinding.bind(
            LayoutInflater.from(context)
                .inflate(com.ebay.kr.mage.ui.R.layout.rv_vip_item_delivery_statistics_delivery_popover_info, null, false)
        ).also {
            it.rvList.adapter = TextListAdapter(popoverContent, PopoverViewData.PopoverType.Default)
        }
    }

    fun setOnClickListener(onClickListener: () -> Unit) {
        this.onClickListener = onClickListener
    }

    fun setOnClickRefresh(onClickRefresh: () -> Unit) {
        this.onClickRefresh = onClickRefresh
    }

    fun bindState(model: OneClickPaymentModel) {
        // Hidden when logged out, even if the model asks for it to be shown.
        isVisible = model.isVisible && LoginManager.isLoggedIn
        tvTitle?.text = model.title ?: context.getString(R.string.setting_one_click_payment_title)
        tvDescription?.text = model.description ?: context.getString(R.string.setting_one_click_payment_desc)
        // A null content list falls back to the five built-in info strings. An empty list is kept
        // as is.
        popoverContent = model.content ?: listOf(
            context.getString(R.string.setting_one_click_payment_info_1),
            context.getString(R.string.setting_one_click_payment_info_2),
            context.getString(R.string.setting_one_click_payment_info_3),
            context.getString(R.string.setting_one_click_payment_info_4),
            context.getString(R.string.setting_one_click_payment_info_5),
        )
        cbOneClickPay?.isChecked = model.oneClickPaymentEnabled
        // Failed state swaps the checkbox for the refresh button and error text. Exactly one of
        // the two is shown.
        cbOneClickPay?.isVisible = !model.isFailed
        btnOneClickPayRefresh?.isVisible = model.isFailed
        tvError?.isVisible = model.isFailed
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // Must be stored before the lookups below run. Otherwise they resolve to null.
        this.holder = holder
        ivOneClickPayInfo?.setOnClickListener(OneClickPayClickListener(this, 0))
        btnOneClickPayRefresh?.setOnClickListener(OneClickPayClickListener(this, 1))
    }

    /**
     * A tap on the whole row goes to the callback only. The checkbox is not toggled here; it
     * changes through the next bindState.
     */
    override fun onClick() {
        onClickListener.invoke()
    }

    companion object {
        /** The info button's popover, under the tapped view. */
        @JvmStatic
        fun showPopover(preference: OneClickPayPreference, anchor: View) {
            preference.oneClickPayPopover.showWithOffset(8, anchor)
        }

        @JvmStatic
        fun onRefreshClick(preference: OneClickPayPreference) {
            preference.onClickRefresh.invoke()
        }
    }
}
