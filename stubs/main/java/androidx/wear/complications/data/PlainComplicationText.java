// Stand-in for PlainComplicationText of Jetpack's alpha complications API
// (androidx.wear.complications.data), which no registry serves.
package androidx.wear.complications.data;

/** A text shown as it is. */
public final class PlainComplicationText implements ComplicationText {
    private final android.support.wearable.complications.ComplicationText mWireText;

    private PlainComplicationText(android.support.wearable.complications.ComplicationText wireText) {
        mWireText = wireText;
    }

    @Override
    public android.support.wearable.complications.ComplicationText asWireComplicationText() {
        return mWireText;
    }

    /** Builds a plain text. */
    public static final class Builder {
        private final CharSequence mText;

        public Builder(CharSequence text) {
            mText = text;
        }

        public PlainComplicationText build() {
            return new PlainComplicationText(
                    android.support.wearable.complications.ComplicationText.plainText(mText));
        }
    }
}
