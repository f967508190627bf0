/*
 * Lists the two outlines a thumbnail can take: rectangle or circle.
 */
package app.thumbnail.style

enum class ThumbnailShapeType {
    Rectangle,
    Circle
}
