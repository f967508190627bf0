/*
 * Callbacks for a Coil image request starting, being cancelled and succeeding.
 */
package image

import coil3.Image

interface ImageRequestListener {
    fun onStart(placeholder: Image?)

    fun onCancel(request: Image?)

    fun onSuccess(result: Image)
}
