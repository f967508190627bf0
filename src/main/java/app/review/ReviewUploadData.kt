/*
 * Holds the URL from an upload response, read from the capitalized key "Url".
 */
package app.review

import com.google.gson.annotations.SerializedName

data class ReviewUploadData(
        @SerializedName("Url")
        val url: String?
)
