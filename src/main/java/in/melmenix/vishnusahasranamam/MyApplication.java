/*
 * Application class whose only state is a static flag shared across the process, reset by the
 * player tests before each test.
 */
package in.melmenix.vishnusahasranamam;

import android.app.Application;

public class MyApplication extends Application {

    /**
     * When set, regaining audio focus resumes playback; when clear, the call listener resumes it
     * after a call instead.
     */
    public static boolean resumeOnFocusGain = false;
}
