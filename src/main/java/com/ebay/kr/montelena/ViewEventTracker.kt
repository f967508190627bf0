package com.ebay.kr.montelena

import android.view.View

/**
 * Click tracking of one view in the older call form: the area code, origin and extra are given as
 * builders read at event time. track() takes over the view's click listener, running the given
 * click handler before the event is tagged; send() tags one click event at once.
 */
class ViewEventTracker(private val view: View?) {
    private val tracker = ViewTracker(view)

    fun setAreaTracker(builder: UniqueNameBuilder): ViewEventTracker = apply {
        tracker.setUniqueNameBuilder(builder)
    }

    fun setOriginTracker(builder: AnyBuilder): ViewEventTracker = apply {
        tracker.setOriginBuilder(builder)
    }

    fun setClickTracker(listener: View.OnClickListener): ViewEventTracker = apply {
        tracker.setClickListener(listener)
    }

    fun setAreaCode(areaCode: () -> String): ViewEventTracker = setAreaTracker(object : UniqueNameBuilder {
        override fun build(): String = areaCode()
    })

    fun setOrigin(origin: () -> Any?): ViewEventTracker = setOriginTracker(object : AnyBuilder {
        override fun build(): Any? = origin()
    })

    fun setExtra(extra: () -> Any?): ViewEventTracker = apply {
        tracker.setExtraBuilder(object : AnyBuilder {
            override fun build(): Any? = extra()
        })
    }

    /**
     * The older providers: each value is read from its builder at event time; the params
     * provider hands over a map.
     */
    fun setAreaCodeProvider(provider: AnyBuilder): ViewEventTracker = setAreaCode { provider.build()?.toString() ?: "" }

    @Suppress("UNCHECKED_CAST")
    fun setParamsProvider(provider: AnyBuilder): ViewEventTracker = apply {
        tracker.setParamsBuilder(object : MapBuilder {
            override fun build(): HashMap<String, Any>? = provider.build() as? HashMap<String, Any>
        })
    }

    fun setExtraProvider(provider: AnyBuilder): ViewEventTracker = apply {
        tracker.setExtraBuilder(provider)
    }

    fun sendClick() = send()

    /**
     * Binds the view's click listener; each click then runs the click handler and tags the event.
     */
    fun track(): ViewEventTracker = apply {
        tracker.bindListeners()
    }

    /**
     * Tags one click event now.
     */
    fun send() {
        tracker.trackClick()
    }
}
