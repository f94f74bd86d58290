// Stand-in for ComplicationRequest of Jetpack's alpha complications API
// (androidx.wear.complications), which no registry serves.
package androidx.wear.complications;

import androidx.wear.complications.data.ComplicationType;

/** A request for the data of one complication. */
public class ComplicationRequest {
    private final int mComplicationId;
    private final ComplicationType mComplicationType;

    public ComplicationRequest(int complicationId, ComplicationType complicationType) {
        mComplicationId = complicationId;
        mComplicationType = complicationType;
    }

    public ComplicationType getComplicationType() {
        return mComplicationType;
    }

    /** The complication's id, as the provider logs it. */
    @Override
    public String toString() {
        return String.valueOf(mComplicationId);
    }
}
