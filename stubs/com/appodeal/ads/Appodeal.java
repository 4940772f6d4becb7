// Stand-in for the Appodeal ad SDK: no network; the banner is the layout's placeholder, an interstitial is a log line.
package com.appodeal.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_VIEW = 64;

    /** The ad types initialized. */
    private static int types;
    private static int bannerViewId;

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        types = adTypes;
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    /**
     * True whenever the type was initialized, whereas the SDK reports true only once an ad of that
     * type has loaded.
     */
    public static boolean isLoaded(int adType) {
        return (types & adType) != 0;
    }

    public static void show(Activity activity, int adType) {
        if (adType == BANNER_VIEW) {
            activity.findViewById(bannerViewId).setVisibility(View.VISIBLE);
        } else if (isLoaded(adType)) {
            Log.i("Appodeal", "interstitial shown");
        }
    }

    public static void onResume(Activity activity, int adType) {
        show(activity, adType);
    }

    public static void destroy(int adType) {
        types &= ~adType;
    }
}
