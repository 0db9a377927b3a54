/*
 * Stand-in for the database vendor's JDBC driver and for the applications database, neither of
 * which can be had here. It opens no network connection: the database name in a jdbc:oracle: URL
 * (thin @host:port:SID, @//host:port/SERVICE, oci8 @NAME) picks an embedded H2 database kept as
 * files under the folder that the system property stubdb.dir sets (default: ./stubdb). A new
 * database gets its schema from schema.sql beside this class. Plain SQL passes to H2 with :N binds
 * turned into ?; PL/SQL blocks are carried out in Java by Routines.
 */
package oracle.jdbc;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleDriver implements Driver
{
  /** System property naming the folder of the database files. */
  public static final String DIR_PROPERTY = "stubdb.dir";

  private static final Pattern URL =
    Pattern.compile("jdbc:oracle:(?:thin|oci8?):[^@]*@(?://[^/]+/|[^:]+:\\d+:)?([A-Za-z0-9_$#.]+)");

  static
  {
    try
    {
      DriverManager.registerDriver(new OracleDriver());
    }
    catch (SQLException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith("jdbc:oracle:");
  }

  /** Opens the database that the URL names; credentials are accepted as given. */
  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    Matcher m = URL.matcher(url);
    if (!m.lookingAt())
      throw new SQLException("Invalid database URL " + url);
    String dir = System.getProperty(DIR_PROPERTY, "stubdb");
    String file = new File(dir, m.group(1).toUpperCase()).getAbsolutePath();
    Connection h2 = org.h2.Driver.load().connect("jdbc:h2:file:" + file +
      ";MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE", new Properties());
    if (h2 == null)
      throw new SQLException("Cannot open database " + file);
    // A new name creates a new database with the schema; the vendor driver fails on an unknown
    // database.
    Routines.createSchema(h2);
    return wrap(h2);
  }

  /** A Connection whose statements go through StubStatement. */
  static Connection wrap(final Connection h2)
  {
    return (Connection)Proxy.newProxyInstance(OracleDriver.class.getClassLoader(),
      new Class<?>[] { Connection.class }, new InvocationHandler()
      {
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
        {
          String name = method.getName();
          if ((name.equals("prepareCall") || name.equals("prepareStatement")) && args.length >= 1)
            return StubStatement.prepare(h2, (String)args[0]);
          if (name.equals("createStatement"))
            return StubStatement.plain(h2, h2.createStatement());
          // unwrap gives the proxy for any class; JDBC throws for one it does not wrap.
          if (name.equals("unwrap") || name.equals("isWrapperFor"))
            return name.equals("unwrap") ? proxy : Boolean.valueOf(((Class<?>)args[0]).isInstance(proxy));
          try
          {
            return method.invoke(h2, args);
          }
          catch (InvocationTargetException e)
          {
            throw e.getCause();
          }
        }
      });
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion()
  {
    return 1;
  }

  public int getMinorVersion()
  {
    return 0;
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }
}
