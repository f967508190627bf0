/*
 * Anchors an element to the parent's top-start corner with no margins. As an object, one instance
 * serves every caller.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.constraintlayout.compose.ConstrainScope

/** 부모의 top/start 기준 제약입니다. */
internal object ParentTopStartConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
