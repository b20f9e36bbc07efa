/* Stand-in for the Tencent GDT (Youlianghui) ad SDK, com.qq.e: an ad service that is not rebuilt. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/** The view a video native ad plays in. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
