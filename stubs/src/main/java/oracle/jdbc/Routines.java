/*
 * Part of the stand-in for the applications database (see OracleDriver): the PL/SQL routines
 * that the project's blocks call, carried out in Java over the stand-in's tables. A block is
 * recognised by the routine it calls; one that is not known fails with an SQLException naming it.
 */
package oracle.jdbc;

import java.io.InputStream;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Routines
{
  interface Routine
  {
    void run(StubStatement st) throws SQLException;
  }

  private static final Map<String, Routine> ROUTINES = new LinkedHashMap<String, Routine>();
  private static final Pattern ONE_DML = Pattern.compile(
    "(?is)\\s*declare\\s+pragma\\s+autonomous_transaction\\s*;\\s*begin\\s+((?:update|insert|delete)\\b[^;]*);\\s*commit\\s*;.*");
  private static final Pattern CALLED = Pattern.compile("(?i)\\b([a-z_]+\\.[a-z_]+)\\s*\\(");
  static final SecureRandom RANDOM = new SecureRandom();

  static
  {
    ROUTINES.put("fnd_app_server_pkg.create_server_id", st -> st.set(1, hex(randomBytes(16))));
    ROUTINES.put("fnd_app_server_pkg.insert_desktop_server", st -> update(st.h2,
      "INSERT INTO FND_NODES (NODE_NAME, SERVER_ID, SERVER_ADDRESS) VALUES (?, ?, ?)",
      st.str(1), st.str(2), st.str(3)));
    ROUTINES.put("fnd_app_server_pkg.update_desktop_server", st -> {
      if (update(st.h2, "UPDATE FND_NODES SET SERVER_ID = COALESCE(?, SERVER_ID), " +
                 "SERVER_ADDRESS = COALESCE(?, SERVER_ADDRESS) WHERE NODE_NAME = ?",
                 st.str(2), st.str(3), st.str(1)) == 0)
        throw new SQLException("No desktop server node " + st.str(1));
    });
    ROUTINES.put("fnd_app_server_pkg.delete_desktop_server", st -> update(st.h2,
      "DELETE FROM FND_NODES WHERE NODE_NAME = ?", st.str(1)));
    ROUTINES.put("fnd_web_config.database_id", st -> st.set(1, databaseId(st.h2)));
  }

  private Routines()
  {
  }

  /** Carries out the block. */
  static void run(StubStatement st, String block) throws SQLException
  {
    String lower = block.toLowerCase(Locale.ROOT);
    for (Map.Entry<String, Routine> e : ROUTINES.entrySet())
    {
      if (lower.contains(e.getKey()))
      {
        e.getValue().run(st);
        return;
      }
    }
    Matcher dml = ONE_DML.matcher(block);
    if (dml.matches())
    {
      st.runDml(dml.group(1));
      return;
    }
    Matcher called = CALLED.matcher(block);
    throw new SQLException("The database stand-in does not know the routine " +
                           (called.find() ? called.group(1) : "of the block " + block));
  }

  /** Creates the schema from schema.sql when the database is new. */
  static synchronized void createSchema(Connection h2) throws SQLException
  {
    ResultSet rs = h2.getMetaData().getTables(null, null, "FND_USER", null);
    try
    {
      if (rs.next())
        return;
    }
    finally
    {
      rs.close();
    }
    InputStream script = Routines.class.getResourceAsStream("schema.sql");
    Scanner scanner = new Scanner(script, "UTF-8").useDelimiter(";\\s*(\\n|$)");
    Statement stmt = h2.createStatement();
    try
    {
      while (scanner.hasNext())
      {
        String sql = scanner.next().replaceAll("(?m)^--.*$", "").trim();
        if (sql.length() > 0)
          stmt.execute(sql);
      }
    }
    finally
    {
      stmt.close();
      scanner.close();
    }
  }

  /** The database id: the name of the database. */
  public static String databaseId(Connection h2) throws SQLException
  {
    return h2.getCatalog();
  }

  static int update(Connection h2, String sql, Object... params) throws SQLException
  {
    PreparedStatement ps = h2.prepareStatement(sql);
    try
    {
      for (int i = 0; i < params.length; i++)
        ps.setObject(i + 1, params[i]);
      return ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }

  static byte[] randomBytes(int n)
  {
    byte[] b = new byte[n];
    RANDOM.nextBytes(b);
    return b;
  }

  static String hex(byte[] bytes)
  {
    StringBuilder sb = new StringBuilder();
    for (byte b : bytes)
      sb.append(String.format("%02X", b & 0xff));
    return sb.toString();
  }
}
