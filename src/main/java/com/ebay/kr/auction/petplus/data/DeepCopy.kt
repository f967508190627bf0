/*
 * Copies any Parcelable by writing it into a pooled Parcel, rewinding to position 0, reading it
 * back and then recycling the Parcel.
 */
@file:JvmName("PetGalleryDetailCommentKt")

package com.ebay.kr.auction.petplus.data

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

fun <T: Parcelable> T.deepCopy(): T? {
    val p = Parcel.obtain()
    p.writeParcelable(this, 0)
    p.setDataPosition(0)
    // API 33 and newer pass the class for a typed read.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        p.readParcelable(this.javaClass.classLoader, this.javaClass)
    } else {
        p.readParcelable<T>(this.javaClass.classLoader)
    }.also { p.recycle() }
}
