package com.iu.ang.major.view;

import android.content.Context;
import android.view.View;

/** An empty view that tells its listener when it is taken off the window (its parent removed or cleared). */
public class ObservableRemoveView extends View {
    private OnRemoveListener removeListener;

    public interface OnRemoveListener {
        void onRemove();
    }

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public void setRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Fires on every detach, so a view that is added and removed again calls the listener
        // again.
        if (removeListener != null) {
            removeListener.onRemove();
        }
    }
}
