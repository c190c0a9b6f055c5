// Stand-in for AppsFlyer's optional licence-verification module (com.appsflyer.lvl), which no
// registry serves. The AppsFlyer SDK asks it to check the app's Google Play licence; the Play
// licensing service is not on this host, so every check reports a failure to the listener (the
// check stays in force and never passes).
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    private AppsFlyerLVL() {}

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException(
                "Google Play licensing service is not available (nonce " + nonce + ")"));
    }
}
