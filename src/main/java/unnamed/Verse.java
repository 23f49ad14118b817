/*
 * Holds one verse with its reference. The class defines no equals, so two Verse objects compare by
 * identity.
 */
package unnamed;

/** A Bible verse and its reference, e.g. "Proverbios 3:5". */
public final class Verse {
    public final String text;
    public final String reference;

    public Verse(String text, String reference) {
        this.text = text;
        this.reference = reference;
    }
}
