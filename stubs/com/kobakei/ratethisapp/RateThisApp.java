// Stand-in for the rate-prompt library's state.
package com.kobakei.ratethisapp;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;
import java.util.Date;

public class RateThisApp {
    /** Install date, starts counted, opted out, "later" date (epoch when never), config, the open dialog. */
    public static Date mInstallDate;
    public static int mLaunchTimes;
    public static boolean mOptOut;
    public static Date mAskLaterDate;
    public static Config sConfig;
    public static WeakReference<AlertDialog> sDialogRef;

    /** When to ask: after so many days since install and since "later", or so many starts; 0 string ids take the library's own. */
    public static class Config {
        public int mCriteriaInstallDays;
        public int mCriteriaLaunchTimes;
        public int mTitleId;
        public int mMessageId;
        public int mYesButtonId;
        public int mNoButtonId;
        public int mCancelButton;
        public boolean mCancelable = true;

        public Config(int installDays, int launchTimes) {
            mCriteriaInstallDays = installDays;
            mCriteriaLaunchTimes = launchTimes;
        }
    }

    /** At each start: loads the stored state, keeps the install date of the first start and counts this one. */
    public static void onCreate(Context context) {
        SharedPreferences preferences = preferences(context);
        mInstallDate = new Date(preferences.getLong("install_date", System.currentTimeMillis()));
        mLaunchTimes = preferences.getInt("launch_times", 0) + 1;
        mOptOut = preferences.getBoolean("opt_out", false);
        mAskLaterDate = new Date(preferences.getLong("remind_date", 0));
        save(context);
    }

    static void save(Context context) {
        preferences(context).edit()
                .putLong("install_date", mInstallDate.getTime())
                .putInt("launch_times", mLaunchTimes)
                .putBoolean("opt_out", mOptOut)
                .putLong("remind_date", mAskLaterDate.getTime())
                .apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("rate_this_app", Context.MODE_PRIVATE);
    }
}
