/*
 * Keeps six references out of a larger set of arguments: an EditText, the back ImageView, login
 * and paste TextViews, a RelativeLayout and the included LayoutHowToBinding, all set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FacebookLoginBaseBinding extends ViewDataBinding {

    public final EditText editText;

    public final ImageView backButton;

    public final TextView loginButton;

    public final RelativeLayout openFacebookLayout;

    public final TextView pasteText;

    /**
     * The subclass forwards its a(), d() and e() overrides to this binding as well.
     */
    public final LayoutHowToBinding howToLayout;

    /**
     * Of the 14 arguments after the field count, 8 are not assigned, such as downloadLayout,
     * infoButton and mytoolLayout.
     */
    public FacebookLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout openFacebookLayout, LinearLayout downloadLayout, RelativeLayout editTextLayout
        , RelativeLayout topLayout, ImageView titleText, TextView dashboardTitle
        , EditText editText, ImageView backButton, ImageView infoButton, LayoutHowToBinding howToLayout
        , LinearLayout mainLayout, TextView loginButton, LinearLayout mytoolLayout, TextView pasteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openFacebookLayout = openFacebookLayout;
        this.editText = editText;
        this.backButton = backButton;
        this.howToLayout = howToLayout;
        this.loginButton = loginButton;
        this.pasteText = pasteText;
    }
}
