/*
 * Visitor that M0 uses to find a drop target among the descendants. It picks the first node that
 * the manager reports as eligible and that isDropTargetFor accepts. It stores that node in result
 * and cancels the traversal; otherwise it continues.
 */
package app.dragdrop

import kotlin.jvm.internal.Ref
import l1.G0_2
import l1.H0_2

internal class DropTargetVisitor(
    private val result: Ref.ObjectRef<H0_2?>,
    private val node: DragAndDropModifierNode,
    private val event: DragAndDropEvent
) :
    (H0_2) -> G0_2 {
    override fun invoke(a1: H0_2): G0_2 {
        val node = a1 as DragAndDropModifierNode
        // this.node is the node that started the search, while the local node is the one being
        // visited.
        if (DragAndDropModifierNode.getDragAndDropManager2(this.node).isEligible(node) &&
            node.isDropTargetFor(toComposeEvent(event))
        ) {
            result.element = a1
            return G0_2.CancelTraversal
        }
        return G0_2.ContinueTraversal
    }
}
