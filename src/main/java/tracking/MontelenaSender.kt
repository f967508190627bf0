package tracking

import android.view.View
import com.ebay.kr.montelena.AnyBuilder
import com.ebay.kr.montelena.UniqueNameBuilder
import com.ebay.kr.montelena.ViewTracker

/**
 * Sends a click event for a view from a tracking payload: the area code names the event, origin
 * and extra go along when present. Without an area code the tracker reports the missing name and
 * sends nothing.
 */
class MontelenaSender {

    fun track(view: View, link: SuggestLink) {
        ViewTracker(view).apply {
            link.areaCode?.let { areaCode ->
                setUniqueNameBuilder(object : UniqueNameBuilder {
                    override fun build(): String = areaCode
                })
            }
            link.origin?.let { origin ->
                setOriginBuilder(object : AnyBuilder {
                    override fun build(): Any? = origin
                })
            }
            link.extra?.let { extra ->
                setExtraBuilder(object : AnyBuilder {
                    override fun build(): Any? = extra
                })
            }
        }.trackClick()
    }
}
