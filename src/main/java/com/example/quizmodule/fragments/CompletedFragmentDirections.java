/*
 * Builds the navigation action from the completed screen to the quiz container, carrying one int
 * argument named "index". The static factory wraps the index in an action object, whose
 * getActionId and getArguments give the destination id and the argument Bundle. equals, hashCode
 * and toString use both the index and the action id.
 */
package com.example.quizmodule.fragments;

import app.quiz.res.IdResources;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class CompletedFragmentDirections {
    public static ActionCompletedFragmentToQuizContainerFragment actionCompletedFragmentToQuizContainerFragment(int index) {
        return new ActionCompletedFragmentToQuizContainerFragment(index);
    }

    public static class ActionCompletedFragmentToQuizContainerFragment implements NavDirections {
        /**
         * The constructor always stores the "index" key, so getIndex can unbox it.
         */
        public final HashMap arguments;

        public ActionCompletedFragmentToQuizContainerFragment(int index) {
            this.arguments = new HashMap();
            this.arguments.put("index", Integer.valueOf(index));
        }

        public int getIndex() {
            return ((Integer) this.arguments.get("index")).intValue();
        }

        @Override
        public int getActionId() {
            return IdResources.action_completedFragment_to_quiz_ContainerFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The index is copied into a new Bundle under the same name; for example, index 4
            // gives a Bundle holding index=4.
            if (this.arguments.containsKey("index")) {
                __result.putInt("index", ((Integer) this.arguments.get("index")).intValue());
            }
            return __result;
        }

        @Override // java.lang.Object
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCompletedFragmentToQuizContainerFragment that = (ActionCompletedFragmentToQuizContainerFragment) object;
            // Two actions are equal only when both hold the key and have the same index and the
            // same action id.
            return this.arguments.containsKey("index") == that.arguments.containsKey("index") && getIndex() == that.getIndex() && getActionId() == that.getActionId();
        }

        @Override // java.lang.Object
        public int hashCode() {
            // For index 2 and action id A, this gives 31 * (31 + 2) + A = 1023 + A.
            int result = (31 * 1) + getIndex();
            return (31 * result) + getActionId();
        }

        @Override // java.lang.Object
        public String toString() {
            return "ActionCompletedFragmentToQuizContainerFragment(actionId=" + getActionId() + "){index=" + getIndex() + "}";
        }
    }
}
