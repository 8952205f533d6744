// Stand-in for Unity Ads' DispatchGroup (com.unity3d.scar.adapter.common.DispatchGroup): enter() and
// leave() count the jobs; the runnable runs once, when every entered job has left and notifyGroup()
// was called.
package com.unity3d.scar.adapter.common;

public class DispatchGroup {
    public final int kind;
    public int count;
    public Runnable runnable;

    public DispatchGroup(int kind) {
        this.kind = kind;
    }

    public synchronized void enter() {
        count++;
    }

    public synchronized void leave() {
        count--;
        notifyGroup();
    }

    public synchronized void notifyGroup() {
        if (count <= 0 && runnable != null) {
            // Cleared before it runs, so a late leave cannot run it twice.
            Runnable task = runnable;
            runnable = null;
            task.run();
        }
    }
}
