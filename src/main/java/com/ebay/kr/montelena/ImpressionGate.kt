/*
 * Parameter provider that also says whether impressions may be tagged now.
 */
package com.ebay.kr.montelena

interface ImpressionGate : DataMapProvider {
    val isTrackable: Boolean
}
