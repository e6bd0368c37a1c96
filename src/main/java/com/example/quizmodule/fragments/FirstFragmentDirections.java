/*
 * Supplies the two navigation actions that leave the first screen. One goes to the completed
 * screen with no arguments; the other goes to the quiz container and carries an int "index". The
 * argument-free action is a plain ActionOnlyNavDirections that holds only the action id. The other
 * keeps its value in a map and returns it through getArguments as a Bundle, and its equality,
 * hashing and string form combine the index with the action id.
 */
package com.example.quizmodule.fragments;

import app.quiz.res.IdResources;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class FirstFragmentDirections {
    /**
     * No arguments are attached, so the target receives only the action id.
     */
    public static NavDirections actionQuizFirstFragmentToCompletedFragment() {
        return new ActionOnlyNavDirections(IdResources.action_quiz_FirstFragment_to_completedFragment);
    }

    public static ActionFirstFragmentToQuizContainerFragment actionFirstFragmentToQuizContainerFragment(int index) {
        return new ActionFirstFragmentToQuizContainerFragment(index);
    }

    public static class ActionFirstFragmentToQuizContainerFragment implements NavDirections {
        public final HashMap arguments;

        /**
         * The index is boxed into the map, and getIndex unboxes it again.
         */
        public ActionFirstFragmentToQuizContainerFragment(int index) {
            this.arguments = new HashMap();
            this.arguments.put("index", Integer.valueOf(index));
        }

        public int getIndex() {
            return ((Integer) this.arguments.get("index")).intValue();
        }

        @Override
        public int getActionId() {
            return IdResources.action_FirstFragment_to_quizContainerFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // A new Bundle is built on each call, so changing a returned Bundle does not change
            // the map.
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
            ActionFirstFragmentToQuizContainerFragment that = (ActionFirstFragmentToQuizContainerFragment) object;
            // Equal only when both hold the key and have the same index and action id.
            return this.arguments.containsKey("index") == that.arguments.containsKey("index") && getIndex() == that.getIndex() && getActionId() == that.getActionId();
        }

        @Override // java.lang.Object
        public int hashCode() {
            // For index 0 the hash is 31 * 31 + action id, that is 961 + action id.
            int result = (31 * 1) + getIndex();
            return (31 * result) + getActionId();
        }

        @Override // java.lang.Object
        public String toString() {
            return "ActionFirstFragmentToQuizContainerFragment(actionId=" + getActionId() + "){index=" + getIndex() + "}";
        }
    }
}
