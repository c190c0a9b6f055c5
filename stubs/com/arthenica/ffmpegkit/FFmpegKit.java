// Stand-in for ffmpeg-kit (com.arthenica:ffmpeg-kit), which no registry serves: runs the
// command with the ffmpeg binary of the host (Debian's /usr/bin/ffmpeg) and returns its session.
package com.arthenica.ffmpegkit;

public final class FFmpegKit {

    private FFmpegKit() {
    }

    /** Runs one ffmpeg command line (without the program name) and waits until it ends. */
    public static FFmpegSession execute(String command) {
        String[] arguments = FFmpegKitConfig.parseArguments(command);
        String[] commandLine = new String[arguments.length + 2];
        commandLine[0] = FFmpegKitConfig.FFMPEG;
        commandLine[1] = "-nostdin";
        System.arraycopy(arguments, 0, commandLine, 2, arguments.length);
        FFmpegSession session = new FFmpegSession(arguments);
        session.run(commandLine);
        return session;
    }
}
