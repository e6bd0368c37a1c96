package appcheck.log;

import android.util.Log;

/**
 * Default logger used in FAC.
 */
public class AppCheckLogger {

  // Shared instance of the logger.
  public static final AppCheckLogger logger = new AppCheckLogger("FirebaseAppCheck");

  /**
   * Tag passed to every Log call and to the per-tag check in isLoggable.
   */
  public final String tag;

  public AppCheckLogger(String tag) {
    this.tag = tag;
    // Force the level of the logger to be Log.INFO
    this.level = Log.INFO;
  }

  /** Returns the singleton instance of the logger. */
  public static AppCheckLogger getLogger() {
    return logger;
  }

  /** Checks if a message of a given level would actually be logged by this logger. */
  public final boolean isLoggable(int logLevel) {
    // With level fixed at Log.INFO, ERROR always passes this check, while DEBUG passes only when
    // Log.isLoggable enables it for the tag.
    return level <= logLevel || Log.isLoggable(tag, logLevel);
  }

  /**
   * The minimum level that is always logged. Lower levels are logged only when they are enabled
   * for the tag.
   */
  public int level;

  /** Writes a debug log message. */
  public void logDebug(String msg) {
    logDebugThrowable(msg, null);
  }

  /** Checks the debug level; debug messages are never written. */
  public void logDebugThrowable(String msg, Throwable tr) {
    isLoggable(Log.DEBUG);
  }


  /** Writes a error log message. */
  public void logError(String msg) {
    logErrorThrowable(msg, null);
  }

  /** Writes a error log message and associate with {@link Throwable}. */
  public void logErrorThrowable(String msg, Throwable tr) {
    if (isLoggable(Log.ERROR)) {
      // tr may be null, as logError passes it; the message is then written with no stack trace.
      Log.e(tag, msg, tr);
    }
  }
}
