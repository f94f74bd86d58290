package com.google.android.clockwork.common.io;

import android.content.Context;

import java.io.File;

/**
 * Manages a directory in context.getFilesDir().
 */
public final class CwFilesDir {

  /** Application context. */
  private final Context appContext;

  /** Directory name rel to context.getFilesDir. */
  private final String directoryPath;

  /** Caches File object to avoid repeatedly allocating. */
  private volatile File directory;

  /**
   * Initializes the directory manager; does not actually create the directory.
   *
   * @param directoryPath for this type of file rel to context.getFilesDir().
   */
  public CwFilesDir(Context context, String directoryPath) {
    // Holding the application context keeps this object from retaining an Activity.
    this.appContext = context.getApplicationContext();
    this.directoryPath = directoryPath;
  }

  /** Returns true if the directory exists, or has been successfully created. */
  public boolean createDirectory() {
    File dir = getDirectory();
    // The exists check comes first because mkdirs returns false when the directory is already
    // there.
    return dir.exists() || dir.mkdirs();
  }

  /**
   * Gets a new File object for the requested file name.
   *
   * @param fileName for this type of file rel to the manager's directory
   */
  public File getFile(String fileName) {
    return new File(getDirectory(), fileName);
  }

  public File getDirectory() {
    // Two threads may both build the File here; the results are equal, so no lock is taken and
    // volatile only publishes the value.
    if (directory == null) {
      directory = new File(appContext.getFilesDir(), directoryPath);
    }
    return directory;
  }
}
