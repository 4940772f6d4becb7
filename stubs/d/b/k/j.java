// Stand-in for app-compat's activity base, under the shortened name the app was linked with.
package d.b.k;

import android.app.Activity;

public class j extends Activity {
    private m delegate;

    /** The activity's app-compat delegate, made once. */
    public m f() {
        if (delegate == null) {
            delegate = new m(this);
        }
        return delegate;
    }
}
