/*
 * Binds a layout with RelativeLayouts, a back ImageView, a title TextView, a TabLayout and a
 * ViewPager. h receives eight slots and the id table, and the private constructor casts slots 1 to
 * 7 for the base class before calling e(). Under this object's lock, e() sets mDirtyFlags to 1
 * before j(), d() reports whether it is nonzero, and a() resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import com.norvano.player.videoplayerhd.androplay.R;

public class MainTabsBinding extends MainTabsBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from argument names: R.id.RLTopLayout at slot 1 is passed as
        // topLayout2, while R.id.RLTop at slot 2 becomes topLayout.
        sViewsWithIds.put(R.id.RLTopLayout, 1);
        sViewsWithIds.put(R.id.RLTop, 2);
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.TVTitle, 4);
        sViewsWithIds.put(R.id.RLTab, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    public long mDirtyFlags;

    public MainTabsBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, h(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MainTabsBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TabLayout) bindings[6]
            , (ViewPager) bindings[7]
            );
        // Replaced by 1 when e() runs at the end of this constructor.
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
