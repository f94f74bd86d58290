/*
 * Robolectric tests of LogUtil's static helpers, reading lines back from ShadowLog as the level
 * number followed by the message. Whether a line is written depends on the tag's loggable level,
 * the build type and, once set, the global tag. With a global tag, every line goes under it, with
 * the caller's tag as a prefix.
 */
package com.google.android.clockwork.common.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {

  @After
  public void restoreNoGlobalTag() {
    // The global tag is static state, and null resets it for the next test.
    LogUtil.setGlobalLogTag(null);
  }

  private static List<String> messages(String tag) {
    return ShadowLog.getLogsForTag(tag).stream().map(l -> l.type + l.msg).collect(Collectors.toList());
  }

  @Test
  public void withoutGlobalTag_levelsFollowTheTagAndTheBuildType() {
    // On a user build, verbose and debug lines are dropped while the tag is at its default level,
    // logDOrNotUser included; info and higher are written, with their format arguments applied.
    ShadowBuild.setType("user");
    LogUtil.logV("T", "v");
    LogUtil.logD("T", "d%d", 1);
    LogUtil.logDOrNotUser("T", "u%d", 1);
    LogUtil.logI("T", "i");
    LogUtil.logW("T", "w%d", 2);
    LogUtil.logE("T", new Exception(), "e");
    ShadowBuild.setType("userdebug");
    // Off user builds, logDOrNotUser writes at debug level even though the tag is not loggable at
    // debug.
    LogUtil.logDOrNotUser("T", "u%d", 2);
    ShadowLog.setLoggable("T", Log.VERBOSE);
    LogUtil.logV("T", "v%s", "2");

    assertEquals(List.of(Log.INFO + "i", Log.WARN + "w2", Log.ERROR + "e", Log.DEBUG + "u2",
        Log.VERBOSE + "v2"), messages("T"));
  }

  @Test
  public void withGlobalTag_linesGoUnderItAndItsLevelGates() {
    // With a global tag, T being verbose does not let debug through; G's level decides.
    LogUtil.setGlobalLogTag("G");
    ShadowBuild.setType("user");
    ShadowLog.setLoggable("T", Log.VERBOSE);
    LogUtil.logD("T", "hidden");
    LogUtil.logDOrNotUser("T", "hidden");
    LogUtil.logI("T", "i1");
    // pLogW adds its own prefix after the tag, giving [T][p].
    LogUtil.pLogW("T", "p", "w%d", 2);
    ShadowLog.setLoggable("G", Log.DEBUG);
    LogUtil.logD("T", "d");
    // Once the global tag is set to empty, lines go under T again with no prefix.
    LogUtil.setGlobalLogTag("");
    LogUtil.logW("T", "plain");

    assertEquals(List.of(Log.INFO + "[T]i1", Log.WARN + "[T][p]w2", Log.DEBUG + "[T]d"),
        messages("G"));
    assertEquals(List.of(Log.WARN + "plain"), messages("T"));
  }

  @Test
  public void instancePrefix() {
    // hashCode returns 1, but the expected prefix uses the identity hash, so an overridden
    // hashCode is not what gets printed.
    Object o = new Object() {
      @Override
      public int hashCode() {
        return 1;
      }
    };
    assertEquals("[A,B]@" + Integer.toHexString(System.identityHashCode(o)) + " ",
        LogUtil.instancePrefix(o, "A", "B"));
    // A null object gives no @ part, and empty tags are left out of the bracketed list.
    assertEquals("[] ", LogUtil.instancePrefix(null));
    assertEquals("[B] ", LogUtil.instancePrefix(null, "", "B"));
  }

  @Test
  public void throwEWhenNotUser_logsAlwaysAndThrowsOnlyOffUserBuilds() {
    Exception cause = new Exception("x");
    ShadowBuild.setType("user");
    // On a user build the error is logged but nothing is thrown.
    LogUtil.throwEWhenNotUser("T", cause, "m%d", 1);
    ShadowBuild.setType("eng");
    RuntimeException e = assertThrows(RuntimeException.class,
        () -> LogUtil.throwEWhenNotUser("T", cause, "m%d", 2));

    // The thrown exception wraps the given cause, and both calls log that cause at error level.
    assertSame(cause, e.getCause());
    assertEquals(List.of(Log.ERROR + "m1", Log.ERROR + "m2"), messages("T"));
    assertTrue(ShadowLog.getLogsForTag("T").stream().allMatch(l -> l.throwable == cause));
  }
}
