// Stand-in for app-compat's action bar of the window decor, under the shortened name the app was linked with.
package d.b.k;

public class x extends a {
}
