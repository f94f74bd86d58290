package com.google.android.clockwork.common.suppliers;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import android.content.Context;

import com.google.common.base.Supplier;

import javax.annotation.Nullable;

/** Maintains a single value that that must be initialized at some point before is read. */
public final class InitializableSupplier<V> {

  /**
   * Every read and write of value and testValue holds this lock, so a test instance set on one
   * thread is seen by readers on others.
   */
  private final Object lock = new Object();

  @Nullable private V value;
  @Nullable private V testValue;

  /**
   * Throws if a value is already stored, including a second init with the same value; call
   * clearInstance first to re-initialize.
   */
  public void init(V value) {
    checkNotNull(value, "Cannot initialize with a null value!");
    synchronized (lock) {
      checkState(this.value == null, "Cannot initialize more than once!");
      this.value = value;
    }
  }

  /**
   * Keeps the first stored value and silently ignores later ones.
   */
  public void initIfNeeded(V value) {
    checkNotNull(value, "Cannot initialize with a null value");
    synchronized (lock) {
      if (this.value == null) {
        this.value = value;
      }
    }
  }

  public void initIfNeeded(Supplier<? extends V> supplier) {
    checkNotNull(supplier, "Cannot initialize with a null supplier");
    synchronized (lock) {
      if (this.value == null) {
        // The supplier runs under the lock and only while no value is stored; a null result throws
        // and leaves the supplier uninitialized.
        this.value = checkNotNull(supplier.get(), "Supplier should not return null");
      }
    }
  }

  /** Returns true if the value of this supplier has been initialized. */
  public boolean isInitialized() {
    synchronized (lock) {
      // A test instance alone counts as initialized, because both getters return it.
      return value != null || testValue != null;
    }
  }

  /**
   * Passing null has the same effect as clearTestInstance.
   */
  public void setTestInstance(V value) {
    synchronized (lock) {
      this.testValue = value;
    }
  }

  public void clearTestInstance() {
    synchronized (lock) {
      this.testValue = null;
    }
  }

  /** The context is only checked for null; returns the same as {@link #get()}. */
  public V get(Context unused) {
    checkNotNull(unused);
    return get();
  }

  /** Version of get(Context) that returns null instead of failing when no value was set. */
  @Nullable
  public V getOrNull(Context unused) {
    checkNotNull(unused);
    synchronized (lock) {
      // The test instance always wins over the initialized value.
      if (testValue != null) {
        return testValue;
      } else {
        return value;
      }
    }
  }

  @Deprecated
  public V get() {
    synchronized (lock) {
      if (testValue != null) {
        return testValue;
      } else if (value == null) {
        throw new IllegalStateException("Value was not initialized");
      }
      return value;
    }
  }

  /**
   * Clears only the real value; a test instance stays in place and keeps being returned.
   */
  public void clearInstance() {
    synchronized (lock) {
      value = null;
    }
  }
}
