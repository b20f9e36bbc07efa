/*
 * Mutable holder for one ad slot: its name and label, the listener to notify, the host view
 * container, an enabled flag, a URL and a ratio.
 */
package unnamed;

import android.view.ViewGroup;

import lombok.Data;

@Data
public class AdInfo2 {

    public String name;
    public String label;
    public ExtendedAdListener listener;
    public ViewGroup container;
    public boolean enabled;
    public String url;
    public double ratio;

    @Override
    public String toString() {
        // Concatenates all seven fields in declaration order, interleaved with eight decoded
        // strings.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + name +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + label +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + listener +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + container +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + url +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + ratio +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Fields start at Java defaults: null references, false and 0.0.
     */
    public AdInfo2() {
    }

}
