// Stand-in for androidx.databinding's ViewDataBinding (databinding-runtime is not served).
// Keeps the shrunk member names the app's binding classes call: h = mapBindings, j = requestRebind,
// a = executeBindings, b = executePendingBindings, d = hasPendingBindings, e = invalidateAll,
// c = the root view, i = the binding that includes this one.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /** The root view of the bound layout. */
    public final View c;
    /** The binding whose layout includes this one, or null. */
    public ViewDataBinding i;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The component and localFieldCount are dropped here, so no field observers exist, unlike
        // the library, which keeps a listener slot for each local field.
        this.c = root;
    }

    /** Writes the bound values to the views. */
    public abstract void a();

    /** Whether a change waits to be written to the views. */
    public abstract boolean d();

    /** Marks every value as changed and asks for a rebind. */
    public abstract void e();

    /** Writes pending changes now. */
    public void b() {
        // This runs its own pending bindings even when i is set, whereas the library's
        // executePendingBindings hands the call to the including binding.
        if (d()) {
            a();
        }
    }

    /** Asks for a rebind: the including binding rebinds for both, else this one rebinds now. */
    public void j() {
        if (i != null) {
            i.j();
        } else {
            // The library posts this rebind to the next frame and skips it if one is already
            // pending; here it runs before j returns.
            b();
        }
    }

    /**
     * Maps the views under root into an array: the root at 0, a view tagged "binding_N" at N, a view
     * whose id is in viewsWithIds at its index, and an included layout (its root tagged
     * "layout/NAME_0") at its include index, bound to the binding of that layout.
     */
    protected static Object[] h(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void map(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (text != null && text.startsWith("binding_")) {
            index = Integer.parseInt(text.substring("binding_".length()));
        } else if (text != null && text.startsWith("layout/") && includes != null) {
            String name = text.substring("layout/".length(), text.lastIndexOf('_'));
            for (int k = 0; k < includes.layouts.length; k++) {
                if (includes.layouts[k] == null) {
                    continue;
                }
                for (int n = 0; n < includes.layouts[k].length; n++) {
                    if (includes.layouts[k][n].equals(name) && bindings[includes.indexes[k][n]] == null) {
                        bindings[includes.indexes[k][n]] =
                                DataBindingUtil.bind(component, view, includes.layoutIds[k][n]);
                        return;
                    }
                }
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int k = 0; k < group.getChildCount(); k++) {
                map(component, group.getChildAt(k), bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The included layouts of a layout: for each host index, the names, binding indexes and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
