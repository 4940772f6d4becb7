// Stand-in for the rate-prompt library's state, under the shortened names the app was linked with.
package e.g.a;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;
import java.util.Date;

public class g {
    /** Install date, starts counted, opted out, "later" date (epoch when never), config, the open dialog. */
    public static Date a_4;
    public static int b;
    public static boolean c;
    public static Date d;
    public static b e_4;
    public static WeakReference<AlertDialog> g;

    /** When to ask: after b days since install and since "later", or c starts; 0 string ids take the library's own. */
    public static class b {
        public int b;
        public int c;
        public int d;
        public int e;
        public int f;
        public int g;
        public int h;
        public boolean i = true;

        public b(int installDays, int launchTimes) {
            b = installDays;
            c = launchTimes;
        }
    }

    /** At each start: loads the stored state, keeps the install date of the first start and counts this one. */
    public static void d(Context context) {
        SharedPreferences preferences = preferences(context);
        a_4 = new Date(preferences.getLong("install_date", System.currentTimeMillis()));
        b = preferences.getInt("launch_times", 0) + 1;
        c = preferences.getBoolean("opt_out", false);
        d = new Date(preferences.getLong("remind_date", 0));
        save(context);
    }

    static void save(Context context) {
        preferences(context).edit()
                .putLong("install_date", a_4.getTime())
                .putInt("launch_times", b)
                .putBoolean("opt_out", c)
                .putLong("remind_date", d.getTime())
                .apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("rate_this_app", Context.MODE_PRIVATE);
    }
}
