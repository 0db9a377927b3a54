package oracle.apps.fnd.security;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import javax.sql.DataSource;

import oracle.apps.fnd.common.DBC;

/**
 * A DataSource on the settings of a DBC file: it connects to its APPS_JDBC_URL as the
 * user/password that its GWYUID holds.
 */
public class AppsDataSource implements DataSource
{
  private final Properties dbc;
  private PrintWriter logWriter;
  private int loginTimeout;

  /** On the DBC file that DBC.getFileName() names. */
  public AppsDataSource() throws SQLException
  {
    this(DBC.getFileName());
  }

  public AppsDataSource(String dbcFileName) throws SQLException
  {
    // Read once here; later edits to the file are not seen by this instance.
    dbc = Utils.load(dbcFileName);
    if (dbc == null)
      throw new SQLException("Unable to load DBC file " + dbcFileName);
  }

  public Connection getConnection() throws SQLException
  {
    String gwyUid = dbc.getProperty("GWYUID");
    // Split at the first '/': "apps/pw/x" gives user "apps" and password "pw/x". A missing GWYUID
    // or one without '/' throws.
    int tick = gwyUid == null ? -1 : gwyUid.indexOf('/');
    if (tick == -1)
      throw new SQLException("GWYUID of the DBC file must be <user>/<password>");
    return getConnection(gwyUid.substring(0, tick), gwyUid.substring(tick + 1));
  }

  public Connection getConnection(String username, String password) throws SQLException
  {
    // Both getConnection forms go to APPS_JDBC_URL; only the credentials differ.
    return DriverManager.getConnection(dbc.getProperty("APPS_JDBC_URL"), username, password);
  }

  public PrintWriter getLogWriter()
  {
    return logWriter;
  }

  public void setLogWriter(PrintWriter out)
  {
    logWriter = out;
  }

  public void setLoginTimeout(int seconds)
  {
    loginTimeout = seconds;
  }

  public int getLoginTimeout()
  {
    return loginTimeout;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }

  public <T> T unwrap(Class<T> iface) throws SQLException
  {
    // Unwraps only to types this object already is; no other object is wrapped.
    if (iface.isInstance(this))
      return iface.cast(this);
    throw new SQLException("Not a wrapper for " + iface);
  }

  public boolean isWrapperFor(Class<?> iface)
  {
    return iface.isInstance(this);
  }
}
