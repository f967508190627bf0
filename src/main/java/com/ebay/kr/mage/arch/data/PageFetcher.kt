package com.ebay.kr.mage.arch.data

/**
 * 페이지 단위로 데이터를 가져오기 위한 되부름(callback)을 수행할 수 있는 기능을 정의합니다.
 */
interface PageFetcher<Request, Response> {
    /**
     * 페이지 데이터를 되부르기 위한 기능입니다.
     */
    suspend fun fetchPage(request: Request, response: Response, page: Int): PageResponse<Response>?
}
