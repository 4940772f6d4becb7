// Stand-in for app-compat's AlertDialog and its builder, under the shortened names the app was linked with.
package d.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class i extends AlertDialog {
    protected i(Context context) {
        super(context);
    }

    public static class a {
        public final AlertController.b a;

        public a(Context context) {
            a = new AlertController.b(context);
        }

        /** Creates the dialog from the parameters. */
        public i a() {
            i dialog = new i(a.a);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
            dialog.setButton(BUTTON_NEGATIVE, a.k, a.l);
            dialog.setButton(BUTTON_NEUTRAL, a.m, a.n);
            dialog.setCancelable(a.o);
            dialog.setOnCancelListener(a.p);
            dialog.setOnDismissListener(a.q);
            return dialog;
        }
    }
}
