// Stand-in for app-compat's action bar base, under the shortened name the app was linked with.
package d.b.k;

public class a {
    /** Called when another action bar replaces this one. */
    public void h() {
    }
}
