/*
 * Keeps six references as public final fields, set once by the constructor: an EditText, the back
 * ImageView, login and paste TextViews, a RelativeLayout and the included LayoutHowToBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwitterLoginBaseBinding extends ViewDataBinding {

    public final EditText editText;

    public final ImageView backButton;

    public final TextView loginButton;

    public final RelativeLayout openTwitterLayout;

    public final TextView pasteText;

    /**
     * The subclass forwards its a(), d() and e() overrides to this binding.
     */
    public final LayoutHowToBinding howToLayout;

    /**
     * Of the 15 arguments after the field count, 9 are not assigned, including bannerContainer,
     * loginLayout and infoImage.
     */
    public TwitterLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout openTwitterLayout, LinearLayout downloadLayout, RelativeLayout loginLayout
        , RelativeLayout topLayout, ImageView titleText, LinearLayout bannerContainer
        , TextView dashboardTitle, EditText editText, ImageView backButton, ImageView infoImage
        , LayoutHowToBinding howToLayout, LinearLayout mainLayout, TextView loginButton
        , LinearLayout mytoolLayout, TextView pasteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openTwitterLayout = openTwitterLayout;
        this.editText = editText;
        this.backButton = backButton;
        this.howToLayout = howToLayout;
        this.loginButton = loginButton;
        this.pasteText = pasteText;
    }
}
