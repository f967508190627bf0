/*
 * Hosts a search screen with two lists and switches between them depending on whether a keyword is
 * present. The main list shows header, recent, popular and recommended keyword rows, and the
 * suggestion list shows keyword and shortcut rows. Callers store a keyword and a focus keyword on
 * the fragment, and onCreateView binds the layout and picks the visible list from the stored
 * keyword. observeViewModel then hands both values to the view model, and on each suggestion
 * emission it refreshes the suggestion list and the visibility. Row clicks go to the view model,
 * which must implement each listener interface its rows cast it to.
 */
package com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.ebay.kr.auction.benchmarkable.R
import com.ebay.kr.auction.benchmarkable.databinding.SmileDeliverySearchPageFragmentBinding
import com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.view.viewholder.PopularKeywordViewHolder
import com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.view.viewholder.RecentKeywordViewHolder
import com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.view.viewholder.RecommendKeywordViewHolder
import com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.view.viewholder.SearchPageHeaderViewHolder
import com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.view.viewholder.SuggestKeywordViewHolder
import com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.view.viewholder.SuggestShortcutViewHolder
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.montelena.UniqueNameBuilder
import com.ebay.kr.montelena.AnyBuilder
import com.ebay.kr.montelena.ViewEventTracker
import com.ebay.kr.mage.arch.list.AdapterBuilder
import com.ebay.kr.mage.arch.list.MultiTypeListAdapter
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.core.tracker.TrackingAreaCodeInfo
import com.ebay.kr.mage.core.tracker.TrackingEventSender

import item.PopularKeywordItem
import item.RecentKeywordItem
import item.RecommendKeywordItem
import item.SearchPageHeaderItem
import item.SuggestKeywordItem
import item.SuggestShortcutItem
import listener.PopularKeywordListener
import listener.RecentKeywordListener
import listener.RecommendKeywordListener
import listener.SearchPageHeaderListener
import listener.SuggestKeywordListener
import listener.SuggestShortcutListener
import screen.SearchPageView
import uts.UtsBinder
import uts.UtsInfo
import viewmodel.SearchPageViewModel

/**
 * Subclasses fix the view model type, and the class passes the page layout and the rvSearchPage id
 * to its base class.
 */
