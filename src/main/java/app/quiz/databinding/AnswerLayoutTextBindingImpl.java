/*
 * Concrete binding for the text answer layout, with no variables and no observable fields. The
 * constructor maps the inflated tree into a four-slot array using sViewsWithIds and passes the
 * slots to the base fields. It then tags the root with this binding and marks everything dirty.
 * executeBindings afterwards only clears the flags.
 */
package app.quiz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.quiz.res.IdResources;

public class AnswerLayoutTextBindingImpl extends AnswerLayoutTextBinding {

    /**
     * Maps each child's view id to its slot in the array from mapBindings, where slot 0 is the
     * root. For example, answer_layout_text goes to slot 2 and becomes answerLayoutText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(IdResources.background_of_image, 1);
        sViewsWithIds.put(IdResources.answer_layout_text, 2);
        sViewsWithIds.put(IdResources.order_icon, 3);
    }

    public AnswerLayoutTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Nothing is bound here; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public AnswerLayoutTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2], (LinearLayout) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[0]);
        // Clears the root's own tag, then setRootTag stores this binding against the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
