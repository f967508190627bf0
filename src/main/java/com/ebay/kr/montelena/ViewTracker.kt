/*
 * Collects builders for an event's unique name, params, origin, extra data, page id, API key
 * domain and UTS payload, and sends click or impression events through TrackerFactory. Builders
 * run only when an event fires, so values reflect state at that moment, not at setup.
 * bindListeners attaches a listener to the view that runs the caller's listener first and then
 * trackClick. trackClick prefers a UtsTrackingData payload with an area code and otherwise falls
 * back to the unique name. uniqueNameBuilder must be set before an event fires, and all three
 * event methods catch exceptions and report them to MontelenaSdk.
 */
package com.ebay.kr.montelena

import android.view.View
import android.widget.CompoundButton
import com.ebay.kr.montelena.util.MontelenaLog
import app.tracking2.UtsTrackingData

class ViewTracker @JvmOverloads constructor(
    private val view: View? = null,
) {
    /**
     * Run by dispatchClick before tracking; when null, the click is only tracked.
     */
    var clickListener: View.OnClickListener? = null
    /**
     * Run by dispatchCheckedChange before tracking; when null, the state change is only tracked.
     */
    var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException; the event methods
     * catch and report it, but the uniqueName getter lets it escape.
     */
    internal lateinit var uniqueNameBuilder: UniqueNameBuilder
    private var paramsBuilder: MapBuilder? = null
    private var originBuilder: AnyBuilder? = null
    var extraBuilder: AnyBuilder? = null
    var utsBuilder: AnyBuilder? = null
        /**
         * Java sees this setter as utsBuilder(...), because the default name setUtsBuilder with an
         * AnyBuilder argument would clash with the setUtsBuilder method below.
         */
        @JvmName("utsBuilder") set
    /**
     * pageIdBuilder and domainBuilder are read only by trackImpressionV2Now; the click and plain
     * impression paths ignore them.
     */
    private var pageIdBuilder: UniqueNameBuilder? = null
    private var domainBuilder: StringBuilderSource? = null

    //-----------------------------------------------------
    // Builder Initializer
    //-----------------------------------------------------
    fun setUniqueNameBuilder(builder: UniqueNameBuilder) {
        uniqueNameBuilder = builder
    }

    fun setUtsBuilder(builder: AnyBuilder) {
        this.utsBuilder = builder
    }

    internal fun setParamsBuilder(builder: MapBuilder) {
        paramsBuilder = builder
    }

    internal fun setOriginBuilder(builder: AnyBuilder) {
        originBuilder = builder
    }

    internal fun setExtraBuilder(builder: AnyBuilder) {
        extraBuilder = builder
    }

    internal fun setCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        checkedChangeListener = listener
    }

    internal fun setClickListener(listener: View.OnClickListener) {
        clickListener = listener
    }

    /**
     * The unique name, origin and extra data builders under the names the view DSL uses.
     */
    var uniqueName: UniqueNameBuilder
        get() = uniqueNameBuilder
        set(value) {
            uniqueNameBuilder = value
        }

    /**
     * Setting null clears the origin builder, so the unique-name click and impression paths send a
     * null origin.
     */
    var origin: AnyBuilder?
        get() = originBuilder
        set(value) {
            originBuilder = value
        }

    /**
     * Like the property setter and setUniqueName, this overwrites uniqueNameBuilder, so the last
     * call before an event wins.
     */
    fun uniqueName(builder: UniqueNameBuilder) {
        uniqueNameBuilder = builder
    }

    /**
     * The JVM name avoids a clash with the uniqueName property's setter, which has the same
     * setUniqueName signature.
     */
    @JvmName("setUniqueNameBuilderOf")
    fun setUniqueName(builder: UniqueNameBuilder) {
        uniqueNameBuilder = builder
    }

    /**
     * Sends the click event now ([trackClick]).
     */
    fun sendClickLog() = trackClick()

    /**
     * Sends the impression event now ([trackImpressionV2Now]).
     */
    fun trackImpressionV2(impressionType: MontelenaConstants.ImpressionType = MontelenaConstants.ImpressionType.IMP_IM) =
        trackImpressionV2Now(impressionType)

    /**
     * Another way to set extraBuilder; it replaces any builder set earlier through the property or
     * setExtraBuilder.
     */
    fun dataProvider(builder: AnyBuilder) {
        extraBuilder = builder
    }

    /**
     * The listener that runs on a click of the bound view, before the click is tracked.
     */
    fun setOnClickListener(listener: View.OnClickListener) {
        // Only dispatchClick reads this, so it matters only after bindListeners on a view that is
        // not a CompoundButton, or when dispatchClick is called directly.
        clickListener = listener
    }

    internal fun setPageIdBuilder(builder: UniqueNameBuilder) {
        pageIdBuilder = builder
    }

    /**
     * The caller's listener runs before tracking, so builders see any state it changed; if the
     * listener throws, the click is not tracked.
     */
    private fun dispatchCheckedChange(button: CompoundButton, isChecked: Boolean) {
        checkedChangeListener?.onCheckedChanged(button, isChecked)
        trackClick()
    }

    fun dispatchClick(v: View) {
        clickListener?.onClick(v)
        trackClick()
    }

    /**
     * Either branch replaces any listener already on the view; a null view binds nothing, and a
     * CompoundButton tracks each state change instead of each click.
     */
    internal fun bindListeners() {
        when (view) {
            is CompoundButton -> {
                view.setOnCheckedChangeListener { button, isChecked ->
                    dispatchCheckedChange(button, isChecked)
                }
            }

            else -> {
                view?.setOnClickListener { v ->
                    dispatchClick(v)
                }
            }
        }
    }

    //-----------------------------------------------------
    // Event Trigger
    //-----------------------------------------------------
    /**
     * 실제 트래킹 이벤트를 전송합니다.
     * uniqueNameBuilder가 null이 아닐 수 있다는 보장을 할 수 없기 때문에 예외처리를 해 두어 최종적으로 되는 상황을 방어합니다.
     */
    fun trackClick() {
        // The try covers the builders and TrackerFactory, so a failure in either is reported
        // instead of reaching the view listener.
        try {
            // uts 데이터가 있는 경우 utsBuilder를 이용해서 전송시도.
            val utsTracked = utsBuilder?.build()?.let { o ->
                when (o) {
                    is UtsTrackingData -> {
                        // A null areaCode makes let yield null, as do the else branch, a null
                        // utsBuilder or a null payload; a null utsTracked sends the unique-name
                        // event below.
                        o.areaCode?.let { eventCode ->
                            val tracker = TrackerFactory.createTracker(view, eventCode)
                            // The UTS path sends only the payload's origin and extra;
                            // paramsBuilder, originBuilder and extraBuilder are not consulted.
                            tracker.setOrigin(o.origin)
                                .setExtra(o.extra)
                                .tagEvent()

                            MontelenaLog.info("Click event for ${o.areaCode} processed")
                        }
                    }

                    else -> null
                }
            }

            // uts 이벤트가 전송되지 않은 경우 uniqueName으로 trackClick을 진행
            if (utsTracked == null) {
                // Fallback path: every optional builder is evaluated here, and a null builder
                // passes null to the tracker.
                uniqueNameBuilder.build().also { uniqueName ->
                    TrackerFactory.createTracker(view, uniqueName)
                        .setParams(paramsBuilder?.build())
                        .setOrigin(originBuilder?.build())
                        .setExtra(extraBuilder?.build())
                        .tagEvent()

                    MontelenaLog.info("Click event for $uniqueName processed")
                }
            }
        } catch (e: Exception) {
            MontelenaSdk.reportException(MontelenaException("trackClick failed", e))
        }
    }

    /**
     * Unlike trackImpression, this also sends the API key domain and page id and tags a V2
     * exposure of the given type, IMP_IM by default.
     */
    fun trackImpressionV2Now(impressionType: MontelenaConstants.ImpressionType = MontelenaConstants.ImpressionType.IMP_IM) {
        try {
            uniqueNameBuilder.build().also { uniqueName ->
                TrackerFactory.createTracker(view, uniqueName)
                    .setApiKeyDomain(domainBuilder?.build())
                    .setParams(paramsBuilder?.build())
                    .setOrigin(originBuilder?.build())
                    .setExtra(extraBuilder?.build())
                    .setPageId(pageIdBuilder?.build())
                    .tagExposureV2(impressionType)

                MontelenaLog.info("ImpressionV2 event for $uniqueName processed")
            }
        } catch (e: Exception) {
            MontelenaSdk.reportException(MontelenaException("ImpressionV2 failed", e))
        }
    }

    /**
     * Uses the same builders as the click fallback but tags an exposure; the UTS payload, domain
     * and page id are ignored.
     */
    fun trackImpression() {
        try {
            uniqueNameBuilder.build().also { uniqueName ->
                TrackerFactory.createTracker(view, uniqueName)
                    .setParams(paramsBuilder?.build())
                    .setOrigin(originBuilder?.build())
                    .setExtra(extraBuilder?.build())
                    .tagExposure()

                MontelenaLog.info("Impression event for $uniqueName processed")
            }
        } catch (e: Exception) {
            MontelenaSdk.reportException(MontelenaException("trackImpression failed", e))
        }
    }

    /**
     * Only trackImpressionV2Now reads this builder.
     */
    internal fun setDomainBuilder(builder: StringBuilderSource) {
        domainBuilder = builder
    }
}
