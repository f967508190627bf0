/*
 * Image path plus crop settings; the defaults give a fixed 1:1 aspect ratio.
 */
package crop

data class TransformImageItem(
    var path: String,
    val guideline: Int = 2,
    var aspectRatioX: Int = 1,
    var aspectRatioY: Int = 1,
    var isFixedAspectRatio: Boolean = true
)
