/*
 * Pairs the list and gallery display layouts with integer codes 0 and 1.
 */
package app.vip

enum class DisplayType(val value: Int) {
    ListType(0),
    GalleryType(1)
}
