/*
 * Shows the extra-option layer: a list of option rows backed by the shared ItemOptionViewModel, an
 * OptionValueFragment nested in flOptionValueFragment, and cancel and apply buttons. onCreateView
 * binds the layout, adds the row decoration and adds the child fragment on first creation only.
 * onViewCreated wires the buttons and sets extraOptionLayoutShowing to true, and onDestroyView
 * sets it back to false, so the flag follows the life of this view. observeViewModel watches
 * currentSelectedExtraOptions with the view lifecycle as owner.
 */
package com.ebay.kr.auction.item.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.ExtraOptionBinding
import com.ebay.kr.auction.item.option.adapters.extraoption.viewholders.ExtraOptionItemViewHolder
import com.ebay.kr.auction.item.option.adapters.extraoption.viewholders.ExtraTextOptionViewHolder
import com.ebay.kr.auction.item.option.viewmodels.ExtraOptionText
import com.ebay.kr.auction.item.option.viewmodels.ExtraOptionTitle
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.item.option.views.OptionItemDecoration
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.postOrSetValue

class ExtraOptionFragment : AuctionLogMageFragment<ItemOptionViewModel>(R.layout.extra_option, R.id.rvExtraOption) {

    /**
     * Null when the base class returns no view, in which case onViewCreated leaves both buttons
     * without listeners.
     */
    private var binding: ExtraOptionBinding? = null

    /**
     * Each row is matched by its type: ExtraOptionTitle items get ExtraOptionItemViewHolder and
     * ExtraOptionText items get ExtraTextOptionViewHolder, and both holders receive the shared
     * view model.
     */
    override fun createAdapter() = ListAdapter2(
        ViewHolderFactory().apply {
            addMapper(ViewHolderMapper(ExtraOptionItemViewHolder::class, { it is ExtraOptionTitle }) {
                ExtraOptionItemViewHolder(it, viewModel)
            })

            addMapper(ViewHolderMapper(ExtraTextOptionViewHolder::class, { it is ExtraOptionText }) {
                ExtraTextOptionViewHolder(it, viewModel)
            })
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.also { ret ->
            this.binding = ExtraOptionBinding.bind(ret)
        }
        this.recyclerView?.also {
            val decoration = OptionItemDecoration(it.context)
            it.addItemDecoration(decoration)
        }


        // Runs only on first creation, because after a restore the child fragment manager brings
        // back the existing OptionValueFragment and a second replace would recreate it. The
        // IS_EXTRA_OPTION flag marks it as the extra-option variant.
        if(savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.flOptionValueFragment, OptionValueFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_EXTRA_OPTION", true)
                }
            }).commit()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.extraOptionLayoutShowing.postOrSetValue(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnCancel?.setOnClickListener(OptionClickListener(this, 0))
        binding?.btnApply?.setOnClickListener(OptionClickListener(this, 1))

        viewModel.extraOptionLayoutShowing.postOrSetValue(true)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.currentSelectedExtraOptions.observe(viewLifecycleOwner, OptionObserver(this, 0))
    }
}
