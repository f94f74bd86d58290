package com.google.android.clockwork.common.logging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.clockwork.common.io.IndentingPrintWriter;
import com.google.android.clockwork.common.time.Clock;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A wrapper for Handler that collects some simple metrics around the message processing.
 *
 * <p>It also wraps the original Handler processing loop to block until a running message is
 * finished.
 *
 * <p>Paramaterized with an event type; this must be an Enum type.
 *
 * @see IntervalEventDumper
 */
public class InstrumentedHandler<E extends Enum<E>> {
  private static final String TAG = "InstrumentedHandler";

  /** Callback interface that matches Handler's but with a typed event. */
  public interface Callback<E> {
    boolean handleMessage(E event, Object payload);
  }

  /** Handler constructor wrapper. */
  public interface HandlerFactory {
    Handler makeHandler(Handler.Callback callback);
  }

  private final Handler innerHandler;
  private final Callback<E> clientCallback;
  private final E[] enumConstantsByOrdinal;
  private final IntervalEventDumper<E> dumper;

  /**
   * Creates a InstrumentedHandler with the same looping behavior.
   *
   * @param looper Passed to the inner Handler to set its looping behavior.
   * @param clock Used for recording timing.
   */
  public InstrumentedHandler(
      Class<E> eventClass, Looper looper, Clock clock, Callback<E> callback) {
    this(eventClass, innerCallback -> new Handler(looper, innerCallback), clock, callback);
  }

  /**
   * Creates a InstrumentedHandler that uses a custom inner Handler constructor. Allows for
   * customizing the non-event-specific callback, async, etc.
   */
  public InstrumentedHandler(
      Class<E> eventClass, HandlerFactory handlerFactory, Clock clock, Callback<E> callback) {
    enumConstantsByOrdinal = eventClass.getEnumConstants();
    dumper = new IntervalEventDumper<>(clock);
    clientCallback = callback;
    // Assigned last, after the fields the callback reads.
    innerHandler = handlerFactory.makeHandler((m) -> { return this.onDequeuedMessage(m); });
  }

  public void sendMessage(E event, Object payload) {
    // The ordinal travels as Message.what, and onDequeuedMessage maps it back through
    // enumConstantsByOrdinal, whose index is the ordinal.
    Message msg = innerHandler.obtainMessage(event.ordinal(), payload);
    msg.sendToTarget();
  }

  public void sendMessageDelayed(E event, Object payload, long delayMillis) {
    innerHandler.sendMessageDelayed(innerHandler.obtainMessage(event.ordinal(), payload), delayMillis);
  }

  public boolean hasMessages(E event) {
    return innerHandler.hasMessages(event.ordinal());
  }

  public void removeMessages(E event) {
    innerHandler.removeMessages(event.ordinal());
  }

  /**
   * Runs the given callback on the underlying handler thread and signals the callback's
   * completion back to the calling thread.
   *
   * <p>Useful for stopping and waiting for any background work as the first step in a teardown or a
   * reset.
   *
   * <p>When called from the handler thread itself, the callback is run directly.
   *
   * @param behavior Callback to run on the handler thread
   * @param timeout Maximum time to wait for the handler to finish its current operation
   * @return true if the callback was run on the handler thread before the timeout; false otherwise
   */
  public boolean blockHandling(
      final Runnable behavior, long timeout, TimeUnit timeoutUnit)
      throws InterruptedException {
    // Posting from the handler thread and then waiting would block the very thread that must run
    // the posted runnable, so the wait could only time out.
    if (isOnHandlerThread()) {
      behavior.run();
      return true;
    }

    final CountDownLatch startLatch = new CountDownLatch(1);
    final AtomicBoolean shouldProceed = new AtomicBoolean(true);
    final CountDownLatch proceedOrQuitLatch = new CountDownLatch(1);
    final CountDownLatch finishLatch = new CountDownLatch(1);

    boolean saidFinished = false;

    try {
      // Front of queue, so only the message currently running delays the start.
      innerHandler.postAtFrontOfQueue(
        () -> {
          startLatch.countDown();
          // Give the calling thread time to determine if it got the lock or not.
          try {
            // Waits for the caller's verdict so both sides agree. A runnable that starts after the
            // timeout skips behavior instead of running after the caller has given up.
            proceedOrQuitLatch.await();
            if (shouldProceed.get()) {
              behavior.run();
            }
            finishLatch.countDown();
          } catch (InterruptedException ex) {
            Log.w(TAG, "Interrupted while waiting for behavior determination", ex);
          }
        });

      final boolean saidStarted = startLatch.await(timeout, timeoutUnit);
      shouldProceed.set(saidStarted);
      proceedOrQuitLatch.countDown();
      if (saidStarted) {
        // If we successfully determine that we have the latch for whatever reason, then
        // our only option is to also wait for the callback to be called, even if that takes
        // forever and we lose this thread to a permanent join.
        try {
          finishLatch.await();
        } catch(InterruptedException ex) {
          Log.w(TAG, "Interrupted while waiting for block callback", ex);
          throw ex;
        }
      }

      saidFinished = saidStarted;
    } finally {
      // Also reached when the wait above is interrupted. It releases the posted runnable so that
      // it exits without running behavior rather than blocking the handler thread forever.
      shouldProceed.set(false);
      proceedOrQuitLatch.countDown();
    }

    // Regardless of whether we got finished with the work above, report whether we were able to
    // get the handler to run.
    return saidFinished;
  }


  /**
   * Runs the dump on the handler thread between messages, so stats do not change mid-dump. On
   * timeout it prints the handler thread's stack first.
   */
  public void dump(final IndentingPrintWriter pw, long timeout, TimeUnit timeoutUnit) {
    try {
      if (!blockHandling(() -> dump(pw), timeout, timeoutUnit)) {
        pw.println("Timed out waiting for previous message to finish processing.");
        pw.println("Any remaining data may have changed while dumping!");
        pw.println("Handler stack trace:");
        pw.increaseIndent();
        for (StackTraceElement line : innerHandler.getLooper().getThread().getStackTrace()) {
          pw.println(line.toString());
        }
        pw.decreaseIndent();

        // Dumps from this thread anyway; the late posted dump will skip, because shouldProceed was
        // set to false.
        dump(pw);
      }
    } catch (InterruptedException ex) {
      Log.e(TAG, "Interrupted while waiting for dump", ex);
    }
  }


  void dump(final IndentingPrintWriter pw) {
    dumper.dump(pw);
    innerHandler.dump(pw, "");
  }

  private boolean isOnHandlerThread() {
    return innerHandler.getLooper().getThread() == Thread.currentThread();
  }

  private boolean onDequeuedMessage(Message m) {
    // Negative what values are not event ordinals; returning false leaves them to the inner
    // Handler's own handleMessage.
    if (m.what < 0) {
      return false;
    }

    E event = enumConstantsByOrdinal[m.what];
    // The interval brackets only the client callback, so recorded durations exclude time spent
    // waiting in the queue.
    dumper.startInterval(event);
    boolean ret = clientCallback.handleMessage(event, m.obj);
    dumper.endInterval(event);
    return ret;
  }
}
