package oracle.apps.fnd.ext.logging;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Filter;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.ext.jdbc.connection.AppsConnection;
import oracle.apps.fnd.ext.jdbc.connection.AppsConnectionFactory;
import oracle.apps.fnd.util.PreCondition;

/**
 * Writes each record through FND_LOG.STRING over one database connection shared by all instances.
 * The connection is first opened in the static initializer.
 */
public class AppsLogHandler extends AbstractLogHandler
{
  public static final String RCS_ID =
    "$Header: AppsLogHandler.java 120.8 2011/12/27 13:07:15 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.logging");

  /**
   * Target level used when the mapper has no entry for a JDK level, such as a custom level.
   */
  private static int DEFAULT_TARGET_LEVEL_INT = 1;

  // for logger name which are not known
  private static final String ROOT_LOGGER_MODULE = "ext.root";

  /**
   * <pre>
   * Creates the log user if it does not exist, enables logging profiles
   * for that user and initializes the apps session as that user.
   * </pre>
   */
  private static final String INITIALIZE_SQL =
    "declare userID number; status BOOLEAN; begin  if(not fnd_user_pkg.userExists('FND_EXT_LOG_USER')) then     fnd_user_pkg.CreateUser(x_user_name =>'FND_EXT_LOG_USER',x_owner=>'SEED',                                 x_unencrypted_password =>FND_WEB_SEC.INVALID_PWD,                                 x_user_guid => null,                                 x_change_source =>fnd_user_pkg.CHANGE_SOURCE_OID                                 );    end if;\t\t  \t select USER_ID into userID from FND_USER where USER_NAME = 'FND_EXT_LOG_USER';      status := FND_PROFILE.SAVE('AFLOG_ENABLED', 'Y', 'USER', userID);       status := FND_PROFILE.SAVE('AFLOG_MODULE', '%', 'USER', userID);       status := FND_PROFILE.SAVE('AFLOG_LEVEL', '1', 'USER', userID);       status := FND_PROFILE.SAVE('AFLOG_FILE', null, 'USER', userID);      fnd_global.apps_initialize( user_id => userID, resp_id => -1, resp_appl_id => -1 );  end; ";

  /**
   * Bind order: 1 target level, 2 module (logger name), 3 message text.
   */
  protected static final String INSERT_LOG_MESG =
    "declare begin " + " FND_LOG.STRING( :1, :2, :3);" + "end;";

  // Levels matching to target log level
  private static Map<Integer, Integer> levelMap =
    new HashMap<Integer, Integer>();

  /**
   * Static, so every constructor taking a connection and every setAppsConnection call replaces the
   * connection for all instances.
   */
  private static AppsConnection appsConnection = null;
  private static java.sql.Connection _connection = null;

  /**
   * Its finalize() closes the shared connection. It can run only once this object is unreachable,
   * that is when the class itself is unloaded.
   */
  private static final Object finalizerGuardian =
    new Object()
    {

      protected void finalize() throws Throwable
      {
        try
        {
          if(_connection!= null)
          _connection.close();
        }
        catch (SQLException ex)
        {
          _connection = null;
        } finally
        {
          super.finalize();
        }
      }
    };

  /**
   * <pre>
   * Default level mapper. It maps the java level to the level recognized
   * by the log module, selecting the corresponding level from the levelMap.
   * Levels missing from the map fall back to the default target level.
   * </pre>
   */
  private LogLevelMapper levelMapper =
    new LogLevelMapper()
    {
      public int getTargetedLevel(int jdkLevelInt)
      {
        // Keys are Level.intValue() numbers, so any level with the same number as a mapped one
        // gets that mapping.
        Integer targetLevel = levelMap.get(jdkLevelInt);
        return targetLevel != null ? targetLevel : DEFAULT_TARGET_LEVEL_INT;
      }
    };

  /**
   * Targets run from 6 for SEVERE down to 1 for FINE and below, and INFO and CONFIG share 3.
   */
  static
  {
    levelMap.put(ExtendedLevel.SEVERE.intValue(), 6);
    levelMap.put(ExtendedLevel.ERROR.intValue(), 5);
    levelMap.put(ExtendedLevel.WARNING.intValue(), 4);
    levelMap.put(ExtendedLevel.INFO.intValue(), 3);
    levelMap.put(ExtendedLevel.CONFIG.intValue(), 3);
    levelMap.put(ExtendedLevel.PROCEDURE.intValue(), 2);
    levelMap.put(ExtendedLevel.FINE.intValue(), 1);
    levelMap.put(ExtendedLevel.FINER.intValue(), 1);
    levelMap.put(ExtendedLevel.FINEST.intValue(), 1);

    // Runs once at class load. If it fails, appsConnection stays null and insertLog retries
    // lazily.
    initAppsConnection(null);
  }
  /**
   * <pre>
   * Constructor initiates the attributes of the handler. It reads the values 
   * from the log properties file.
   * </pre>
   */
  public AppsLogHandler()
  {
    this(null, null, null, null);

  }

  /**
   * <pre>
   * Constructor initiates the attributes of the handler. It accepts the level,
   * formatter, filter and encoding as its parameter but reads attribute values 
   * from the log properties file. It respects the following order.
   * (1) Parameter passed to the constructor.
   * (2) Value specified in log properties file.
   * </pre>
   */
  public AppsLogHandler(Level level, Formatter formatter, Filter filter,
                        String encoding)
  {

    super(level, formatter, filter, encoding);

    // A mapper class named in the properties replaces the built-in one.
    LogLevelMapper overrider = this.initLevelMapper();
    if (overrider != null)
      this.levelMapper = overrider;
  }

  public AppsLogHandler(AppsConnection appsConnection)
  {
    this(appsConnection, null, null, null, null);

  }

  /**
   * <pre>
   * Constructor initiates the attributes of the handler. It accepts the level,
   * formatter, filter and encoding as its parameter but reads attribute values 
   * from the log properties file. It respects the following order.
   * (1) Parameters passed to the constructor.
   * (2) Value specified in log properties file.
   * </pre>
   */
  public AppsLogHandler(AppsConnection appsConnection, Level level,
                        Formatter formatter, Filter filter, String encoding)
  {

    // The supplied connection replaces the shared one for every instance, not just this handler.
    super(level, formatter, filter, encoding);
    // Set connection
    initAppsConnection(PreCondition.assertNotNull(appsConnection,
                                                  "Argument %s shouldn't be null",
                                                  "appsConnection"));
    LogLevelMapper overrider = this.initLevelMapper();
    if (overrider != null)
      this.levelMapper = overrider;
  }

  public void write(LogRecord record)
  {
    // The shared connection is used and replaced under the class lock, so no thread inserts on a
    // connection that another thread is closing.
    synchronized (AppsLogHandler.class)
    {
      try
      {
        // Write into DB log entry
        this.insertLog(record);
      }
      catch (Exception e)
      {
        // Reinitialize the connection and retry once
        try
        {
          // The connection is rebuilt once: from properties when none is set, otherwise from the
          // same AppsConnection, which hands out a new database connection. A second failure is
          // only printed and never reaches the logging caller.
          if (appsConnection == null)
          {
            initAppsConnection(null);
          }else
          {
            initAppsConnection(appsConnection);
          }
          insertLog(record);
        }
        catch (Exception ee)
        {
          ee.printStackTrace();
        }
      }
    }
  }

  /**
   * <pre>
   * Inserts log message into database.
   * @param record
   * @throws "SQLException"
   * </pre>
   */
  private void insertLog(LogRecord record) throws SQLException
  {
    
    // Lazy retry after a failed static initialization. If it fails again, _connection may still be
    // null, and the resulting exception is handled by write().
    if(appsConnection == null)
    {
            initAppsConnection(null);
    }

    PreparedStatement prepInsert = null;
    try
    {
      prepInsert = _connection.prepareStatement(INSERT_LOG_MESG);

      // Sets loggerLevel to the level injected in log record
      // Although we assume that some sub-class could be setting
      // the level w/o going through "Level" class, and therefore
      // we need a safeguard to put DEFAULT_TARGET_LEVEL_INT
      int targetLevelInt = DEFAULT_TARGET_LEVEL_INT;
      Integer valueInteger =
        this.levelMapper.getTargetedLevel(record.getLevel().intValue());
      if (valueInteger != null)
        targetLevelInt = valueInteger;

      prepInsert.setInt(1, targetLevelInt); //set level

      // Sets loggerName into the log record
      String loggerName = record.getLoggerName();
      // Blank names are logged under ext.root. Null names were already replaced with "anonymous"
      // by publish().
      if (loggerName == null || loggerName.trim().equals(""))
        loggerName = ROOT_LOGGER_MODULE;

      // set module
      prepInsert.setString(2, loggerName);
      // set message
      prepInsert.setString(3, record.getMessage());
      prepInsert.execute();
    }
    catch (SQLException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
    finally
    {
      try
      {
        if (prepInsert != null)
          prepInsert.close();
      }
      catch (SQLException e)
      {
        prepInsert = null;
      }
    }

  }

  /**
   * <pre>
   * Sets the shared apps connection, either the supplied one or one built
   * from the connection mode and reference in the log properties file,
   * and opens and initializes its database connection.
   * </pre>
   */
  private static synchronized void initAppsConnection(AppsConnection appsConnectionDefault)
  {

    if (appsConnectionDefault != null)
    {
      appsConnection = appsConnectionDefault;
    }
    else
    {

      String modeStr =
        LogManager.getLogManager().getProperty(AppsLogHandler.class.getName() +
                                               ".connectionMode");
      // DATASOURCE is used when connectionMode is unset and also when it is not an integer.
      int mode = AppsConnectionFactory.DATASOURCE; // default connection mode
      try
      {
        if (modeStr != null)
          mode = Integer.parseInt(modeStr);
      }
      catch (NumberFormatException e)
      {
      }

      String reference =
        LogManager.getLogManager().getProperty(AppsLogHandler.class.getName() +
                                               ".connectionReference");
      if (reference == null)
        reference = "APPS_DATASOURCE";

      try
      {
        appsConnection =
            (new AppsConnectionFactory(mode, reference)).getAppsConnection();
      }
      catch (Exception e)
      {
        // Leaving this null makes the next insertLog try again.
        appsConnection = null;
      }

    }

    if (appsConnection != null)
    {
      try
      {
        set_connection();
      }
      catch (Exception e)
      {
        // Only runtime failures arrive here. SQL errors are printed inside set_connection and
        // leave appsConnection set.
        appsConnection = null;
      }
    }
  }

  /**
   * The new connection is assigned to _connection only after INITIALIZE_SQL ran on it, and the
   * previous one is then handed back through closeConnection. If the script fails, the new
   * connection is handed back and the previous one stays in use.
   */
  private static synchronized void set_connection()
  {

    if (appsConnection != null)
    {
      try
      {
        Connection currentConn = _connection;
        Connection newConn = appsConnection.getConnection();
        PreparedStatement prepInsert = null;
        try
        {
          // Runs on every new connection because apps_initialize sets up the session as the log
          // user.
          prepInsert = newConn.prepareStatement(INITIALIZE_SQL);
          prepInsert.execute();
        }
        catch (SQLException e)
        {
          appsConnection.closeConnection(newConn);
          throw e;
        }
        catch (Exception e)
        {
          throw new RuntimeException(e);
        }
        finally
        {
          try
          {
            if (prepInsert != null)
              prepInsert.close();
          }
          catch (SQLException e)
          {
            prepInsert = null;
          }
        }

        _connection = newConn;
        // release the previously used connection
        if (currentConn != null)
        {
          try
          {
            appsConnection.closeConnection(currentConn);
          }
          catch (Exception e)
          {
            currentConn = null;
          }
        }
      }
      catch (SQLException e)
      {
        e.printStackTrace();
      }

    }

  }

  /**
   * <pre>
   * Gets the level mapper of the handler.
   * </pre>
   */
  public LogLevelMapper getLevelMapper()
  {
    return this.levelMapper;
  }

  /**
   * <pre>
   * Sets the level mapper of the handler.
   * @param levelMapper  it's a level mapper which maps java log level
   * to corresponding log level.
   * </pre>
   */
  public void setLevelMapper(LogLevelMapper levelMapper)
  {
    // Null is rejected, so write() can always call the mapper.
    this.levelMapper =
        PreCondition.assertNotNull(levelMapper, "Argument %s shouldn't be null",
                                   "levelMapper");
  }

  /**
   * <pre>
   * Gets the apps connection of the handler.
   * </pre>
   */
  public AppsConnection getAppsConnection()
  {
    return appsConnection;
  }

  /**
   * <pre>
   * Sets the apps connection of the handler.
   * @param appsConnection
   * </pre>
   */
  public void setAppsConnection(AppsConnection appsConnection)
  {
    // Replaces the static connection, so it affects every instance.
    initAppsConnection(PreCondition.assertNotNull(appsConnection,
                                                  "Argument %s shouldn't be null",
                                                  "appsConnection"));
  }

}
