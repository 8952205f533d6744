/*
 * Wraps a layout of two ImageViews, a title TextView, a TabLayout, a ViewPager and two containers.
 * The public constructor gives h eight slots and the id table, and the private one casts each slot
 * for the base constructor, then calls e(). Under this object's lock, e() sets mDirtyFlags to 1
 * before calling j(), d() reports whether it is nonzero, and a() resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import com.norvano.player.videoplayerhd.androplay.R;

public class DownloadTabsBinding extends DownloadTabsBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table: for instance R.id.viewpager maps to 7, so bindings[7] is cast
        // to the ViewPager.
        sViewsWithIds.put(R.id.mytool, 1);
        sViewsWithIds.put(R.id.imBack, 2);
        sViewsWithIds.put(R.id.dashbordtitle, 3);
        sViewsWithIds.put(R.id.download, 4);
        sViewsWithIds.put(R.id.RLTab, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    public long mDirtyFlags;

    public DownloadTabsBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, h(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DownloadTabsBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TabLayout) bindings[6]
            , (ViewPager) bindings[7]
            );
        // The -1 lasts only until e() at the end of this constructor sets the flags to 1.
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
