// Stand-in for Unity Ads' DispatchGroup (com.unity3d.scar.adapter.common.DispatchGroup): a() enters,
// e() leaves, f() arms; the task g runs once, when every entered job has left and f() was called.
package y3;

public class q_2 {
    public final int kind;
    public int count;
    public Runnable g;

    public q_2(int kind) {
        this.kind = kind;
    }

    public synchronized void a() {
        count++;
    }

    public synchronized void e() {
        count--;
        f();
    }

    public synchronized void f() {
        if (count <= 0 && g != null) {
            // Cleared before it runs, so a late leave cannot run it twice.
            Runnable task = g;
            g = null;
            task.run();
        }
    }
}
