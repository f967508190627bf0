/*
 * Passes the request, response and page number straight to the source's mapper.
 */
package com.ebay.kr.mage.arch.data

internal suspend fun <Request : Any, Response : Any> CachedPagingSource<Request, Response>.mapResponseRoutine(
    request: Request,
    response: Response,
    pageNo: Int
): Any? = mapper(request, response, pageNo)
