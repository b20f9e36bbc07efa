/*
 * Opens a SharePrefenceUtils file with the AdSdkManager context, and saves and reads one string
 * under a single fixed key.
 */
package unnamed;

import com.iu.ang.base.utils.sp.SharePrefenceUtils;

public class SharedPrefsStore {

    public final SharePrefenceUtils prefs;

    public SharedPrefsStore(){
        prefs=new SharePrefenceUtils(AdSdkManager.getContext(),StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void saveValue(String value) {
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getValue() {
        return prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
