package unnamed;

import android.view.ViewGroup;

/** The view an ad is shown in. */
public class AdContainer {
    public final ViewGroup container;

    /**
     * The group is kept as given; null is not rejected.
     */
    public AdContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }
}
