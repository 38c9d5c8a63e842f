package unnamed;

/**
 * Holds the callback type that receives app events.
 */
public final class AppEventCallbacks {

    private AppEventCallbacks() {
    }

    public static abstract class AppEventCallback {
        public abstract void onAppEvent(String name, String info);
    }
}
