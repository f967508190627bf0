/*
 * Another index-taking function that discards its argument and returns Unit.
 */
package com.ebay.kr.mage.compose.arch.ats

private object IntNoOpLambda : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
