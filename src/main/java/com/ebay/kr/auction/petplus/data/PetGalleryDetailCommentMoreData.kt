/*
 * Wraps the comment-more row as a list item; any two such rows count as the same item and differ
 * only in content.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

/*
 * @file : PetGalleryDetailCommentMoreData.kt
 */
data class PetGalleryDetailCommentMoreData(
    val commentMore:PetGalleryCommentMore) : ListItem<PetGalleryDetailCommentMoreData> {
    override fun isItemsSame(target: PetGalleryDetailCommentMoreData): Boolean = true
    override fun isContentsSame(target: PetGalleryDetailCommentMoreData): Boolean = this.commentMore == target.commentMore
}
