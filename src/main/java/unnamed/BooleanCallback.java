/*
 * Single-method callback that delivers one boolean outcome to its caller.
 */
package unnamed;

// 布尔结果回调接口
public interface BooleanCallback {
    void onResult(boolean result);
}
