// Stand-in for com.amazonaws:aws-android-sdk-kinesis KinesisRecorderConfig, which no registry serves.
// Holds the only setting the app uses: the cap on bytes kept on disk.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

public class KinesisRecorderConfig {
    private long maxStorageSize = 5L * 1024 * 1024;

    public KinesisRecorderConfig withMaxStorageSize(long maxStorageSize) {
        this.maxStorageSize = maxStorageSize;
        return this;
    }

    public long getMaxStorageSize() {
        return maxStorageSize;
    }
}
