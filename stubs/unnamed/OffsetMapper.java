// Stand-in for Compose's OffsetMapping.
package unnamed;

public interface OffsetMapper {
    int toTransformed(int offset);

    int toOriginal(int offset);
}
