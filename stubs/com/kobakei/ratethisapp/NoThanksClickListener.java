// Stand-in for the rate-prompt library's "no thanks" button.
package com.kobakei.ratethisapp;

import android.content.Context;
import android.content.DialogInterface;

/** Never asks again. */
public class NoThanksClickListener implements DialogInterface.OnClickListener {
    private final Context context;

    public NoThanksClickListener(Context context) {
        this.context = context;
    }

    public void onClick(DialogInterface dialog, int which) {
        RateThisApp.mOptOut = true;
        RateThisApp.save(context);
    }
}
