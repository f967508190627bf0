/*
 * Holds one named dialog entry with mutable selected and new flags.
 */
package com.ebay.kr.auction.petplus.data

data class PetDialogItem(
    var name: String = "",
    var isSelected: Boolean = false,
    var isNew: Boolean = false,
)
