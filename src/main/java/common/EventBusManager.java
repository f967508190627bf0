package common;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus (the default EventBus, on which the main screen posts its tab changes) for
 * the old cells that subscribe to it.
 */
public final class EventBusManager {
    private EventBusManager() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
