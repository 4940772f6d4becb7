// Stand-in for app-compat's activity base.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    private AppCompatDelegateImpl delegate;

    /** The activity's app-compat delegate, made once. */
    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }
}
