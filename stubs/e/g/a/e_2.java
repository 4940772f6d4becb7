// Stand-in for the rate-prompt library's cancel listener, under the shortened name the app was linked with.
package e.g.a;

import android.content.Context;
import android.content.DialogInterface;

/** A cancelled prompt counts as "later". */
public class e_2 implements DialogInterface.OnCancelListener {
    private final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    public void onCancel(DialogInterface dialog) {
        new c_2(context).onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
    }
}
