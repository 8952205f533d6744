/*
 * Binds the layout_how_to panel, which has no variables: the constructor registers the binding on
 * the root view, and the dirty-flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norvano.player.videoplayerhd.androplay.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout_how_to, the how-to panel the downloader screens include. It binds no values:
 * only its root, which the including screen shows or hides.
 */
public class LayoutHowToBinding extends ViewDataBinding {
    /**
     * Bit flags of pending work; any nonzero value means dirty.
     */
    public long mDirtyFlags;

    public LayoutHowToBinding(final DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, and e() below overwrites it with 1.
        this.mDirtyFlags = -1;
        // The include tag has done its work once bound.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.e();
    }

    @Override
    public void a() {
        synchronized (this) {
            // Clearing under the lock keeps d() from reading the long while it is half written.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            // Any set bit, such as the 1 written by e(), counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            // The flag is set under the lock, and j() runs after the lock is released.
            this.mDirtyFlags = 1;
        }
        this.j();
    }
}
