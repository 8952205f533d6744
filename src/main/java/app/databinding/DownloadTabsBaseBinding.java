/*
 * Exposes the back ImageView, TabLayout and ViewPager of a tabbed layout as public final fields,
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class DownloadTabsBaseBinding extends ViewDataBinding {

    public final ImageView imBack;

    public final TabLayout tabs;

    public final ViewPager viewPager;

    /**
     * Of the seven views passed, only imBack, tabs and viewPager are assigned; the RelativeLayout,
     * TextView, downloadImage and LinearLayout arguments are not stored.
     */
    public DownloadTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout tabLayout, TextView text_view, ImageView downloadImage
        , ImageView imBack, LinearLayout mytoolLayout, TabLayout tabs
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imBack = imBack;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
