// Stand-in for ffmpeg-kit's ReturnCode, which no registry serves: the exit value of a run.
package com.arthenica.ffmpegkit;

public class ReturnCode {

    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;

    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public boolean isValueSuccess() {
        return value == SUCCESS;
    }

    public boolean isValueError() {
        return value != SUCCESS && value != CANCEL;
    }

    public boolean isValueCancel() {
        return value == CANCEL;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
