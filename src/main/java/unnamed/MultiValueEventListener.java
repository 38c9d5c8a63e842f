/*
 * Receives an event name along with a list of string values.
 */
package unnamed;

import java.util.ArrayList;

public interface MultiValueEventListener {
    public void onEvent(String name, ArrayList<String> values);
}
