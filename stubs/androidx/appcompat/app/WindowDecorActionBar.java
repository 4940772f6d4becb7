// Stand-in for app-compat's action bar of the window decor.
package androidx.appcompat.app;

public class WindowDecorActionBar extends ActionBar {
}
