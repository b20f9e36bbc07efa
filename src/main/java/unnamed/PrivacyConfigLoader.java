/*
 * Caches the privacy text for a given version in a key-value store, but only while privacy consent
 * has not been given and the version is non-empty. A background thread reads privacy_config.json
 * from assets, parses it as a list of PrivacyConfigBean, and stores the first entry whose
 * categoryIn equals the version.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.iu.ang.base.utils.thread.CommonCachedExecutors;
import com.iu.ang.major.bean.PrivacyConfigBean;

import java.util.List;

public class PrivacyConfigLoader {
    public static void cachePrivacyContent(String version) {
        if (PrivacyManager.getInstance().isAgreed()) {
            return;
        }
        if (TextUtils.isEmpty(version)) {
            return;
        }
        // The work runs off the caller's thread, so this method returns before anything is
        // written.
        CommonCachedExecutors.runInThread(new Runnable() {
            @Override
            public void run() {
                String configJson = ResourceUtils.readAssets2String("privacy_config.json");
                if (configJson != null) {
                    try {
                        List<PrivacyConfigBean> configBeanList = JSON.parseArray(
                                configJson,
                                PrivacyConfigBean.class);
                        for (PrivacyConfigBean configBean : configBeanList) {
                            if (configBean != null && version.equals(configBean.categoryIn)) {
                                // The stored text joins categoryOut and content with a newline;
                                // for example, "A" and "B" give "A\nB".
                                String content = String.format("%s\n%s",
                                        configBean.categoryOut,
                                        configBean.content);
                                KeyValueStore.open(StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}))
                                        .encode(StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{}),
                                                content);
                                // Only the first matching entry is stored.
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // A parse or storage failure is printed and dropped, and nothing is
                        // cached.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
