/*
 * Keeps plaque lists in memory under a "source#adId" key, and copies the list on both save and
 * load so callers never hold the stored list itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The plaque ads known for each ad source and ad id. */
public class PlaqueRepository {

    private final Map<String, List<PlaqueItem>> plaques = new HashMap<>();

    public synchronized void savePlaques(String source, int adId, List<PlaqueItem> items) {
        plaques.put(source + "#" + adId, new ArrayList<>(items));
    }

    public synchronized List<PlaqueItem> loadPlaques(String source, int adId) {
        List<PlaqueItem> items = plaques.get(source + "#" + adId);
        // An unknown key gives a new empty list, not null.
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }
}
