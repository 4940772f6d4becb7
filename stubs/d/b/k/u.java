// Stand-in for app-compat's toolbar action bar, under the shortened name the app was linked with.
package d.b.k;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class u extends a {
    /** The callback to set on the window. */
    public Window.Callback c;

    public u(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        toolbar.setTitle(title);
        c = callback;
    }
}
