// Stand-in for com.github.ihsanbal:LoggingInterceptor (JitPack only, no registry serves it): an okhttp
// Interceptor that writes each request and response to android.util.Log under the tag, at the log
// priority given to log(), with as much detail as the Level set (NONE logs nothing).
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    private static final long MAX_BODY = 64 * 1024;

    private final Level level;
    private final int priority;
    private final String tag;

    private LoggingInterceptor(Builder builder) {
        this.level = builder.level;
        this.priority = builder.priority;
        this.tag = builder.tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) return chain.proceed(request);

        // Each exchange is logged as plain lines with raw bodies of at most 64 KiB; the library
        // itself draws a framed block and pretty-prints JSON bodies.
        StringBuilder out = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (level != Level.BASIC) out.append('\n').append(request.headers());
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            out.append('\n').append(buffer.readUtf8(Math.min(buffer.size(), MAX_BODY)));
        }
        Log.println(priority, tag, out.toString());

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000;

        StringBuilder in = new StringBuilder("<-- ").append(response.code()).append(' ')
                .append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (level != Level.BASIC) in.append('\n').append(response.headers());
        if (level == Level.BODY && response.body() != null) {
            in.append('\n').append(response.peekBody(MAX_BODY).string());
        }
        Log.println(priority, tag, in.toString());
        return response;
    }

    public static class Builder {
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String tag = "LoggingI";

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** Log priority, e.g. okhttp3.internal.platform.Platform.INFO (= android.util.Log.INFO). */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
