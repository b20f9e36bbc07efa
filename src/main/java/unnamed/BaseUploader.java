package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Uploads a JSON body to a path. */
public abstract class BaseUploader {

    /**
     * Returns nothing, so the caller never learns whether the upload worked.
     */
    public abstract void execUpload(Context context, String path, JSONObject body);
}
