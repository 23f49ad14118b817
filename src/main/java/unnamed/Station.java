/*
 * Holds one station as the list and the player use it. RemoteStationRepo builds these from catalog
 * entries, taking logoRes and colorRes from the built-in station with the same id.
 */
package unnamed;

import java.util.List;

/** One radio station: id, name, description, stream URLs tried in order, logo and colour. */
public final class Station {
    public final String id;
    public final String name;
    public final String description;
    public final List<String> streamUrls;
    public final int logoRes;
    public final int colorRes;

    public Station(String id, String name, String description, List<String> streamUrls, int logoRes, int colorRes) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.streamUrls = streamUrls;
        this.logoRes = logoRes;
        this.colorRes = colorRes;
    }
}
