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
  private static final Pattern VALIDATE_LOGIN = Pattern.compile(
    "(?i)(?::(\\d+)|(\\w+))\\s*:=\\s*fnd_web_sec\\.validate_login\\s*\\(([^)]*)\\)");
  private static final Pattern ROLES = Pattern.compile("(?is)bulk\\s+collect\\s+into\\s+roles\\s+(from\\b.*?);");
  private static final Pattern GUEST_NAME = Pattern.compile("(?i):(\\d+)\\s*:=\\s*gUsername");
  private static final Pattern LOG_USER = Pattern.compile("(?i)userExists\\s*\\(\\s*'([^']+)'");
  private static final Pattern PROFILE_SAVE =
    Pattern.compile("(?i)FND_PROFILE\\.SAVE\\s*\\(\\s*'([^']+)'\\s*,\\s*('([^']*)'|null)");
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
    ROUTINES.put("fnd_aolj_util.createsession", st -> {
      Long user = st.num(2);
      boolean ok = user != null && validUser(st.h2, user, null);
      st.set(1, ok ? "Y" : "N");
      if (!ok)
        return;
      long session = newSession(st.h2, user, st.str(4), st.str(3), st.str(5), st.num(6), st.str(7));
      Object[] modeAndKeys = row(st.h2, "SELECT MODE_CODE, ENC_KEY, MAC_KEY FROM ICX_SESSIONS WHERE SESSION_ID = ?",
                                 session);
      st.set(7, modeAndKeys[0]);
      sessionOuts(st, session, 8, newTransaction(st.h2, session));
      st.set(23, modeAndKeys[1]);
      st.set(24, modeAndKeys[2]);
    });
    ROUTINES.put("fnd_aolj_util.convertguestsession", st -> {
      Object[] row = row(st.h2, "SELECT SESSION_ID, USER_ID FROM ICX_SESSIONS WHERE XSID = ? AND DISABLED_FLAG = 'N'",
                         st.str(3));
      boolean ok = row != null && ((Number)row[1]).longValue() == 6 && validUser(st.h2, st.num(1), null);
      st.set(21, "N");
      if (!ok)
        return;
      long session = ((Number)row[0]).longValue();
      String[] nls = nls(st.h2, st.str(4));
      update(st.h2, "UPDATE ICX_SESSIONS SET USER_ID = ?, NODE_ID = COALESCE(?, NODE_ID), HOME_URL = ?, " +
             "MODE_CODE = COALESCE(?, MODE_CODE), LANGUAGE_CODE = ?, NLS_LANGUAGE = ?, NLS_TERRITORY = ?, " +
             "NLS_DATE_LANGUAGE = ?, LOGIN_ID = ?, LAST_CONNECT = SYSDATE WHERE SESSION_ID = ?",
             st.num(1), st.str(2), st.str(5), st.str(6), nls[0], nls[1], nls[2], nls[1], newLogin(st.h2, st.num(1)),
             session);
      st.set(6, first(st.h2, "SELECT MODE_CODE FROM ICX_SESSIONS WHERE SESSION_ID = ?", session));
      sessionOuts(st, session, 7, newTransaction(st.h2, session));
      st.set(21, "Y");
    });
    ROUTINES.put("fnd_aolj_util.is_valid_icx", st -> {
      long session = Long.parseLong(st.str(2).trim());
      String status = checkSession(st.h2, session);
      st.set(1, status);
      if (!"VALID".equals(status))
        return;
      Object[] row = row(st.h2, "SELECT USER_ID, RESPONSIBILITY_ID, RESPONSIBILITY_APPLICATION_ID, SECURITY_GROUP_ID, " +
        "ORG_ID, FUNCTION_ID, LANGUAGE_CODE, NLS_LANGUAGE, DATE_FORMAT_MASK, NLS_DATE_LANGUAGE, NLS_NUMERIC_CHARACTERS, " +
        "NLS_SORT, NLS_TERRITORY, LOGIN_ID, ENC_KEY, MAC_KEY, PROXY_USER_ID, MODE_CODE FROM ICX_SESSIONS WHERE SESSION_ID = ?",
        session);
      for (int i = 0; i < row.length; i++)
        st.set(5 + i, row[i]);
    });
    ROUTINES.put("fnd_session_management.pv_username", st -> {
      Long session = st.sql.toLowerCase(Locale.ROOT).contains("xsid_to_sessionid") ? xsidToId(st.h2, st.str(1)) : st.num(1);
      st.set(2, userName(st.h2, session));
    });
    ROUTINES.put("fnd_session_utilities.xsid_to_sessionid", st -> st.set(2, xsidToId(st.h2, st.str(1))));
    ROUTINES.put("fnd_session_utilities.sessionid_to_xsid", st -> st.set(2,
      first(st.h2, "SELECT XSID FROM ICX_SESSIONS WHERE SESSION_ID = ?", st.num(1))));
    ROUTINES.put("fnd_session_management.check_session", st -> st.set(2, checkSession(st.h2, st.num(1))));
    ROUTINES.put("fnd_session_management.getid", st -> st.set(1,
      st.num(2) == 99 ? userName(st.h2, st.num(3)) : null));
    ROUTINES.put("fnd_session_management.putsessionattributevalue", st -> {
      update(st.h2, "DELETE FROM ICX_SESSION_ATTRIBUTES WHERE SESSION_ID = ? AND NAME = ?", st.num(3), st.str(1));
      update(st.h2, "INSERT INTO ICX_SESSION_ATTRIBUTES (SESSION_ID, NAME, VALUE) VALUES (?, ?, ?)",
             st.num(3), st.str(1), st.str(2));
    });
    ROUTINES.put("fnd_session_management.clearsessionattributevalue", st -> {
      boolean andGet = st.sql.toLowerCase(Locale.ROOT).contains("getsessionattributevalue");
      String name = st.str(1);
      if (andGet && name != null && name.length() > 35)
        throw new SQLException("Name " + name + " is longer than 35 characters");
      if (andGet)
        st.set(3, attribute(st.h2, name, st.num(2)));
      update(st.h2, "DELETE FROM ICX_SESSION_ATTRIBUTES WHERE SESSION_ID = ? AND NAME = ?", st.num(2), name);
    });
    ROUTINES.put("fnd_session_management.getsessionattributevalue", st -> st.set(1,
      attribute(st.h2, st.str(2), st.num(3))));
    ROUTINES.put("fnd_session_management.disableusersession", st -> st.set(2, update(st.h2,
      "UPDATE ICX_SESSIONS SET DISABLED_FLAG = 'Y' WHERE SESSION_ID = ? AND DISABLED_FLAG = 'N'", st.num(1)) > 0 ? "Y" : "N"));
    ROUTINES.put("fnd_session_management.createtransaction", st -> {
      if (first(st.h2, "SELECT SESSION_ID FROM ICX_SESSIONS WHERE SESSION_ID = ?", st.num(2)) == null)
        throw new SQLException("No session " + st.num(2));
      st.set(1, newTransaction(st.h2, st.num(2)));
    });
    ROUTINES.put("fnd_ldap_wrapper.validate_login", st -> {
      String ret = !"LOCAL".equals(st.str(1)) ? (directoryLogin(st.h2, st.str(2), st.str(3)) ? "Y" : "N")
                                              : webSecLogin(st, 4, 5, 6, 7);
      st.set(9, ret);
      Matcher roles = ROLES.matcher(st.sql);
      if (!"Y".equals(ret) || !roles.find())
        return;
      PreparedStatement ps = st.h2.prepareStatement("SELECT WUR.ROLE_NAME " + roles.group(1).replaceAll(":10\\b", "?"));
      try
      {
        ps.setString(1, st.str(10));
        ResultSet rs = ps.executeQuery();
        java.util.List<String> names = new java.util.ArrayList<String>();
        while (rs.next())
          names.add(rs.getString(1));
        st.set(11, names.toArray(new String[names.size()]));
      }
      finally
      {
        ps.close();
      }
    });
    ROUTINES.put("fnd_web_sec.validate_login", st -> {
      Matcher call = VALIDATE_LOGIN.matcher(st.sql);
      call.find();
      java.util.List<Integer> args = new java.util.ArrayList<Integer>();
      StubStatement.translate(call.group(3), args);
      String ret = webSecLogin(st, args.get(0), args.get(1), args.size() > 2 ? args.get(2) : 0,
                               args.size() > 3 ? args.get(3) : 0);
      Matcher target = call.group(1) != null ? call : Pattern.compile(":(\\d+)\\s*:=\\s*" + call.group(2) + "\\b",
                                                                     Pattern.CASE_INSENSITIVE).matcher(st.sql);
      if (target == call || target.find())
        st.set(Integer.parseInt(target.group(1)), ret);
      Matcher guest = GUEST_NAME.matcher(st.sql);
      if (guest.find())
        st.set(Integer.parseInt(guest.group(1)), first(st.h2, "SELECT USER_NAME FROM FND_USER WHERE USER_ID = 6"));
    });
    ROUTINES.put("user_name=upper(username)", st -> st.set(2, first(st.h2, "SELECT USER_NAME FROM FND_USER " +
      "WHERE USER_NAME = UPPER(?) AND (END_DATE IS NULL OR END_DATE > SYSDATE)", st.str(1))));
    ROUTINES.put("fnd_ldap_util.get_guid_for_dn", st -> st.set(2, first(st.h2, "SELECT U.USER_NAME FROM FND_USER U " +
      "JOIN FND_DIRECTORY_USERS D ON D.USER_GUID = U.USER_GUID WHERE D.DN = ? AND U.START_DATE <= SYSDATE " +
      "AND (U.END_DATE IS NULL OR U.END_DATE > SYSDATE)", st.str(1))));
    ROUTINES.put("fnd_signon.audit_end", st -> update(st.h2,
      "UPDATE FND_LOGINS SET END_TIME = SYSDATE WHERE LOGIN_ID = ?", st.num(1)));
    ROUTINES.put("fnd_user_pkg.userexists", st -> {
      Matcher m = LOG_USER.matcher(st.sql);
      m.find();
      String user = m.group(1);
      if (first(st.h2, "SELECT USER_ID FROM FND_USER WHERE USER_NAME = ?", user) == null)
        update(st.h2, "INSERT INTO FND_USER (USER_ID, USER_NAME) VALUES (NEXT VALUE FOR FND_USER_S, ?)", user);
      Object id = first(st.h2, "SELECT USER_ID FROM FND_USER WHERE USER_NAME = ?", user);
      Matcher save = PROFILE_SAVE.matcher(st.sql);
      while (save.find())
      {
        update(st.h2, "DELETE FROM FND_PROFILE_OPTION_VALUES WHERE PROFILE_OPTION_NAME = ? AND LEVEL_ID = 10004 " +
               "AND LEVEL_VALUE = ?", save.group(1), id);
        update(st.h2, "INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_NAME, LEVEL_ID, LEVEL_VALUE, " +
               "PROFILE_OPTION_VALUE) VALUES (?, 10004, ?, ?)", save.group(1), id, save.group(3));
      }
      update(st.h2, "SET @FND_USER_ID = ?", id);
    });
    ROUTINES.put("fnd_log.string", st -> update(st.h2, "INSERT INTO FND_LOG_MESSAGES (LOG_SEQUENCE, LOG_LEVEL, " +
      "MODULE, MESSAGE_TEXT, USER_ID, TIMESTAMP) VALUES (NEXT VALUE FOR FND_LOG_MESSAGES_S, ?, ?, ?, @FND_USER_ID, SYSDATE)",
      st.num(1), st.str(2), st.str(3)));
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
   * Checks the user name and password of parameters user and pwd: Y or N. When registered, the
   * parameter loginId gets the id of a new login row and message the reason of a refusal.
   */
  static String webSecLogin(StubStatement st, int user, int pwd, int loginId, int message) throws SQLException
  {
    Object id = first(st.h2, "SELECT USER_ID FROM FND_USER WHERE USER_NAME = UPPER(?)", st.str(user));
    boolean ok = id != null && validUser(st.h2, ((Number)id).longValue(), st.str(pwd));
    if (ok && st.isOut(loginId))
      st.set(loginId, newLogin(st.h2, ((Number)id).longValue()));
    if (!ok && st.isOut(message))
      st.set(message, "Invalid user name or password");
    return ok ? "Y" : "N";
  }

  /** The directory's sign-in: the same stored passwords, for users the directory holds. */
  static boolean directoryLogin(Connection h2, String user, String password) throws SQLException
  {
    Object id = first(h2, "SELECT U.USER_ID FROM FND_USER U JOIN FND_DIRECTORY_USERS D ON D.USER_GUID = U.USER_GUID " +
                      "WHERE U.USER_NAME = UPPER(?)", user);
    return id != null && validUser(h2, ((Number)id).longValue(), password);
  }

  /** Whether the user exists, has started, is not end-dated and, if a password is given, holds it. */
  static boolean validUser(Connection h2, Long userId, String password) throws SQLException
  {
    Object[] row = row(h2, "SELECT USER_PASSWORD FROM FND_USER WHERE USER_ID = ? AND " +
      "(START_DATE IS NULL OR START_DATE <= SYSDATE) AND (END_DATE IS NULL OR END_DATE > SYSDATE)", userId);
    return row != null && (password == null || password.equals(row[0]));
  }

  /** The language code, NLS language and NLS territory of a language, the base one when null. */
  static String[] nls(Connection h2, String lang) throws SQLException
  {
    Object[] row = row(h2, "SELECT LANGUAGE_CODE, NLS_LANGUAGE, NLS_TERRITORY FROM FND_LANGUAGES_VL WHERE " +
      (lang == null ? "INSTALLED_FLAG = 'B'" : "LANGUAGE_CODE = ?"), lang == null ? new Object[0] : new Object[] { lang });
    if (row == null)
      throw new SQLException("Language " + lang + " is not installed");
    return new String[] { (String)row[0], (String)row[1], (String)row[2] };
  }

  /** A new ICX_SESSIONS row with a random cookie value (XSID) and keys; returns its id. */
  static long newSession(Connection h2, Long user, String lang, String server, String homeUrl, Long proxy,
                         String mode) throws SQLException
  {
    long id = ((Number)first(h2, "SELECT NEXT VALUE FOR ICX_SESSIONS_S")).longValue();
    String[] nls = nls(h2, lang);
    String limitTime = profile(h2, "ICX_LIMIT_TIME", user, null, null, null, null);
    String limitConnects = profile(h2, "ICX_LIMIT_CONNECT", user, null, null, null, null);
    update(h2, "INSERT INTO ICX_SESSIONS (SESSION_ID, XSID, USER_ID, MODE_CODE, SECURITY_GROUP_ID, LANGUAGE_CODE, " +
      "NLS_LANGUAGE, NLS_TERRITORY, NLS_DATE_LANGUAGE, NLS_NUMERIC_CHARACTERS, NLS_SORT, DATE_FORMAT_MASK, COUNTER, " +
      "FIRST_CONNECT, LAST_CONNECT, LIMIT_TIME, LIMIT_CONNECTS, DISABLED_FLAG, HOME_URL, PROXY_USER_ID, NODE_ID, " +
      "LOGIN_ID, ENC_KEY, MAC_KEY) VALUES (?, ?, ?, ?, 0, ?, ?, ?, ?, '.,', 'BINARY', 'DD-MON-RRRR', 1, SYSDATE, " +
      "SYSDATE, ?, ?, 'N', ?, ?, ?, ?, ?, ?)",
      id, newXsid(h2), user, mode == null ? "115J" : mode, nls[0], nls[1], nls[2], nls[1],
      limitTime == null ? 4 : Long.parseLong(limitTime), limitConnects == null ? 1000 : Long.parseLong(limitConnects),
      homeUrl, proxy, server, newLogin(h2, user), randomBytes(32), randomBytes(32));
    return id;
  }

  private static String newXsid(Connection h2) throws SQLException
  {
    String xsid;
    do
      xsid = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(randomBytes(24));
    while (xsidToId(h2, xsid) != null);
    return xsid;
  }

  /** Sets the session's OUT values from parameter from on, in the order createSession gives them. */
  private static void sessionOuts(StubStatement st, long session, int from, long transaction) throws SQLException
  {
    Object[] row = row(st.h2, "SELECT SESSION_ID, USER_ID, RESPONSIBILITY_ID, RESPONSIBILITY_APPLICATION_ID, " +
      "SECURITY_GROUP_ID, LANGUAGE_CODE, NLS_LANGUAGE, DATE_FORMAT_MASK, NLS_DATE_LANGUAGE, NLS_NUMERIC_CHARACTERS, " +
      "NLS_SORT, NLS_TERRITORY, LOGIN_ID, XSID FROM ICX_SESSIONS WHERE SESSION_ID = ?", session);
    st.set(from, row[0]);
    st.set(from + 1, transaction);
    for (int i = 1; i < row.length; i++)
      st.set(from + 1 + i, row[i]);
  }

  static long newTransaction(Connection h2, long session) throws SQLException
  {
    long id = ((Number)first(h2, "SELECT NEXT VALUE FOR ICX_TRANSACTIONS_S")).longValue();
    update(h2, "INSERT INTO ICX_TRANSACTIONS (TRANSACTION_ID, SESSION_ID) VALUES (?, ?)", id, session);
    return id;
  }

  /** Opens a login row for the user; returns its id. */
  static long newLogin(Connection h2, Long user) throws SQLException
  {
    long id = ((Number)first(h2, "SELECT NEXT VALUE FOR FND_LOGINS_S")).longValue();
    update(h2, "INSERT INTO FND_LOGINS (LOGIN_ID, USER_ID, START_TIME) VALUES (?, ?, SYSDATE)", id, user);
    return id;
  }

  static Long xsidToId(Connection h2, String xsid) throws SQLException
  {
    Object id = first(h2, "SELECT SESSION_ID FROM ICX_SESSIONS WHERE XSID = ?", xsid);
    return id == null ? null : ((Number)id).longValue();
  }

  static String userName(Connection h2, Long session) throws SQLException
  {
    return (String)first(h2, "SELECT U.USER_NAME FROM ICX_SESSIONS S JOIN FND_USER U ON U.USER_ID = S.USER_ID " +
                         "WHERE S.SESSION_ID = ?", session);
  }

  static String attribute(Connection h2, String name, Long session) throws SQLException
  {
    return (String)first(h2, "SELECT VALUE FROM ICX_SESSION_ATTRIBUTES WHERE SESSION_ID = ? AND NAME = ?", session, name);
  }

  /** INVALID for no session or a disabled one, EXPIRED past its time or connection limit, else VALID. */
  static String checkSession(Connection h2, Long session) throws SQLException
  {
    Object[] row = row(h2, "SELECT DISABLED_FLAG, CASE WHEN LAST_CONNECT + LIMIT_TIME / 24 < SYSDATE " +
      "OR COUNTER > LIMIT_CONNECTS THEN 'Y' ELSE 'N' END FROM ICX_SESSIONS WHERE SESSION_ID = ?", session);
    if (row == null || "Y".equals(row[0]))
      return "INVALID";
    return "Y".equals(row[1]) ? "EXPIRED" : "VALID";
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
    // Only the first routine in registration order whose name appears anywhere in the lower-cased
    // block is run, and none of the block's other statements are carried out. A real database runs
    // the whole PL/SQL block.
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
