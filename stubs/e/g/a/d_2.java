// Stand-in for the rate-prompt library's "no thanks" button, under the shortened name the app was linked with.
package e.g.a;

import android.content.Context;
import android.content.DialogInterface;

/** Never asks again. */
public class d_2 implements DialogInterface.OnClickListener {
    private final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    public void onClick(DialogInterface dialog, int which) {
        g.c = true;
        g.save(context);
    }
}
