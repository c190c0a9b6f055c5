// Stand-in for AppsFlyer's optional OAID module (com.appsflyer.oaid), which no registry serves. OAID
// is the advertising id of devices with the MSA/HMS id services; none is on this host, so fetch()
// finds no id and returns null.
package com.appsflyer.oaid;

import android.content.Context;

public class OaidClient {
    private final Context context;
    private boolean logging;

    public OaidClient(Context context) {
        this.context = context;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public Info fetch() {
        if (logging) android.util.Log.d("OaidClient", "no OAID provider on this device");
        return null;
    }

    public static class Info {
        private final String id;
        private final Boolean lat;

        public Info(String id, Boolean lat) {
            this.id = id;
            this.lat = lat;
        }

        public String getId() { return id; }

        /** Limit-ad-tracking flag of the id, null when unknown. */
        public Boolean getLat() { return lat; }
    }
}
