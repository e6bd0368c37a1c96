/*
 * Concrete binding for the custom dialog, with no variables and no observable fields. The
 * constructor maps the tree into nine slots, with slot 0 the ConstraintLayout root and slots 1 to
 * 8 the ids in sViewsWithIds. It then tags the root and marks itself dirty. executeBindings only
 * clears the flags.
 */
package app.quiz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.quiz.res.IdResources;

public class CustomDialogBoxBindingImpl extends CustomDialogBoxBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero until the first executeBindings, and hasPendingBindings reads it under the same lock
     * that guards every write.
     */
    public long mDirtyFlags = -1L;
    /**
     * The base class does not expose the root, so it is held here. The cast in the constructor
     * requires the root to be a ConstraintLayout.
     */
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(IdResources.linearLayout, 1);
        sViewsWithIds.put(IdResources.text1, 2);
        sViewsWithIds.put(IdResources.point_earn, 3);
        sViewsWithIds.put(IdResources.total_point, 4);
        sViewsWithIds.put(IdResources.try_button, 5);
        sViewsWithIds.put(IdResources.home_button, 6);
        sViewsWithIds.put(IdResources.next_question_button, 7);
        sViewsWithIds.put(IdResources.imageView3, 8);
    }

    public CustomDialogBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public CustomDialogBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from field order. Slot 6, home_button, is the first argument and slot
        // 5, try_button, the last, following the base constructor's parameter list.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[6], (ImageView) bindings[8], (LinearLayout) bindings[1], (AppCompatButton) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (AppCompatButton) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
