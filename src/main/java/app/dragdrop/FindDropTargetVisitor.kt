/*
 * Visitor that dispatchDragEntered runs at the start of a session. For each node where O1() holds,
 * it asks that node's targetLookup for a target and stores the answer as the node's nextTarget.
 * When a target is found, it reports the node to the starting node's manager. Nodes where O1() is
 * false are skipped together with their subtrees.
 */
package app.dragdrop

import i1.a_2
import kotlin.jvm.internal.Ref
import l1.G0_2

/** Walks the tree of [DragAndDropModifierNode] to find all nodes that want to receive the drag
 * event.*/
internal class FindDropTargetVisitor(
    private val event: DragAndDropEvent,
    private val node: DragAndDropModifierNode,
    private val found: Ref.BooleanRef,
) : (DragAndDropModifierNode) -> G0_2 {
    override fun invoke(d: DragAndDropModifierNode): G0_2 {
        if (!d.O1()) {
            return G0_2.SkipSubtreeAndContinueTraversal
        }

        if (DragAndDropModifierNode.getNextTarget(d) != null) {
            // A target left over from an earlier session is reported here, before being
            // overwritten.
            a_2.b("DragAndDropTarget self reference must be null at the start of a drag and drop session")
        }
        DragAndDropModifierNode.setNextTarget(
            d,
            DragAndDropModifierNode.getTargetLookup(d)?.invoke(event)
        )
        val foundDropTarget = DragAndDropModifierNode.getNextTarget(d) != null
        if (foundDropTarget) {
            DragAndDropModifierNode.getDragAndDropManager2(node)
                .onTargetFound(d)
        }
        // Once any node matches, found stays true: visiting a match and then a non-match gives
        // true.
        found.element = found.element || foundDropTarget
        return G0_2.ContinueTraversal
    }
}
