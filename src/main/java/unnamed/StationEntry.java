/*
 * Holds one catalog entry, either parsed from the backend or read back from the cache. The cache
 * stores neither frequency nor sort order, so entries read from it get an empty frequency and
 * their list position as sortOrder.
 */
package unnamed;

import java.util.List;

/** One station of the remote catalog (GET /api/senderocr/stations). */
public final class StationEntry {
    public final String id;
    public final String name;
    public final String frequency;
    public final String description;
    public final List<String> streamUrls;
    public final int sortOrder;

    public StationEntry(String id, String name, String frequency, String description, List<String> streamUrls, int sortOrder) {
        this.id = id;
        this.name = name;
        this.frequency = frequency;
        this.description = description;
        this.streamUrls = streamUrls;
        this.sortOrder = sortOrder;
    }
}
