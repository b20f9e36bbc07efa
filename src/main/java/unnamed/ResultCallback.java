/*
 * Callback that receives an overall success flag plus the granted and denied string lists.
 */
package unnamed;

import java.util.List;

public interface ResultCallback {
    void onResult(boolean success, List<String> granted, List<String> denied);
}
