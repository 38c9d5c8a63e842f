package unnamed;

/**
 * Adapts a MediationListener to the AppEventCallback type.
 */
public final class AppEventListenerAdapter extends AppEventCallbacks.AppEventCallback {
    private final MediationListener listener;

    public AppEventListenerAdapter(MediationListener listener) {
        // The listener is fixed at construction.
        this.listener = listener;
    }

    @Override
    public final void onAppEvent(String name, String info) {
        // The event is passed on to the listener.
        this.listener.onAppEvent(name, info);
    }
}
