package com.ebay.kr.auction.vip.original.qna.viewmodel

import android.os.Looper
import app.qna.ItemQnaTalkInfo
import app.qna.VipItemQnaResult
import backend.BackendServer
import com.ebay.kr.auction.vip.original.qna.repository.QnaApiService
import com.ebay.kr.auction.vip.original.qna.repository.QnaDataSource
import com.ebay.kr.auction.vip.original.qna.repository.QnaPagingRepository
import com.ebay.kr.mage.api.apiService
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.base.BaseApplication
import com.google.gson.annotations.SerializedName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class QnaViewModelTest {

    /** The imapi envelope as the back-end stand-in sends it. */
    class ImapiEnvelope<T>(@SerializedName("Data") val data: T?)

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(0).start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun qnaTabShowsTheFilterHeaderTheThreadsAndOnTheLastPageTheFooter() {
        val api = apiService<ImapiEnvelope<*>, QnaApiService> {
            baseUrl = server.url() + "/api/"
            config.responseParser = { it.data ?: Unit }
        }
        val vm = QnaViewModel(QnaPagingRepository(QnaDataSource(api)))
        var rows: List<DiffItem<*>>? = null
        vm.items.observeForever { rows = it }
        vm.setSelectedQueryStatus("N")
        vm.loadQnaPage("A100000001", true)
        val end = System.currentTimeMillis() + 30_000
        while (rows == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val header = rows!!.first() as VipItemQnaResult.VipItemQnaQuerySelectListItem
        // The status filter's options are all, answered (Y) and not answered (N); the chosen one is marked.
        assertEquals(listOf("A", "Y", "N"), header.statusList!!.map { it.statusCode })
        assertEquals("N", header.statusList!!.single { it.isSelected }.statusCode)
        assertEquals(0, header.queryTypeList!!.single { it.isSelected }.typeCode)
        assertTrue(rows!!.drop(1).dropLast(1).all { it is ItemQnaTalkInfo })
        assertTrue(vm.isLastPage)
        assertTrue(rows!!.last() is VipItemQnaResult.VipItemQnaStaticItem)
    }
}
