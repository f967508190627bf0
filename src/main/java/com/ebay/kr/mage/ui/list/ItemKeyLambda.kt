package com.ebay.kr.mage.ui.list

// 인덱스와 해당 항목으로 key 를 구함
class ItemKeyLambda(
private val items : List<*>,
private val key : (index: Int, Any?) -> Any
) : Function1<Int, Any> {
  /**
   * index must be in range of items; key receives the index and the possibly null item.
   */
  override fun invoke(index: Int): Any {
      val item = items.get(index)
      return key(index,item)
  }
}
