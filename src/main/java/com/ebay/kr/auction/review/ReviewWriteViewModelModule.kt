package com.ebay.kr.auction.review

import androidx.lifecycle.ViewModelProvider
import com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel
import dagger.Module
import dagger.Provides

/**
 * Hands ReviewWriteActivity and its fragments the one ReviewWriteViewModel kept in the activity's
 * ViewModelStore.
 */
@Module
class ReviewWriteViewModelModule {
    companion object {
        @Provides
        fun provideReviewWriteViewModel(
            activity: ReviewWriteActivity,
            viewModelFactory: ViewModelProvider.Factory
        ): ReviewWriteViewModel = ViewModelProvider(activity, viewModelFactory)[ReviewWriteViewModel::class.java]
    }
}
