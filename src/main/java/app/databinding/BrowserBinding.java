/*
 * The public constructor gives h the root, a slot count and an id-to-slot table, and the private
 * one casts the returned array by slot into the SwipeRefreshLayout and WebView for the base
 * fields. mDirtyFlags, guarded by this object's lock, links the overrides: e() sets it to 1 and
 * then calls j(), d() tests it for nonzero, and a() zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvano.player.videoplayerhd.androplay.R;
import androidx.databinding.DataBindingComponent;

public class BrowserBinding extends BrowserBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    public long mDirtyFlags;

    public BrowserBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, h(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BrowserBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[1]
            , (WebView) bindings[2]
            );
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding, the tag key that
        // DataBindingUtil.getBinding(View) reads back.
        root.setTag(R.id.dataBinding, this);
        this.e();
    }

    @Override
    public void a() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    } // d()

    @Override
    public void e() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.j();
    }
}
