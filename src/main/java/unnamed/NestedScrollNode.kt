/*
 * Links a modifier node into a chain of nested-scroll participants, so that each scroll or fling
 * is shared between this node's connection and the nearest ancestor NestedScrollNode found by
 * parentNestedScrollNode. In the pre-phase callbacks the parent goes first and this connection
 * gets what is left. In the post-phase callbacks this connection goes first and the parent gets
 * the rest. onAttach and onDetach keep the dispatcher pointed at this node, its parent and its
 * coroutine scope. onDetach also saves the parent so that onPostFling can still reach it after the
 * node detaches.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollNode(
    var connection: NestedScrollConnection,
    var dispatcher: NestedScrollDispatcher
) : ModifierNode(), TraversableNode, NestedScrollConnection {

    /**
     * Parent saved by onDetach and cleared by onAttach; onPostFling uses it in place of a live
     * lookup while this node is detached.
     */
    var parentNode: NestedScrollNode? = null

    /**
     * Key compared in parentNestedScrollNode, together with the exact class, to recognise another
     * NestedScrollNode among the ancestors.
     */
    override val traverseKey: Any = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun onAttach() {
        // The dispatcher is bound to this node and its saved parent is cleared, because while the
        // node is attached the parent is looked up live through parentNestedScrollNode.
        dispatcher.nestedScrollNode = this
        dispatcher.parentNode = null
        parentNode = null
        dispatcher.scopeProvider = NestedScopeProvider(8, this)
        // Uses the node's coroutineScope, which nestedCoroutineScope falls back to when no active
        // parent scope exists.
        dispatcher.scope = coroutineScope
    }

    override fun onDetach() {
        var ancestor: TraversableNode? = null
        // The callback returns false, so traversal stops at the first ancestor with a matching
        // key, and that ancestor becomes the saved parent.
        traverseAncestors {
            ancestor = it
            false
        }

        val parent = ancestor as NestedScrollNode?
        this.parentNode = parent
        dispatcher.parentNode = parent

        // The dispatcher's link is cleared only if it still points here, so a dispatcher already
        // bound to another node is left alone.
        if (dispatcher.nestedScrollNode === this) {
            dispatcher.nestedScrollNode = null
        }
    }

    override fun onPreScroll(source: NestedScrollSource, available: Offset): Offset {
        // The parent consumes first and this connection sees only what is left; for example, with
        // available (10, 0) the parent takes (4, 0) and the connection is offered (6, 0), and if
        // it takes all of that the result is (10, 0).
        val parent = if (isAttached) parentNestedScrollNode() else null
        val preConsumed = if (parent != null) parent.onPreScroll(source, available) else Offset.Zero

        val connConsumed = connection.onPreScroll(source, available - preConsumed)

        return preConsumed + connConsumed
    }

    fun nestedCoroutineScope(): CoroutineScope {
        // Because this recurses up the chain, the outermost active ancestor scope wins; this
        // dispatcher's scope is used only when the parent's scope is missing or inactive, and a
        // null dispatcher scope then throws.
        val parentCoroutineScope = parentNestedScrollNode()?.nestedCoroutineScope()
        return if (parentCoroutineScope != null && parentCoroutineScope.isActive) {
            parentCoroutineScope
        } else {
            dispatcher.scope
                ?: throw IllegalStateException(
                    "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
                )
        }
    }

    fun parentNestedScrollNode(): NestedScrollNode? {
        if (!isAttached) {
            return null
        }
        if (!node.isAttached) {
            throwIllegalStateException("visitAncestors called on an unattached node")
        }
        // Walks up the modifier chains of this and the ancestor layout nodes, looking for the
        // nearest traversable node (kind bit 0x40000) that is a NestedScrollNode with the same key.
        var current: ModifierNode? = node.parent
        var layoutNode: LayoutNode? = requireLayoutNode()
        while (layoutNode != null) {
            // Layout nodes whose aggregate child kind set lacks the traversable bit are skipped
            // without walking their modifier nodes.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        // Each flagged modifier node is searched depth-first through its
                        // delegates: a single traversable delegate is followed directly, while
                        // several are pushed onto a stack and popped one by one.
                        var candidate: ModifierNode? = current
                        var stack: MutableVector<ModifierNode>? = null
                        while (candidate != null) {
                            if (candidate is TraversableNode &&
                                traverseKey == candidate.traverseKey &&
                                NestedScrollNode::class.java == candidate.javaClass
                            ) {
                                return candidate as NestedScrollNode
                            }
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one traversable delegate the loop continues on that
                                // delegate without touching the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = stack.pop()
                        }
                    }
                    current = current.parent
                }
            }
            // Moving to the parent layout node restarts the inner scan from the tail of that
            // node's modifier chain.
            layoutNode = layoutNode.parent
            current = layoutNode?.nodes?.tail
        }
        return null
    }

    /**
     * This connection runs first, then the parent gets the reduced remainder, with consumed
     * enlarged by what this node took; for example, with available (10, 0) and the connection
     * taking (3, 0), the parent is passed consumed + (3, 0) and available (7, 0).
     */
    override fun onPostScroll(source: NestedScrollSource, consumed: Offset, available: Offset): Offset {
        val selfConsumed = connection.onPostScroll(source, consumed, available)

        val parent = if (isAttached) parentNestedScrollNode() else null
        val parentConsumed =
            if (parent != null) {
                parent.onPostScroll(source, consumed + selfConsumed, available - selfConsumed)
            } else {
                Offset.Zero
            }

        return selfConsumed + parentConsumed
    }

    /**
     * As in onPreScroll, the parent reduces the velocity first, and the returned value is the sum
     * of both parts.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        val parent = if (isAttached) parentNestedScrollNode() else null
        val parentVelocityConsumed = if (parent != null) parent.onPreFling(available) else Velocity.Zero

        val selfConsumed = connection.onPreFling(available - parentVelocityConsumed)

        return parentVelocityConsumed + selfConsumed
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val selfConsumed = connection.onPostFling(consumed, available)

        // Unlike the other callbacks, a detached node falls back to the parent saved in onDetach,
        // so the fling can still be passed upward.
        val parent = if (isAttached) parentNestedScrollNode() else parentNode
        val parentConsumed =
            if (parent != null) {
                parent.onPostFling(consumed + selfConsumed, available - selfConsumed)
            } else {
                Velocity.Zero
            }

        return selfConsumed + parentConsumed
    }
}
