/* Stand-in for the Adjust SDK (no registry here serves it): records and logs what it is given. */
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";
    private final String appToken;
    private final String environment;
    private LogLevel logLevel = LogLevel.INFO;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public String getAppToken() { return appToken; }
    public String getEnvironment() { return environment; }
    public LogLevel getLogLevel() { return logLevel; }
    public void setLogLevel(LogLevel level) { logLevel = level; }
}
