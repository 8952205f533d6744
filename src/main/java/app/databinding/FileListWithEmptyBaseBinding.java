/*
 * Exposes a RecyclerView, a SwipeRefreshLayout and a no-result TextView as public final fields set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FileListWithEmptyBaseBinding extends ViewDataBinding {

    public final TextView noResultText;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Takes the same arguments as FileListBaseBinding, but here tvNoResult is kept as
     * noResultText.
     */
    public FileListWithEmptyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SwipeRefreshLayout swiperefresh, TextView tvNoResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swiperefresh;
        this.noResultText = tvNoResult;
    }
}
