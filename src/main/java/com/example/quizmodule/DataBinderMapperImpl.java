/*
 * Resolves a layout resource id and the root view's tag to the data-binding class for one of three
 * quiz layouts. It also answers the reverse lookups from tag to layout id and from variable id to
 * name. getDataBinder first turns the layout id into a local index from 1 to 3, then checks the
 * view tag against one exact string before it builds the binding. Layouts it does not know yield
 * null, and collectDependencies returns two further mapper instances.
 */
package com.example.quizmodule;

import app.quiz.res.LayoutResources;

import app.quiz.databinding.AnswerLayoutTextBindingImpl;
import app.quiz.databinding.CustomDialogBoxBindingImpl;
import app.quiz.databinding.QuestionFillBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding indexes used below
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.answer_layout_text, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.custom_dialog_box, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.question_layout_fill, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.helper.ads.library.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, a layout id missing from the table gives 0, which skips the tag check and
        // reaches the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout needs a tag; a null tag throws here instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must match exactly, so any other tag throws IllegalArgumentException
                    // instead of building the wrong binding class.
                    if ("layout/answer_layout_text_0".equals(tag)) {
                        return new AnswerLayoutTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for answer_layout_text is invalid. Received: " + tag);
                case 2:
                    if ("layout/custom_dialog_box_0".equals(tag)) {
                        return new CustomDialogBoxBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_dialog_box is invalid. Received: " + tag);
                case 3:
                    if ("layout/question_layout_fill_0".equals(tag)) {
                        return new QuestionFillBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for question_layout_fill is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-view roots never get a binding here: a known layout only has its first view
        // checked for a null tag, and every path returns null.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id that InnerBrLookup does not hold.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is the not-found result for both a null tag and an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(quiz.BR.question, "question");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Holds the same tag strings that getDataBinder compares, so both places must change
         * together or getLayoutId and getDataBinder will disagree.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/answer_layout_text_0", LayoutResources.answer_layout_text);
            sKeys.put("layout/custom_dialog_box_0", LayoutResources.custom_dialog_box);
            sKeys.put("layout/question_layout_fill_0", LayoutResources.question_layout_fill);
        }
    }
}
