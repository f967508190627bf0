package com.ebay.kr.mage.arch.data

import androidx.paging.PagingData
import com.ebay.kr.mage.arch.list.DiffItem
import kotlinx.coroutines.flow.Flow

/**
 * [PagingData] 데이터를 제공하는 [Flow] 제공
 *
 * @param Request 요청 데이터 타입
 * @param Response 서버 응답 데이터 타입
 */
interface CachedFlowSource<Request, Response> {
    /**
     * [Flow] 제공
     * @param requestData [Request] 요청 정보
     * @param forceRefresh 요청 시 새로 호출 할지 여부. false로 설정되면 캐시 데이터 사용
     * @param mapper [Response] 정보를 통해 [DiffItem] 및 다음 요청을 위한 [Request] 생성
     *
     * @return 요청 [Request]에 대한 [Flow]
     */
    fun createPagingFlow(
        requestData: Request,
        forceRefresh: Boolean,
        mapper: suspend (request: Request, response: Response, offset: Int) -> Pair<List<DiffItem<*>>, Request?>
    ): Flow<PagingData<DiffItem<*>>>?

    /**
     * [CachedFlowSource]의 Marker 클래스
     */
    class FlowSourceMarker
}
