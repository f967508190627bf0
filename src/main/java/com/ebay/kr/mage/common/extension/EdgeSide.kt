/*
 * Which side or sides of a view an edge setting applies to.
 */
package com.ebay.kr.mage.common.extension

enum class EdgeSide {
    ALL,
    TOP,
    LEFT
}
