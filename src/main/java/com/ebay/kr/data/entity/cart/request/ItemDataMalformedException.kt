/*
 * An IllegalStateException carrying a fixed, user-facing message about faulty item data.
 */
package com.ebay.kr.data.entity.cart.request

class ItemDataMalformedException : IllegalStateException("상품 데이터에 문제가 있습니다. 문제가 지속되면 문의를 남겨주세요.")
