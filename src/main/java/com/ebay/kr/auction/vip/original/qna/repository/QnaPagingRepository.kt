package com.ebay.kr.auction.vip.original.qna.repository

import app.qna.VipItemQnaRequest
import app.qna.VipItemQnaResult
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.time.ofHours
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Passes a two-hour expiry and a cache size of 50 to BaseRepository.
 */
@Singleton
class QnaPagingRepository @Inject constructor(
    private val dataSource: QnaDataSource
) : BaseRepository<VipItemQnaRequest, VipItemQnaResult>(
    chainedFetcher = dataSource,
    defaultExpire = 2.ofHours(),
    cacheSize = 50
)
