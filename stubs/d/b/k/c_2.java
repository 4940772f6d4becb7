// Stand-in for app-compat's ActionBarDrawerToggle, under the shortened names the app was linked with.
package d.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import d.b.m.a.d_2;

public class c_2 {
    /** The toolbar side, the drawer layout, the indicator, whether it shows, open and close descriptions, warned once. */
    public a a;
    public DrawerLayout b;
    public d_2 c;
    public boolean e = true;
    public int f;
    public int g;
    public boolean i;

    /** Sets the toolbar's navigation icon and its description. */
    public static class a {
        private final Toolbar toolbar;

        a(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public void a(Drawable icon, int description) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(description);
        }

        /** Whether the navigation icon can show. */
        public boolean b() {
            return toolbar.getVisibility() == View.VISIBLE;
        }
    }

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        a = new a(toolbar);
        b = drawerLayout;
        c = new d_2(activity);
        f = openDescription;
        g = closeDescription;
        toolbar.setNavigationOnClickListener(view -> {
            View drawer = b.e(Gravity.START);
            if (drawer == null) {
                return;
            }
            if (b.n(drawer)) {
                b.closeDrawer(drawer);
            } else {
                b.openDrawer(drawer);
            }
        });
    }

    /** Sets the indicator: 0 closed, 1 open. */
    public void e(float position) {
        c.setProgress(position);
    }

    public void onDrawerOpened(View drawer) {
        e(1);
        a.a(c, g);
    }

    public void onDrawerClosed(View drawer) {
        e(0);
        a.a(c, f);
    }
}
