// Stand-in for ffmpeg-kit's FFmpegSession, which no registry serves: one finished run of a
// host binary with its arguments, output and return code.
package com.arthenica.ffmpegkit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Arrays;

public class FFmpegSession {

    private final String[] arguments;
    private String output = "";
    private ReturnCode returnCode;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    void run(String[] commandLine) {
        int code;
        try {
            Process process = new ProcessBuilder(commandLine)
                    .redirectErrorStream(true)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                    .start();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(buffer);
            }
            code = process.waitFor();
            output = buffer.toString();
        } catch (Exception e) {
            output = String.valueOf(e);
            code = 1;
        }
        returnCode = new ReturnCode(code);
        FFmpegKitConfig.setLastCompletedSession(this);
    }

    public String[] getArguments() {
        return arguments;
    }

    public String getOutput() {
        return output;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    @Override
    public String toString() {
        return "FFmpegSession{arguments=" + Arrays.toString(arguments) + ", returnCode=" + returnCode + "}";
    }
}
