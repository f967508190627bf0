package com.ebay.kr.auction.petplus

/**
 * Click log of the dog/cat tabs of the pet-plus lists.
 */
object PetClassificationLogger {
    /** Logs the chosen pet type (1 dog, 2 cat). */
    fun logSelection(type: Int) {
        PetPlusLogger.sendLog("classification", "click", type.toString())
    }
}
