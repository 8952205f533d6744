// Stand-in for androidx.databinding's DataBindingUtil under the shrunk name the activities use:
// d = setContentView.
package androidx.databinding;

import android.app.Activity;

public class d_2 {

    public static <T extends ViewDataBinding> T d(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
