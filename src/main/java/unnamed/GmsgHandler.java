/*
 * Handles one message along with its string parameters keyed by name.
 */
package unnamed;

import java.util.Map;

public interface GmsgHandler {
    public void handle(AdWebMessage adWebMessage, Map<String, String> params);
}
