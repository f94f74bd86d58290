/*
 * Checks the supplier holders: InitializableSupplier's single init with test overrides,
 * LazyContextSupplier creating its value once from the application context, and
 * LazySingletonSupplier retrying after a null value. Each test builds its own supplier and passes
 * the Robolectric application as context.
 */
package com.google.android.clockwork.common.suppliers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuppliersTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void initializableSupplier_holdsTheFirstValueAndRefusesASecondInit() {
    InitializableSupplier<String> supplier = new InitializableSupplier<>();
    assertFalse(supplier.isInitialized());
    assertNull(supplier.getOrNull(app));
    // Before init, get throws IllegalStateException while getOrNull gives null.
    assertThrows(IllegalStateException.class, () -> supplier.get(app));

    supplier.init("a");
    IllegalStateException e = assertThrows(IllegalStateException.class, () -> supplier.init("a"));
    assertEquals("Cannot initialize more than once!", e.getMessage());
    // Both forms of initIfNeeded are ignored once a value exists, so get still returns "a".
    supplier.initIfNeeded("b");
    supplier.initIfNeeded(() -> "c");
    assertEquals("a", supplier.get(app));

    supplier.clearInstance();
    // After clearInstance, a factory returning null throws NullPointerException and leaves the
    // supplier empty, so a later initIfNeeded can still succeed.
    assertThrows(NullPointerException.class, () -> supplier.initIfNeeded(() -> null));
    assertFalse(supplier.isInitialized());
    supplier.initIfNeeded(() -> "d");
    assertEquals("d", supplier.get(app));
  }

  @Test
  public void initializableSupplier_testInstanceWinsAndOutlivesClearInstance() {
    InitializableSupplier<String> supplier = new InitializableSupplier<>();
    // The test instance counts as initialized and is returned ahead of the value set by init, even
    // after clearInstance.
    supplier.setTestInstance("t");
    assertTrue(supplier.isInitialized());
    supplier.init("v");
    supplier.clearInstance();
    assertEquals("t", supplier.get(app));
    supplier.clearTestInstance();
    // clearInstance already dropped "v", so clearing the test instance leaves nothing.
    assertNull(supplier.getOrNull(app));
  }

  @Test
  public void lazyContextSupplier_createsOnceWithTheApplicationContext() {
    List<Context> seen = new ArrayList<>();
    LazyContextSupplier<Object> supplier = new LazyContextSupplier<>(c -> {
      seen.add(c);
      return new Object();
    }, "name");

    // Given a wrapper, the factory still receives the application itself, as seen records.
    Object first = supplier.get(new ContextWrapper(app));
    assertSame(first, supplier.get(app));
    assertEquals(List.of(app), seen);
    supplier.setTestInstance("test");
    assertEquals("test", supplier.get(app));
    supplier.clearTestInstance();
    assertSame(first, supplier.get(app));
  }

  @Test
  public void lazySingletonSupplier_retriesAfterANullValue() {
    LazySingletonSupplier<String> supplier = new LazySingletonSupplier<>();
    int[] calls = {0};
    // Returns null on the first call and "v" after; calls counts invocations.
    com.google.common.base.Supplier<String> source = () -> ++calls[0] == 1 ? null : "v";

    assertThrows(NullPointerException.class, () -> supplier.get(source, "s"));
    assertEquals("v", supplier.get(source, "s"));
    assertEquals("v", supplier.get(source, "s"));
    // Two calls in all: the null result is not kept, and the "v" result is kept for the third get.
    assertEquals(2, calls[0]);
  }
}
