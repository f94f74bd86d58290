package com.google.android.clockwork.common.logging;

import android.content.Context;

import com.google.android.clockwork.common.logging.defs.ClearcutCounter;
import com.google.android.clockwork.common.logging.defs.CommonCounter;
import com.google.android.clockwork.common.logging.defs.HistogramClearcutCounter;
import com.google.android.clockwork.common.logging.defs.TimerCounter;
import com.google.common.base.Preconditions;
import com.google.common.logging.Cw;
import com.google.common.logging.CwClientEvents;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

/**
 * Interface for event and counter logging. This class provides application code with information
 * about logging availability, and allows application code to log event messages.
 */
public abstract class CwEventLogger {

  /** Global instance for shared logging. */
  private static volatile CwEventLogger instance;

  /**
   * Called synchronously on whichever thread invokes notifyListenersOfCounterIncrement.
   */
  public interface Listener {
    void onCounterIncremented();
  }

  /**
   * Copy-on-write lets listeners be added or removed during notification; each loop sees a
   * snapshot and never throws ConcurrentModificationException.
   */
  private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

  /**
   * Volatile so an instance set on one thread is seen by all others; it may be replaced at any
   * time.
   */
  public static void setInstance(CwEventLogger instance) {
    CwEventLogger.instance = instance;
  }

  /**
   * The context is only checked for null; throws NullPointerException until setInstance has been
   * called.
   */
  public static CwEventLogger getInstance(Context context) {
    Preconditions.checkNotNull(context);
    return Preconditions.checkNotNull(instance);
  }

  public abstract boolean isLoggingEnabled();

  /** Logs event. */
  public abstract void logEvent(Cw.CwEvent.Builder event);

  /**
   * Logs event.
   *
   * @param type The type of client; may be null.
   */
  public abstract void logEvent(Cw.CwEvent.Builder event, @Nullable CwClientEvents.ClientEvent.Type type);

  /** Increments CLEARCUT counter. */
  public abstract void incrementCounter(ClearcutCounter counter);

  /** Increments CLEARCUT counter with the given dimensions. */
  public abstract void incrementCounter(ClearcutCounter counter, Cw.CwCounterDimensions dimensions);

  /** Increments common counter. */
  public abstract void incrementCounter(CommonCounter counter);

  /**
   * Increments {@code bin} of the {@code clearcutCounter} {@code HISTOGRAM}.
   */
  public abstract void incrementHistogram(
      HistogramClearcutCounter clearcutCounter, int bin, int count);

  /**
   * Increments {@code bin} of the {@code clearcutCounter} {@code HISTOGRAM} with the given
   * dimensions.
   */
  public abstract void incrementHistogram(
      HistogramClearcutCounter clearcutCounter,
      int bin,
      int count,
      @Nullable Cw.CwCounterDimensions dimensions);

  /** Creates a new {@link CwTimer} to record a duration using the given {@link TimerCounter}. */
  public abstract CwTimer newTimer(TimerCounter counter);

  /** Flush counters asynchronously. */
  public abstract void flushCounters();

  /** Flush counters synchronously. */
  public abstract void flushCountersSync();

  public void addListener(Listener listener) {
    // A null listener is rejected; adding one twice notifies it twice, and remove drops one
    // occurrence.
    listeners.add(Preconditions.checkNotNull(listener));
  }

  public void removeListener(Listener listener) {
    listeners.remove(Preconditions.checkNotNull(listener));
  }

  /**
   * Subclasses call this after an increment; nothing here calls it.
   */
  protected void notifyListenersOfCounterIncrement() {
    for (Listener listener : listeners) {
      listener.onCounterIncremented();
    }
  }
}
