package oracle.apps.fnd.ext.logging;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Filter;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.util.PreCondition;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Forwards each record to the Log4j logger of the same name, or to the root logger for blank
 * names, at the Log4j level chosen by the mapper.
 */
public class Log4jLogHandler extends AbstractLogHandler
{
  public static final String RCS_ID =
    "$Header: Log4jLogHandler.java 120.2 2011/12/27 13:08:28 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.logging");

  /**
   * Fallback for JDK levels missing from levelMap, such as custom levels.
   */
  private static int DEFAULT_TARGET_LEVEL_INT = Level.DEBUG.toInt();

  /** 
   * <pre>
   * Levels matching to target log level
   * </pre>
   */
  private static Map<Integer, Integer> levelMap =
    new HashMap<Integer, Integer>();

  /**
   * <pre>
   * Default level mapper. It maps the java level to the Log4j level,
   * selecting the corresponding level from the levelMap. Levels missing
   * from the map fall back to the default target level.
   * </pre>
   */
  private LogLevelMapper levelMapper =
    new LogLevelMapper()
    {
      public int getTargetedLevel(int jdkLevelInt)
      {
        Integer targetLevel = levelMap.get(jdkLevelInt);
        return targetLevel != null ? targetLevel : DEFAULT_TARGET_LEVEL_INT;
      }
    };

  static
  {
    // Set default levels.
    levelMap.put(ExtendedLevel.SEVERE.intValue(), Level.FATAL.toInt());
    levelMap.put(ExtendedLevel.ERROR.intValue(), Level.ERROR.toInt());
    levelMap.put(ExtendedLevel.WARNING.intValue(), Level.WARN.toInt());
    levelMap.put(ExtendedLevel.INFO.intValue(), Level.INFO.toInt());
    levelMap.put(ExtendedLevel.CONFIG.intValue(), Level.INFO.toInt());
    // Log4j has no PROCEDURE level, so it logs as INFO. FINE stays DEBUG, while FINER and FINEST
    // go to TRACE.
    levelMap.put(ExtendedLevel.PROCEDURE.intValue(), Level.INFO.toInt());
    levelMap.put(ExtendedLevel.FINE.intValue(), Level.DEBUG.toInt());
    levelMap.put(ExtendedLevel.FINER.intValue(), Level.TRACE.toInt());
    levelMap.put(ExtendedLevel.FINEST.intValue(), Level.TRACE.toInt());
  }

  public Log4jLogHandler()
  {
    this(null, null, null, null);
  }

  public Log4jLogHandler(java.util.logging.Level level, Formatter formatter,
                         Filter filter, String encoding)
  {
    super(level, formatter, filter, encoding);

    // Init "levelMapper"
    LogLevelMapper overrider = this.initLevelMapper();
    // A mapper class named in the properties overrides the built-in one.
    if (overrider != null)
      this.levelMapper = overrider;
  }

  /**    
   * <pre>
   * Logs a message held by supplied record. It maps log level to
   * target level only if supplied record has corresponding target 
   * level otherwise default target level ie "DEBUG" is used.
   * @param record Record for log. 
   * </pre>
   */
  public void write(LogRecord record)
  {
    // Sets loggerLevel to the level injected in log record
    // Although we assume that some sub-class could be setting
    // the level w/o going through "Level" class, and therefore
    // we need a safeguard to put DEFAULT_TARGET_LEVEL_INT
    int targetLevelInt = DEFAULT_TARGET_LEVEL_INT;
    Integer valueInteger =
      this.levelMapper.getTargetedLevel(record.getLevel().intValue());
    if (valueInteger != null)
      targetLevelInt = valueInteger;

    // Get Log4j logger   
    Logger _logger = null;
    String loggerName = record.getLoggerName();
    // Blank names use the root logger. publish() already turned null names into "anonymous".
    if (loggerName == null || loggerName.trim().equals(""))
      _logger = Logger.getRootLogger();
    else
      _logger = Logger.getLogger(loggerName);

    // Get message for the record and log it
    Level _level = Level.toLevel(targetLevelInt);
    // Level.toLevel gives DEBUG for an int that matches no Log4j level. Besides the handler
    // threshold, the Log4j logger's own configured level also applies here.
    if (_logger.isEnabledFor(_level))
      _logger.log(_level, record.getMessage(), record.getThrown());

  }

  /**
   * <pre>Getter for levelmapper.</pre>
   */
  public LogLevelMapper getLevelMapper()
  {
    return this.levelMapper;
  }

  /**
   * <pre>
   * Setter to set the value for levelmapper.
   * @param levelMapper
   * </pre>
   */
  public void setLevelMapper(LogLevelMapper levelMapper)
  {
    this.levelMapper =
        PreCondition.assertNotNull(levelMapper, "Argument %s shouldn't be null",
                                   "levelMapper");
  }

}
