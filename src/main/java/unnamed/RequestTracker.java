/*
 * Keeps a weak set of LifecycleTarget objects and passes onStart, onStop and onDestroy to each one
 * still in the set. Targets are added and removed explicitly, or drop out once they are garbage
 * collected.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/** Tracks lifecycle targets and forwards lifecycle events to them. */
public final class RequestTracker implements LifecycleListener{
    // Held weakly so tracked targets can be garbage collected.
    public final Set<LifecycleTarget<?>> requests =
            Collections.newSetFromMap(new WeakHashMap<LifecycleTarget<?>, Boolean>());

  /** Stops tracking the given request. */
  public void removeRequest(@NonNull LifecycleTarget<?> request) {
    requests.remove(request);
  }

  @Override
  public void onStart() {
      // Each event walks the list that CollectionUtils.toList builds from the set, not the set
      // itself.
      for (LifecycleTarget<?> request : CollectionUtils.toList(requests)) {
        request.onStart();
      }
  }

  @Override
  public void onStop() {
      for (LifecycleTarget<?> request : CollectionUtils.toList(requests)) {
        request.onStop();
      }
  }


  @Override
  public void onDestroy() {
      // Destroy does not empty the set; targets stay tracked until removed, cleared or collected.
      for (LifecycleTarget<?> request : CollectionUtils.toList(requests)) {
        request.onDestroy();
      }
  }

  @NonNull
  public List<LifecycleTarget<?>> getRequests() {
    return CollectionUtils.toList(requests);
  }

  public void addRequest(@NonNull LifecycleTarget<?> request) {
    // Set semantics apply, so adding an equal target twice keeps only one entry.
    requests.add(request);
  }

  public void clearRequests() {
    requests.clear();
  }
}
