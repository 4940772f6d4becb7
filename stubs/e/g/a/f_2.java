// Stand-in for the rate-prompt library's dismiss listener, under the shortened name the app was linked with.
package e.g.a;

import android.content.DialogInterface;

/** Lets the next prompt show once this one is gone. */
public class f_2 implements DialogInterface.OnDismissListener {
    public void onDismiss(DialogInterface dialog) {
        g.g = null;
    }
}
