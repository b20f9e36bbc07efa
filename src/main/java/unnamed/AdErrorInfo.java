/*
 * Holds an error's numeric code and message, set together by the constructor or one by one through
 * the setters.
 */
package unnamed;

/** An ad error: code and message. */
public class AdErrorInfo {
    public int code;
    public String message;

    public AdErrorInfo() {
    }

    public AdErrorInfo(Integer code, String message) {
        // A null code becomes 0 rather than failing on unboxing.
        this.code = code != null ? code : 0;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
