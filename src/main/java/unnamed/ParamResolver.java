/*
 * A single-method contract that derives one string from a non-null string map.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface ParamResolver {
    String resolve(@NonNull Map<String, String> cfg);
}
