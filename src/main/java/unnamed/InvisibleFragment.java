/*
 * Runs a permission request through a headless fragment. requestNow and forwardToSettings store
 * the builder and callback in fields. The system's answer then arrives in
 * onRequestPermissionsResult or onActivityResult. record sorts each permission into exactly one of
 * the builder's granted, denied and permanently denied sets, and then the callback's onResult is
 * called.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Set;

/** A fragment without a view that asks the system for permissions and records the answers in the builder. */
public class InvisibleFragment extends Fragment {
    /**
     * The request codes tell the two result paths apart; each handler ignores the other path's
     * code.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    private static final int FORWARD_TO_SETTINGS = 2;

    private PermissionBuilder builder;
    private PermissionCallback callback;

    /** Requests the permissions. */
    public void requestNow(PermissionBuilder builder, Set<String> permissions, PermissionCallback callback) {
        this.builder = builder;
        this.callback = callback;
        // Kept in the builder so the settings return path knows which permissions to check again.
        builder.requestedPermissions.addAll(permissions);
        // Fragment.requestPermissions routes the answer back to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(permissions.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    /** Opens the app's settings page; the requested permissions are checked again on return. */
    public void forwardToSettings(PermissionBuilder builder, PermissionCallback callback) {
        this.builder = builder;
        this.callback = callback;
        Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
        startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri), FORWARD_TO_SETTINGS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A null builder means no request was started on this fragment instance, for instance
        // after it was recreated, so the result is ignored.
        if (requestCode != REQUEST_PERMISSIONS || builder == null) return;
        for (int i = 0; i < permissions.length; i++) {
            // grantResults runs parallel to permissions, index by index.
            record(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        callback.onResult();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FORWARD_TO_SETTINGS || builder == null) return;
        for (String permission : builder.requestedPermissions) {
            // The settings page returns no grant data, so each requested permission is checked
            // again with checkSelfPermission.
            record(permission, ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED);
        }
        callback.onResult();
    }

    private void record(String permission, boolean granted) {
        // Removing the permission from all three sets first keeps it in just one set when it is
        // recorded again, for example after returning from settings.
        builder.grantedPermissions.remove(permission);
        builder.deniedPermissions.remove(permission);
        builder.permanentDeniedPermissions.remove(permission);
        // A refusal where the system still offers a rationale counts as denied; one where it no
        // longer does counts as permanently denied.
        if (granted) builder.grantedPermissions.add(permission);
        else if (shouldShowRequestPermissionRationale(permission)) builder.deniedPermissions.add(permission);
        else builder.permanentDeniedPermissions.add(permission);
    }
}
