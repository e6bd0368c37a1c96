/*
 * Visitor that u0 runs at the end of a drag. For each node where v0().O1() holds, it forwards u0
 * to that node's own target and clears both of its target references. The subtrees of all other
 * nodes are skipped.
 */
package app.dragdrop

import l1.G0_2

internal class EndDragVisitor(private val event: DragAndDropEvent) :
    (DragAndDropModifierNode) -> G0_2 {
    override fun invoke(d: DragAndDropModifierNode): G0_2 {
        if (!d.v0().O1()) {
            return G0_2.SkipSubtreeAndContinueTraversal
        }
        DragAndDropModifierNode.getNextTarget(d)?.u0(event)
        DragAndDropModifierNode.setNextTarget(d, null)
        DragAndDropModifierNode.setCurrentTarget(d, null)
        return G0_2.ContinueTraversal
    }
}
