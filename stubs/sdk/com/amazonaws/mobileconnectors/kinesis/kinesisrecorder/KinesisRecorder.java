// Stand-in for com.amazonaws:aws-android-sdk-kinesis KinesisRecorder, which no registry serves.
// saveRecord appends each record as one line to a file per stream in the given directory (bounded by
// the config's storage cap); submitAllRecords posts every stored record of each stream to the
// configured endpoint (system property "zenlevan.kinesis.endpoint", default the local stand-in
// server http://127.0.0.1:8080/kinesis) as POST {endpoint}/{stream} with one record per line, and
// deletes what the endpoint accepted. Network or HTTP failures throw AmazonClientException and keep
// the records for a later submit.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

public class KinesisRecorder {
    private static final String SUFFIX = ".records";

    private final File directory;
    private final Regions region;
    private final AWSCredentialsProvider credentialsProvider;
    private final KinesisRecorderConfig config;

    public KinesisRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider,
                           KinesisRecorderConfig config) {
        if (directory == null) throw new IllegalArgumentException("directory can't be null");
        this.directory = directory;
        this.region = region;
        // The credentials are only kept; posts carry no AWS signature, whereas the AWS SDK signs
        // each Kinesis request with them.
        this.credentialsProvider = credentialsProvider;
        this.config = config == null ? new KinesisRecorderConfig() : config;
        if (!directory.exists() && !directory.mkdirs()) {
            throw new AmazonClientException("Can't create directory " + directory);
        }
    }

    public synchronized void saveRecord(String data, String streamName) {
        if (data == null || streamName == null) throw new IllegalArgumentException("data and stream are required");
        // Newlines in the data become spaces so one record stays one line; the AWS SDK sends
        // record data to Kinesis unaltered.
        byte[] line = (data.replace("\n", " ") + "\n").getBytes(StandardCharsets.UTF_8);
        if (getDiskBytesUsed() + line.length > config.getMaxStorageSize()) {
            throw new AmazonClientException("Kinesis storage is full (" + config.getMaxStorageSize() + " bytes)");
        }
        try {
            Files.write(streamFile(streamName).toPath(), line, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new AmazonClientException("Can't save record", e);
        }
    }

    public synchronized void submitAllRecords() {
        File[] files = directory.listFiles((dir, name) -> name.endsWith(SUFFIX));
        if (files == null) return;
        for (File file : files) {
            // The stream name comes back from the file name, so a name streamFile changed is
            // posted changed, e.g. "app/events" is posted as "app_events".
            String stream = file.getName().substring(0, file.getName().length() - SUFFIX.length());
            try {
                byte[] body = Files.readAllBytes(file.toPath());
                if (body.length > 0) post(stream, body);
                if (!file.delete()) throw new IOException("Can't delete " + file);
            } catch (IOException e) {
                throw new AmazonClientException("Submitting records of " + stream + " failed: " + e.getMessage(), e);
            }
        }
    }

    public synchronized long getDiskBytesUsed() {
        long total = 0;
        File[] files = directory.listFiles((dir, name) -> name.endsWith(SUFFIX));
        if (files != null) for (File f : files) total += f.length();
        return total;
    }

    private File streamFile(String streamName) {
        return new File(directory, streamName.replaceAll("[^A-Za-z0-9._-]", "_") + SUFFIX);
    }

    private void post(String stream, byte[] body) throws IOException {
        String endpoint = System.getProperty("zenlevan.kinesis.endpoint", "http://127.0.0.1:8080/kinesis");
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + "/"
                + URLEncoder.encode(stream, "UTF-8")).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            connection.setRequestProperty("Content-Type", "application/x-ndjson");
            // The region only travels as a header here, while the AWS SDK uses it to pick that
            // region's Kinesis endpoint.
            if (region != null) connection.setRequestProperty("X-Region", region.getName());
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code);
        } finally {
            connection.disconnect();
        }
    }
}
