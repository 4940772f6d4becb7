// Stand-in for the rate-prompt library's cancel listener.
package com.kobakei.ratethisapp;

import android.content.Context;
import android.content.DialogInterface;

/** A cancelled prompt counts as "later". */
public class CancelListener implements DialogInterface.OnCancelListener {
    private final Context context;

    public CancelListener(Context context) {
        this.context = context;
    }

    public void onCancel(DialogInterface dialog) {
        new LaterClickListener(context).onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
    }
}
