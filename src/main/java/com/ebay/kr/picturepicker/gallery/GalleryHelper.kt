/*
 * Declares an empty class with no fields or methods.
 */
package com.ebay.kr.picturepicker.gallery

class GalleryHelper {

}
