/*
 * Hosts the review-writing flow: it reads an order number from the launch intent, has the view
 * model fetch data and shows ReviewWriteFragment, swapping in ReviewCompletedFragment once the
 * step becomes RegReview. Fetch events from the view model drive a progress overlay and error
 * toasts, and the loaded data sets the header title. Back presses and the header close button both
 * go through showCancelDialog, which asks for confirmation unless the review is already
 * registered.
 */
package com.ebay.kr.auction.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.viewmodel.provider.TargetQualifier
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.AppHeaderBinding
import com.ebay.kr.auction.review.fragment.ReviewCompletedFragment
import com.ebay.kr.auction.review.fragment.ReviewWriteFragment
import com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel
import com.ebay.kr.auction.review.views.ReviewCancelDialog
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.event.LoadStatus
import com.ebay.kr.mage.common.extension.safeStartActivity
import com.ebay.kr.mage.ui.common.toChar
import com.ebay.kr.montelena.ViewTracker
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import log.AppLogger
import uiutil.setContentViewWithSystemBarsPadding
import java.util.UUID
import javax.inject.Inject

class ReviewWriteActivity : AuctionBaseActivity(), HasAndroidInjector, EventKeyOwner {

    /**
     * A fresh random key for each activity instance, exposed as this owner's event key.
     */
    override val eventHandleKey: String = UUID.randomUUID().toString()

    @Inject
    protected lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    @TargetQualifier
    protected lateinit var viewModel: ReviewWriteViewModel
    /**
     * The cancel dialog currently held, or null; its dismiss listener or clearDialog resets it.
     */
    private var dialog: ReviewCancelDialog? = null

    companion object {

        private const val ORDER_NO = "order_no"

        /**
         * The order number travels as a string extra; onCreate parses it with toLong.
         */
        fun start(context: Context, orderNo: String) {
            val intent = Intent(context, ReviewWriteActivity::class.java)
            context.safeStartActivity(intent, {
                it.putExtra(ORDER_NO, orderNo)
            })
        }
    }


    lateinit var binding: AppHeaderBinding

    override fun onHeaderClick(v: View) {
        when (v.id) {
            // The close button takes the same confirmation path as a back press.
            findHeaderView()?.closeBtn?.id -> {
                showCancelDialog()
            }
            else -> {
                super.onHeaderClick(v)
            }
        }
    }

    /**
     * Does nothing while finishing or while a held dialog is still showing. At RegReview the
     * review is already registered, so the activity finishes without asking; otherwise a new
     * ReviewCancelDialog is shown whose leave action finishes the activity.
     */
    fun showCancelDialog() {
        if (!this.isFinishing) {
            if (this.dialog == null || !this.dialog!!.isShowing) {
                if (viewModel.stepData.value != ReviewWriteFragment.ReviewStep.RegReview) {
                    this.dialog?.let { this.dialog?.dismiss() }
                    val mCancelDlg = ReviewCancelDialog(this).apply {
                        setLeaveFunc {
                            this@ReviewWriteActivity.finish()
                        }
                        // Nulling the field on dismiss lets the next back press build a fresh
                        // dialog.
                        this.setOnDismissListener {
                            this@ReviewWriteActivity.dialog = null
                        }
                    }
                    mCancelDlg.show()
                    this.dialog = mCancelDlg
                } else {
                    this.finish()
                }
            }
        }
    }

    fun clearDialog() { dialog = null }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onBackPressed() {
        showCancelDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as Dagger Android expects for activities, so
        // viewModel is set before anything below uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = AppHeaderBinding.inflate(layoutInflater)
        setContentViewWithSystemBarsPadding(binding.root)

        // A missing or empty extra reaches the throw, and a non-numeric one fails in toLong; both
        // land in the catch, which reports a fetch failure. For example "123" fetches order 123,
        // while "" or "abc" go to updateFetchFailedEvent.
        try {
            intent?.getStringExtra(ORDER_NO)?.run {
                if (this.isNotEmpty()) {
                    viewModel.fetchData(this.toLong(), true)
                } else {
                    null
                }
            } ?: throw Exception()
        } catch (e: Throwable) {
            viewModel.updateFetchFailedEvent()
        }

        findHeaderView()?.apply {
            setHeaderType("HEADER_TYPE_SIMPLE")
            setTitle("")
            val tracker = ViewTracker(closeBtn)
            tracker.setUniqueNameBuilder(PageIdBuilder())
            tracker.trackClick()
        }

        // Swallows input while the progress overlay is shown
        binding.flProgressBar.apply {
            setOnClickListener { }
            setOnTouchListener { _, _ -> true }
        }

        // LOADING shows the overlay and SUCCESS hides it; FAILED hides it too and shows any error
        // message.
        viewModel.fetchEvent
            .observe(this, EventObserver<LoadStatus>(this) { status, errorNess ->
                when (status) {
                    LoadStatus.LOADING -> {
                        binding.flProgressBar.visibility = View.VISIBLE
                    }
                    LoadStatus.FAILED -> {
                        binding.flProgressBar.visibility = View.GONE
                        errorNess?.run {
                            Toast.makeText(this@ReviewWriteActivity, errorNess, Toast.LENGTH_SHORT)
                                .show()
                        }
                        // The screen closes only if nothing was ever loaded, so a failed refresh
                        // keeps content already shown.
                        if (null == viewModel.data.value) {
                            finish()
                        }
                    }
                    LoadStatus.SUCCESS -> {
                        binding.flProgressBar.visibility = View.GONE
                    }
                    else -> {}
                }
            })


        // Reaching RegReview swaps the write fragment for the completed one; a commit that throws,
        // such as after state has been saved, is only logged.
        viewModel.stepData.observe(this, FunctionObserver {
            if (it == ReviewWriteFragment.ReviewStep.RegReview) {
                try {
                    this.supportFragmentManager.beginTransaction().apply {
                        replace(binding.flContent.id, ReviewCompletedFragment())
                        commit()
                    }
                } catch (e: Exception) {
                    AppLogger.error(e)
                }
            }
        })

        viewModel.data.observe(this, FunctionObserver {
            // Null data or null header text leaves the title as it is.
            it?.headerText?.toChar(this, false, true)?.run {
                findHeaderView()?.setTitle(this.toString())
            }
        })

        // Only on a fresh start; after recreation the fragment manager restores whichever fragment
        // was showing, which keeps a completed review from reverting to the write form.
        if (savedInstanceState == null) {
            this@ReviewWriteActivity.supportFragmentManager.beginTransaction().apply {
                replace(binding.flContent.id, ReviewWriteFragment())
                commit()
            }
        }

    }
}
