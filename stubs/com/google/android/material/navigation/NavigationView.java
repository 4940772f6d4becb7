// Stand-in for material's NavigationView, with the listener under the shortened name the app was linked with.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    private a listener;

    /** The item listener; the layout gives the drawer no menu, so it has no items to report. */
    public interface a {
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationItemSelectedListener(a listener) {
        this.listener = listener;
    }
}
