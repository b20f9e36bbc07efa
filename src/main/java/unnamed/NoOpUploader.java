/*
 * An uploader whose upload discards every path and body it receives.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class NoOpUploader extends BaseUploader {
    @Override
    public void execUpload(Context androidGlobalContext, String path, JSONObject body) {
    }
}
