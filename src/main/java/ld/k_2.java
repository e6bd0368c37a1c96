/*
 * Dispatcher named Dispatchers.IO with no scheduler of its own: both dispatch methods hand work to
 * c_2.h through t0 with fair set, and they differ only in tailDispatch.
 */
package ld;

import ed.K_2;

public final class k_2 extends K_2 {
    public static final k_2 b = new k_2();

    @Override
    public void c0(Hc.j_2 context, Runnable block) {
        ld.c_2.h.t0(block, true, false);
    }

    @Override
    public void f0(Hc.j_2 context, Runnable block) {
        ld.c_2.h.t0(block, true, true);
    }

    @Override
    public K_2 k0(int parallelism, String name) {
        jd.l_2.a(parallelism);

        // The threshold here is j_2.d, the value passed as the max pool size.
        if (parallelism >= j_2.d) {
            return jd.l_2.b(this, name);
        }

        return super.k0(parallelism, name);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
