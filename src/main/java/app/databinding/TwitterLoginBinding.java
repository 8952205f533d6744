/*
 * Binds a 17-slot layout that includes layout_how_to. The static tables given to h map ids to
 * slots 3 to 16 and place the included binding at slot 2 under the view at slot 1. The private
 * constructor casts the slots into the base arguments before calling e(). Dirty state covers both
 * objects: e() sets mDirtyFlags to 2 and calls e() on the included binding before j(); d() returns
 * true if this object's flags are nonzero or the included d() is true; a() zeroes the flags and
 * calls b() on the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norvano.player.videoplayerhd.androplay.R;
import androidx.databinding.DataBindingComponent;

public class TwitterLoginBinding extends TwitterLoginBaseBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 17 is one more than the highest slot, 16, which R.id.banner_container takes.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
                1
                , new String[] { "layout_how_to" }
                , new int[] { 2 }
                , new int[] { R.layout.layout_how_to });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytool, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.dashbordtitle, 5);
        sViewsWithIds.put(R.id.imInfo, 6);
        sViewsWithIds.put(R.id.RLTopLayout, 7);
        sViewsWithIds.put(R.id.LLOpenTwitter, 8);
        sViewsWithIds.put(R.id.TVTitle, 9);
        sViewsWithIds.put(R.id.lnr_main, 10);
        sViewsWithIds.put(R.id.RLEdittextLayout, 11);
        sViewsWithIds.put(R.id.et_text, 12);
        sViewsWithIds.put(R.id.RLDownloadLayout, 13);
        sViewsWithIds.put(R.id.login_btn1, 14);
        sViewsWithIds.put(R.id.tv_paste, 15);
        sViewsWithIds.put(R.id.banner_container, 16);
    }
    public long mDirtyFlags;

    public TwitterLoginBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, h(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TwitterLoginBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Arguments go in base constructor order: bannerContainer comes from slot 16 and the
        // included binding from slot 2.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[5]
            , (EditText) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LayoutHowToBinding) bindings[2]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[15]
            );
        // Overwritten with 2 by e() at the end of this constructor.
        this.mDirtyFlags = -1;
        // Link the included how-to layout back to this binding
        ViewDataBinding howTo = this.howToLayout;
        if (howTo != null) {
            howTo.i = this;
        }
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.e();
    }

    @Override
    public void a() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }

        this.howToLayout.b();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Reached only with this object's flags at 0; for instance, flags of 0 and an included d()
        // of true still give true.
        if(this.howToLayout.d()) {
            return true;
        }

        return false;
    } // d()

    @Override
    public void e() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        // Runs before j() on this object, and outside the lock taken above.
        this.howToLayout.e();
        this.j();
    }

}
