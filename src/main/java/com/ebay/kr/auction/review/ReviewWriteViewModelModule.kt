package com.ebay.kr.auction.review

import dagger.Module

/**
 * View-model module of ReviewWriteActivity; the component reads only its companion.
 */
@Module
abstract class ReviewWriteViewModelModule {
    companion object
}
