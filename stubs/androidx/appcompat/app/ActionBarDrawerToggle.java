// Stand-in for app-compat's ActionBarDrawerToggle.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle {
    /** The toolbar side, the drawer layout, the indicator, whether it shows, open and close descriptions, warned once. */
    public Delegate mActivityImpl;
    public DrawerLayout mDrawerLayout;
    public DrawerArrowDrawable mSlider;
    public boolean mDrawerIndicatorEnabled = true;
    public int mOpenDrawerContentDescRes;
    public int mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;

    /** Sets the toolbar's navigation icon and its description. */
    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public void setActionBarUpIndicator(Drawable icon, int description) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(description);
        }

        /** Whether the navigation icon can show. */
        public boolean isNavigationVisible() {
            return toolbar.getVisibility() == View.VISIBLE;
        }
    }

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        mActivityImpl = new Delegate(toolbar);
        mDrawerLayout = drawerLayout;
        mSlider = new DrawerArrowDrawable(activity);
        mOpenDrawerContentDescRes = openDescription;
        mCloseDrawerContentDescRes = closeDescription;
        // The click toggles the start drawer whatever mDrawerIndicatorEnabled holds and ignores
        // lock modes, unlike app-compat, which toggles only while the indicator is enabled and
        // respects locks.
        toolbar.setNavigationOnClickListener(view -> {
            View drawer = mDrawerLayout.findDrawerWithGravity(Gravity.START);
            if (drawer == null) {
                return;
            }
            if (mDrawerLayout.isDrawerOpen(drawer)) {
                mDrawerLayout.closeDrawer(drawer);
            } else {
                mDrawerLayout.openDrawer(drawer);
            }
        });
    }

    /** Sets the indicator: 0 closed, 1 open. */
    public void setPosition(float position) {
        mSlider.setProgress(position);
    }

    public void onDrawerOpened(View drawer) {
        setPosition(1);
        // Sets the icon as well as the description, whereas app-compat sets only the description,
        // and only while the indicator is enabled.
        mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    public void onDrawerClosed(View drawer) {
        setPosition(0);
        mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }
}
