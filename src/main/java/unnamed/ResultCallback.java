package unnamed;

import java.util.List;

public interface ResultCallback {
    void onResult(boolean success, List<String> success2, List<String> failure);
}
