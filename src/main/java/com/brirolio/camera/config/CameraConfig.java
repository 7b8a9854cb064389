/*
 * Holds the capture settings as five final ints, and the private constructor means a CameraConfig
 * can only be built through the nested Builder. Each Builder setter stores one value and returns
 * the same builder, so calls chain. build copies the values current at that moment into a new
 * config.
 */
package com.brirolio.camera.config;

import java.io.Serializable;

/**
 * What the camera screen captures: its type, its mode (100 video, 101 picture), and for a video
 * the longest and shortest recording (seconds) and the smallest size. Passed to CameraActivity in
 * its intent.
 */
public class CameraConfig implements Serializable {

    private final int type;
    private final int mode;
    private final int maxDuration;
    private final int minDuration;
    private final int minSize;

    /**
     * Values are copied when build runs, so later changes to the Builder do not reach a config
     * that was already built.
     */
    private CameraConfig(Builder builder) {
        type = builder.type;
        mode = builder.mode;
        maxDuration = builder.maxDuration;
        minDuration = builder.minDuration;
        minSize = builder.minSize;
    }

    public int getType() {
        return type;
    }

    public int getMode() {
        return mode;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public int getMinDuration() {
        return minDuration;
    }

    public int getMinSize() {
        return minSize;
    }

    public static class Builder {
        /**
         * A setter that is never called leaves its field at 0. CameraControllerImpl reads a
         * maxDuration of 0 or less as no recording limit.
         */
        private int type;
        private int mode;
        private int maxDuration;
        private int minDuration;
        private int minSize;

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setMaxDuration(int maxDuration) {
            this.maxDuration = maxDuration;
            return this;
        }

        public Builder setMinDuration(int minDuration) {
            this.minDuration = minDuration;
            return this;
        }

        public Builder setMinSize(int minSize) {
            this.minSize = minSize;
            return this;
        }

        /**
         * Each call creates a new object, so one Builder can produce several configs.
         */
        public CameraConfig build() {
            return new CameraConfig(this);
        }
    }
}
