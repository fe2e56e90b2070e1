/* Stand-in for the Adjust SDK (no registry here serves it): records and logs what it is given. */
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustThirdPartySharing {
    private final Boolean isEnabled;
    private final Map<String, String> granularOptions = new LinkedHashMap<>();

    public AdjustThirdPartySharing(Boolean isEnabled) { this.isEnabled = isEnabled; }

    public void addGranularOption(String partnerName, String key, String value) {
        granularOptions.put(partnerName + "." + key, value);
    }

    public Map<String, String> getGranularOptions() { return granularOptions; }

    @Override
    public String toString() { return "enabled=" + isEnabled + " " + granularOptions; }
}
