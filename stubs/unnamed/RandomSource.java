// Stand-in for kotlin.random.Random.Default, handing on to it.
package unnamed;

import kotlin.random.Random;

public final class RandomSource {
    public static final Random random = Random.Default;

    private RandomSource() {
    }
}
