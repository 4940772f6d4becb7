// Stand-in for app-compat's activity delegate, under the shortened name the app was linked with.
package d.b.k;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class m {
    /** The activity, its window, the window's callback, action bar, menu inflater and title. */
    public Object d_4;
    public Window f;
    public Window.Callback g_3;
    public a i_2;
    public MenuInflater j_2;
    public CharSequence k;

    public m(Activity activity) {
        d_4 = activity;
        f = activity.getWindow();
        g_3 = f.getCallback();
        k = activity.getTitle();
    }

    /** Puts the window's own action bar in place when the window has one and none is set. */
    public void E() {
        if (i_2 == null && f.hasFeature(Window.FEATURE_ACTION_BAR)) {
            i_2 = new x();
        }
    }

    public void e() {
        ((Activity) d_4).invalidateOptionsMenu();
    }
}
