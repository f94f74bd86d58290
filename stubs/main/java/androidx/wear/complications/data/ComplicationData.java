// Stand-in for ComplicationData of Jetpack's alpha complications API
// (androidx.wear.complications.data), which no registry serves. Each instance keeps one wire form,
// so that what is added to its fields stays there.
package androidx.wear.complications.data;

/** Data for one complication, kept in the wearable support library's wire form. */
public abstract class ComplicationData {
    private final android.support.wearable.complications.ComplicationData mWireData;

    ComplicationData(android.support.wearable.complications.ComplicationData wireData) {
        mWireData = wireData;
    }

    public android.support.wearable.complications.ComplicationData asWireComplicationData() {
        return mWireData;
    }
}
