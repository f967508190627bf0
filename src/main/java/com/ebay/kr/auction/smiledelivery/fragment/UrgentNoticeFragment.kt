/*
 * Shows a notice as a dialog over the screen and builds its view from the `SmileDeliveryNotice`
 * passed in the fragment arguments. `show` checks the context, the notice and
 * `UrgentNoticeManager.shouldShow` first, then bundles the notice with a top margin of 0. On view
 * creation, a missing binding stops setup, and missing data dismisses the dialog. Otherwise the
 * notice's fields set the layout position, switch between image and text content, fill the texts
 * and attach a `ViewEventTracker` to each of the content, "close for today" and normal close
 * views.
 */
package com.ebay.kr.auction.smiledelivery.fragment

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ebay.kr.auction.databinding.UrgentNoticeFragmentBinding
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryNotice
import com.ebay.kr.auction.smiledelivery.manager.UrgentNoticeManager
import com.ebay.kr.montelena.ViewEventTracker

class UrgentNoticeFragment : DialogFragment() {
    companion object {
        private const val NOTICE_DATA = "NOTICE_DATA"
        private const val MARGIN_TOP = "MARGIN_TOP"

        /**
         * The older homes' way in: shows [notice] over the screen unless there is none or it was
         * closed for today. [isCornerHome] is true from the corner's home, false from the home tab;
         * both pin it to the bottom.
         */
        fun show(context: Context?, fragmentManager: FragmentManager, notice: SmileDeliveryNotice?, isCornerHome: Boolean) {
            if (context == null || notice == null || !UrgentNoticeManager.shouldShow(notice.noticeId)) {
                return
            }
            UrgentNoticeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(NOTICE_DATA, notice)
                    putInt(MARGIN_TOP, 0)
                }
            }.show(fragmentManager, NOTICE_DATA)
        }
    }

    private val data: SmileDeliveryNotice? by lazy {
        arguments?.getParcelable(NOTICE_DATA)
    }

    private val marginTop: Int by lazy {
        // If there are no arguments, or the key is missing, this is 0, so the notice takes the
        // bottom-pinned layout.
        arguments?.getInt(MARGIN_TOP) ?: 0
    }

    private var binding: UrgentNoticeFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        UrgentNoticeFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the view binding was never set, nothing is wired, not even the background click.
        val binding = binding ?: return

        binding.clBackground.setOnClickListener(BackgroundClickListener(this, 1))

        data?.let {
            binding.llLocation.layoutParams = (binding.llLocation.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // With 0 the box is constrained to the parent's bottom with no margins. With any
                // other value, such as 48, the bottom constraint is removed and the box sits 48 px
                // from the top instead.
                if (marginTop == 0) {
                    bottomToBottom = ConstraintSet.PARENT_ID
                    setMargins(0, 0, 0, 0)
                } else {
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    setMargins(0, marginTop, 0, 0)
                }
            }

            // Exactly one of the two content views is shown. `isImage` decides which one.
            binding.llContent.isVisible = !it.isImage
            binding.ivContent.isVisible = it.isImage

            if (it.isImage) {
                // An image notice that has no URL cannot show anything, so the dialog is
                // dismissed.
                it.imageUrl?.let { binding.ivContent.displayImage(it) } ?: dismissAllowingStateLoss()
            }

            it.imageDescription?.let {
                binding.ivContent.contentDescription = it
            }

            // 이미지
            ViewEventTracker(
                if (it.isImage) binding.ivContent
                else binding.llContent
            ).apply {
                // The area tracker is set only when the content extra has a non-empty area code.
                // The origin tracker is set only when an origin is present as well. The click
                // tracker is set in every case.
                it.contentExtra?.let {
                    if (!it.areaCode.isNullOrEmpty()) {
                        setAreaTracker(ViewAreaCodeTracker(it.areaCode))
                        if (!it.origin.isNullOrEmpty()) {
                            setOriginTracker(ViewOriginTracker(it))
                        }
                    }
                }
                setClickTracker(NoticeClickListener(it, this@UrgentNoticeFragment))
            }.track()

            // 타이틀
            binding.tvTitle.isVisible = !it.title.isNullOrEmpty()
            // Spaces become non-breaking spaces, so the TextView does not wrap lines at them.
            binding.tvTitle.text = it.title?.replace(" ", "\u00A0")

            // 본문
            binding.tvContent.isVisible = !it.content.isNullOrEmpty()
            binding.tvContent.text = it.content?.replace(" ", "\u00A0")

            // 랜딩 버튼
            binding.tvLanding.isVisible = !it.landingText.isNullOrEmpty()
            it.landingText?.let { landingText ->
                binding.tvLanding.text = SpannableString(landingText).apply { setSpan(UnderlineSpan(), 0, length, 0) }
            }

            // 오늘은 그만보기
            ViewEventTracker(binding.btnTodayClose).apply {
                // Same rule as for the content: the area tracker needs a non-empty area code, and
                // the origin tracker also needs a non-empty origin.
                it.todayCloseExtra?.let {
                    if (!it.areaCode.isNullOrEmpty()) {
                        setAreaTracker(TodayCloseAreaCodeTracker(it.areaCode))
                        if (!it.origin.isNullOrEmpty()) {
                            setOriginTracker(ShowAllClickListener(it))
                        }
                    }
                }
                setClickTracker(TodayCloseClickListener(it, this@UrgentNoticeFragment))
            }.track()

            // 닫기
            ViewEventTracker(binding.btNormalClose).apply {
                it.normalCloseExtra?.let {
                    if (!it.areaCode.isNullOrEmpty()) {
                        setAreaTracker(BannerImageClickListener(it.areaCode))
                        if (!it.origin.isNullOrEmpty()) {
                            setOriginTracker(PageButtonClickListener(it))
                        }
                    }
                }
                setClickTracker(NormalCloseClickListener(this@UrgentNoticeFragment))
            }.track()

        } ?: dismissAllowingStateLoss()
    }
}
