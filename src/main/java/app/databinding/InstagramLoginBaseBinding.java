/*
 * Holds thirteen references as public final fields, set once by the constructor: an EditText, the
 * back ImageView, four TextViews, two RelativeLayouts, two RecyclerViews, a Switch, a ProgressBar
 * and the included LayoutHowToBinding. The subclass supplies them already cast, in the parameter
 * order below.
 */
package app.databinding;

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

public abstract class InstagramLoginBaseBinding extends ViewDataBinding {

    public final EditText editText;

    public final ImageView imBack;

    public final TextView loginButton;

    public final RelativeLayout openInstagramLayout;

    public final RelativeLayout loginInstagramLayout;

    /**
     * storiesList and userList share a type, so their position in the constructor decides which
     * RecyclerView each field gets.
     */
    public final RecyclerView storiesList;

    public final RecyclerView userList;

    public final TextView pasteText;

    public final Switch loginSwitch;

    public final TextView loginLabel;

    public final ProgressBar progressBar;

    public final TextView viewStoriesText;

    /**
     * The subclass forwards its a(), d() and e() overrides to this binding.
     */
    public final LayoutHowToBinding howToLayout;

    /**
     * Of the 23 arguments after the field count, 13 are assigned; the other ten, such as
     * downloadLayout, infoImage and appNameText, are not stored.
     */
    public InstagramLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout openInstagramLayout, LinearLayout downloadLayout, RelativeLayout editTextLayout
        , RelativeLayout loginInstagramLayout, RelativeLayout topLayout, RecyclerView storiesList
        , RecyclerView userList, Switch loginSwitch, ImageView titleText, TextView dashboardTitle
        , EditText editText, ImageView imBack, ImageView infoImage, LayoutHowToBinding howToLayout
        , LinearLayout mainLayout, TextView loginButton, LinearLayout mytoolLayout
        , ProgressBar progressBar, TextView appNameText, TextView loginLabel
        , TextView loginInstagramText, TextView pasteText, TextView viewStoriesText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openInstagramLayout = openInstagramLayout;
        this.loginInstagramLayout = loginInstagramLayout;
        this.storiesList = storiesList;
        this.userList = userList;
        this.loginSwitch = loginSwitch;
        this.editText = editText;
        this.imBack = imBack;
        this.howToLayout = howToLayout;
        this.loginButton = loginButton;
        this.progressBar = progressBar;
        this.loginLabel = loginLabel;
        this.pasteText = pasteText;
        this.viewStoriesText = viewStoriesText;
    }
}
