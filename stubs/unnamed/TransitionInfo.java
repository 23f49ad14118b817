// Stand-in for fragment SpecialEffectsController.Operation (final state as a View visibility or SharedUtils.REMOVED).
package unnamed;

public class TransitionInfo {
    public int finalState;
}
