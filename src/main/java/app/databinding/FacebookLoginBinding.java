/*
 * Binds a layout that includes layout_how_to. The static tables passed to h give 16 slots, map
 * each id to a slot and say where the include sits. The private constructor casts each slot for
 * the base class, with slot 2 as the LayoutHowToBinding. Dirty state spans two objects: e() sets
 * mDirtyFlags to 2 and calls e() on the included binding before j(), d() checks both, and a()
 * zeroes the flags and then calls b() on the included binding.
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

public class FacebookLoginBinding extends FacebookLoginBaseBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // setIncludes marks view slot 1 as the parent of the include, slot 2 as its binding and
        // R.layout.layout_how_to as its layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
                1
                , new String[] { "layout_how_to" }
                , new int[] { 2 }
                , new int[] { R.layout.layout_how_to });
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3 because 0 and 1 are the tag-cleared containers and 2 is the include.
        sViewsWithIds.put(R.id.mytool, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.dashbordtitle, 5);
        sViewsWithIds.put(R.id.imInfo, 6);
        sViewsWithIds.put(R.id.RLTopLayout, 7);
        sViewsWithIds.put(R.id.LLOpenFacebbook, 8);
        sViewsWithIds.put(R.id.TVTitle, 9);
        sViewsWithIds.put(R.id.lnr_main, 10);
        sViewsWithIds.put(R.id.RLEdittextLayout, 11);
        sViewsWithIds.put(R.id.et_text, 12);
        sViewsWithIds.put(R.id.RLDownloadLayout, 13);
        sViewsWithIds.put(R.id.login_btn1, 14);
        sViewsWithIds.put(R.id.tv_paste, 15);
    }
    public long mDirtyFlags;

    public FacebookLoginBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, h(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FacebookLoginBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: for example the EditText
        // comes from slot 12 (R.id.et_text) and the included binding from slot 2.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[9]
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

        // Reached only when this object's flags are 0, so the result then depends on the included
        // binding alone.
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

        this.howToLayout.e();
        this.j();
    }

}
