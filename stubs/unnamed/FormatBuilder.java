// Stand-in for media3 Format.Builder (container MIME type as a public field), handing on to it.
package unnamed;

import androidx.media3.common.Format;

public class FormatBuilder {
    public final Format.Builder builder;
    public String containerMimeType;

    public FormatBuilder(Format.Builder builder, String containerMimeType) {
        this.builder = builder;
        this.containerMimeType = containerMimeType;
    }
}