abstract class SmileDeliverySearchPageFragment<T : SearchPageViewModel<*, *>> :
    AuctionLogMageFragment<T>(R.layout.smile_delivery_search_page_fragment, R.id.rvSearchPage), SearchPageView {

    /**
     * Host callback set in onAttach; while it is null, touches on the page are not reported.
     */
    private var fragmentInfo: SmileDeliverySearchPageCallback? = null

    /**
     * Stays null until onCreateView binds a root view; every reader goes through getBinding() with
     * a safe cast, so calls made before then do nothing.
     */
    private var binding: SmileDeliverySearchPageFragmentBinding? = null

    /**
     * Built at construction, but each factory lambda reads viewModel only when a row holder is
     * created. By then the view model must exist and implement SuggestKeywordListener and
     * SuggestShortcutListener, or the cast throws ClassCastException. Each entry is picked by its
     * item-type predicate.
     */
    private val adapterSuggestKeywords: MultiTypeListAdapter = AdapterBuilder().let { builder ->
        builder.add(
            builder.ViewTypeEntry(
                SuggestKeywordViewHolder::class,
                { it is SuggestKeywordItem },
                { parent ->
                    SuggestKeywordViewHolder(
                        parent = parent,
                        clickHandler = viewModel as SuggestKeywordListener,
                        utsBinder = SearchUtsBinder
                    )
                }
            )
        )
        // Shortcut rows get SuggestUtsBinder, while suggest keyword rows above use
        // SearchUtsBinder.
        builder.add(
            builder.ViewTypeEntry(
                SuggestShortcutViewHolder::class,
                { it is SuggestShortcutItem },
                { parent ->
                    SuggestShortcutViewHolder(
                        parent = parent,
                        clickHandler = viewModel as SuggestShortcutListener,
                        utsBinder = SuggestUtsBinder
                    )
                }
            )
        )
        MultiTypeListAdapter(builder)
    }

    /**
     * Read only in observeViewModel, so a value set after that call is not passed on to the view
     * model by this class.
     */
    private var focusKeyword: String? = null
    /**
     * Besides being copied into the view model, it decides which list is visible when the view is
     * first created.
     */
    private var keyword: String? = null

    // Lets the host activity react to touches on the page.
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener: View.OnTouchListener = View.OnTouchListener { _, _ ->
        fragmentInfo?.onSearchPageHidden()
        // Returning false leaves the touch unconsumed, so the view's other touch handling still
        // runs.
        false
    }

    fun getTouchListener(): View.OnTouchListener = touchListener

    /**
     * Takes effect on the view model only if called before observeViewModel runs.
     */
    fun setFocusKeyword(focusKeyword: String?) {
        this.focusKeyword = focusKeyword
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    /**
     * Final, so subclasses cannot change the main list's row types. Each entry casts viewModel to
     * the listener its holder needs, and it does so at holder creation. Recent, popular and
     * recommended rows each get a fresh forwarder that wraps Tracker.getInstance() at that moment.
     */
    final override fun createAdapter(): MultiTypeListAdapter {
        val builder = AdapterBuilder()
        builder.add(
            builder.ViewTypeEntry(
                SearchPageHeaderViewHolder::class,
                { it is SearchPageHeaderItem },
                { parent ->
                    SearchPageHeaderViewHolder(
                        parent = parent,
                        clickHandler = viewModel as SearchPageHeaderListener,
                    )
                }
            )
        )
        builder.add(
            builder.ViewTypeEntry(
                RecentKeywordViewHolder::class,
                { it is RecentKeywordItem },
                { parent ->
                    RecentKeywordViewHolder(
                        parent = parent,
                        clickHandler = viewModel as RecentKeywordListener,
                        trackingEventForwarder = SearchTrackingEventForwarder(Tracker.getInstance())
                    )
                }
            )
        )
        builder.add(
            builder.ViewTypeEntry(
                PopularKeywordViewHolder::class,
                { it is PopularKeywordItem },
                { parent ->
                    PopularKeywordViewHolder(
                        parent = parent,
                        clickHandler = viewModel as PopularKeywordListener,
                        trackingEventForwarder = SuggestTrackingEventForwarder(Tracker.getInstance())
                    )
                }
            )
        )
        builder.add(
            builder.ViewTypeEntry(
                RecommendKeywordViewHolder::class,
                { it is RecommendKeywordItem },
                { parent ->
                    RecommendKeywordViewHolder(
                        parent = parent,
                        clickHandler = viewModel as RecommendKeywordListener,
                        trackingEventForwarder = ResultTrackingEventForwarder(Tracker.getInstance())
                    )
                }
            )
        )
        return MultiTypeListAdapter(builder)
    }

    /**
     * fragmentInfo is set only when the activity implements SmileDeliverySearchPageCallback. Otherwise, it
     * keeps its previous value, which starts as null, so touches are not reported.
     */
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity as? SmileDeliverySearchPageCallback)?.let {
            fragmentInfo = it
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order matters: binding is set from the root view first, so the apply block and
        // updateKeywordVisibility below can see it. If the base returns a null view, binding
        // becomes null and neither step has any effect.
        return super.onCreateView(inflater, container, savedInstanceState).also { rootView ->
            binding = rootView?.let { SmileDeliverySearchPageFragmentBinding.bind(it) }
            (getBinding() as SmileDeliverySearchPageFragmentBinding?)?.apply {
                rvSuggestKeyword.adapter = adapterSuggestKeywords
                // Every touch on the root reaches touchListener, which notifies the host callback
                // when one is attached.
                root.setOnTouchListener(getTouchListener())
            }
            // Uses the keyword stored through setKeyword. For example, null shows rvSearchPage and
            // hides rvSuggestKeyword until the view model emits suggestions.
            updateKeywordVisibility(keyword)
        }
    }

    fun getBinding(): ViewBinding? = binding

    /**
     * The argument must be a SmileDeliverySearchPageFragmentBinding or null; any other ViewBinding
     * makes the cast throw ClassCastException.
     */
    open fun setBinding(bind: ViewBinding?) {
        binding = bind as SmileDeliverySearchPageFragmentBinding?
    }


    final override fun observeViewModel() {
        super.observeViewModel()

        // Both values are pushed before the observer below is registered, so the view model
        // already holds them when suggestion emissions start reaching this fragment.
        viewModel.setKeyword(keyword)
        viewModel.setFocusKeyword(focusKeyword)

        viewModel.getSuggestKeywords().observe(viewLifecycleOwner) { list ->
            adapterSuggestKeywords.submitList(list)
            // Visibility is recomputed from the view model's keyword rather than this fragment's
            // field, so it follows keyword changes made inside the view model.
            updateKeywordVisibility(viewModel.getKeyword())
        }
    }

    /**
     * After a call, exactly one of the two lists is visible. For example, null or "" shows
     * rvSearchPage and hides rvSuggestKeyword, while "abc" does the reverse. The call does nothing
     * while no binding exists.
     */
    fun updateKeywordVisibility(keyword: String?) {
        (getBinding() as SmileDeliverySearchPageFragmentBinding?)?.let {
            if (keyword.isNullOrEmpty()) {
                it.rvSearchPage.visibility = View.VISIBLE
                it.rvSuggestKeyword.visibility = View.GONE
            } else {
                it.rvSearchPage.visibility = View.GONE
                it.rvSuggestKeyword.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Passes every event unchanged to the Tracker it wraps. The three forwarder classes behave the
     * same and differ only in which row type receives them.
     */
    private class SearchTrackingEventForwarder(private val tracker: Tracker) : TrackingEventSender {
        override fun send(event: TrackingAreaCodeInfo) {
            tracker.sendEvent(event)
        }
    }

    private class SuggestTrackingEventForwarder(private val tracker: Tracker) : TrackingEventSender {
        override fun send(event: TrackingAreaCodeInfo) {
            tracker.sendEvent(event)
        }
    }

    private class ResultTrackingEventForwarder(private val tracker: Tracker) : TrackingEventSender {
        override fun send(event: TrackingAreaCodeInfo) {
            tracker.sendEvent(event)
        }
    }

    /**
     * Each bind call creates a new ViewEventTracker for the row view, gives it area, origin and
     * extra providers built from the UTS info, and then starts tracking.
     */
    private object SearchUtsBinder : UtsBinder {
        override fun bind(view: View, uts: UtsInfo) {
            ViewEventTracker(view).run {
                setAreaTracker(SearchUtsAreaCodeProvider(uts))
                setOriginTracker(SearchUtsOriginProvider(uts))
                setExtraProvider(SearchUtsValueProvider(uts))
                track()
            }
        }

        private class SearchUtsAreaCodeProvider(private val uts: UtsInfo) : UniqueNameBuilder {
            /**
             * A null area code becomes an empty string. The value is read from uts each time
             * build() is called, not when bind() runs.
             */
            override fun build(): String = uts.getAreaCode().orEmpty()
        }

        private class SearchUtsOriginProvider(private val uts: UtsInfo) : AnyBuilder {
            /**
             * Origin and data are passed through as they are, and either may be null.
             */
            override fun build(): Any? = uts.getOrigin()
        }

        private class SearchUtsValueProvider(private val uts: UtsInfo) : AnyBuilder {
            override fun build(): Any? = uts.getData()
        }
    }

    /**
     * Same wiring as SearchUtsBinder, provider for provider; used by shortcut rows.
     */
    private object SuggestUtsBinder : UtsBinder {
        override fun bind(view: View, uts: UtsInfo) {
            ViewEventTracker(view).run {
                setAreaTracker(SuggestUtsAreaCodeProvider(uts))
                setOriginTracker(SuggestUtsOriginProvider(uts))
                setExtraProvider(SuggestUtsValueProvider(uts))
                track()
            }
        }

        private class SuggestUtsAreaCodeProvider(private val uts: UtsInfo) : UniqueNameBuilder {
            /**
             * As in SearchUtsBinder, a null area code turns into an empty string.
             */
            override fun build(): String = uts.getAreaCode().orEmpty()
        }

        private class SuggestUtsOriginProvider(private val uts: UtsInfo) : AnyBuilder {
            override fun build(): Any? = uts.getOrigin()
        }

        private class SuggestUtsValueProvider(private val uts: UtsInfo) : AnyBuilder {
            override fun build(): Any? = uts.getData()
        }
    }
}
