package unnamed;

/** An ad error: code and message. */
public class AdError2 {
    public int code;
    public String message;

    public AdError2() {
    }

    public AdError2(Integer code, String message) {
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
