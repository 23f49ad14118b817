/*
 * Two pointer-input loops, each handling one gesture per call. trackingLoop reads one event, uses
 * the time and distance from the press stored on the source to keep or reset a running press
 * count, then dispatches a button press or, on release, a single or repeated tap. pressFocusLoop
 * waits for a first down of pointer type 3 or 4 and follows it until it moves past the touch slop
 * within the press timeout. It then asks the first focusable node in the node's delegate chain, or
 * else among its descendants, for focus, runs the press callback and consumes the rest of that
 * pointer's changes.
 */
package unnamed

suspend fun trackingLoop(
    scope: TrackingScope,
    source: TrackingSource,
    target: TrackingTarget,
    owner: TrackingOwner
) {
    // Each call handles exactly one event; count and previous live on the source so that the next
    // call can compare against them.
    val event = TapGestureSupport.awaitNextEvent(scope)
    val config = source.config as TrackingConfig
    val previous = source.previous as TrackingPoint?
    val change = event.changes[0]

    // A press soon after the previous one and close to it counts as a repeat.
    if (previous != null && change.uptime - previous.uptime < config.repeatTimeout()) {
        // The slop is chosen by the previous pointer's type, so the same distance can count as a
        // repeat for one type and not another.
        val slop = GestureMath.touchSlop(config, previous.type)
        // Example: previous at (0,0) and new at (3,4) give a distance of 5; with a slop of 8 the
        // count rises, say from 1 to 2, while at distance 10 it restarts at 1.
        if (PackedOffset.distance(PackedOffset.minus(previous.position, change.position)) < slop) {
            source.count++
        } else {
            source.count = 1
        }
    } else {
        source.count = 1
    }
    
    // The new change is stored only after the comparison, so the next call measures against this
    // press.
    source.previous = change
    
    val pressed = PointerEventChecks.isPress(event)
    // A press that has a bit of mask 33 set in its buttons and no consumed change goes only to
    // dispatchButtonPress, and the call ends without any tap dispatch.
    if (pressed && (event.buttons and 33) != 0 && event.changes.none { it.isConsumed() }) {
        TapGestureSupport.dispatchButtonPress(scope, target, source, event)
        return
    }

    // Taps are dispatched only for events that are not presses; a count of 3, for example, goes to
    // dispatchRepeatedTap with 3.
    if (!pressed) {
        if (source.count == 1) {
            TapGestureSupport.dispatchSingleTap(scope, owner, event)
        } else {
            TapGestureSupport.dispatchRepeatedTap(scope, owner, event, source.count)
        }
    }
}

