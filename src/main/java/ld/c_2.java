/*
 * Shared dispatcher named Dispatchers.Default that builds its inherited scheduler from four j_2
 * constants and refuses to close.
 */
package ld;

import ed.K_2;

public final class c_2 extends f_2 {
    public static final c_2 h = new c_2();

    public c_2() {
        super(
                j_2.c,
                j_2.d,
                j_2.e,
                j_2.a
        );
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public K_2 k0(int parallelism, String name) {
        jd.l_2.a(parallelism);

        // Parallelism at or above the value passed as core pool size goes to jd.l_2.b.
        if (parallelism >= j_2.c) {
            return jd.l_2.b(this, name);
        }

        return super.k0(parallelism, name);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
