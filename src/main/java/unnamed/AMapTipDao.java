package unnamed;

import com.on.co.mmon.room.bean.AMapTip;

import java.util.List;

/** Reads and writes the cached AMap input tips. */
public interface AMapTipDao {
    void insert(List<AMapTip> tips);

    /**
     * Returns the tips stored for exactly this keyword and city, in ascending bid order.
     */
    List<AMapTip> query(String keyword, String city);
}
