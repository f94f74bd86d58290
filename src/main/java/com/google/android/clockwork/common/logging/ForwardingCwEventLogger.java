/*
 * Implements every abstract CwEventLogger operation by looking up the global instance through
 * getInstance on each call and delegating to it. The forwarder therefore always follows the most
 * recent setInstance and can be created before any instance exists. A call made while no instance
 * is set fails in Preconditions.checkNotNull.
 */
package com.google.android.clockwork.common.logging;

import android.content.Context;

import com.google.android.clockwork.common.logging.defs.ClearcutCounter;
import com.google.android.clockwork.common.logging.defs.CommonCounter;
import com.google.android.clockwork.common.logging.defs.HistogramClearcutCounter;
import com.google.android.clockwork.common.logging.defs.TimerCounter;
import com.google.common.logging.Cw;
import com.google.common.logging.CwClientEvents;

import javax.annotation.Nullable;

/** A {@link CwEventLogger} that forwards its logging requests to the main CwEventLogger. */
public final class ForwardingCwEventLogger extends CwEventLogger {
  private static final String TAG = "ForwardingCwEventLogger";

  private final Context context;

  public ForwardingCwEventLogger(Context context) {
    // Keeps only the application context, which getInstance requires to be non-null.
    this.context = context.getApplicationContext();
  }

  @Override
  public boolean isLoggingEnabled() {
    return getDelegate().isLoggingEnabled();
  }

  @Override
  public void logEvent(Cw.CwEvent.Builder event) {
    getDelegate().logEvent(event);
  }

  @Override
  public void logEvent(Cw.CwEvent.Builder event, @Nullable CwClientEvents.ClientEvent.Type type) {
    getDelegate().logEvent(event, type);
  }

  @Override
  public void incrementCounter(ClearcutCounter counter) {
    // Counter increments go straight to the delegate; nothing here calls
    // notifyListenersOfCounterIncrement, so listeners added to the forwarder itself are not
    // notified by these calls.
    getDelegate().incrementCounter(counter);
  }

  @Override
  public void incrementCounter(ClearcutCounter counter, Cw.CwCounterDimensions dimensions) {
    getDelegate().incrementCounter(counter, dimensions);
  }

  @Override
  public void incrementCounter(CommonCounter counter) {
    getDelegate().incrementCounter(counter);
  }

  @Override
  public void incrementHistogram(HistogramClearcutCounter counter, int bin, int count) {
    getDelegate().incrementHistogram(counter, bin, count);
  }

  @Override
  public void incrementHistogram(
      HistogramClearcutCounter counter, int bin, int count, @Nullable Cw.CwCounterDimensions dims) {
    getDelegate().incrementHistogram(counter, bin, count, dims);
  }

  @Override
  public CwTimer newTimer(TimerCounter counter) {
    return getDelegate().newTimer(counter);
  }

  @Override
  public void flushCounters() {
    getDelegate().flushCounters();
  }

  @Override
  public void flushCountersSync() {
    getDelegate().flushCountersSync();
  }

  /**
   * The instance is resolved on every call rather than cached, so replacing the global instance
   * takes effect at once for all forwarded calls.
   */
  private CwEventLogger getDelegate() {
    return getInstance(context);
  }
}
