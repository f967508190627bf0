/*
 * Turns an index into a key by applying key to items[index]; both must be set first.
 */
package com.ebay.kr.auction.main.home.composable

class ItemKeyLambda protected constructor() : Function1<Int, Any> {
    lateinit var items: List<Any?>

    lateinit var key: Function1<Any?, Any>

    override fun invoke(index: Int): Any = key.invoke(items[index])
}
