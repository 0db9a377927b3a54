package oracle.apps.fnd.test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Opens connections to new databases of the stand-in, one name for each call of fresh.
 */
public class StubDb
{
  private static int count;

  /** The name of a database no test has used yet. */
  public static synchronized String freshName(String prefix)
  {
    // The counter tells apart names made in the same millisecond; synchronized keeps two threads
    // from getting the same count.
    return prefix + System.currentTimeMillis() + "_" + (++count);
  }

  public static Connection connect(String dbName) throws SQLException
  {
    return DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:" + dbName, "apps", "apps");
  }

  public static Connection fresh(String prefix) throws SQLException
  {
    return connect(freshName(prefix));
  }

  /** Writes a DBC file for the database; returns its path. */
  public static String dbcFile(String dbName) throws java.io.IOException
  {
    // The target folder must already exist, or FileWriter throws.
    java.io.File f = new java.io.File("target", dbName + ".dbc");
    java.io.FileWriter w = new java.io.FileWriter(f);
    w.write("APPS_JDBC_URL=jdbc:oracle:thin:@localhost:1521:" + dbName + "\nGWYUID=APPLSYSPUB/PUB\n");
    w.close();
    return f.getPath();
  }

  /** Runs plain SQL statements on the connection. */
  public static void exec(Connection conn, String... sqls) throws SQLException
  {
    Statement st = conn.createStatement();
    try
    {
      // Statements run in order; the first that fails stops the rest, and the statement is still
      // closed.
      for (String sql : sqls)
        st.execute(sql);
    }
    finally
    {
      st.close();
    }
  }
}
