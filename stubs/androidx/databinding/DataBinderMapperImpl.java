// Stand-in for the mapper that the data binding compiler generates: the binding class of each
// layout that has one, by the layout's name.
package androidx.databinding;

import java.util.HashMap;
import java.util.Map;

class DataBinderMapperImpl {
    /**
     * Maps layout entry names to binding class names, which DataBindingUtil.bind creates by
     * reflection. The library's generated mapper builds bindings from layout ids instead.
     */
    static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put("fragment_history", "app.databinding.FileListBinding");
        BINDINGS.put("activity_gallery", "app.databinding.MainTabsBinding");
        BINDINGS.put("activity_full_view", "app.databinding.ShareDialogBinding");
        BINDINGS.put("layout_how_to", "app.databinding.LayoutHowToBinding");
        BINDINGS.put("activity_instagram", "app.databinding.InstagramLoginBinding");
        BINDINGS.put("activity_facebook", "app.databinding.FacebookLoginBinding");
        BINDINGS.put("activity_twitter", "app.databinding.TwitterLoginBinding");
        BINDINGS.put("activity_login", "app.databinding.BrowserBinding");
        BINDINGS.put("activity_dash_bord", "app.databinding.DownloadTabsBinding");
    }
}
