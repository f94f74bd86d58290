// Stand-in for RotaryEncoder of the wearable support library (android.support.wearable), which no
// registry serves. It reads a rotary bezel's scroll from a MotionEvent.
package android.support.wearable.input;

import android.view.InputDevice;
import android.view.MotionEvent;

/** Reads rotary encoder input from motion events. */
public final class RotaryEncoder {

    private RotaryEncoder() {
    }

    /** Whether the event comes from a rotary encoder. */
    public static boolean isFromRotaryEncoder(MotionEvent event) {
        return event.isFromSource(InputDevice.SOURCE_ROTARY_ENCODER);
    }

    /** The event's scroll axis value, as the device reports it; callers pick the direction. */
    public static float getRotaryAxisValue(MotionEvent event) {
        return event.getAxisValue(MotionEvent.AXIS_SCROLL);
    }
}
