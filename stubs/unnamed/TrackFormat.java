// Stand-in for media3 Format, handing on to it.
package unnamed;

import androidx.media3.common.Format;

public class TrackFormat {
    public final Format format;

    public TrackFormat(FormatBuilder builder) {
        this.format = builder.builder.setContainerMimeType(builder.containerMimeType).build();
    }

    public FormatBuilder buildUpon() {
        return new FormatBuilder(format.buildUpon(), format.containerMimeType);
    }
}
