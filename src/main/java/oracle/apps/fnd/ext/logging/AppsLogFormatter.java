package oracle.apps.fnd.ext.logging;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

import oracle.apps.fnd.common.VersionInfo;

public class AppsLogFormatter extends Formatter
{
  public static final String RCS_ID =
    "$Header: AppsLogFormatter.java 120.1 2011/12/27 13:04:00 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.logging");

  /**
   * HH is a 24-hour field while "a" still prints the AM/PM marker, e.g. "14:05:09 PM".
   * SimpleDateFormat is not thread-safe, so format() uses it under its lock.
   */
  private final static DateFormat format =
    new SimpleDateFormat("d MMM, yyyy HH:mm:ss a z");
  private final static String lineSep =
    System.getProperty("line.separator");

  /**
   * <pre>
   * Formats a LogRecord into a String holding the timestamp, thread name,
   * logger name, level, source class and method names and the message.
   * The output is [date]:Thread-thread:logger-level:class#method:message line.
   * @param record log record holding message
   * </pre>
   */
  public String format(LogRecord record)
  {
    // Let us not allow nulls pass through
    String loggerName = record.getLoggerName();
    // A null logger name prints as "root". A null source class or method prints as the text
    // "null".
    if (null == loggerName)
      loggerName = "root";

    String date;
    synchronized (format)
    {
      date = format.format(new Date(record.getMillis()));
    }

    // Add more information to this client message
    StringBuilder output = new StringBuilder("[").append(date)
        .append("]:Thread-").append(Thread.currentThread().getName()).append(':')
        .append(loggerName).append('-').append(record.getLevel()).
      append(':').
      append(record.getSourceClassName()).append('#')
      .append(record.getSourceMethodName()).
      append(':').append(formatMessage(record)).append(' ').append(lineSep);

    // The thread name is that of the thread calling format(), which differs from the logging
    // thread if records are formatted elsewhere.
    return output.toString();
  }

}
