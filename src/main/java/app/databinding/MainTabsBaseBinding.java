/*
 * Exposes the back ImageView, TabLayout and ViewPager of a tabbed layout as public final fields,
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBaseBinding extends ViewDataBinding {

    public final ImageView imBack;

    public final TabLayout tabs;

    public final ViewPager viewPager;

    /**
     * Only imBack, tabs and viewPager of the seven views passed are assigned; the three
     * RelativeLayouts and the TextView are not stored.
     */
    public MainTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout tabLayout, RelativeLayout topLayout, RelativeLayout topLayout2, TextView text_view
        , ImageView imBack, TabLayout tabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imBack = imBack;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
