// Stand-in for TimeDifferenceComplicationText of Jetpack's alpha complications API
// (androidx.wear.complications.data), which no registry serves.
package androidx.wear.complications.data;

/** A text that shows a time difference, wrapping its wire form. */
public final class TimeDifferenceComplicationText implements ComplicationText {
    private final android.support.wearable.complications.ComplicationText mWireText;

    public TimeDifferenceComplicationText(
            android.support.wearable.complications.ComplicationText wireText) {
        mWireText = wireText;
    }

    @Override
    public android.support.wearable.complications.ComplicationText asWireComplicationText() {
        return mWireText;
    }
}
