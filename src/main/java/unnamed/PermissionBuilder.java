/*
 * Holds the state of one permission request: the host activity or fragment, the requested set,
 * callbacks, flags, and public result sets that the tasks and the fragment get through the builder
 * reference. startRequest stores the result callback and runs ExplainTask, then RequestTask, in
 * one TaskChain. System requests and settings forwarding both go through a headless
 * InvisibleFragment that is found or attached under the tag "InvisibleFragment".
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import java.util.HashSet;
import java.util.Set;

public class PermissionBuilder {

    public FragmentActivity activity;
    public Fragment fragment;
    public Set<String> permissions;
    public ExplainCallback explainCallback;
    public ForwardCallback forwardCallback;
    public ResultCallback requestCallback;
    public boolean alwaysRequest;
    public PermissionChain chain;

    public boolean forwardToSettings = false;
    public boolean explainReasonShown = false;

    public int requestCode = -1;
    public int pendingRequestCode = -1;

    public Set<String> grantedPermissions = new HashSet<>();
    public Set<String> deniedPermissions = new HashSet<>();
    public Set<String> permanentDeniedPermissions = new HashSet<>();

    public Set<String> requestedPermissions = new HashSet<>();

    public Set<String> specialPermissions = new HashSet<>();
    public Set<String> specialPermissionSet;

    public Dialog dialog;

    /**
     * When only a fragment is given, the activity is taken from it, and this is null if the
     * fragment is not attached. With both null, getFragmentManager later throws
     * NullPointerException.
     */
    public PermissionBuilder(FragmentActivity activity, Fragment fragment, Set<String> permissions, boolean alwaysRequest, Set<String> specialPermissionSet) {
        this.activity = activity;
        this.fragment = fragment;
        if (activity == null && fragment != null) {
            this.activity = fragment.getActivity();
        }
        this.permissions = permissions;
        this.alwaysRequest = alwaysRequest;
        this.specialPermissionSet = specialPermissionSet;

    }

    /**
     * A given fragment takes precedence, so the headless fragment goes under its child manager and
     * follows that fragment's lifecycle.
     */
    public FragmentManager getFragmentManager() {
        return fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
    }

    public void requestPermissions(Set<String> permissions, PermissionCallback callback) {
        InvisibleFragment invisibleFragment = getInvisibleFragment();
        invisibleFragment.requestNow(this,permissions, callback);
    }

    /**
     * The callback is stored before the chain runs, so the tasks can reach it through this
     * builder. Explanation always comes before the actual request.
     */
    public void startRequest(ResultCallback callback) {
        requestCallback = callback;
        TaskChain taskChain = new TaskChain();
        taskChain.add(new ExplainTask(this));
        taskChain.add(new RequestTask(this));
        taskChain.execute();
    }

    /**
     * Reusing the fragment found by tag keeps repeated requests from stacking copies, and the cast
     * assumes whatever carries that tag is an InvisibleFragment. commitNowAllowingStateLoss
     * attaches it synchronously, so callers can use it at once even after state has been saved.
     */
    public final InvisibleFragment getInvisibleFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        Fragment existedFragment = fragmentManager.findFragmentByTag("InvisibleFragment");
        if (existedFragment != null) {
            return (InvisibleFragment) existedFragment;
        } else {
            InvisibleFragment invisibleFragment = new InvisibleFragment();
            fragmentManager.beginTransaction().add(invisibleFragment, "InvisibleFragment").commitNowAllowingStateLoss();
            return invisibleFragment;
        }
    }

    public void forwardToSettings(PermissionCallback callback) {
        getInvisibleFragment().forwardToSettings(this,callback);
    }
}
