// Stand-in for the rate-prompt library's "later" button, under the shortened name the app was linked with.
package e.g.a;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

/** Asks again after the configured starts or days, counted from now. */
public class c_2 implements DialogInterface.OnClickListener {
    private final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    public void onClick(DialogInterface dialog, int which) {
        g.d = new Date();
        g.b = 0;
        g.save(context);
    }
}
