package o;

/**
 * An event of the old item page on the app's event bus: its type, its value and the page it comes
 * from (the page's random id), so that only that page's tabs take it.
 */
public class ItemEvent {
    public String EventType;
    public Object EventObject;
    public String eventIndex;
}
