// Stand-in for the rate-prompt library's "rate" button.
package com.kobakei.ratethisapp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** Opens the app's store page and never asks again. */
public class RateClickListener implements DialogInterface.OnClickListener {
    private final Context context;

    public RateClickListener(Context context) {
        this.context = context;
    }

    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        RateThisApp.mOptOut = true;
        RateThisApp.save(context);
    }
}
