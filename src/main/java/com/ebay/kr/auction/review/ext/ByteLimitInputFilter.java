/*
 * Android calls filter with the new text source[start, end) that will replace dest[dstart, dend).
 * Byte counts come from ByteLengthUtil.euckrByteLength. Returning "" rejects the edit, null
 * accepts it unchanged, and a shorter subsequence accepts only that part.
 */
package com.ebay.kr.auction.review.ext;

import android.text.InputFilter;
import android.text.Spanned;

// Limits the text to 50 bytes, cutting the inserted text down to the longest prefix that still fits.
public final class ByteLimitInputFilter implements InputFilter {

    @Override // android.text.InputFilter
    public final CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend) {

        // keep is the number of bytes still free after the replaced range is removed. For example,
        // dest of 48 bytes with nothing selected gives keep = 50 - (48 - 0) = 2.
        int keep = 50 - (ByteLengthUtil.euckrByteLength(dest) - ByteLengthUtil.euckrByteLength(dest.subSequence(dstart, dend)));
        if (keep <= 0) {
            return "";
        }
        if (keep >= ByteLengthUtil.euckrByteLength(source)) {
            return null;
        }

        // The loop shrinks the end index until the prefix fits. With keep 2 and three chars
        // counted as 2 bytes each, i goes from 2 (4 bytes) to 1 (2 bytes) and keeps one char.
        int i = end - 1;
        while (i >= 1 && keep < ByteLengthUtil.euckrByteLength(source.subSequence(start, i))) {
            i--;
        }
        // Reaching 0 means no one-char prefix fits, so nothing is inserted.
        if (i < 1) {
            i = 0;
        }

        return source.subSequence(start, i);
    }
}
