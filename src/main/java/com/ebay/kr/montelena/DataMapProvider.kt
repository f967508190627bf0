/*
 * Supplies an optional string-keyed parameter map that trackers receive through setParams.
 */
package com.ebay.kr.montelena

import java.util.HashMap

interface DataMapProvider {
    val params: HashMap<String, Any>?
}
