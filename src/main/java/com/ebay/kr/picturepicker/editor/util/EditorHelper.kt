/*
 * Declares an internal singleton object that has no members.
 */
package com.ebay.kr.picturepicker.editor.util

internal object EditorHelper {
}
