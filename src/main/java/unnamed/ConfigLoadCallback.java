package unnamed;

import com.iu.ang.adcore.ad.data.PositionConfigBean;

/** Told of the config of an ad position, or why there is none. */
public interface ConfigLoadCallback {
    void onSuccess(PositionConfigBean bean);

    /**
     * Called in place of onSuccess, with no bean.
     */
    void onFail(int code, String msg);
}
