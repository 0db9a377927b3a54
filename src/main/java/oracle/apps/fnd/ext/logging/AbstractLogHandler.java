package oracle.apps.fnd.ext.logging;

import java.io.UnsupportedEncodingException;
import java.util.logging.ErrorManager;
import java.util.logging.Filter;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Base java.util.logging handler that resolves formatter, filter, level and encoding in order:
 * argument, then LogManager property keyed by the concrete class name, then default. Subclasses
 * supply only write().
 */
public abstract class AbstractLogHandler extends Handler
{
  public static final String RCS_ID =
    "$Header: AbstractLogHandler.java 120.2 2011/12/27 13:02:52 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.logging");

  /**
   * Set by publish() on records with no logger name, before formatting, so formatters and write()
   * never see a null name from publish().
   */
  protected static final String ANONYMOUS_LOGGER_NAME = "anonymous";

  /**
   * <pre>
   * Given a property name, this utility method returns the supplied value if
   * it is not null. Otherwise it instantiates the class named by the property
   * in the log properties file, or the default class if the property is not
   * defined.
   * <br>Attributes of a Handler, e.g. formatter, filter, level, encoding
   * should respect an order of precedence while initializing them, which should
   * be: (1) value set via its setter or constructor, (2) value specified in log
   * properties file, (3) class's default value.
   * @param property property name
   * @param value property value, passed here is likely to be provided 
   * by some class's setter or constructor, this case arises if the class has 
   * provided an explicit setter or constructor.
   * @param defaultClass property value's default class, used if the value 
   * was null and couldn't be found in log properties file.
   * @param isRequiredProperty specifies if the property is "must" for a class.
   * @return the property value
   * </pre>
   */
  @SuppressWarnings("unchecked")
  public static <T> T getPropertyValue(String property, T value,
                                       Class<? extends T> defaultClass,
                                       boolean isRequiredProperty)
  {
    // An explicitly supplied value wins and no property is read, so a configured class never
    // overrides a setter or constructor argument.
    if (value != null)
      return value;

    T tempValue = null;
    Class<? extends T> clazz = defaultClass;

    LogManager lm = LogManager.getLogManager();
    String propertyValue = lm.getProperty(property);

    // if property is marked required and neither class has default
    // neither a property entry, raise an error.
    if (isRequiredProperty && clazz == null && propertyValue == null)
      throw new RuntimeException("Required property " + property +
                                 " is not defined.");

    // the property names a class, load it in place of the default
    if (propertyValue != null)
    {
      try
      {
        clazz =
            (Class<? extends T>)Class.forName(propertyValue); 
      }
      catch (ClassNotFoundException e)
      {
        throw new RuntimeException(e.getMessage());
      }
      catch (ClassCastException e)
      {
        throw new RuntimeException(e.getMessage());
      }
    }

    if (clazz != null)
    {
      // we have the class and need to create an instance
      try
      {
        // The class needs an accessible no-argument constructor. Otherwise InstantiationException
        // or IllegalAccessException is rethrown as a RuntimeException carrying only the message.
        tempValue = (T)clazz.newInstance();
      }
      catch (InstantiationException e)
      {
        throw new RuntimeException(e.getMessage());
      }
      catch (IllegalAccessException e)
      {
        throw new RuntimeException(e.getMessage());
      }
    }

    // Null only when the property is absent, there is no default class and the property is
    // optional, as with the filter.
    return tempValue;
  }

  /**
   * <pre>
   * Default constructor which builds defaults from LogManager
   * and hard codes those which don't have defaults defined.
   * </pre>
   */
  protected AbstractLogHandler()
  {
    // No default level is passed here, so the level stays at the Handler default unless the .level
    // property names one. The filter has no default class, so it stays null unless configured.
    this.init(null, null, null, SimpleFormatter.class, null, null, null);
  }

  /**
   * <pre>
   * Constructor reading defaults from property file if not provided.
   * @param level
   * @param formatter
   * @param filter
   * @param encoding
   * </pre>
   */
  protected AbstractLogHandler(Level level, Formatter formatter,
                               Filter filter, String encoding)
  {
    // Unlike the no-argument constructor, this one falls back to FINE when neither the argument
    // nor the property gives a level.
    this.init(level, Level.FINE, formatter, SimpleFormatter.class,
              filter, null, encoding);
  }

  /**
   * <pre>
   * Initializes fields of the handler. Attribute values not supplied are
   * picked from the log properties file, keyed by the handler's class name.
   * </pre>
   */
  private void init(Level level, Level defaultLevel, Formatter formatter,
                    Class<? extends Formatter> defaultFormatterClass,
                    Filter filter,
                    Class<? extends Filter> defaultFilterClass, String encoding)
  {
    // Keyed by the runtime class, so each subclass reads its own entries, for example "<subclass
    // name>.formatter" and "<subclass name>.level".
    String propertyPrefix = this.getClass().getName();
    // The formatter is marked required, but both constructors pass SimpleFormatter as the default
    // class, so the required check cannot fail here.
    this.setFormatter(
        getPropertyValue(propertyPrefix + ".formatter", formatter, defaultFormatterClass,
                         true));
    this.setFilter(getPropertyValue(propertyPrefix + ".filter", filter,
                                    defaultFilterClass, false));
    this.setLevel(propertyPrefix + ".level", level, defaultLevel);
    // An explicit encoding wins over the property, as for the other attributes.
    this.setEncoding(encoding == null ? propertyPrefix + ".encoding" : null, encoding);
  }

  /**
   * <pre>
   * Sets the level. The supplied level wins; otherwise the level named by the
   * property is used, falling back to the default level if the property is
   * missing or invalid. If no level results, the level IS NOT changed.
   * @param property the name of the level property
   * @param levelParam the explicitly supplied level
   * @param defaultLevel the level to use when nothing else is defined
   * </pre>
   */
  protected void setLevel(String property, Level levelParam,
                          Level defaultLevel)
  {
    if (levelParam != null)
    {
      super.setLevel(levelParam);
      return;
    }
    else
    {
      Level level = defaultLevel;
      LogManager logManager = LogManager.getLogManager();
      String levelValue = logManager.getProperty(property);

      // Level.parse accepts names such as FINE or integers such as 500. An unparsable value is
      // ignored and the default level is kept.
      if (levelValue != null)
        try
        {
          level = Level.parse(levelValue);
        }
        catch (IllegalArgumentException e)
        {
          ;
        }

      if (level != null)
        super.setLevel(level);
    }
  }

  /**
   * <pre>
   * Finds which encoding type to use. This method doesn't raise any exception, in case 
   * something goes wrong then it uses default.
   * This method respects the following order to find encoding.
   * (1) Value specified by the property in the log properties file.
   * (2) Value provided as "defaultEncType" to this method.
   * (3) Otherwise the handler's encoding is left unchanged.
   * @param property the name of the encoding property, or null to skip the properties file
   * @param defaultEncType sets this as encoding type considering platform's availability
   * </pre>
   */
  protected void setEncoding(String property, String defaultEncType)
  {
    String encodingType = null;

    try
    {
      // 1. try getting value from the properties
      if (property != null)
        encodingType = LogManager.getLogManager().getProperty(property);
      // Building an empty string with the charset name throws for an unsupported name, which
      // validates it without applying it. An empty value skips this check and, since it is not
      // null, also skips the default below.
      if (encodingType != null && encodingType.length()>0)
           new String(new byte[0], encodingType);
    }
    catch (Exception e)
    {
      // reset encoding type
      encodingType = null;
    }

    if (encodingType == null)
    {
      // A null or blank default skips validation and is still taken, so a null default leaves the
      // encoding unchanged.
      try
      {
        // 2. used param to the method
        if (defaultEncType != null && defaultEncType.trim().length() > 0)
          new String(new byte[0], defaultEncType.trim());

        // it worked, func returns justifiably
        encodingType = defaultEncType;
      }
      catch (Exception e)
      {
        ;
      }
    }

    // 3. if nothing was found, keep the handler's current encoding
    try
      {
          // Handler.setEncoding can throw under a security manager or for an unknown charset.
          // Either way the previous encoding is kept.
          if (encodingType != null)
                super.setEncoding(encodingType);
        
    }
    catch (SecurityException e)
    {
      // not likely to occur
    }
    catch (UnsupportedEncodingException e)
    {
      // not likely to occur and nothing to be done
    }

  }

  /**
   * <pre>
   * Extracts message from record based on formatter and re-encodes it using
   * the handler's encoding, if one is set.
   * @param record
   * @return message using the formatter
   * </pre>
   */
  protected String getPreparedMessage(LogRecord record)
  {
    // Get message from record based on Handler formatter      
    String message = null;
    Formatter formatter = this.getFormatter();
    if (formatter != null)
    {
      try
      {
        message = formatter.format(record);
      }
      catch (Exception e)
      {
        // wrap it to result in different stack trace and return
        throw new RuntimeException("Format failure-" + e.getMessage());
      }
    }
    else
    {
      // there is no formatter, directly extract
      // value because sub-class doesn't have 
      // to use this class's formatter mechanism
      message = record.getMessage();
    }

    // Runs only when an encoding is set and the message is non-null. Characters the encoding
    // cannot hold are replaced; an unsupported encoding leaves the message as the formatter
    // produced it.
    String encType = this.getEncoding();
    if (encType != null && message != null)
    {
      try
      {
        // change encoding of the message if user has supplied
        // encoding for this handler
        message = new String(message.getBytes(encType), encType);
      }
      catch (UnsupportedEncodingException e)
      {
        // if any error, we keep the original message
      }
    }

    return message;
  }

  /**
   * Returns the mapper named by "<class>.logLevelMapper", or null when the property is absent or
   * the class cannot be loaded or instantiated. Failures are swallowed so the caller keeps its
   * built-in mapper.
   */
  LogLevelMapper initLevelMapper()
  {
    LogLevelMapper levelMapper = null;
    String className =
      LogManager.getLogManager().getProperty(this.getClass().getName() +
                                             ".logLevelMapper");

    try
    {
      if (className != null)
      {
        Class<LogLevelMapper> clazz =
          (Class<LogLevelMapper>)Class.forName(className);
        levelMapper = clazz.newInstance();
      }
    }
    catch (ClassNotFoundException e)
    {
    }
    catch (InstantiationException e)
    {
    }
    catch (IllegalAccessException e)
    {
    }
    catch (Exception e)
    {
    }

    return levelMapper;
  }

  /**
   * <pre>
   * Dummy implementation.
   * </pre>
   */
  public void close() throws SecurityException
  {
  }

  /**
   * <pre>Dummy implementation.</pre>
   */
  public void flush()
  {
  }

  /**
   * <pre>
   * Determines whether record is loggable based on level and filter
   * and any exception raised at "getPreparedMessage" is reported 
   * through the handler's error manager.
   * @param record
   * </pre>
   */
  public void publish(LogRecord record)
  {
    // if record is not loggable return
    if (!isLoggable(record))
      return;

    // If no logger name, put "anonymous" in there
    if (record.getLoggerName() == null)
      record.setLoggerName(ANONYMOUS_LOGGER_NAME);

    // Extract message from record based on formatter and encoding
    String message = null;
    // Format failures go to the ErrorManager rather than to the code that logged, and the record
    // is then not written.
    try
    {
      message = this.getPreparedMessage(record);
    }
    catch (Exception e)
    {
      // delegate exception
      reportError(null, e, ErrorManager.FORMAT_FAILURE);

      // no point looking forward if formatting failed
      return;
    }
    // write() sees the formatted text in place of the raw message. The raw message is put back
    // afterwards, so any other handler that later receives this record formats it afresh.
    String rawMessage = record.getMessage();
    record.setMessage(message);

    // all set, write the record out
    try
    {
      this.write(record);
    }
    finally
    {
      record.setMessage(rawMessage);
    }

  }

  /**
   * Receives only records that passed the level and filter checks, with the logger name filled in
   * and the message already formatted.
   */
  public abstract void write(LogRecord record);
}
