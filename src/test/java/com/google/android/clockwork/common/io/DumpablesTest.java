/*
 * Plain JUnit tests of the dump helpers. Dumpables writes a separator line and the key before each
 * Dumpable's state, filters by name arguments and turns -V into verbose output.
 * IndentingPrintWriter adds the current indent at the start of each line.
 */
package com.google.android.clockwork.common.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import org.junit.Test;

public class DumpablesTest {
  private static final String SEP = Dumpables.GROUP_SEPARATOR;

  /** Prints "verbose" or "brief", after an indented pair of values. */
  private static final Dumpable STATE = of((w, verbose) -> {
    w.println("state");
    w.increaseIndent();
    w.printPair("a", 1);
    // printPair leaves a trailing space after a=1, so both pairs share one line, a=1 b=null, under
    // the two-space indent.
    w.printPairLn("b", null);
    w.decreaseIndent();
    w.print(verbose ? "verbose" : "brief");
  });

  /**
   * Wraps a lambda as a Dumpable so each test can supply its own body.
   */
  private static Dumpable of(BiConsumer<IndentingPrintWriter, Boolean> body) {
    return new Dumpable() {
      @Override
      public void dumpState(IndentingPrintWriter writer, boolean verbose) {
        body.accept(writer, verbose);
      }
    };
  }

  private static String dump(String key, Dumpable d, String... args) {
    StringWriter out = new StringWriter();
    Dumpables.dumpDumpable(new PrintWriter(out), args, key, d);
    return out.toString();
  }

  @Test
  public void dumpDumpable_writesGroupWithIndentedState() {
    // Expected layout: the separator, then the key, then the body, with the pair line indented two
    // spaces.
    assertEquals(SEP + "\nMyService\nstate\n  a=1 b=null\nbrief\n", dump("MyService", STATE));
  }

  @Test
  public void nameFilters_matchAnyCaseInsensitiveSubstring() {
    // A name argument that matches nothing suppresses the whole dump, separator included.
    assertEquals("", dump("MyService", STATE, "other"));
    // One argument matching case-insensitively, SERV in MyService, is enough, and -V switches the
    // body to verbose.
    assertTrue(dump("MyService", STATE, "other", "SERV", "-V").endsWith("verbose\n"));
  }

  @Test
  public void dumpDumpables_skipsCollectedAndStopsAtAThrowingDumpable() {
    Dumpable one = of((w, v) -> w.print("1"));
    Dumpable bad = of((w, v) -> {
      throw new IllegalStateException("boom");
    });
    Dumpable two = of((w, v) -> w.print("2"));
    Map<String, WeakReference<Dumpable>> refs = new LinkedHashMap<>();
    // LinkedHashMap keeps insertion order; the cleared reference writes nothing, not even a
    // separator.
    refs.put("gone", new WeakReference<>(null));
    refs.put("one", new WeakReference<>(one));
    refs.put("bad", new WeakReference<>(bad));
    refs.put("two", new WeakReference<>(two));
    StringWriter out = new StringWriter();

    Dumpables.dumpDumpables(refs, new PrintWriter(out), new String[0]);

    String text = out.toString();
    // The failing entry's header is written, then the message and the stack trace; nothing follows
    // it, so two is never dumped.
    assertTrue(text, text.startsWith(SEP + "\none\n1\n" + SEP + "\nbad\n"
        + "caught exception while dumping: boom\njava.lang.IllegalStateException: boom"));
    assertTrue(text, !text.contains("two"));
  }

  @Test
  public void indentingPrintWriter_indentsEachNewLineOnly() {
    StringWriter out = new StringWriter();
    IndentingPrintWriter w = new IndentingPrintWriter(out, "--");
    // Decreasing at level 0 stays at 0, which is why the level ends at 1 after two increases and
    // one decrease.
    w.decreaseIndent();
    w.print("a");
    w.increaseIndent();
    w.increaseIndent();
    // b continues the unindented line, while each later line, the empty one included, gets the
    // level-2 indent ---- before its first character.
    w.print("b\nc\n\n");
    w.decreaseIndent();
    // A line takes the indent in force when it starts, here level 1.
    w.printf("%.1f", 1.5f);
    w.println((Object) null);
    w.flush();

    assertEquals("ab\n----c\n----\n--1.5null\n", out.toString());
    assertEquals(1, w.getIndentationLevel());
  }
}
