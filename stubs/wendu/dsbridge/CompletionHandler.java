// Stand-in for DSBridge's CompletionHandler (com.github.wendux:DSBridge-Android, JitPack only):
// hands a native method's result back to the web page that called it.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    /**
     * Only complete(T) exists here; DSBridge's interface also has complete() and setProgressData.
     */
    void complete(T retValue);
}
