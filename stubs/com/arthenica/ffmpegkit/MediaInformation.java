// Stand-in for ffmpeg-kit's MediaInformation, which no registry serves.
package com.arthenica.ffmpegkit;

public class MediaInformation {

    private final String duration;

    MediaInformation(String duration) {
        this.duration = duration;
    }

    /** The container duration in seconds, as ffprobe prints it (e.g. "12.345000"). */
    public String getDuration() {
        return duration;
    }
}
