// Stand-in for ComplicationProviderService of Jetpack's alpha complications API
// (androidx.wear.complications), which no registry serves. A subclass answers requests for data and
// for previews; the complication system's binder is not stood in, so a host calls
// onComplicationRequest and getPreviewData on the created service.
package androidx.wear.complications;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.wear.complications.data.ComplicationData;
import androidx.wear.complications.data.ComplicationType;

/** A service that provides complication data. */
public abstract class ComplicationProviderService extends Service {

    /** Receives the data that answers a request. */
    public interface ComplicationRequestListener {
        void onComplicationData(ComplicationData complicationData) throws RemoteException;
    }

    /** Answers {@code request} through {@code listener}, or not at all when there is no data. */
    public abstract void onComplicationRequest(ComplicationRequest request,
            ComplicationRequestListener listener);

    /** The data shown while a user picks a provider for a complication of {@code type}. */
    public abstract ComplicationData getPreviewData(ComplicationType type);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
