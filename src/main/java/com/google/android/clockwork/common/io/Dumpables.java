/*
 * Writes the state of named Dumpable objects to a dump PrintWriter, either one instance or a map
 * of weakly held ones. Both entry points parse the dump arguments into a verbose flag and a set of
 * lowercase name filters, and skip any key that matches no filter. Each match is printed under a
 * separator line and its key through a two-space IndentingPrintWriter.
 */
package com.google.android.clockwork.common.io;

import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Utility to dump {@link Dumpable Dumpables}.
 */
public final class Dumpables {

  static final String GROUP_SEPARATOR = "#####################################";

  private Dumpables() {
  }

  /**
   * Utility to dump a {@link Dumpable} that is <em>not</em> in a weak reference.
   * Example usage (where {@code myDump} is a Dumpable):
   *
   * <pre>
   *     protected void dump(FileDescriptor fd, final PrintWriter writer, String[] args) {
   *         ...
   *         Dumpables.dumpDumpable(writer, args, "myDump", myDump);
   *         ...
   *     }
   * </pre>
   */
  public static void dumpDumpable(
      PrintWriter writer,
      String[] args,
      String key,
      Dumpable dumpable) {
    // Any Throwable, including one thrown by a dumpable's own dumpState, is printed with its stack
    // trace to the same writer instead of escaping the dump call.
    try {
      ParsedArgs parsedArgs = ParsedArgs.parse(args);

      if (!matchesNameFilters(parsedArgs.nameFilters, key)) {
        return;
      }
      dumpSingleDumpable(writer, parsedArgs.verbose, key, dumpable);
    } catch (Throwable t) {
      writer.println("caught exception while dumping: " + t.getMessage());
      t.printStackTrace(writer);
    }
  }

  /**
   * Dumps every still-referenced {@link Dumpable} whose key matches the name filters in
   * {@code args}.
   */
  public static void dumpDumpables(
      Map<String, ? extends WeakReference<? extends Dumpable>> dumpableReferences,
      PrintWriter writer,
      String[] args) {

    try {
      ParsedArgs parsedArgs = ParsedArgs.parse(args);

      for (Map.Entry<String, ? extends WeakReference<? extends Dumpable>> entry :
          dumpableReferences.entrySet()) {

        // A reference whose object has been collected returns null, and its entry is skipped.
        Dumpable dumpable = entry.getValue().get();
        String key = entry.getKey();
        if (dumpable != null && matchesNameFilters(parsedArgs.nameFilters, key)) {
          dumpSingleDumpable(writer, parsedArgs.verbose, key, dumpable);
        }
      }
    } catch (Throwable t) {
      writer.println("caught exception while dumping: " + t.getMessage());
      t.printStackTrace(writer);
    }
  }

  private static boolean matchesNameFilters(Set<String> nameFilters, String name) {
    // With no filters every key matches; otherwise the test is a case-insensitive substring match,
    // so filter "net" matches key "MyNetworkService".
    if (nameFilters.isEmpty()) {
      return true;
    }
    String lowerCaseName = name.toLowerCase(Locale.US);
    for (String nameFilter : nameFilters) {
      if (lowerCaseName.contains(nameFilter)) {
        return true;
      }
    }
    return false;
  }

  /** Arguments that have been parsed from a dump() invocation. */
  private static final class ParsedArgs {
    final Set<String> nameFilters;
    final boolean verbose;

    private ParsedArgs(Set<String> nameFilters, boolean verbose) {
      this.nameFilters = nameFilters;
      this.verbose = verbose;
    }

    static ParsedArgs parse(String[] args) {
      Set<String> nameFilters = new HashSet<>();
      boolean verbose = false;
      for (String arg : args) {
        // Only "verbose" or "-v", in any case, sets the flag; every other argument becomes a
        // filter, so args {"-V", "Net"} give verbose true and filters {"net"}.
        if ("verbose".equalsIgnoreCase(arg) || "-v".equalsIgnoreCase(arg)) {
          verbose = true;
        } else {
          nameFilters.add(arg.toLowerCase(Locale.US));
        }
      }
      return new ParsedArgs(nameFilters, verbose);
    }
  }

  private static void dumpSingleDumpable(
      final PrintWriter writer, boolean verbose, String name, Dumpable dumpable) {
    IndentingPrintWriter indentingPrintWriter =
        new IndentingPrintWriter(writer, /* singleIndent= */ "  ");

    indentingPrintWriter.println(GROUP_SEPARATOR);
    indentingPrintWriter.println(name);
    dumpable.dumpState(indentingPrintWriter, verbose);
    indentingPrintWriter.println();
    // Flushing pushes the wrapper's output through to the caller's writer before the next dumpable
    // is written.
    indentingPrintWriter.flush();
  }
}
