/*
 * Hosts the item option panel in a sliding layer sized from the screen height, with
 * ItemOptionFragment in one slot and an ExtraOptionFragment that is added and removed in another.
 * All children share the injected ItemOptionViewModel, so its LiveData drives the layer.
 * itemManager controls whether the layer is shown, and isOptionLayerOpen makes the fragment post
 * open and close tasks. The layer's own sliding callbacks write back through setOptionLayerOpen,
 * and currentSelectedExtraOptions adds or removes the extra-option child. Injection in onAttach
 * must run first, since viewModel is lateinit.
 */
package com.ebay.kr.auction.item.option

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.viewmodel.provider.TargetQualifier
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.SlidingOptionBinding
import com.ebay.kr.auction.item.option.managers.StockSelectionManager
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.ui.views.component.item.SlidingLayoutV2
import com.ebay.kr.auction.ui.views.component.item.SlidingLayoutTask
import com.ebay.kr.mage.arch.event.EventKeyOwner
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import java.util.UUID
import javax.inject.Inject

class ItemOptionContainerFragment : Fragment(), EventKeyOwner, HasAndroidInjector {

    /**
     * Each instance draws a new random key. The key is not saved, so a recreated fragment gets a
     * different one.
     */
    override val eventHandleKey: String = UUID.randomUUID().toString()

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @TargetQualifier
    @Inject
    lateinit var viewModel: ItemOptionViewModel

    var binding: SlidingOptionBinding? = null
        private set

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Injects before super.onAttach, so viewModel and androidInjector are set before any later
     * lifecycle step reads them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewInflater = LayoutInflater.from(this.context)
        val binding = SlidingOptionBinding.bind(viewInflater.inflate(R.layout.sliding_option, container, false))
        this.binding = binding

        binding.slOption.let {
            val layoutParam = it.layoutParams
            // The layer is heightPixels / 1.3 tall with heightPixels / 1.5 of top padding. On a
            // 2600 px screen that gives 2000 px height and 1733 px padding, leaving about 267 px
            // below the padding. Without a context, both values become 0.
            layoutParam.height = (this.context?.resources?.displayMetrics?.heightPixels?.div(1.3))?.toInt() ?: 0
            it.layoutParams = layoutParam

            it.setPadding(it.paddingLeft, (this.context?.resources?.displayMetrics?.heightPixels?.div(1.5))?.toInt() ?: 0, it.paddingRight,it.paddingBottom)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.slOption?.also {
            it.handleView.setOnClickListener { _ ->
                SlidingLayoutV2.open(it)
            }
            // Hidden up front while itemManager still has no value.
            if (viewModel.itemManager.value == null) {
                it.visibility = View.GONE
            }
            it.setOnSlidingListener(object : SlidingLayoutV2.SlidingListener {
                override fun onOpened() {
                    viewModel.setOptionLayerOpen(true)
                }

                override fun onClosed() {
                    viewModel.setOptionLayerOpen(false)
                }
            })
        }

        viewModel.itemManager.observe(viewLifecycleOwner, MultiCaseObserver(0, viewModel, this))
        // Anything but exactly true, null included, posts the case-1 task. Posting queues the task
        // on the view's UI thread to run after the current work.
        viewModel.isOptionLayerOpen.observe(viewLifecycleOwner) { visible ->
            if (visible == true) {
                binding?.slOption?.apply { post(SlidingLayoutTask(this, 0)) }
            } else {
                binding?.slOption?.apply { post(SlidingLayoutTask(this, 1)) }
            }
        }

        // Keeps at most one ExtraOptionFragment, found by EXTRA_OPTION_TAG. A null value removes
        // it, and a non-null value adds it only when none exists, so repeated updates don't
        // recreate it.
        viewModel.currentSelectedExtraOptions.observe(viewLifecycleOwner) {
            if (it == null) {
                val frag = childFragmentManager.findFragmentByTag(EXTRA_OPTION_TAG)
                if (frag != null) {
                    childFragmentManager.beginTransaction().remove(frag).commit()
                }
            } else {
                if (childFragmentManager.findFragmentByTag(EXTRA_OPTION_TAG) == null) {
                    childFragmentManager.beginTransaction().replace(R.id.flExtraOptionFragment, ExtraOptionFragment(), EXTRA_OPTION_TAG).commit()
                }
            }
        }

        viewModel.extraOptionLayoutShowing.observe(viewLifecycleOwner, OptionObserver(this, 1))

        // Runs only on first creation, because after a restore the child fragment manager has
        // already restored ItemOptionFragment.
        if(savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.flItemOptionFragment, ItemOptionFragment()).commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the view is gone, the companion handlers reach the layer through binding?, so they
        // do nothing.
        binding = null
    }

    companion object {
        const val EXTRA_OPTION_TAG = "ExtraOptionFragment"

        // Shows the sliding option layer only while an item manager is present
        @JvmStatic
        fun onItemManagerChanged(viewModel: ItemOptionViewModel, fragment: ItemOptionContainerFragment, manager: StockSelectionManager?) {
            // When a manager arrives and the layer is not open, this runs the same update the
            // closed branch of the isOptionLayerOpen observer posts.
            if (manager != null && viewModel.isOptionLayerOpen.value != true) {
                fragment.binding?.slOption?.apply { post(SlidingLayoutTask(this, 1)) }
            }
            fragment.binding?.slOption?.visibility = if (manager == null) View.GONE else View.VISIBLE
        }

        // Hides the sliding option layer while the extra option layer is showing
        @JvmStatic
        fun onExtraOptionLayoutShowingChanged(fragment: ItemOptionContainerFragment, showing: Boolean) {
            // Alpha 0 keeps the layer in layout and leaves its visibility unchanged.
            fragment.binding?.slOption?.alpha = if (showing) 0f else 1f
        }
    }
}
