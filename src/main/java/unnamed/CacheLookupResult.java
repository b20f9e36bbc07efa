/*
 * Wraps a position config that may be null, together with a found flag that is true exactly when
 * the config is non-null.
 */
package unnamed;

import com.iu.ang.adcore.ad.data.PositionConfigBean;

/** The outcome of a preset lookup. */
public class CacheLookupResult {
    public final boolean found;
    public final PositionConfigBean bean;

    public CacheLookupResult(PositionConfigBean bean) {
        this.found = bean != null;
        this.bean = bean;
    }

    public PositionConfigBean getBean() {
        return bean;
    }
}
