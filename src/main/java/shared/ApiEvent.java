package shared;

/**
 * An API answer on the API bus: the event type that names the call, the answer (an
 * {@code APIResponseT}) and the tag of the request that asked for it.
 */
public class ApiEvent {
    public String EventType;
    public Object EventObject;
    public String requestTag;

    public ApiEvent(String eventType, Object eventObject, String requestTag) {
        this.EventType = eventType;
        this.EventObject = eventObject;
        this.requestTag = requestTag;
    }
}
