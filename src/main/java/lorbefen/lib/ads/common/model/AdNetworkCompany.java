package lorbefen.lib.ads.common.model;

/**
 * Ad network names
 */

public enum AdNetworkCompany {
    /**
     * valueOf and name() use these lowercase spellings exactly.
     */
    google,
    startapp,
    chartboost
}
