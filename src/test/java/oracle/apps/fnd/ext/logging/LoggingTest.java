/*
 * Checks AppsLogFormatter, the ExtendedLevel constants and Log4jLogHandler, which forwards
 * java.util.logging records to Log4j. Captured is attached to the Log4j root logger and keeps
 * every event so its level, logger name, message and throwable can be compared; it is removed in
 * finally so later tests see an unchanged root logger. record() fixes the source class and method
 * so the formatted line is predictable.
 */
package oracle.apps.fnd.ext.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

public class LoggingTest
{
  static class Captured extends AppenderSkeleton
  {
    final List<LoggingEvent> events = new ArrayList<LoggingEvent>();

    protected void append(LoggingEvent event)
    {
      events.add(event);
    }

    public void close()
    {
    }

    /**
     * Events are stored as they arrive, so no layout is needed.
     */
    public boolean requiresLayout()
    {
      return false;
    }
  }

  private static LogRecord record(Level level, String logger, String message)
  {
    LogRecord r = new LogRecord(level, message);
    r.setLoggerName(logger);
    r.setSourceClassName("a.B");
    r.setSourceMethodName("m");
    return r;
  }

  @Test
  public void formatsRecordsAndParsesExtendedLevels()
  {
    String s = new AppsLogFormatter().format(record(ExtendedLevel.ERROR, "my.log", "hello"));
    // Expects a bracketed prefix, then Thread- with the thread name, logger-LEVEL, class#method,
    // the message and a space; \R accepts any line break, so the platform separator passes.
    assertTrue(s, s.matches("(?s)\\[[^\\]]+\\]:Thread-" + Thread.currentThread().getName() +
                            ":my\\.log-ERROR:a\\.B#m:hello \\R"));
    // A null logger name is printed as root.
    assertTrue(new AppsLogFormatter().format(record(Level.INFO, null, "x")).contains(":root-INFO:"));
    LogRecord withParameter = record(Level.INFO, "my.log", "hello {0}");
    withParameter.setParameters(new Object[] { "you" });
    // The {0} placeholder is filled from the record parameters before output.
    assertTrue(new AppsLogFormatter().format(withParameter).contains(":hello you "));
    // assertSame shows Level.parse returns the very ExtendedLevel instances for both a name and a
    // numeric string, so these levels are registered with Level.
    assertSame(ExtendedLevel.ERROR, Level.parse("ERROR"));
    assertSame(ExtendedLevel.PROCEDURE, Level.parse("600"));
    assertTrue(Level.WARNING.intValue() < ExtendedLevel.ERROR.intValue());
  }

  @Test
  public void publishesRecordsToLog4jWithTheMappedLevel()
  {
    Captured appender = new Captured();
    Logger.getRootLogger().addAppender(appender);
    // Log4j is opened fully so only the handler's own FINER level filters.
    Logger.getRootLogger().setLevel(org.apache.log4j.Level.ALL);
    try
    {
      Formatter f = new Formatter()
      {
        public String format(LogRecord r)
        {
          return "<" + r.getMessage() + ">";
        }
      };
      // With level FINER, the last input, FINEST, is not forwarded, so nine inputs give eight
      // mapped levels.
      Log4jLogHandler h = new Log4jLogHandler(Level.FINER, f, null, null);
      Level[] in = { Level.SEVERE, ExtendedLevel.ERROR, Level.WARNING, Level.INFO, Level.CONFIG,
                     ExtendedLevel.PROCEDURE, Level.FINE, Level.FINER, Level.FINEST };
      for (Level l : in)
        h.publish(record(l, "jul.test", l.getName()));
      h.publish(record(Level.INFO, " ", "blank"));
      // SEVERE maps to FATAL, ERROR to ERROR and WARNING to WARN; INFO, CONFIG and PROCEDURE all
      // map to INFO, FINE to DEBUG and FINER to TRACE.
      String[] out = { "FATAL", "ERROR", "WARN", "INFO", "INFO", "INFO", "DEBUG", "TRACE" };
      // The extra event is the blank-name record published after the loop.
      assertEquals(out.length + 1, appender.events.size());
      for (int i = 0; i < out.length; i++)
      {
        LoggingEvent e = appender.events.get(i);
        assertEquals(out[i], e.getLevel().toString());
        assertEquals("jul.test", e.getLoggerName());
        // The Log4j message is the formatter's output, not the raw record text.
        assertEquals("<" + in[i].getName() + ">", e.getMessage());
      }
      // A blank logger name is sent to the Log4j root logger.
      assertEquals("root", appender.events.get(out.length).getLoggerName());

      // An encoded message keeps its text, the throwable reaches Log4j and the record keeps its
      // raw message for the next handler.
      appender.events.clear();
      LogRecord r = record(Level.SEVERE, "jul.test", "caf\u00e9");
      IllegalStateException boom = new IllegalStateException("boom");
      r.setThrown(boom);
      // Even with UTF-16 set as the encoding, the message arrives in Log4j as the same text.
      new Log4jLogHandler(Level.ALL, f, null, "UTF-16").publish(r);
      assertEquals("<caf\u00e9>", appender.events.get(0).getMessage());
      assertSame(boom, appender.events.get(0).getThrowableInformation().getThrowable());
      // publish leaves the record's own message untouched.
      assertEquals("caf\u00e9", r.getMessage());
    }
    finally
    {
      Logger.getRootLogger().removeAppender(appender);
    }
  }
}
