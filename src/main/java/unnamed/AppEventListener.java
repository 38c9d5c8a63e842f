/*
 * Receives an app event's name together with its info, which may be null.
 */
package unnamed;

public interface AppEventListener {
    public void onAppEvent(String name, String info);
}
