/*
 * Turns a message's name and info parameters into an app event callback; info may be null, and a
 * message without a name only logs a warning.
 */
package unnamed;

import java.util.Map;

public final class AppEventGmsgHandler
implements GmsgHandler {
    private final AppEventListener listener;

    public AppEventGmsgHandler(AppEventListener appEventListener) {
        this.listener = appEventListener;
    }

    @Override
    public final void handle(AdWebMessage adWebMessage, Map<String, String> params) {
        String name = params.get("name");
        if (name != null) {
            String info = params.get("info");
            this.listener.onAppEvent(name, info);
            return;
        }
        AdLog.warn("App event with no name parameter.");
    }
}
