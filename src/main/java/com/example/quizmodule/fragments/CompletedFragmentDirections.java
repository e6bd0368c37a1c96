package com.example.quizmodule.fragments;

import app.quiz.res.IdResources;

import android.os.Bundle;

import java.util.HashMap;

import k4.i0_2;

public abstract class CompletedFragmentDirections {
    public static ActionCompletedFragmentToQuizContainerFragment actionCompletedFragmentToQuizContainerFragment(int index) {
        return new ActionCompletedFragmentToQuizContainerFragment(index);
    }

    /**
     * Navigation action carrying one int argument, "index". a() gives the action id, and d() gives
     * the arguments as a Bundle.
     */
    public static class ActionCompletedFragmentToQuizContainerFragment implements i0_2 {
        public final HashMap arguments;

        public ActionCompletedFragmentToQuizContainerFragment(int index) {
            this.arguments = new HashMap();
            // Set by every constructor. If the key is removed from the public map, getIndex
            // unboxes null and throws NullPointerException.
            this.arguments.put("index", Integer.valueOf(index));
        }

        public int getIndex() {
            return ((Integer) this.arguments.get("index")).intValue();
        }

        @Override // k4.i0_2
        public int a() {
            return IdResources.action_completedFragment_to_quiz_ContainerFragment;
        }

        @Override // k4.i0_2
        public Bundle d() {
            Bundle __result = new Bundle();
            // Copies the key only if it is present. Each call returns a new Bundle.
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
            // Equal only when key presence, index value and action id all match.
            return this.arguments.containsKey("index") == that.arguments.containsKey("index") && getIndex() == that.getIndex() && a() == that.a();
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Consistent with equals. For example, index 2 gives (31 + 2) * 31 = 1023, plus the
            // action id.
            int result = (31 * 1) + getIndex();
            return (31 * result) + a();
        }

        @Override // java.lang.Object
        public String toString() {
            return "ActionCompletedFragmentToQuizContainerFragment(actionId=" + a() + "){index=" + getIndex() + "}";
        }
    }
}
