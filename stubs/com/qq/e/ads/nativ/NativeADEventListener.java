/* Stand-in for the Tencent GDT (Youlianghui) ad SDK, com.qq.e: an ad service that is not rebuilt. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADStatusChanged();

    void onADError(AdError error);

    void onADClicked();
}
