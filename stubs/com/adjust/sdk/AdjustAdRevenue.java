/* Stand-in for the Adjust SDK (no registry here serves it): records and logs what it is given. */
package com.adjust.sdk;

public class AdjustAdRevenue {
    private final String source;
    private Double revenue;
    private String currency;
    private String adRevenueNetwork;

    public AdjustAdRevenue(String source) { this.source = source; }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setAdRevenueNetwork(String network) { adRevenueNetwork = network; }

    @Override
    public String toString() {
        return source + " " + revenue + " " + currency + " " + adRevenueNetwork;
    }
}
