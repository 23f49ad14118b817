/*
 * Reuses the incoming object if it is a Target and otherwise creates a new one, then always
 * replaces its wrapper with one built around the current holder.
 */
package unnamed;

public final class ResultTransformer extends Base implements Producer {
    public Holder holder;

    @Override
    public final Object transform(Object obj) {
        Target target;
        Target existing = obj instanceof Target ? (Target) obj : null;
        if (existing == null) {
            target = new Target();
        } else {
            target = existing;
        }
        target.wrapper = new Wrapper(this.holder);
        return target;
    }
}
