/*
 * Limits input to max characters like LengthFilter and, whenever that filter trims or rejects an
 * edit (returns non-null), shows a toast stating the limit, but only if a context was given.
 */
package com.ebay.kr.auction.review.ext

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast

class MaxLengthToastFilter(
    private val max: Int,
    private val context: Context?
) : InputFilter.LengthFilter(max) {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return super.filter(source, start, end, dest, dstart, dend)?.also {
            context?.let {
                Toast.makeText(context, "최대 ${max}자까지 입력 가능합니다.", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
