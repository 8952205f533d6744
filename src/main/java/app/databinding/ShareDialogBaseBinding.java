/*
 * Passes the binding component, root and field count up to ViewDataBinding and declares no view
 * fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ShareDialogBaseBinding extends ViewDataBinding {

    /**
     * The seven view arguments are not assigned anywhere in this class.
     */
    public ShareDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView fullImage, LinearLayout header, ImageView closeImage
        , FloatingActionButton deleteButton, FloatingActionButton shareButton, FloatingActionButton whatsappShareButton
        , LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
