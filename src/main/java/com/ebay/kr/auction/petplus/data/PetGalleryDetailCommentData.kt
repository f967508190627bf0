/*
 * Wraps one comment as a list item; items match when commentIds are equal, and contents match when
 * the whole comments are equal.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

/*
 * @file : PetGalleryDetailCommentData.kt
 */
data class PetGalleryDetailCommentData(
    val comment:PetGalleryComment) : ListItem<PetGalleryDetailCommentData> {
    override fun isItemsSame(target: PetGalleryDetailCommentData): Boolean = this.comment.commentId == target.comment.commentId
    override fun isContentsSame(target: PetGalleryDetailCommentData): Boolean = this.comment == target.comment
}
