// Stand-in for the rate-prompt library's "rate" button, under the shortened name the app was linked with.
package e.g.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** Opens the app's store page and never asks again. */
public class b implements DialogInterface.OnClickListener {
    private final Context context;

    public b(Context context) {
        this.context = context;
    }

    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        g.c = true;
        g.save(context);
    }
}
