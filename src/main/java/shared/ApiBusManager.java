package shared;

import org.greenrobot.eventbus.EventBus;

/**
 * The bus on which the old loaders post their API answers ({@link ApiEvent}), apart from the app's
 * event bus so a screen can be on both.
 */
public final class ApiBusManager {
    private static final EventBus BUS = EventBus.builder().build();

    private ApiBusManager() {
    }

    public static EventBus getInstance() {
        return BUS;
    }
}
