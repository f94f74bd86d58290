/*
 * Checks how the counter enums report to logging: each constant's qualified name and Source, the
 * per-component copies that CommonCounter builds, and that no two counters across all the enums
 * share a qualified name.
 */
package com.google.android.clockwork.common.logging.defs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.clockwork.common.logging.defs.ClearcutCounter.Source;
import com.google.common.logging.Cw.CwEvent.CwComponent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class CountersTest {
  private static void assertCounter(String qualifiedName, Source source, ClearcutCounter c) {
    assertEquals(qualifiedName, c.getQualifiedName());
    assertEquals(source, c.getSource());
  }

  /**
   * Overload for histogram counters, which are checked the same way but arrive as
   * HistogramClearcutCounter.
   */
  private static void assertCounter(String qualifiedName, Source source, HistogramClearcutCounter c) {
    assertEquals(qualifiedName, c.getQualifiedName());
    assertEquals(source, c.getSource());
  }

  @Test
  public void qualifiedNamesAndSources() {
    assertCounter("wear-home:tile-tap", Source.WEARABLE, Counter.WEAR_HOME_TILE_TAP);
    assertCounter("companion:account-loader-recover", Source.COMPANION,
        Counter.ACCOUNT_LOADER_ERROR_RECOVER);
    assertCounter("wear-pocketwatch:alarm-create", Source.WEARABLE,
        FirstPartyCounter.ALARM_CREATED);
    assertCounter("companion-ios:account-sync-add-account-request", Source.COMPANION_IOS,
        FirstPartyCounter.ACCOUNT_SYNC_COMPANION_IOS_ADD_ACCOUNT_REQUEST);
    assertCounter("bleconnectionmanager-reset-success", Source.WEARABLE,
        GmsWearableCounter.IOS_BLE_COMPANION_CONNECTION_RESET_SUCCESS);
    assertCounter("bleconnectionmanager-errors", Source.WEARABLE,
        GmsWearableHistogramCounter.WEAR_BLE_IOS_ERRORS);
    assertCounter("wear-stream-backend:asset-size-histogram", Source.WEARABLE,
        HistogramCounter.WEAR_STREAM_ASSET_SIZE);
    assertCounter("wear-jovi:session-timer", Source.WEARABLE, TimerCounter.WEAR_JOVI_SESSION_TIMER);
  }

  @Test
  public void commonCountersAreLocatedPerComponent() {
    // One constant resolves to a wear-common counter for the home component and a companion-common
    // one for the companion; a null component gives null.
    assertCounter("wear-common:self-bind-diagnosis-start", Source.WEARABLE,
        CommonCounter.SELF_BIND_DIAGNOSIS_START.getCounter(CwComponent.CW_COMPONENT_HOME));
    assertCounter("companion-common:self-bind-diagnosis-start", Source.COMPANION,
        CommonCounter.SELF_BIND_DIAGNOSIS_START.getCounter(CwComponent.CW_COMPONENT_COMPANION));
    assertNull(CommonCounter.SELF_BIND_DIAGNOSIS_START.getCounter(null));

    Set<ClearcutCounter> all = CommonCounter.getAllCounters();
    // getAllCounters holds two counters per constant, one per side, so its size is twice
    // values().length; any duplicate in the set would make it smaller.
    assertEquals(2 * CommonCounter.values().length, all.size());
    assertTrue(all.contains(
        CommonCounter.CROSS_DEVICE_AUTO_SYNC_FAIL.getCounter(CwComponent.CW_COMPONENT_COMPANION)));
  }

  @Test
  public void everyCounterReportsUnderItsOwnName() {
    List<String> names = new ArrayList<>();
    // Names go into a list, not a set, so duplicates survive until the check below.
    CommonCounter.getAllCounters().forEach(c -> names.add(c.getQualifiedName()));
    for (Enum<?>[] values : List.of(Counter.values(), FirstPartyCounter.values(),
        GmsWearableCounter.values(), TimerCounter.values(), HistogramCounter.values(),
        GmsWearableHistogramCounter.values())) {
      for (Enum<?> c : values) {
        // Each enum here implements one of the two counter types and the cast picks whichever
        // applies; a constant implementing neither would throw ClassCastException.
        names.add(c instanceof ClearcutCounter ? ((ClearcutCounter) c).getQualifiedName()
            : ((HistogramClearcutCounter) c).getQualifiedName());
      }
    }
    Set<String> seen = new HashSet<>();
    for (String name : names) {
      // Set.add returns false for a name already seen, which fails the test with that shared name
      // in the message.
      assertTrue("two counters report as " + name, seen.add(name));
    }
  }
}
