/*
 * Request that pairs an item number with a seller ID.
 */
package app.content.model

data class ReturnExchangeInfoRequest(
    val itemNo: String,
    val sellerID: String
)
