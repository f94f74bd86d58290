// Stand-in for SmallImageType of Jetpack's alpha complications API
// (androidx.wear.complications.data), which no registry serves.
package androidx.wear.complications.data;

/** How a small image is shown, each with its wire style number. */
public enum SmallImageType {
    /** An icon that may be tinted. */
    ICON(1);

    final int mWireStyle;

    SmallImageType(int wireStyle) {
        mWireStyle = wireStyle;
    }
}
