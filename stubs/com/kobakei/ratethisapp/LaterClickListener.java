// Stand-in for the rate-prompt library's "later" button.
package com.kobakei.ratethisapp;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

/** Asks again after the configured starts or days, counted from now. */
public class LaterClickListener implements DialogInterface.OnClickListener {
    private final Context context;

    public LaterClickListener(Context context) {
        this.context = context;
    }

    public void onClick(DialogInterface dialog, int which) {
        RateThisApp.mAskLaterDate = new Date();
        RateThisApp.mLaunchTimes = 0;
        RateThisApp.save(context);
    }
}
