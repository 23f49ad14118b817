/*
 * Describes a DisappearingItemsNode by its DisappearingAnimator alone. create builds a node that
 * holds this animator. update moves an existing node over to this element's animator. equals and
 * hashCode compare only the animator, so two elements holding equal animators count as the same.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class DisappearingItemsElement extends NodeElement {
    public final DisappearingAnimator animator;

    public DisappearingItemsElement(DisappearingAnimator disappearingAnimator) {
        this.animator = disappearingAnimator;
    }

    @Override
    public final Base create() {
        DisappearingItemsNode disappearingItemsNode = new DisappearingItemsNode();
        disappearingItemsNode.animator = this.animator;
        return disappearingItemsNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsElement)) {
            return false;
        }
        DisappearingItemsElement disappearingItemsElement = (DisappearingItemsElement) obj;
        // Intrinsics.areEqual treats two null animators as equal and otherwise defers to the
        // animator's equals.
        return Intrinsics.areEqual(this.animator, disappearingItemsElement.animator);
    }

    @Override
    public final void update(Base base) {
        // The cast assumes the node was made by create of this element type; any other Base throws
        // ClassCastException.
        DisappearingItemsNode disappearingItemsNode = (DisappearingItemsNode) base;
        DisappearingAnimator disappearingAnimator = disappearingItemsNode.animator;
        DisappearingAnimator disappearingAnimator2 = this.animator;
        // Swap animators only while the node is attached
        if (!Intrinsics.areEqual(disappearingAnimator, disappearingAnimator2) && disappearingItemsNode.node.attached) {
            DisappearingAnimator disappearingAnimator3 = disappearingItemsNode.animator;
            // The old animator is reset and unbound before the switch, so it keeps no link to this
            // node; a detached node keeps its old animator unchanged.
            disappearingAnimator3.reset();
            disappearingAnimator3.boundNode = null;
            disappearingItemsNode.animator = disappearingAnimator2;
        }
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ')';
    }
}
