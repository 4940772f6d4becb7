// Stand-in for app-compat's toolbar action bar.
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarActionBar extends ActionBar {
    /** The callback to set on the window. */
    public Window.Callback mWindowCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        toolbar.setTitle(title);
        mWindowCallback = callback;
    }
}
