/*
 * Inflates the mms_notice layout into this LinearLayout and routes taps on its banner, notice
 * message, close button, use-type check and sort row through click handlers that receive this
 * view. The companion's static helpers call the single HeaderViewListener, and do nothing while
 * none is set. The caller pushes sort and use-type state in through setSortTypeName and
 * setUseTypeChecked, which only change what is shown.
 */
package com.ebay.kr.auction.cytero

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ebay.kr.auction.databinding.MmsNoticeBinding
import app.valsanex.BuyerCyteroListApiParam

class CyteroFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    interface HeaderViewListener {
        fun onMmsNoticeCloseClick()
        fun onMmsNoticeClick()
        fun onBannerClick()
        fun onUseTypeChanged(unused: Boolean)
    }

    /**
     * Bound in init to the inflated child view, not to this layout itself, so every view is
     * reached through that child.
     */
    private val binding: MmsNoticeBinding

    /**
     * Stays null until setOnHeaderViewListener is called, so the safe calls in the companion
     * helpers do nothing before then.
     */
    private var listener: HeaderViewListener? = null

    fun showBanner() {
        binding.rlBanner.visibility = View.VISIBLE
    }

    init {
        // Inflated with attachToRoot false and then added explicitly. The child gets layout params
        // from this parent, and the binding can be made on that child.
        val view = LayoutInflater.from(context).inflate(R.layout.mms_notice, this, false)
        addView(view)
        binding = MmsNoticeBinding.bind(view)
        binding.apply {
            // Each tap target gets its own CyteroServiceInfoClickListener with this view and a
            // distinct index from 0 to 3.
            rlBanner.setOnClickListener(CyteroServiceInfoClickListener(this@CyteroFilterView, 0))
            llMmsNoticeMessage.setOnClickListener(CyteroServiceInfoClickListener(this@CyteroFilterView, 1))
            btnMmsNoticeClose.setOnClickListener(CyteroServiceInfoClickListener(this@CyteroFilterView, 2))
            // Inside apply, `this` is the binding, so toggleUseType receives both the binding and
            // the outer view.
            checkUseType.setOnClickListener { toggleUseType(this, this@CyteroFilterView) }
            llSortType.setOnClickListener(CyteroServiceInfoClickListener(this@CyteroFilterView, 3))
        }
    }

    companion object {
        // 체크 상태를 뒤집고 리스너에 새 상태를 전달
        @JvmStatic
        fun toggleUseType(binding: MmsNoticeBinding, view: CyteroFilterView) {
            binding.checkUseType.isChecked = !binding.checkUseType.isChecked
            // The listener receives the value read after the flip: unchecked becomes checked, and
            // onUseTypeChanged(true) is sent.
            view.listener?.onUseTypeChanged(binding.checkUseType.isChecked)
        }

        @JvmStatic
        fun notifyBannerClick(view: CyteroFilterView) {
            view.listener?.onBannerClick()
        }

        @JvmStatic
        fun notifyMmsNoticeClick(view: CyteroFilterView) {
            view.listener?.onMmsNoticeClick()
        }

        @JvmStatic
        fun notifyMmsNoticeCloseClick(view: CyteroFilterView) {
            view.listener?.onMmsNoticeCloseClick()
        }
    }

    fun setOnHeaderViewListener(listener: HeaderViewListener) {
        this.listener = listener
    }

    /**
     * Only EXPIRY_DATE picks the expiry-date label. Null and every other sort type fall back to
     * the online-sale label.
     */
    fun setSortTypeName(sortType: BuyerCyteroListApiParam.SortType?) {
        binding.apply {
            tvSortTypeName.setText(
                if (sortType == BuyerCyteroListApiParam.SortType.EXPIRY_DATE) {
                    R.string.cytero_sort_type_expiry_date
                } else {
                    R.string.cytero_sort_type_online_sale
                }
            )
        }
    }

    fun setUseTypeChecked(useType: BuyerCyteroListApiParam.UseType?) {
        // Checked only for UNUSED, and unchecked for null or any other use type. Setting isChecked
        // here does not fire the click listener, so no onUseTypeChanged is sent.
        val isChecked = useType == BuyerCyteroListApiParam.UseType.UNUSED
        binding.checkUseType.isChecked = isChecked
    }
}
