package lorbefen.lib.ads.common.model;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Data;

/**
 * Object structure for screen based ads like location and placement
 */
@Data
@Builder
public class UKScreenAdInfo {
    private String name;

    private Banner banner;

    private Interstitial interstitial;

    public boolean hasValidBannerInfo() {
        // Position is not checked, so a banner with a null position still counts as valid.
        return banner != null && banner.getNetwork() != null;
    }

    public boolean hasValidInterstitialInfo() {
        // Checks presence only; isValid also requires at least one usable type.
        return interstitial != null && interstitial.getNetworks() != null && interstitial.getNetworks().size() > 0
                && interstitial.getTypes() != null && interstitial.getTypes().size() > 0;
    }

    @Data
    @Builder
    public static class Banner {
        private Position position;
        private AdNetworkInfo network;

        // names of positions allowed
        public enum Position {
            bottom,
            top
        }
    }

    @Data
    @Builder
    public static class Interstitial {
        private int distanceSeconds;
        private Map<Type, TypeInfo> types;
        private List<AdNetworkInfo> networks;

        public TypeInfo getTypeInfo(Type type) {
            // Throws when types is null; an unconfigured type returns null.
            if (types.containsKey(type)) {
                return types.get(type);
            }

            return null;
        }

        public boolean isValid() {
            if (types == null || types.size() == 0 || networks == null || networks.size() == 0) {
                return false;
            }

            // there has to be at least one usable type
            for (TypeInfo t : types.values()) {
                // if this type is using a preferred network then check if it is valid
                if (t.isUseOnlyPreferNetwork()) {
                    // A type limited to its preferred network counts only when that network is
                    // configured.
                    if (isAdNetworkInfoExist(t.getPreferNetwork())) {
                        return true;
                    }
                } else {
                    // any configured network can serve this type
                    return true;
                }
            }

            // Reached only when every type is limited to a preferred network that is not
            // configured.
            return false;
        }

        public boolean isAdNetworkInfoExist(AdNetworkCompany name) {
            if (networks == null || networks.size() == 0) {
                return false;
            }

            for (AdNetworkInfo n : networks) {
                // A null argument matches nothing, but an entry with a null name throws here.
                if (n.getName().equals(name)) {
                    return true;
                }
            }

            return false;
        }

        // names of supported types
        public enum Type {
            onStart,
            onDemand,
            onExit
        }

        // Object structure for individual Types like Start, Demand and Exit
        @Data
        @Builder
        public static class TypeInfo {
            private boolean loadAndShowIfNotReady;
            // if set to true, only the preferred network may serve this type
            private boolean useOnlyPreferNetwork;
            private AdNetworkCompany preferNetwork;
        }
    }
}
