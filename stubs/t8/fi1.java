// Stand-in for the ads SDK's copy of desugar's ThrowableExtension weak key: a throwable by identity.
package t8;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class fi1 extends WeakReference<Throwable> {
    private final int a;

    public fi1(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        this.a = System.identityHashCode(referent);
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        fi1 other = (fi1) obj;
        return a == other.a && get() == other.get();
    }
}
