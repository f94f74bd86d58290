package com.google.android.clockwork.common.io;

import android.util.Printer;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.Locale;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * An implementation of Printer that wraps a PrintWriter and gives clients the capability to
 * manipulate the current level of indentation of the output as it is written.
 */
public final class IndentingPrintWriter implements Printer {

    /** The underlying writer to write to. */
    private final PrintWriter writer;

    /** The indent to apply for each level of indentation. */
    private final String singleIndent;

    /** Builder for current indent */
    private final StringBuilder indentBuilder = new StringBuilder();

    /** Current indent */
    @Nullable private char[] currentIndent;

    /** Whether the current line is empty. */
    private boolean emptyLine = true;

    /**
     * Creates an IndentingPrintWriter wrapping a given Writer.
     *
     * @param writer the writer to wrap
     * @param singleIndent the indent to use for each level of indentation.
     */
    public IndentingPrintWriter(Writer writer, String singleIndent) {
        // The wrapping PrintWriter's flush passes through to the given writer.
        this.writer = new PrintWriter(writer);
        // getIndentationLevel divides by this length, so the indent should also be non-empty.
        this.singleIndent = Objects.requireNonNull(singleIndent);
    }

    /**
     * Increases the number of levels of indentation by one.
     */
    public void increaseIndent() {
        indentBuilder.append(singleIndent);
        // Drops the cached indent; it is rebuilt from the builder at the next indented line.
        currentIndent = null;
    }

    /**
     * Decreases the number of levels of indentation by one.
     */
    public void decreaseIndent() {
        // Every level is the same string, so removing from the front is enough; at level zero
        // StringBuilder.delete clamps and removes nothing.
        indentBuilder.delete(0, singleIndent.length());
        currentIndent = null;
    }

    public void printPair(String key, @Nullable Object value) {
        // The trailing space separates pairs on one line, e.g. printPair("a", 1) writes "a=1 ".
        print(key + "=" + value + " ");
    }

    public void printPairLn(String key, @Nullable Object value) {
        println(key + "=" + value);
    }

    /** Equivalent to {@link PrintWriter#printf} */
    public void printf(String format, Object... args) {
        // Locale.US keeps number formatting the same on every device locale.
        print(String.format(Locale.US, format, args));
    }

    /** Equivalent to {@link PrintWriter#println(Object)} */
    public void println(@Nullable Object obj) {
        println(String.valueOf(obj));
    }

    /** Equivalent to {@link PrintWriter#println(String)} */
    @Override
    public void println(String str) {
        print(str);
        // The newline goes through print so write marks the following line as needing its indent.
        print("\n");
    }

    /** Equivalent to {@link PrintWriter#println()} */
    public void println() {
        print("\n");
    }

    /** Equivalent to {@link PrintWriter#print(Object)} */
    public void print(@Nullable Object obj) {
        print(String.valueOf(obj));
    }

    /** Equivalent to {@link PrintWriter#print(String)} */
    public void print(@Nullable String str) {
        // null prints as "null", as PrintWriter does.
        str = (str == null) ? "null" : str;
        write(str, 0, str.length());
    }

    /** Equivalent to {@link PrintWriter#flush()} */
    public void flush() {
        writer.flush();
    }

    public int getIndentationLevel() {
        // e.g. a two-space indent with a builder length of 4 gives level 2.
        return indentBuilder.length() / singleIndent.length();
    }

    /**
     * Writes a string to the underlying PrintWriter using the current indentation level.
     *
     * @param str the string to write
     * @param offset offset of the string to begin writing from
     * @param count number of characters to write
     *
     * @throws IndexOutOfBoundsException If the offset and count parameters index characters outside
     *         the bounds of {@code str}.
     */
    private void write(String str, int offset, int count) {
        // The indent is written lazily at a line's first character, so a change in indentation
        // applies from the next line started; a line already begun keeps its indent.
        int end = offset + count;
        int lastLineBreakIndex = offset;

        for (int currentIndex = offset; currentIndex < end; currentIndex++) {
            if (str.charAt(currentIndex) == '\n') {
                // Flush current line
                maybeWriteIndent();
                // Writes through the newline inclusive, then marks the next line as empty.
                writer.write(str, lastLineBreakIndex, currentIndex + 1 - lastLineBreakIndex);

                emptyLine = true;
                lastLineBreakIndex = currentIndex + 1;
            }
        }

        // Write partial line (if any)
        if (lastLineBreakIndex != end) {
            // Text without a trailing newline leaves emptyLine false, so the next print continues
            // this line without a second indent.
            maybeWriteIndent();
            writer.write(str, lastLineBreakIndex, end - lastLineBreakIndex);
        }
    }

    private void maybeWriteIndent() {
        // The indent is written once per line, only when its first text arrives.
        if (emptyLine) {
            emptyLine = false;
            if (indentBuilder.length() != 0) {
                if (currentIndent == null) {
                    currentIndent = indentBuilder.toString().toCharArray();
                }

                writer.write(currentIndent, 0, currentIndent.length);
            }
        }
    }
}
