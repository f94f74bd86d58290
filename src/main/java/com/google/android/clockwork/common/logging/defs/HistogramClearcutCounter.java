package com.google.android.clockwork.common.logging.defs;

/**
 * A histogram counter logged through Clearcut: each increment adds to one bin. Kept apart from
 * {@link ClearcutCounter} so that histograms go only to the incrementHistogram methods.
 */
public interface HistogramClearcutCounter {

  ClearcutCounter.Source getSource();

  /** The name the histogram is reported under, built from the prefix name and the bare name. */
  String getQualifiedName();
}
