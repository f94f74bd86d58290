// Stand-in for ComplicationText of the wearable support library (android.support.wearable), which
// no registry serves. It carries a plain text, or a time difference against a reference period
// placed in surrounding text.
package android.support.wearable.complications;

import java.io.Serializable;

/** Text of a complication in its wire form. */
public final class ComplicationText implements Serializable {
    private final CharSequence mSurroundingText;
    private final int mStyle;
    private final long mReferencePeriodStartMillis;
    private final long mReferencePeriodEndMillis;

    private ComplicationText(CharSequence surroundingText, int style,
            long referencePeriodStartMillis, long referencePeriodEndMillis) {
        mSurroundingText = surroundingText;
        mStyle = style;
        mReferencePeriodStartMillis = referencePeriodStartMillis;
        mReferencePeriodEndMillis = referencePeriodEndMillis;
    }

    /** A text that shows {@code text} as it is. */
    public static ComplicationText plainText(CharSequence text) {
        return new ComplicationText(text, 0, 0, 0);
    }

    /** The plain text, or the text around a time difference (null when there is none). */
    public CharSequence getSurroundingText() {
        return mSurroundingText;
    }

    public int getStyle() {
        return mStyle;
    }

    public long getReferencePeriodStartMillis() {
        return mReferencePeriodStartMillis;
    }

    public long getReferencePeriodEndMillis() {
        return mReferencePeriodEndMillis;
    }

    /** Builds a text that shows the time difference between now and a reference period. */
    public static final class TimeDifferenceBuilder {
        private CharSequence mSurroundingText;
        private int mStyle;
        private long mReferencePeriodStartMillis;
        private long mReferencePeriodEndMillis;

        public TimeDifferenceBuilder setStyle(int style) {
            mStyle = style;
            return this;
        }

        public TimeDifferenceBuilder setReferencePeriodStartMillis(long startMillis) {
            mReferencePeriodStartMillis = startMillis;
            return this;
        }

        public TimeDifferenceBuilder setReferencePeriodEndMillis(long endMillis) {
            mReferencePeriodEndMillis = endMillis;
            return this;
        }

        public TimeDifferenceBuilder setSurroundingText(CharSequence surroundingText) {
            mSurroundingText = surroundingText;
            return this;
        }

        public ComplicationText build() {
            return new ComplicationText(mSurroundingText, mStyle, mReferencePeriodStartMillis,
                    mReferencePeriodEndMillis);
        }
    }
}
