/*
 * Task that pairs a Runnable with the submission time and blocking flag handed to h_2; run invokes
 * that Runnable directly.
 */
package ld;

import ed.T_2;

public final class i_2 extends h_2 {
    public final Runnable c;

    public i_2(Runnable block, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.c = block;
    }

    @Override
    public void run() {
        c.run();
    }

    @Override
    public String toString() {
        return "Task[" + T_2.a(c) + "@" + T_2.b(c) + ", " +
                a + ", " + j_2.a(b) + "]";
    }
}
