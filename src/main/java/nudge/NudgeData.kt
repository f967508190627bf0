package nudge

import com.google.gson.annotations.SerializedName

/**
 * A nudge shown over a list (e.g. the smile-delivery filter bar's popup).
 */
class NudgeData {
    class Message {
        class Text(
            @SerializedName("Text") val text: String? = null
        )
    }
}
