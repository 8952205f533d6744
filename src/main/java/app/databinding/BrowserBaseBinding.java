/*
 * Holds a SwipeRefreshLayout and a WebView as public final fields, assigned once in the
 * constructor from views a subclass has already located and cast.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BrowserBaseBinding extends ViewDataBinding {

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final WebView webView;

    /**
     * Both views are stored exactly as passed, so a null argument leaves a null field.
     */
    public BrowserBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }
}
