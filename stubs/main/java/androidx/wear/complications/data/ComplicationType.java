// Stand-in for ComplicationType of Jetpack's alpha complications API
// (androidx.wear.complications.data), which no registry serves.
package androidx.wear.complications.data;

/** The types of complication data, each with its wire type number. */
public enum ComplicationType {
    EMPTY(2),
    SHORT_TEXT(3),
    LONG_TEXT(4),
    RANGED_VALUE(5),
    ICON(6),
    SMALL_IMAGE(7),
    LARGE_IMAGE(8);

    final int mWireType;

    ComplicationType(int wireType) {
        mWireType = wireType;
    }
}
