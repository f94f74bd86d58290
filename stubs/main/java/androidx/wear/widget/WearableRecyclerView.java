// Stand-in for WearableRecyclerView of the watch maker's fork of androidx.wear, which no registry
// serves. The app only inflates it from layouts and uses plain RecyclerView members on it.
package androidx.wear.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that layouts can inflate. */
public class WearableRecyclerView extends RecyclerView {

    public WearableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
