// Stand-in for ComplicationText of Jetpack's alpha complications API
// (androidx.wear.complications.data), which no registry serves.
package androidx.wear.complications.data;

/** Text of a complication, backed by its wire form. */
public interface ComplicationText {

    android.support.wearable.complications.ComplicationText asWireComplicationText();
}