suspend fun pressFocusLoop(scope: TrackingScope, node: PressFocusNode) {
    val down = PointerWaits.awaitFirstDown(scope, true, EventPass.Initial)
    val type = down.type
    val position = down.position
    if (type != 3 && type != 4) {
        return
    }
    // The position packs two float bit patterns, x in the high 32 bits and y in the low 32, while
    // layout.size packs the width high and the height low as ints.
    val x = Float.fromBits((position shr 32).toInt())
    val y = Float.fromBits((position and 0xffffffffL).toInt())
    val inBounds = x >= 0f && x < (scope.layout.size shr 32).toInt() &&
        y >= 0f && y < (0xffffffffL and scope.layout.size).toInt()
    // The Main pass is used only when focus is wanted and the down lies outside the layout; every
    // other case uses the Initial pass.
    val pass = if (!node.skipFocus && !inBounds) EventPass.Main else EventPass.Initial

    // Wait until the pressed pointer moves past the touch slop in time.
    var event = scope.awaitEvent(pass)
    var moved: TrackingPoint?
    while (true) {
        moved = event.changes.firstOrNull {
            !it.isConsumed() && PointerIds.equal(it.id, down.id) && it.pressed
        }
        // The wait is abandoned, leaving moved null, when the pointer is gone or released, the
        // press timeout has elapsed, or the event type is 2.
        if (moved == null || moved.uptime - down.uptime >= scope.config().pressTimeout() || event.type == 2) {
            moved = null
            break
        }
        // Example: with a touch slop of 8, a move to distance 10 before the timeout keeps moved
        // and ends the wait.
        if (PackedOffset.distance(PackedOffset.minus(moved.position, down.position)) > scope.config().touchSlop()) {
            break
        }
        event = scope.awaitEvent(pass)
    }
    // Without a qualifying move nothing gets focus, the callback is not run and no change is
    // consumed.
    if (moved == null) {
        return
    }

    // Ask the first focusable node among this node's delegates, or else its children, for focus.
    if (!node.skipFocus) {
        // The node's own delegate chain is searched first; pending keeps delegates that must wait
        // while another one is examined.
        var current: ChainNode? = node.chainNode
        var pending: NodeStack<ChainNode>? = null
        while (true) {
            // Once the chain is exhausted without a focusable node, the search moves on to
            // descendants.
            if (current == null) {
                if (!node.chainNode.isAttached) {
                    StateChecks.fail("visitChildren called on an unattached node")
                }
                // Descendants are searched with an explicit stack, starting from the first child,
                // or from the children NodeTraversal adds when there is no child link.
                val branches = NodeStack(arrayOfNulls<ChainNode>(16))
                val self = node.chainNode
                val firstChild = self.child
                if (firstChild == null) {
                    NodeTraversal.addChildren(branches, self)
                } else {
                    branches.add(firstChild)
                }
                search@ while (true) {
                    var last = branches.size
                    if (last == 0) {
                        break
                    }
                    last--
                    val branch = branches.removeAt(last)
                    // A branch with no 0x400 bit in its childKindSet has nothing to offer here, so
                    // only its children are pushed.
                    if ((branch.childKindSet and 0x400) == 0) {
                        NodeTraversal.addChildren(branches, branch)
                        continue
                    }
                    var candidate: ChainNode? = branch
                    // The walk follows child links to the first node carrying bit 0x400, then
                    // examines it and its delegates in the same way as the own-chain search.
                    scan@ while (true) {
                        if (candidate == null) {
                            continue@search
                        }
                        if ((candidate.kindSet and 0x400) != 0) {
                            var nested: NodeStack<ChainNode>? = null
                            while (candidate != null) {
                                if (candidate is FocusableNode) {
                                    FocusableNode.requestFocus(candidate)
                                    break@scan
                                }
                                // With one matching delegate the walk moves straight into it; with
                                // two or more, the current candidate and every match are pushed to
                                // nested and taken back later through NodeTraversal.pop.
                                if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingChainNode) {
                                    var delegate = candidate.delegate
                                    var found = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            found++
                                            if (found == 1) {
                                                candidate = delegate
                                            } else {
                                                if (nested == null) {
                                                    nested = NodeStack(arrayOfNulls<ChainNode>(16))
                                                }
                                                if (candidate != null) {
                                                    nested.add(candidate)
                                                    candidate = null
                                                }
                                                nested.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (found == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeTraversal.pop(nested)
                            }
                            // The branch yielded no focusable node, so the next branch on the
                            // stack is tried.
                            continue@search
                        }
                        candidate = candidate.child
                    }
                    // Reached only after break@scan, that is after focus was requested, which ends
                    // the whole search.
                    break
                }
                break
            }
            // A focusable node in the own chain wins before any descendant is looked at.
            if (current is FocusableNode) {
                FocusableNode.requestFocus(current)
                break
            }
            if ((current.kindSet and 0x400) != 0 && current is DelegatingChainNode) {
                var delegate = current.delegate
                var found = 0
                while (delegate != null) {
                    if ((delegate.kindSet and 0x400) != 0) {
                        found++
                        if (found == 1) {
                            current = delegate
                        } else {
                            if (pending == null) {
                                pending = NodeStack(arrayOfNulls<ChainNode>(16))
                            }
                            if (current != null) {
                                pending.add(current)
                                current = null
                            }
                            pending.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                // Exactly one matching delegate means the loop continues with it; with none or
                // several, the next node comes from pending.
                if (found == 1) {
                    continue
                }
            }
            current = NodeTraversal.pop(pending)
        }
    }

    // The callback runs once the pointer has moved, whether or not focus was requested.
    node.pressCallback.run()
    moved.consume()
    var after = scope.awaitEvent(EventPass.Initial)
    // Every later pressed change of the same pointer is consumed in the Initial pass until an
    // event arrives without one.
    while (true) {
        val next = after.changes.firstOrNull {
            !it.isConsumed() && PointerIds.equal(it.id, down.id) && it.pressed
        } ?: break
        next.consume()
        after = scope.awaitEvent(EventPass.Initial)
    }
}
