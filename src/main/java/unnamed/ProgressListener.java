package unnamed;

import android.view.View;

/**
 * 加载进度监听器
 *
 */
public interface ProgressListener {

    /**
     * 进度更新
     */
    void onProgressUpdate(String imageUri, View view, int current, int total);
}
