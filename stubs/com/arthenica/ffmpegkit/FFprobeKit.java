// Stand-in for ffmpeg-kit's FFprobeKit, which no registry serves: reads a file's format with
// the host's ffprobe binary (Debian's /usr/bin/ffprobe).
package com.arthenica.ffmpegkit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public final class FFprobeKit {

    private FFprobeKit() {
    }

    public static MediaInformationSession getMediaInformation(String path) {
        String duration = null;
        try {
            Process process = new ProcessBuilder(FFmpegKitConfig.FFPROBE, "-v", "error",
                    "-show_entries", "format=duration", "-of", "default=noprint_wrappers=1:nokey=1", path)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(buffer);
            }
            String text = buffer.toString().trim();
            if (process.waitFor() == 0 && !text.isEmpty() && !text.equals("N/A")) {
                duration = text;
            }
        } catch (Exception ignored) {
            // No information: the session carries none, as the library's does for an unreadable file.
        }
        return new MediaInformationSession(duration == null ? null : new MediaInformation(duration));
    }
}
