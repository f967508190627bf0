package o;

/** A bus message answering an API call: the id of the screen that asked, the call's type and its result. */
public class EventMessage
{
	public String requestId;
	public String EventType;
	public Object EventObject;

	public EventMessage(String requestId, String eventType, Object eventObject)
	{
		this.requestId = requestId;
		this.EventType = eventType;
		this.EventObject = eventObject;
	}
}
