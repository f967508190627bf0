/*
 * Banner image types, each with the integer code that preview status codes are matched against.
 */
package app.vip

enum class PreviewImageType(val value: Int) {
    UnknownTestCase(0),
    Origin(1),
    Preview(2),
    OverSizeOrigin(3)
}
