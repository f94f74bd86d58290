/*
 * Checks three complication helpers: TimeReference builds wire texts tied to a reference period,
 * AuxiliaryComplicationData stores an extra Bundle inside complication data, and
 * WrappedDateFormat.DEFAULT asks a locale for its best date pattern.
 */
package com.google.android.clockwork.common.wearable.complication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.support.wearable.complications.ComplicationText;

import androidx.wear.complications.data.ComplicationData;
import androidx.wear.complications.data.LongTextComplicationData;
import androidx.wear.complications.data.PlainComplicationText;

import com.google.android.clockwork.common.wearable.complication.auxiliarydata.AuxiliaryComplicationData;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TimeReference, AuxiliaryComplicationData and WrappedDateFormat.DEFAULT. */
@RunWith(RobolectricTestRunner.class)
public class ComplicationHelpersTest {
  @Test
  public void timeReferenceShowsTheDifferenceToItsPeriodInShortDualUnits() {
    ComplicationText plain = TimeReference.between(1000, 2000).asWireComplicationText();
    ComplicationText inText =
        TimeReference.betweenWithText(3000, 4000, "in ^1").asWireComplicationText();

    // Both texts get style 3 and copy the period's start and end; only betweenWithText adds
    // surrounding text, kept as given.
    assertEquals(3, plain.getStyle());
    assertEquals(1000, plain.getReferencePeriodStartMillis());
    assertEquals(2000, plain.getReferencePeriodEndMillis());
    assertNull(plain.getSurroundingText());
    assertEquals(3, inText.getStyle());
    assertEquals(4000, inText.getReferencePeriodEndMillis());
    assertEquals("in ^1", inText.getSurroundingText());
  }

  @Test
  public void auxiliaryBundleIsStoredInTheDataAndReplaced() {
    PlainComplicationText text = new PlainComplicationText.Builder("t").build();
    ComplicationData data = new LongTextComplicationData.Builder(text, text).build();
    // Fresh data carries no bundle, so get returns null.
    assertNull(AuxiliaryComplicationData.getAuxiliaryComplicationDataBundle(data));

    Bundle first = new Bundle();
    first.putString("PROVIDER_ID", "p");
    AuxiliaryComplicationData.setAuxiliaryComplicationDataBundle(data, first);
    assertSame(first, AuxiliaryComplicationData.getAuxiliaryComplicationDataBundle(data));
    Bundle second = new Bundle();
    // A second set replaces the first rather than merging, and the same instance comes back.
    AuxiliaryComplicationData.setAuxiliaryComplicationDataBundle(data, second);
    assertSame(second, AuxiliaryComplicationData.getAuxiliaryComplicationDataBundle(data));
    // Attaching a bundle leaves the long text itself unchanged.
    assertEquals("t", data.asWireComplicationData().getLongText().getSurroundingText());
  }

  @Test
  public void wrappedDateFormatDefaultGivesTheLocalesBestPattern() {
    // One skeleton yields different patterns per locale: month first for the US, day first with a
    // dot for Germany.
    assertEquals("MMM d", WrappedDateFormat.DEFAULT.getBestDateTimePattern(Locale.US, "dMMM"));
    assertEquals("d. MMM", WrappedDateFormat.DEFAULT.getBestDateTimePattern(Locale.GERMANY, "dMMM"));
  }
}
