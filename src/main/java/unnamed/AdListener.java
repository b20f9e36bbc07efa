/*
 * Callback contract for an ad's lifecycle: load success or failure, start, exposure, rendering,
 * click, video skip, completion, dismissal and close.
 */
package unnamed;

public interface AdListener {

    /**
     * 广告被点击时回调
     */
    void onAdClicked();

    /**
     * 广告关闭时回调
     */
    void onAdClosed();

    /**
     * 广告请求失败时回调
     *
     * @param errorMsg 广告错误信息
     */
    void onAdFailed(String errorMsg);

    /**
     * 广告请求成功时回调
     */
    void onAdLoaded();

    void onSkippedVideo();

    /**
     * 广告被曝光时回调
     */
    void onAdExposed();

    /**
     * 广告渲染完成时回调
     */
    void onAdRendered();

    void onAdStarted();

    void onAdCompleted();

    void onAdDismissed();

}
