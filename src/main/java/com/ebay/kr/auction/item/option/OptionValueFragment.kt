/*
 * Shows the values of the chosen option group from the shared item option view model, as either
 * regular or extra options. An argument set at creation decides which of the two LiveData sources
 * is observed. Each update is handled by an OptionValueObserver created with a case number. The
 * two internal setters apply bind actions to the view binding. The list adapter picks one of four
 * view holders by the type of each row, and every holder gets the same view model.
 */
package com.ebay.kr.auction.item.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.CalcOptionValueBinding
import com.ebay.kr.auction.item.option.adapters.optionvalue.viewholders.OptionValueSoldOutViewHolder
import com.ebay.kr.auction.item.option.adapters.optionvalue.viewholders.OptionValueImageViewHolder
import com.ebay.kr.auction.item.option.adapters.optionvalue.viewholders.OptionValueTextViewHolder
import com.ebay.kr.auction.item.option.adapters.optionvalue.viewholders.ShippingConditionViewHolder
import com.ebay.kr.auction.item.option.viewmodels.CalcOptionViewData
import com.ebay.kr.auction.item.option.viewmodels.CouponOptionItem
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.item.option.viewmodels.OptionListSource
import com.ebay.kr.auction.item.option.viewmodels.SoldOutOptionItem
import com.ebay.kr.auction.item.option.viewmodels.SoldOutOptionValue
import com.ebay.kr.auction.item.option.viewmodels.SubValueOption
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import app.ui.binding2.BindingOwner

class OptionValueFragment : AuctionLogMageFragment<ItemOptionViewModel>(
    layoutId = R.layout.calc_option_value,
    recyclerViewId = R.id.rvOptionValue
), BindingOwner<CalcOptionValueBinding> {

    companion object {
        const val KEY_IS_EXTRA_OPTION = "IS_EXTRA_OPTION"

        /**
         * The flag goes into arguments, so it is still there when the system re-creates the
         * fragment.
         */
        fun newInstance(isExtraOption: Boolean = false): OptionValueFragment {
            return OptionValueFragment().apply {
                arguments = Bundle().apply { putBoolean(KEY_IS_EXTRA_OPTION, isExtraOption) }
            }
        }
    }

    /**
     * Assigned in onCreateView. It stays null when the base class returns no view.
     */
    override var binding: CalcOptionValueBinding? = null

    /**
     * Read once, on first use. With no arguments bundle the fragment treats itself as showing
     * regular options.
     */
    private val isExtraOption by lazy { arguments?.getBoolean(KEY_IS_EXTRA_OPTION) ?: false }

    override fun observeViewModel() {
        super.observeViewModel()

        // Each instance observes only one source, so extra and regular values never mix. The
        // number given to the observer tells it which of the two cases it is handling.
        if (isExtraOption) {
            viewModel.currentSelectedExtraOptionValues.observe(viewLifecycleOwner, OptionValueObserver(this, 0))
        } else {
            viewModel.currentSelectedOptionData.observe(viewLifecycleOwner, OptionValueObserver(this, 1))
        }
    }

    /**
     * Does nothing while the binding is null, that is before the view is created or after it is
     * destroyed.
     */
    internal fun setCalcOptionValueLayout(data: CalcOptionViewData) {
        binding?.let(CalcOptionValueBindAction(this, data))
    }

    internal fun setOptionValueLayout(data: OptionListSource) {
        binding?.let(OptionValueTitleBindAction(this, data))
    }

    /**
     * Rows are matched by an is-check on the item. CouponOptionItem goes to the text holder,
     * SoldOutOptionItem to the image holder, SoldOutOptionValue to the sold-out holder and
     * SubValueOption to the shipping condition holder. When adding a row type, follow the
     * checkers, not the class names.
     */
    override fun createAdapter(): ListAdapter2 {
        return ListAdapter2(ViewHolderFactory().apply {
            addMapper(
                ViewHolderMapper(
                    OptionValueTextViewHolder::class,
                    viewTypeChecker = { it is CouponOptionItem },
                    factory = { OptionValueTextViewHolder(it, viewModel) }
                )
            )

            addMapper(
                ViewHolderMapper(
                    OptionValueImageViewHolder::class,
                    viewTypeChecker = { it is SoldOutOptionItem },
                    factory = { OptionValueImageViewHolder(it, viewModel) }
                )
            )

            addMapper(
                ViewHolderMapper(
                    OptionValueSoldOutViewHolder::class,
                    viewTypeChecker = { it is SoldOutOptionValue },
                    factory = { OptionValueSoldOutViewHolder(it, viewModel) }
                )
            )

            addMapper(
                ViewHolderMapper(
                    ShippingConditionViewHolder::class,
                    viewTypeChecker = { it is SubValueOption },
                    factory = { ShippingConditionViewHolder(it, viewModel) }
                )
            )

        })
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Wraps the view that the base class inflated from layoutId. If that view is null, the
        // binding stays null and this method returns null.
        binding = super.onCreateView(inflater, container, savedInstanceState)?.let { CalcOptionValueBinding.bind(it) }
        // With no item animator, list updates redraw rows in place without change animations.
        recyclerView?.itemAnimator = null
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            // The base setup and the title click listener run only when a binding exists. The
            // listener is created with case 2 for this title view.
            super.onViewCreated(view, savedInstanceState)
            it.tvOtionValueTitleText.setOnClickListener(
                OptionClickListener(this@OptionValueFragment, 2)
            )
        }
    }
}
