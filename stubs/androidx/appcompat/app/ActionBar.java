// Stand-in for app-compat's action bar base.
package androidx.appcompat.app;

/**
 * Concrete here; app-compat's ActionBar is abstract.
 */
public class ActionBar {
    /** Called when another action bar replaces this one. */
    public void onDestroy() {
    }
}
