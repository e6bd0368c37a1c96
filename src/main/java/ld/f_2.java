/*
 * Abstract dispatcher base that stores four scheduler settings and builds one ld.a_2 from them.
 * Both dispatch overrides and t0 pass every Runnable to that instance, and q0 also returns it as
 * the Executor.
 */
package ld;

import ed.r0_2;

import java.util.concurrent.Executor;

public abstract class f_2 extends r0_2 {
    public final int c;
    public final int d;
    public final long e;
    public final String f;
    public ld.a_2 g;

    public f_2(
            int corePoolSize,
            int maxPoolSize,
            long idleWorkerKeepAliveNs,
            String schedulerName
    ) {
        this.c = corePoolSize;
        this.d = maxPoolSize;
        this.e = idleWorkerKeepAliveNs;
        this.f = schedulerName;
        // This must come after the four assignments because s0 reads them; called earlier, it
        // would build the scheduler from the zero and null field defaults.
        this.g = s0();
    }

    @Override
    public void c0(Hc.j_2 context, Runnable block) {
        // Mask 6: both flags take their default values.
        ld.a_2.W(g, block, false, false, 6, null);
    }

    @Override
    public void f0(Hc.j_2 context, Runnable block) {
        // Mask 2: the first flag takes its default value.
        ld.a_2.W(g, block, false, true, 2, null);
    }

    @Override
    public Executor q0() {
        return g;
    }

    public final ld.a_2 s0() {
        return new ld.a_2(
                c,
                d,
                e,
                f
        );
    }

    public final void t0(Runnable block, boolean fair, boolean tailDispatch) {
        g.P(block, fair, tailDispatch);
    }
}
