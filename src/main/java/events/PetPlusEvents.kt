package events

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.event.Event

/**
 * Events shared by the pet-plus tabs: each type has one stream; the value sent with an event
 * rides on the type itself ([PetPlusEventType.obj]).
 */
object PetPlusEvents {

    enum class PetPlusEventType {
        /** The chosen pet tab changed; obj is the new pet type (1 dog, 2 cat). */
        IAC_PETPLUS_PET_TYPE;

        var obj: Any? = null
    }

    private val eventMap: Map<PetPlusEventType, MutableLiveData<Event<PetPlusEventType>>> =
        PetPlusEventType.values().associateWith { MutableLiveData<Event<PetPlusEventType>>() }

    fun getEventMap(): Map<PetPlusEventType, MutableLiveData<Event<PetPlusEventType>>> = eventMap

    /** Sends [type] with [obj] to the observers of its stream. */
    fun post(type: PetPlusEventType, obj: Any?) {
        type.obj = obj
        val stream = eventMap.getValue(type)
        if (Looper.myLooper() == Looper.getMainLooper()) stream.value = Event(type) else stream.postValue(Event(type))
    }
}
