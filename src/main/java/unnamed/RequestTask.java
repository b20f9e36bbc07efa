package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Last step: asks for the permissions and hands the answer to the request's callback. */
public class RequestTask implements Runnable {
    private final PermissionBuilder builder;

    public RequestTask(PermissionBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.requestPermissions(builder.permissions, () -> {
            // Both denied sets count as denied; the request succeeds only when neither has any.
            List<String> denied = new ArrayList<>(builder.deniedPermissions);
            denied.addAll(builder.permanentDeniedPermissions);
            // The lists are copies, so later changes to the builder don't reach the callback.
            builder.requestCallback.onResult(denied.isEmpty(), new ArrayList<>(builder.grantedPermissions), denied);
        });
    }
}
