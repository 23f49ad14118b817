/*
 * Two-constant enum declaring Min and then Max.
 */
package unnamed;

public enum MinMax {
    Min,
    Max;

    MinMax() {
    }
}
