/*
 * Implements the fill-question binding: setting a Question marks it dirty and requests a rebind,
 * and executeBindings later copies question.content.text into the TextView. Its state is the bit
 * mask mDirtyFlags, with 0x1 for the question and 0x2 for a full invalidate, and each read or
 * write of that mask is done while holding this object's lock.
 */
package app.quiz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class QuestionFillBindingImpl extends QuestionFillBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public QuestionFillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    public QuestionFillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the question variable id is accepted; any other id changes nothing and returns
        // false.
        if (quiz.BR.question == variableId) {
            setQuestion((com.example.quizmodule.question.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.example.quizmodule.question.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(quiz.BR.question);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a setQuestion during the bind
            // sets a fresh bit and requests another pass.
            mDirtyFlags = 0;
        }
        com.example.quizmodule.question.Question question = mQuestion;
        java.lang.String questionContentText = null;
        com.example.quizmodule.question.Content questionContent = null;

        // Mask 0x3 covers both bits: after setQuestion, 0x1 & 0x3 = 1, and after invalidateAll,
        // 0x2 & 0x3 = 2, so either path reaches the text update.
        if ((dirtyFlags & 0x3L) != 0) {



                if (question != null) {
                    // read question.content
                    questionContent = question.getContent();
                }


                // A null question or null content leaves the text null, so the TextView is cleared
                // and not left showing an earlier question.
                if (questionContent != null) {
                    // read question.content.text
                    questionContentText = questionContent.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, questionContentText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
