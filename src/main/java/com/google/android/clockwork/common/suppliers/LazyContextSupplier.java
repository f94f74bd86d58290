package com.google.android.clockwork.common.suppliers;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Context;

import com.google.common.base.Supplier;

import javax.annotation.Nullable;

/**
 * Maintains a single value that is computed on demand once, right before it is used.
 *
 * <p>This class does not implement Supplier, because a context is required as an argument to get.
 */
public final class LazyContextSupplier<V> extends LazySingletonSupplier<V> {

  private final InstanceCreator<? extends V> instanceCreator;
  private final String name;
  /**
   * Volatile so the unsynchronized first read sees a fully built LazySupplier.
   */
  @Nullable private volatile LazySupplier lazySupplier;

  /** Interface used to instantiate V the first time this LazySupplier is asked for it. */
  public interface InstanceCreator<V> {
    V createNewInstance(Context context);
  }

  public LazyContextSupplier(InstanceCreator<? extends V> instanceCreator, String name) {
    this.instanceCreator = checkNotNull(instanceCreator);
    this.name = checkNotNull(name);
  }

  public V get(Context context) {
    checkNotNull(context);
    LazySupplier lazySupplier = this.lazySupplier;
    if (lazySupplier == null) {
      // Shares the lock with the superclass, so building the LazySupplier and creating the value
      // never interleave.
      synchronized (valueLock) {
        lazySupplier = this.lazySupplier;
        // Rechecked under the lock so concurrent first calls create only one LazySupplier.
        if (lazySupplier == null) {
          // Store the application context when there is one, otherwise the given context.
          Context applicationContext = context.getApplicationContext();
          // The stored context lives as long as this supplier, so the application context is
          // preferred over a possibly short-lived one. Contexts passed on later calls are never
          // used.
          lazySupplier = applicationContext != null
              ? (this.lazySupplier = new LazySupplier(applicationContext))
              : (this.lazySupplier = new LazySupplier(context));
        }
      }
    }
    // The superclass caches the result, so the creator runs at most once after a successful,
    // non-null creation.
    return super.get(lazySupplier, name);
  }

  private final class LazySupplier implements Supplier<V> {
    private final Context applicationContext;

    private LazySupplier(Context context) {
      this.applicationContext = checkNotNull(context);
    }

    @Override
    public V get() {
      return instanceCreator.createNewInstance(applicationContext);
    }
  }

}
