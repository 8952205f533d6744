/*
 * Builds a binding over a LinearLayout at slot 0, two ImageViews, two more LinearLayouts and three
 * FloatingActionButtons. h receives eight slots and the id table, and the private constructor
 * casts slots 1 to 7 for the base constructor before calling e(). Under this object's lock, e()
 * sets mDirtyFlags to 1 and then calls j(), d() reports whether it is nonzero, and a() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.databinding.DataBindingComponent;
import com.norvano.player.videoplayerhd.androplay.R;

public class ShareDialogBinding extends ShareDialogBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.header takes slot 1 and R.id.lnr_footer slot 4; both are cast to LinearLayout.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.im_close, 2);
        sViewsWithIds.put(R.id.fullimage, 3);
        sViewsWithIds.put(R.id.lnr_footer, 4);
        sViewsWithIds.put(R.id.imWhatsappShare, 5);
        sViewsWithIds.put(R.id.imShare, 6);
        sViewsWithIds.put(R.id.imDelete, 7);
    }
    public long mDirtyFlags;

    public ShareDialogBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, h(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ShareDialogBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The buttons are passed in descending slot order: deleteButton from 7, shareButton from 6
        // and whatsappShareButton from 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (FloatingActionButton) bindings[7]
            , (FloatingActionButton) bindings[6]
            , (FloatingActionButton) bindings[5]
            , (LinearLayout) bindings[4]
            );
        // Overwritten with 1 by the e() call that closes this constructor.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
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
