/*
 * Acts as a drag and drop target that hands each event to one of two delegates. The first is its
 * own target, nextTarget, which dispatchDragEntered obtains from targetLookup at the start of a
 * session through FindDropTargetVisitor. The second is a descendant node, currentTarget, which M0
 * chooses for the pointer with DropTargetVisitor and then moves into and out of. u0 walks the tree
 * with EndDragVisitor to clear every node's state. The companion accessors give those visitor
 * classes access to the private fields.
 */
package app.dragdrop

import H1.r_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref
import l1.D_2
import l1.H0_2
import l1.I0_2
import l1.j_2
import l1.k_2

internal class DragAndDropModifierNode(
    private var dropHandler: ((Any?, Any?) -> Any?)? = null,
    private val targetLookup: ((DragAndDropEvent) -> DragAndDropTarget?)? = null,
) : Modifier.c_2(),
    H0_2,
    j_2,
    DragAndDropTarget,
    D_2 {
    var pointerPosition = r_2.b.a()
        private set
    /**
     * This node's own target for the current session. It is set by FindDropTargetVisitor and
     * cleared by EndDragVisitor and S1.
     */
    private var nextTarget: DragAndDropTarget? = null
    /**
     * The descendant node that currently receives events. M0 replaces it, and f0 clears it.
     */
    private var currentTarget: DragAndDropModifierNode? = null

    private val dragAndDropManager: DragAndDropManager
        get() = k_2.o(this).dragAndDropManager

    override fun P(): Any = Unset

    override fun R(t: Long) {
        pointerPosition = t
    }

    override fun S1() {
        nextTarget = null
        currentTarget = null
    }

    override fun j0(event: DragAndDropEvent) {
        // j0 returns Unit, so the Elvis branch runs only when nextTarget is null. currentTarget
        // receives the event only in that case.
        nextTarget?.j0(event) ?: currentTarget?.j0(event)
    }

    /**
     * Keeps the current descendant while isDropTargetFor still accepts the event. Otherwise it
     * searches the descendants, but only when v0().O1() holds. The first match wins, and the
     * result is null when nothing matches.
     */
    override fun M0(event: DragAndDropEvent) {
        val localTarget = currentTarget
        val newTarget =
            if (localTarget != null && localTarget.isDropTargetFor(toComposeEvent(event))) {
                localTarget
            } else {
                // If there is no current target, or it is no longer under the pointer, find another.
                val match = if (v0().O1()) {
                    val result = Ref.ObjectRef<H0_2?>()
                    I0_2.f(
                        this,
                        DropTargetVisitor(
                            result,
                            this,
                            event,
                        ),
                    )
                    result.element
                } else {
                    null
                }
                // The visitor stores an H0_2, so the result is cast back to this node type.
                match as DragAndDropModifierNode?
            }

        when {
            // Enter newTarget
            localTarget == null && newTarget != null -> {
                // When a descendant is entered first, this node's own target gets f0, so only one
                // of the two is active.
                dispatchEntered(newTarget, event)
                nextTarget?.f0(event)
            }

            // Exit localTarget
            localTarget != null && newTarget == null -> {
                // When the pointer leaves the last descendant, this node's own target is entered
                // again.
                nextTarget?.let { dispatchEntered(it, event) }
                localTarget.f0(event)
            }

            // Exit localTarget if different from newTarget
            localTarget != newTarget -> {
                // When the pointer switches descendants, the new one is entered before the old one
                // gets f0.
                newTarget?.let { dispatchEntered(it, event) }
                localTarget?.f0(event)
            }

            // Dispatch event to the same target
            localTarget != null -> {
                localTarget.M0(event)
            }

            else -> {
                // When no descendant is involved, the event goes to this node's own target.
                nextTarget?.M0(event)
            }
        }

        // Stored so that the next M0 compares against this choice.
        this.currentTarget = newTarget
    }

    override fun f0(event: DragAndDropEvent) {
        nextTarget?.f0(event)
        currentTarget?.f0(event)
        // Only currentTarget is cleared. nextTarget stays set for the rest of the session, until
        // EndDragVisitor or S1 clears it.
        currentTarget = null
    }

    override fun b0(event: DragAndDropEvent) {
        nextTarget?.b0(event) ?: currentTarget?.b0(event)
    }

    override fun u0(event: DragAndDropEvent) {
        traverseDragTargets(this, EndDragVisitor(event))
    }


    /**
     * A chosen descendant takes priority. When there is no descendant and no own target, the
     * result is false.
     */
    override fun Z0(event: DragAndDropEvent): Boolean =
        if (currentTarget == null) {
            nextTarget?.Z0(event) ?: false
        } else {
            currentTarget!!.Z0(event)
        }

    /** Walks the tree of [DragAndDropModifierNode] to find all nodes that want to receive the drag
     * event.*/
    fun dispatchDragEntered(event: DragAndDropEvent): Boolean {
        val isWanted = Ref.BooleanRef()

        // isWanted ends up true if any visited node found its own target.
        traverseDragTargets(this, FindDropTargetVisitor(event, this, isWanted))
        return isWanted.element
    }

    companion object {
        /** Key shared by all nodes of this kind when traversing the node tree. */
        internal object Unset

        fun getDragAndDropManager2(d: DragAndDropModifierNode): DragAndDropManager {
            return d.dragAndDropManager
        }

        fun getTargetLookup(d: DragAndDropModifierNode): ((DragAndDropEvent) -> DragAndDropTarget?)? {
            return d.targetLookup
        }

        fun getNextTarget(d: DragAndDropModifierNode): DragAndDropTarget? {
            return d.nextTarget
        }

        fun setCurrentTarget(d: DragAndDropModifierNode, r1: DragAndDropModifierNode?) {
            d.currentTarget = r1
        }

        fun setNextTarget(d: DragAndDropModifierNode, s: DragAndDropTarget?) {
            d.nextTarget = s
        }
    }
}
