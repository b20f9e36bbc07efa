/*
 * Holds a TextView only weakly, so the holder never keeps it alive. getView returns null when no
 * view was given or the view has been collected.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 弱引用持有
 */
public abstract class WeakTextViewHolder implements ViewHolder {

    public WeakReference<TextView> viewRef;

    public WeakTextViewHolder(TextView view) {
        if (view != null) {
            this.viewRef = new WeakReference<>(view);
        }
    }

    public TextView getView() {
        return viewRef == null ? null : viewRef.get();
    }

}
