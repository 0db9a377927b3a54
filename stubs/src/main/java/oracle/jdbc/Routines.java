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
    ROUTINES.put("fnd_web_config.protocol", st -> {
      String agent = profile(st.h2, "APPS_SERVLET_AGENT", null, null, null, null, null);
      int colon = agent == null ? -1 : agent.indexOf("://");
      st.set(1, colon == -1 ? null : agent.substring(0, colon));
    });
    ROUTINES.put("fnd_profile.value_specific", st -> st.set(1,
      profile(st.h2, st.str(2), st.num(3), st.num(4), st.num(5), st.num(6), st.num(7))));
    ROUTINES.put("fnd_session_management.getsessioncookiename", st -> st.set(1,
      first(st.h2, "SELECT SESSION_COOKIE_NAME FROM ICX_PARAMETERS")));
    ROUTINES.put("fnd_session_management.gethttponly", st -> {
      if (release(st.h2) < 1202)
        throw new SQLException("FND_SESSION_MANAGEMENT.GETHTTPONLY does not exist in release " +
                               first(st.h2, "SELECT RELEASE_NAME FROM FND_PRODUCT_GROUPS"));
      st.set(1, httpOnly(st.h2));
    });
    ROUTINES.put("fnd_preference.get", st -> st.set(1, httpOnly(st.h2)));
    ROUTINES.put("fnd_message.get_message_internal", st -> {
      String lang = st.str(3) != null ? st.str(3) :
        (String)first(st.h2, "SELECT LANGUAGE_CODE FROM FND_LANGUAGES_VL WHERE INSTALLED_FLAG = 'B'");
      Object[] row = row(st.h2, "SELECT MESSAGE_TEXT, MESSAGE_NUMBER, TYPE, MAX_LENGTH, CATEGORY, SEVERITY " +
        "FROM FND_NEW_MESSAGES WHERE APPLICATION_SHORT_NAME = ? AND MESSAGE_NAME = ? AND LANGUAGE_CODE = ?",
        st.str(1), st.str(2), lang);
      if (row == null)
        row = new Object[] { st.str(2), null, null, null, null, null };
      for (int i = 0; i < row.length; i++)
        st.set(5 + i, row[i]);
    });
  }

  /**
   * The value of a profile option at the most specific level that is set for the given user,
   * responsibility, application, organization and server; null when none is.
   */
  static String profile(Connection h2, String name, Long user, Long resp, Long appl, Long org, Long server)
    throws SQLException
  {
    Object[][] levels = { { 10004L, user, null }, { 10007L, resp, server }, { 10003L, resp, null },
                          { 10002L, appl, null }, { 10006L, org, null }, { 10005L, server, null },
                          { 10001L, 0L, null } };
    for (Object[] level : levels)
    {
      if (level[1] == null || (level[0].equals(10007L) && level[2] == null))
        continue;
      Object[] row = row(h2, "SELECT PROFILE_OPTION_VALUE FROM FND_PROFILE_OPTION_VALUES WHERE " +
        "PROFILE_OPTION_NAME = ? AND LEVEL_ID = ? AND LEVEL_VALUE = ? AND (? IS NULL OR LEVEL_VALUE2 = ?)",
        name, level[0], level[1], level[2], level[2]);
      if (row != null)
        return (String)row[0];
    }
    return null;
  }

  /** The release as major * 100 + minor, from FND_PRODUCT_GROUPS (12.2.0 gives 1202). */
  static int release(Connection h2) throws SQLException
  {
    String[] parts = ((String)first(h2, "SELECT RELEASE_NAME FROM FND_PRODUCT_GROUPS")).trim().split("\\.");
    return Integer.parseInt(parts[0]) * 100 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
  }

  /** Y or N: the APPS_SESSION_HTTPONLY preference, defaulting to Y from release 12.2 on. */
  static String httpOnly(Connection h2) throws SQLException
  {
    String pref = (String)first(h2, "SELECT PREFERENCE_VALUE FROM FND_PREFERENCES WHERE USER_NAME = '#INTERNAL' " +
      "AND MODULE_NAME = 'FND_SECURITY' AND PREFERENCE_NAME = 'APPS_SESSION_HTTPONLY'");
    if (pref == null)
      return release(h2) >= 1202 ? "Y" : "N";
    return "N".equals(pref) ? "N" : "Y";
  }

  /** The first row of a query, null when there is none. */
  static Object[] row(Connection h2, String sql, Object... params) throws SQLException
  {
    PreparedStatement ps = h2.prepareStatement(sql);
    try
    {
      for (int i = 0; i < params.length; i++)
        ps.setObject(i + 1, params[i]);
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
        return null;
      Object[] row = new Object[rs.getMetaData().getColumnCount()];
      for (int i = 0; i < row.length; i++)
        row[i] = rs.getObject(i + 1);
      return row;
    }
    finally
    {
      ps.close();
    }
  }

  /** The first column of the first row of a query, null when there is none. */
  static Object first(Connection h2, String sql, Object... params) throws SQLException
  {
    Object[] row = row(h2, sql, params);
    return row == null ? null : row[0];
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
