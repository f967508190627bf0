/*
 * Callback pair for a confirm event and a finish event; implementers must supply both.
 */
package com.ebay.kr.auction.main.manager

interface ManagerListener {
    fun onConfirm()
    fun onFinish()
}
