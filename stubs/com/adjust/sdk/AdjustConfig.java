/* Stand-in for the Adjust SDK (no registry here serves it): records and logs what it is given. */
package com.adjust.sdk;

import android.content.Context;
import android.util.Log;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";
    private final String appToken;
    private final String environment;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public String getAppToken() { return appToken; }
    public String getEnvironment() { return environment; }
    public void setLogLevel(LogLevel level) { Log.i("Adjust", "logLevel=" + level); }
}
