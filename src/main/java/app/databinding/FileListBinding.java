/*
 * Binds a layout with a no-result TextView, a SwipeRefreshLayout and a RecyclerView. h gets four
 * slots and the id table, the private constructor casts slots 3, 2 and 1 into the base arguments,
 * and the constructor finishes with e(). mDirtyFlags is read and written under this object's lock:
 * e() sets it to 1 and then calls j(), d() tests for nonzero, and a() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvano.player.videoplayerhd.androplay.R;
import androidx.databinding.DataBindingComponent;

public class FileListBinding extends FileListBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The TextView fills slot 1 even though the base constructor takes it last.
        sViewsWithIds.put(R.id.tv_NoResult, 1);
        sViewsWithIds.put(R.id.swiperefresh, 2);
        sViewsWithIds.put(R.id.rv_fileList, 3);
    }
    public long mDirtyFlags;

    public FileListBinding(final DataBindingComponent bindingComponent, View root) {
        // Four slots cover slot 0 plus the three mapped ids.
        this(bindingComponent, root, h(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FileListBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[1]
            );
        // Replaced with 1 by the e() call that ends this constructor.
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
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
