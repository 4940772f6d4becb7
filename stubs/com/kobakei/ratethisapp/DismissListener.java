// Stand-in for the rate-prompt library's dismiss listener.
package com.kobakei.ratethisapp;

import android.content.DialogInterface;

/** Lets the next prompt show once this one is gone. */
public class DismissListener implements DialogInterface.OnDismissListener {
    public void onDismiss(DialogInterface dialog) {
        RateThisApp.sDialogRef = null;
    }
}
