package lorbefen.lib.ads.common.model;

import lombok.Data;

/**
 * Object structure for Ad network credential information
 */
@Data
public class AdNetworkInfo {
    /**
     * Compared with equals on preferred networks; a null name throws there.
     */
    private AdNetworkCompany name;
    private String id1;
    private String id2;
}
