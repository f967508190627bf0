package com.ebay.kr.auction.main.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.auction.PopupListener
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.ImagePagerAdapter
import com.ebay.kr.auction.common.preferences.AppPreferences
import com.ebay.kr.auction.data.UpdatePopupData
import com.ebay.kr.auction.databinding.UpdatePopupBinding
import com.ebay.kr.mage.common.extension.loadImageOrClear
import com.ebay.kr.mage.time.DateUtils
import com.ebay.kr.montelena.setOnClickListener
import com.ebay.kr.montelena.tracked
import uiutil.ColorParser

/**
 * Shows an update popup in rootLayout from updatePopupData; forced updates hide the cancel button
 * and can only be left through the update button.
 */
class UpdatePopup(
    val rootLayout: ConstraintLayout,
    val updatePopupData: UpdatePopupData,
    popupListener: PopupListener
) {
    enum class UpdateType(val type: String) {
        FORCE("Force"),             // 강제 업데이트
        MANUAL("Manual"),           // 권장 업데이트
        NONE("None");               // 팝업 미표시

        companion object {
            /**
             * Matching ignores case, and null or unrecognized strings map to NONE, so unknown
             * server values never show the popup.
             */
            fun fromType(type: String?) = values().firstOrNull { it.type.equals(type, ignoreCase = true) } ?: NONE
        }
    }

    enum class PopupShowType(val type: String) {
        ONCE("Once"),               // 1회
        DAILY("Daily"),             // 일 1회
        RUN("Run"),                 // 실행마다 1회
        NONE("None");

        companion object {
            fun fromType(type: String?) = values().firstOrNull { it.type.equals(type, ignoreCase = true) } ?: NONE
        }
    }

    val listener: ManagerListener = popupListener
    private val binding = UpdatePopupBinding.bind(rootLayout)

    init {
        // With no popupInfo the popup counts as non-forced, so the cancel button stays visible.
        val isForceUpdate = updatePopupData.popupInfo?.run {
            UpdateType.fromType(updateType) == UpdateType.FORCE
        } ?: false

        binding.ivUpdateCancel.visibility = if (isForceUpdate) View.GONE else View.VISIBLE

        updatePopupData.popupInfo?.run {
            binding.ivUpdateBack.run {
                // The back image is visible only for forced updates, the reverse of the cancel
                // button.
                visibility = if (isForceUpdate) View.VISIBLE else View.GONE

                loadImageOrClear(
                    backImageUrl,
                )

                contentDescription = backImageAlt
            }

            binding.tvUpdatePopup.run {
                text = buttonInfo?.buttonText

                buttonInfo?.buttonColor?.run {
                    ColorParser.parseHexColorOrNull(this) ?: setBackgroundResource(R.color.bg_update_round)
                }
            }
        }

        // Pages follow imageUrl, imageUrl1, imageUrl2 in that order; a null URL drops its page, so
        // only imageUrl and imageUrl2 set gives two pages.
        val imageInfo = mutableListOf<Pair<String, String?>>()
        updatePopupData.popupInfo?.run {
            imageUrl?.let {
                imageInfo.add(it to imageAlt)
            }
            imageUrl1?.let {
                imageInfo.add(it to imageAlt1)
            }
            imageUrl2?.let {
                imageInfo.add(it to imageAlt2)
            }
        }

        binding.vpUpdatePopup.run {

            visibility = View.VISIBLE
            adapter = ImagePagerAdapter().apply {
                imageUrlWithAltList.clear()
                imageUrlWithAltList.addAll(imageInfo)

                notifyDataSetChanged()
            }
        }

        val pageCount = imageInfo.size
        binding.tlIndicator.run {
            removeAllTabs()

            // A single page or none needs no indicator; otherwise tab 0 starts with the run
            // drawable and the rest with ready.
            if (pageCount < 2) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE

                for (i in 0 until pageCount) {
                    val tab = this.newTab()

                    val tabItemBinding =
                        LayoutInflater.from(this.context).inflate(R.layout.banner_tab_item, null)

                    tabItemBinding.findViewById<ImageView>(R.id.tabItemIndicator).setBackgroundResource(
                        if (i == 0)
                            R.drawable.shape_circle_run
                        else
                            R.drawable.shape_circle_ready
                    )
                    tab.customView = tabItemBinding

                    this.addTab(tab)
                }
            }
        }

        // 팝업 밖 클릭시 안닫힘
        rootLayout.setOnClickListener { }

        // Keeps the selected indicator tab in step with the swiped page.
        binding.vpUpdatePopup.addOnPageChangeListener(TabPageSyncListener(binding))
        binding.tlIndicator.addOnTabSelectedListener(IndicatorTabSelectedListener())

        // The tracking name is set only when the server sends an area code.
        binding.ivUpdateCancel.tracked {
            updatePopupData.popupInfo?.utsClose?.areaCode?.let {
                uniqueNameBuilder = CancelAreaBuilder(it)
            }

            setOnClickListener(CloseClickListener(this@UpdatePopup))
        }

        binding.tvUpdatePopup.tracked {
            updatePopupData.popupInfo?.buttonInfo?.uts?.areaCode?.let {
                uniqueNameBuilder = UpdateAreaBuilder(it)
            }

            setOnClickListener(MarketClickListener(this@UpdatePopup, binding))
        }
    }

    internal fun goMarket(context: Context, url: String) {
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // CLEAR_TASK works only together with NEW_TASK and clears the target's existing task
            // before the URL is opened.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        }.run {
            context.startActivity(this)
        }
    }

    /**
     * Not a pure check: a true result also stores the popup sequence, and for MANUAL the show
     * time, so the call counts as a showing.
     */
    fun shouldShowPopup(): Boolean {
        // 시작일보다 현재 날짜가 뒤에 있는지 판단하고 적용중이면 업데이트 팝업을 보여줘야하는지 여부를 판단하여 전달
        return updatePopupData.run {
            // Before startDate nothing is shown, whatever the update type.
            if (DateUtils.isAfterTime(startDate)) {
                when (UpdateType.fromType(popupInfo?.updateType)) {
                    // Forced updates ignore endDate and every stored skip record.
                    UpdateType.FORCE -> true
                    UpdateType.MANUAL -> {
                        when {
                            /** 종료일을 현재 날짜가 지났는지 여부 확인 */
                            endDate.isNullOrEmpty().not() && DateUtils.isAfterTime(endDate) -> false
                            else -> {
                                var isShowPopup = true

                                /** 저장된 팝업 시퀀스 */
                                val popupSeq = AppPreferences.getInstance().getAppUpdateSkipSeq()

                                // The stored sequence is the one saved by the last call that
                                // returned true.
                                when (PopupShowType.fromType(popupInfo?.popupType)) {
                                    /** 한번 본 업데이트 팝업은 다시 볼 수 없음 */
                                    PopupShowType.ONCE -> {
                                        // ONCE hides the popup once this sequence has been shown
                                        // before.
                                        if (popupInfo != null && popupSeq == popupInfo.popupSeq.toInt()) {
                                            isShowPopup = false
                                        }
                                    }
                                    /** 하루에 한번은 볼 수 있음 */
                                    PopupShowType.DAILY -> {
                                        if (popupInfo != null && popupSeq == popupInfo.popupSeq.toInt()) {
                                            with(AppPreferences.getInstance()) {
                                                getAppUpdateSkipDate().let {
                                                    // A skip date of 0 means none stored; otherwise it
                                                    // hides for under one day after the last showing.
                                                    if (it != 0L && DateUtils.getTimeDayDiff(it) < 1) {
                                                        isShowPopup = false
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // RUN shows on every call.
                                    PopupShowType.RUN -> {
                                    }
                                    // A missing or unrecognized popupType hides the popup.
                                    PopupShowType.NONE -> {
                                        isShowPopup = false
                                    }
                                }

                                if (isShowPopup) {
                                    val today = DateUtils.currentTimeMillis()
                                    // This time is what the DAILY check reads on later calls.
                                    AppPreferences.getInstance().setUpdateSkipDate(today)
                                }

                                isShowPopup
                            }
                        }
                    }
                    UpdateType.NONE -> false
                }
            } else {
                false
            }
        }.also { isShowPopup ->
            if (isShowPopup) {
                /** 팝업 노출 성공시 설정 값 저장 */
                val popupSeq = updatePopupData.popupInfo?.popupSeq?.toInt() ?: 0
                // A missing popupInfo stores sequence 0.
                AppPreferences.getInstance().setUpdateSkipSeq(popupSeq)
            }
        }
    }

    fun show() {
        rootLayout.visibility = View.VISIBLE
    }
}
