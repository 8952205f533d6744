/*
 * Binds a 25-slot layout that includes layout_how_to. The static tables passed to h map ids to
 * slots and put the included binding at slot 2 under the view at slot 1. The private constructor
 * casts every slot from 2 to 24 into the base arguments, clears the tags on slots 0 and 1,
 * registers on the root and calls e(). e() sets mDirtyFlags to 2 and calls e() on the included
 * binding and then j(); d() checks both objects; a() zeroes the flags and then calls b() on the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvano.player.videoplayerhd.androplay.R;
import androidx.databinding.DataBindingComponent;

public class InstagramLoginBinding extends InstagramLoginBaseBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 25 here matches the slot count given to h; setIncludes names slot 1 as the parent
        // view, slot 2 as the included binding and R.layout.layout_how_to as its layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(
                1
                , new String[] { "layout_how_to" }
                , new int[] { 2 }
                , new int[] { R.layout.layout_how_to });
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 24; 0 and 1 are the containers whose tags are cleared, and 2 is the
        // include.
        sViewsWithIds.put(R.id.mytool, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.dashbordtitle, 5);
        sViewsWithIds.put(R.id.imInfo, 6);
        sViewsWithIds.put(R.id.RLTopLayout, 7);
        sViewsWithIds.put(R.id.LLOpenInstagram, 8);
        sViewsWithIds.put(R.id.TVTitle, 9);
        sViewsWithIds.put(R.id.tvAppName, 10);
        sViewsWithIds.put(R.id.RLLoginInstagram, 11);
        sViewsWithIds.put(R.id.tvLoginInstagram, 12);
        sViewsWithIds.put(R.id.SwitchLogin, 13);
        sViewsWithIds.put(R.id.lnr_main, 14);
        sViewsWithIds.put(R.id.RLEdittextLayout, 15);
        sViewsWithIds.put(R.id.et_text, 16);
        sViewsWithIds.put(R.id.RLDownloadLayout, 17);
        sViewsWithIds.put(R.id.login_btn1, 18);
        sViewsWithIds.put(R.id.tv_paste, 19);
        sViewsWithIds.put(R.id.tvViewStories, 20);
        sViewsWithIds.put(R.id.tvLogin, 21);
        sViewsWithIds.put(R.id.RVUserList, 22);
        sViewsWithIds.put(R.id.pr_loading_bar, 23);
        sViewsWithIds.put(R.id.RVStories, 24);
    }
    public long mDirtyFlags;

    public InstagramLoginBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, h(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private InstagramLoginBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Arguments follow the base constructor order, not slot order: storiesList comes from slot
        // 24 (R.id.RVStories) and userList from slot 22 (R.id.RVUserList), so swapping these two
        // casts would swap the lists.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[22]
            , (Switch) bindings[13]
            , (ImageView) bindings[9]
            , (TextView) bindings[5]
            , (EditText) bindings[16]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LayoutHowToBinding) bindings[2]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[23]
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        // Overwritten with 2 by the e() call at the end of this constructor.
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

        // Checked only after this object's flags are found to be 0; the included d() runs outside
        // the lock.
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

        // The included binding's e() runs before this object's j().
        this.howToLayout.e();
        this.j();
    }

}
