/*
 * Checks that CwFilesDir resolves its relative path under the app's files directory, creates it
 * only when asked, and resolves files inside it.
 */
package com.google.android.clockwork.common.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CwFilesDirTest {
  @Test
  public void createsItsDirectoryUnderTheAppFilesDirOnDemand() {
    Application app = RuntimeEnvironment.getApplication();
    // A nested relative path, so createDirectory has to make both levels.
    CwFilesDir dir = new CwFilesDir(new ContextWrapper(app), "logs/x");
    File expected = new File(app.getFilesDir(), "logs/x");

    assertEquals(expected, dir.getDirectory());
    assertFalse(expected.exists());
    assertTrue(dir.createDirectory());
    assertTrue(expected.isDirectory());
    // Creating a directory that already exists still reports true.
    assertTrue(dir.createDirectory());
    assertEquals(new File(expected, "f.txt"), dir.getFile("f.txt"));
  }
}
