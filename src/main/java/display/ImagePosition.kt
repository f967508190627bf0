/*
 * Lists the two spots, top or bottom, where a sheet body image may go.
 */
package display

enum class ImagePosition {
    TOP, BOTTOM
}
