/*
 * Tests AppsLogHandler, a java.util.logging handler that writes records into FND_LOG_MESSAGES of a
 * stub database. configure() feeds the global LogManager properties keyed by the handler's class
 * name: connection mode, a dbc path, level FINE, the nested formatter and filter, the encoding and
 * any extra lines. Methods run in name order because test b adds a level mapper to that global
 * configuration and test d relies on it still being in effect. Recording supplies connections to a
 * named database and remembers each one it hands out, so tests can break or inspect them; tearDown
 * reloads the default configuration.
 */
package oracle.apps.fnd.ext.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Filter;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.apps.fnd.ext.jdbc.connection.AppsConnection;
import oracle.apps.fnd.ext.jdbc.connection.ConnectionReference;
import oracle.apps.fnd.test.StubDb;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppsLogHandlerTest
{
  /**
   * Every handler property key starts with this prefix.
   */
  private static final String P = AppsLogHandler.class.getName();
  private static String db;

  public static class MessageOnly extends Formatter
  {
    public String format(LogRecord r)
    {
      return r.getMessage();
    }
  }

  public static class NoSecrets implements Filter
  {
    public boolean isLoggable(LogRecord r)
    {
      return !r.getMessage().contains("secret");
    }
  }

  public static class Tenfold implements LogLevelMapper
  {
    public int getTargetedLevel(int levelInt)
    {
      // Integer division drops the last two digits: WARNING 900 gives 9 and then 90, and INFO 800
      // gives 80.
      return levelInt / 100 * 10;
    }
  }

  /** Hands out connections to one database and keeps them. */
  static class Recording implements AppsConnection
  {
    final String dbName;
    /**
     * Every connection returned by getConnection, in order; test c counts them to see the
     * reconnect, and test d checks that the first one was closed.
     */
    final List<Connection> given = new ArrayList<Connection>();

    Recording(String dbName)
    {
      this.dbName = dbName;
    }

    public Connection getConnection() throws SQLException
    {
      Connection c = StubDb.connect(dbName);
      given.add(c);
      return c;
    }

    public void closeConnection(Connection conn) throws SQLException
    {
      conn.close();
    }

    /**
     * The recording ignores mode and reference; it always connects to dbName.
     */
    public void init(int mode, ConnectionReference reference)
    {
    }
  }

  private static void configure(String extra) throws Exception
  {
    // Backslashes become forward slashes because the properties format treats a backslash as an
    // escape, so a Windows path would lose its separators when parsed.
    String props = P + ".connectionMode=3\n" + P + ".connectionReference=" + StubDb.dbcFile(db).replace('\\', '/') + "\n" +
                   P + ".level=FINE\n" + P + ".formatter=" + MessageOnly.class.getName() + "\n" +
                   P + ".filter=" + NoSecrets.class.getName() + "\n" + P + ".encoding=UTF-8\n" + extra;
    // readConfiguration replaces the configuration for the whole JVM, not only for this test.
    LogManager.getLogManager().readConfiguration(new ByteArrayInputStream(props.getBytes("UTF-8")));
  }

  @BeforeClass
  public static void setUp() throws Exception
  {
    db = StubDb.freshName("LOG").toUpperCase();
    configure("");
  }

  @AfterClass
  public static void tearDown() throws Exception
  {
    // Reloads the default configuration so later test classes do not inherit these handler
    // settings.
    LogManager.getLogManager().readConfiguration();
  }

  private static List<String> rows(String dbName) throws Exception
  {
    Connection c = StubDb.connect(dbName);
    try
    {
      // The inner join also shows the user each message was logged under and drops rows without a
      // matching user; LOG_SEQUENCE gives write order.
      ResultSet rs = c.createStatement().executeQuery("select m.LOG_LEVEL, m.MODULE, m.MESSAGE_TEXT, u.USER_NAME " +
        "from FND_LOG_MESSAGES m join FND_USER u on u.USER_ID = m.USER_ID order by m.LOG_SEQUENCE");
      List<String> rows = new ArrayList<String>();
      while (rs.next())
        rows.add(rs.getInt(1) + " " + rs.getString(2) + " " + rs.getString(3) + " " + rs.getString(4));
      return rows;
    }
    finally
    {
      c.close();
    }
  }

  @Test
  public void a_configuredHandlerWritesRecordsIntoTheDatabaseLog() throws Exception
  {
    AppsLogHandler h = new AppsLogHandler();
    Logger logger = Logger.getLogger("ext.test.configured");
    // Parent handlers are off so records reach only h, and the logger passes everything, leaving
    // the handler's FINE level and filter to decide.
    logger.setUseParentHandlers(false);
    logger.setLevel(Level.ALL);
    logger.addHandler(h);
    logger.severe("one");
    logger.log(ExtendedLevel.ERROR, "two");
    logger.warning("three");
    logger.info("four");
    logger.fine("five");
    logger.finer("below the level");
    logger.info("a secret");
    LogRecord blank = new LogRecord(Level.INFO, "six");
    // A blank logger name is written with module ext.root, as rows.get(5) shows.
    blank.setLoggerName(" ");
    h.publish(blank);
    logger.removeHandler(h);
    List<String> rows = rows(db);
    assertEquals(6, rows.size());
    // Without a mapper the levels are stored as SEVERE 6, ERROR 5, WARNING 4, INFO 3 and FINE 1.
    assertEquals("6 ext.test.configured one FND_EXT_LOG_USER", rows.get(0));
    assertEquals("5 ext.test.configured two FND_EXT_LOG_USER", rows.get(1));
    assertEquals("4 ext.test.configured three FND_EXT_LOG_USER", rows.get(2));
    assertEquals("3 ext.test.configured four FND_EXT_LOG_USER", rows.get(3));
    assertEquals("1 ext.test.configured five FND_EXT_LOG_USER", rows.get(4));
    assertEquals("3 ext.root six FND_EXT_LOG_USER", rows.get(5));
    Connection c = StubDb.connect(db);
    // After the handler has run, the test expects four AFLOG profile option rows at LEVEL_ID
    // 10004.
    ResultSet rs = c.createStatement().executeQuery("select count(*) from FND_PROFILE_OPTION_VALUES " +
      "where PROFILE_OPTION_NAME like 'AFLOG%' and LEVEL_ID = 10004");
    rs.next();
    assertEquals(4, rs.getInt(1));
    c.close();
  }

  @Test
  public void b_givenConnectionAndConfiguredLevelMapper() throws Exception
  {
    // The mapper line stays in the global configuration for the later tests too.
    configure(P + ".logLevelMapper=" + Tenfold.class.getName() + "\n");
    String other = StubDb.freshName("LOG2").toUpperCase();
    // The rows land in the other database, so the given connection source is used for writes
    // instead of the configured dbc; a record without a logger name is stored under module
    // anonymous.
    AppsLogHandler h = new AppsLogHandler(new Recording(other));
    h.publish(new LogRecord(Level.WARNING, "mapped"));
    assertEquals(java.util.Arrays.asList("90 anonymous mapped FND_EXT_LOG_USER"), rows(other));
  }

  @Test
  public void c_aFailedWriteReconnectsOnce() throws Exception
  {
    String other = StubDb.freshName("LOG3").toUpperCase();
    Recording rec = new Recording(other);
    AppsLogHandler h = new AppsLogHandler(rec, Level.ALL, new MessageOnly(), null, null);
    h.publish(new LogRecord(Level.INFO, "first"));
    // Closing the first connection behind the handler makes the next write fail; the handler then
    // asks for one new connection and retries, so two connections are used and both rows are
    // stored.
    rec.given.get(0).close();
    h.publish(new LogRecord(Level.INFO, "second"));
    assertEquals(2, rec.given.size());
    assertEquals(2, rows(other).size());
  }

  @Test
  public void d_aFailedInitializationKeepsThePreviousConnection() throws Exception
  {
    String other = StubDb.freshName("LOG4").toUpperCase();
    AppsLogHandler h = new AppsLogHandler(new Recording(other), Level.ALL, new MessageOnly(), null, null);
    // A fresh unnamed H2 in-memory database is empty, so a handler starting from it cannot find
    // its log tables.
    Recording broken = new Recording(other)
    {
      public Connection getConnection() throws SQLException
      {
        Connection c = DriverManager.getConnection("jdbc:h2:mem:");
        given.add(c);
        return c;
      }
    };
    // The failed construction must close the connection it was given, and the earlier handler h
    // must still write through its own connection.
    new AppsLogHandler(broken);
    assertTrue(broken.given.get(0).isClosed());
    h.publish(new LogRecord(Level.INFO, "kept"));
    // 80 is INFO 800 through Tenfold, configured by test b, which is why method order is fixed.
    assertEquals(java.util.Arrays.asList("80 anonymous kept FND_EXT_LOG_USER"), rows(other));
  }
}
