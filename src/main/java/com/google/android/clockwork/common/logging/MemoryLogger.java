/*
 * Keeps the most recent records in memory, at most maxLogs of them, dropping the oldest when a new
 * one pushes the list over the limit. Records come in through recordRecord, directly or via
 * recordGenericRecord, which wraps source and message in a GenericRecord stamped with the clock's
 * current time unless a timestamp is given. dump prints the construction time, the total number of
 * records ever recorded and the retained records oldest first, each formatted by formatRecord.
 */
package com.google.android.clockwork.common.logging;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.clockwork.common.io.IndentingPrintWriter;
import com.google.android.clockwork.common.time.Clock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

/**
 * First in first out circular buffer for logs.
 */
public class MemoryLogger {
    private static final String TAG = "MemoryLogger";

    public interface Record {
        long getTimestamp();

        /** @return The source of this log. Can be an empty string if the log source is unknown. */
        String getSource();

        String getLogMessage();
    }

    private static final int MAX_LOGS_DEFAULT = 40;

    private final int maxLogs;
    private final Clock clock;
    private final long startTime;
    /**
     * Oldest record at the head, newest at the tail; recordRecord trims it back to maxLogs
     * entries.
     */
    private final LinkedList<Record> records = new LinkedList<>();

    /**
     * Shared by formatRecord and dump: setTime is called before each format instead of allocating
     * a new Date.
     */
    private final Date date = new Date();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd  HH:mm:ss.SSS",
            Locale.US);
    /**
     * Counts every record ever passed to recordRecord, including evicted ones, so it can exceed
     * the number dump lists.
     */
    private int count;

    public MemoryLogger(int maxLogs, Clock clock) {
        this.maxLogs = maxLogs;
        this.clock = clock;
        this.startTime = clock.getCurrentTimeMs();
    }

    public MemoryLogger(Clock clock) {
        this(MAX_LOGS_DEFAULT, clock);
    }

    public void recordGenericRecord(String source, String message) {
        recordGenericRecord(source, message, clock.getCurrentTimeMs());
    }

    public void recordGenericRecord(String source, String message, long timestamp) {
        recordRecord(new GenericRecord(source, message, timestamp));
    }

    public void recordRecord(Record record) {
        count++;
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Recording record: " + formatRecord(record));
        }
        records.addLast(record);
        // One eviction per call suffices because each call adds one record: with maxLogs 2,
        // recording A, B, C leaves B and C with count 3.
        if (records.size() > maxLogs) {
            records.pop();
        }
    }

    private String formatRecord(Record record) {
        date.setTime(record.getTimestamp());
        String source = record.getSource();
        // A null or empty source prints as "unknown", giving "<time>: [unknown] message".
        return dateFormat.format(date)
                + ": [" + (TextUtils.isEmpty(source) ? "unknown" : source) + "] "
                + record.getLogMessage();
    }

    public void dump(IndentingPrintWriter writer) {
        date.setTime(startTime);
        writer.println("Logging start time: " + dateFormat.format(date));
        writer.println("Number of logs since boot: " + count);
        // The start time and count print even when no records are kept; only the history section
        // is skipped.
        if (!records.isEmpty()) {
            writer.println("Log History:");
            writer.increaseIndent();
            for (Record record : records) {
                writer.println(formatRecord(record));
            }
            writer.decreaseIndent();
        }
    }

    private static final class GenericRecord implements Record {
        private final long timeStamp;
        private final String source;
        private final String logMessage;

        GenericRecord(String source, String logMessage, long timestamp) {
            this.timeStamp = timestamp;
            this.source = source;
            this.logMessage = logMessage;
        }

        @Override
        public long getTimestamp() {
            return timeStamp;
        }

        @Override
        public String getSource() {
            return source;
        }

        @Override
        public String getLogMessage() {
            return logMessage;
        }
    }
}
