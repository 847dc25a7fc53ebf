/*
 * Holds a troll's run speed, jump power and face region name, and is built through
 * TrollConfigBuilder. Troll reads these values in respawn, steer and setState.
 */
package com.lorbefen.supertroll.volleyball.common.game.troll;

public class TrollConfig {
    private final float runSpeed;
    private final float jumpPower;
    private String faceTextureRegionName;

    /**
     * Package-private, so code outside this package has to go through builder().
     */
    TrollConfig(float runSpeed, float jumpPower, String faceTextureRegionName) {
        this.runSpeed = runSpeed;
        this.jumpPower = jumpPower;
        this.faceTextureRegionName = faceTextureRegionName;
    }

    public static TrollConfigBuilder builder() {
        return new TrollConfigBuilder();
    }

    private static String defaultFaceName() {
        return "faceTroll";
    }

    public float getRunSpeed() {
        return runSpeed;
    }

    public float getJumpPower() {
        return jumpPower;
    }

    public String getFaceTextureRegionName() {
        return faceTextureRegionName;
    }

    public static class TrollConfigBuilder {
        /**
         * runSpeed and jumpPower stay at 0 if their setters are never called.
         */
        private float runSpeed;
        private float jumpPower;
        private boolean faceNameSet;
        private String faceTextureRegionName;

        TrollConfigBuilder() {
        }

        public TrollConfigBuilder runSpeed(float runSpeed) {
            this.runSpeed = runSpeed;
            return this;
        }

        /**
         * Marks the name as set even when it is null, so build() then keeps null instead of the
         * default.
         */
        public TrollConfigBuilder faceTextureRegionName(String faceTextureRegionName) {
            this.faceTextureRegionName = faceTextureRegionName;
            this.faceNameSet = true;
            return this;
        }

        public TrollConfig build() {
            // Falls back to faceTroll only when faceTextureRegionName was never called; a zero
            // speed or power is passed through as is.
            return new TrollConfig(runSpeed, jumpPower, faceNameSet ? faceTextureRegionName : defaultFaceName());
        }

        public TrollConfigBuilder jumpPower(float jumpPower) {
            this.jumpPower = jumpPower;
            return this;
        }

        @Override
        public String toString() {
            // Shows the raw field, so it prints null in the case where build() would use the
            // default name.
            return "TrollConfig.TrollConfigBuilder(runSpeed=" + this.runSpeed + ", jumpPower=" + this.jumpPower + ", faceTextureRegionName=" + this.faceTextureRegionName + ")";
        }
    }
}
