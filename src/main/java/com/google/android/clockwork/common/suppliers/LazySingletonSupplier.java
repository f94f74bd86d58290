package com.google.android.clockwork.common.suppliers;

import static com.google.common.base.Preconditions.checkNotNull;

import android.os.Trace;

import com.google.common.base.Supplier;

import javax.annotation.Nullable;

/** Maintains a single value that is computed on demand once, right before it is used. */
public class LazySingletonSupplier<V> {
  @Nullable private volatile V value;
  protected final Object valueLock = new Object();
  @Nullable private volatile V testValue;

  public void setTestInstance(V value) {
    synchronized (valueLock) {
      this.testValue = value;
    }
  }

  public void clearTestInstance() {
    synchronized (valueLock) {
      this.testValue = null;
    }
  }

  /**
   * Returns the test instance if set, else the cached value. Otherwise runs the supplier once
   * under valueLock, so concurrent first callers wait and get the same instance.
   */
  protected V get(Supplier<V> supplier, String name) {
    // Can be a possibly-incomplete value
    V value = this.value;
    if (testValue != null) {
      return testValue;
    }

    if (value != null) {
      return value;
    }

    synchronized (valueLock) {
      // Can be assumed to be a guaranteed non-null value
      V instance = this.value;
      if (instance == null) {
        // The trace section named by name covers only the first creation.
        Trace.beginSection(name);
        instance = this.value = supplier.get();
        Trace.endSection();
        return checkNotNull(
            instance,
            "Supplier returned a null value. [supplier class=%s]",
            supplier.getClass());
      } else {
        return instance;
      }
    }
  }
}
