// Stand-in for Google Mobile Ads' signal timer: logs how long a source took.
package t8;

import s7.s0_2;

public class zh0 implements Runnable {
    public final sy0 a;
    public final long b;

    public zh0(sy0 source, long startMillis) {
        this.a = source;
        this.b = startMillis;
    }

    @Override
    public void run() {
        s0_2.a(a.getClass().getName() + " took " + (q7.n_2.B.j.currentTimeMillis() - b) + " ms");
    }
}
