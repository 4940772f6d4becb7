// Stand-in for app-compat's AlertController, with its parameters under the shortened names the app was linked with.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    /** Context, title, message, cancelable, the positive, negative and neutral buttons, cancel and dismiss. */
    public static class b {
        public final Context a;
        public CharSequence f;
        public CharSequence h;
        public boolean o = true;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public CharSequence m;
        public DialogInterface.OnClickListener n;
        public DialogInterface.OnCancelListener p;
        public DialogInterface.OnDismissListener q;

        public b(Context context) {
            a = context;
        }
    }
}
