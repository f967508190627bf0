/*
 * Adds to those callbacks the Android view that the image targets.
 */
package image

import android.view.View

interface ImageViewTarget<T : View> : ImageRequestListener {

    val view: T
}
