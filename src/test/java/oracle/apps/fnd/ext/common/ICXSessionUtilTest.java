/*
 * Drives ICXSessionUtil against one stub database shared by the whole class. It is seeded with an
 * active user ALICE (100), a user whose end date has passed (101), a user whose start date lies
 * far ahead (102), and the installed language D. Tests create their own sessions through
 * newSession, map cookie values to session ids and back, read raw ICX_SESSIONS columns through
 * column, and assert how sessions are created, validated, expired, reactivated, disabled and
 * converted, along with session attributes and password checks.
 */
package oracle.apps.fnd.ext.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Hashtable;
import java.util.Map;

import oracle.apps.fnd.common.Const;
import oracle.apps.fnd.ext.jdbc.utils.QueryRunner;
import oracle.apps.fnd.ext.jdbc.utils.ScalarProcessor;
import oracle.apps.fnd.test.StubDb;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ICXSessionUtilTest
{
  private static Connection c;

  @BeforeClass
  public static void open() throws Exception
  {
    c = StubDb.fresh("ICX");
    StubDb.exec(c, "insert into FND_USER (USER_ID, USER_NAME, USER_PASSWORD) values (100, 'ALICE', 'welcome')",
                "insert into FND_USER (USER_ID, USER_NAME, USER_PASSWORD, END_DATE) values (101, 'ENDED', 'pw', DATE '2001-01-01')",
                "insert into FND_USER (USER_ID, USER_NAME, USER_PASSWORD, START_DATE) values (102, 'LATER', 'pw', DATE '2999-01-01')",
                "insert into FND_LANGUAGES_VL values ('D', 'GERMAN', 'GERMANY', 'AL32UTF8', 'German', 'I')");
  }

  @AfterClass
  public static void close() throws Exception
  {
    c.close();
  }

  private static Object column(String col, int session) throws Exception
  {
    return new QueryRunner().query(new ScalarProcessor(), c, "select " + col + " from ICX_SESSIONS where SESSION_ID = :1", session);
  }

  /**
   * Creates a session on server SRV with no language and no attributes, asserts that it succeeded,
   * and returns the cookie value from the info map.
   */
  private static String newSession(String user) throws Exception
  {
    Hashtable<String, String> info = new Hashtable<String, String>();
    assertTrue(ICXSessionUtil.createSession(c, user, null, "SRV", null, info));
    return info.get(Const.ICX_SESSION_COOKIE_VALUE);
  }

  @Test
  public void createsSessions() throws Exception
  {
    Hashtable<String, String> attrs = new Hashtable<String, String>();
    attrs.put("HOME_URL", "http://home/");
    attrs.put("PROXY_USER_ID", "6");
    attrs.put(Const.ICX_PV_SESSION_MODE, "SSWA");
    Hashtable<String, String> info = new Hashtable<String, String>();
    // " alice " is trimmed and upper-cased to user 100, and "d" becomes D; the session row stores
    // D's NLS name GERMAN from FND_LANGUAGES_VL.
    assertTrue(ICXSessionUtil.createSession(c, " alice ", "d", "SRV1", attrs, info));
    int id = Integer.parseInt(info.get(Const.ICX_SESSION_ID));
    assertEquals("100", info.get(Const.USER_ID));
    assertEquals("D", info.get(Const.DISPLAY_LANGUAGE));
    assertEquals("SSWA", info.get(Const.ICX_PV_SESSION_MODE));
    // The PROXY_USER_ID attribute comes back as FND_PROXY_USER, and with no responsibility the id
    // is "-1".
    assertEquals("6", info.get("FND_PROXY_USER"));
    assertEquals("-1", info.get(Const.RESP_ID));
    assertEquals(info.get(Const.ICX_SESSION_COOKIE_VALUE), column("XSID", id));
    assertEquals(new BigDecimal(info.get(Const.LOGIN_ID)), column("LOGIN_ID", id));
    assertEquals("GERMAN", column("NLS_LANGUAGE", id));
    assertEquals("http://home/", column("HOME_URL", id));
    assertEquals(32, ((byte[])column("MAC_KEY", id)).length);

    Hashtable<String, String> info2 = new Hashtable<String, String>();
    // Creating by user id with empty attributes yields a different cookie, the default mode 115J,
    // and the language US.
    assertTrue(ICXSessionUtil.createSession(c, 100, null, "SRV1", new Hashtable<String, String>(), info2));
    assertNotEquals(info.get(Const.ICX_SESSION_COOKIE_VALUE), info2.get(Const.ICX_SESSION_COOKIE_VALUE));
    assertEquals("115J", info2.get(Const.ICX_PV_SESSION_MODE));
    assertEquals("US", info2.get(Const.DISPLAY_LANGUAGE));
    assertTrue(ICXSessionUtil.createSession(c, 100, null, "SRV1"));

    // An unknown user and an ended user, by name or by id, give false rather than an exception.
    assertFalse(ICXSessionUtil.createSession(c, "nobody", null, "SRV1"));
    assertFalse(ICXSessionUtil.createSession(c, "ENDED", null, "SRV1"));
    assertFalse(ICXSessionUtil.createSession(c, 101, null, "SRV1"));
  }

  @Test
  public void looksSessionsUp() throws Exception
  {
    String cookie = newSession("ALICE");
    int id = ICXSessionUtil.getSessionId(c, cookie);
    assertTrue(id > 0);
    assertEquals(cookie, ICXSessionUtil.getXSID(c, id));
    // Unknown cookies map to the int -1, while unknown ids map to the string "-1".
    assertEquals(-1, ICXSessionUtil.getSessionId(c, "no-such-cookie"));
    assertEquals("-1", ICXSessionUtil.getXSID(c, 999999));
    assertEquals("ALICE", ICXSessionUtil.getUserFromSession(c, cookie));
    assertEquals("ALICE", ICXSessionUtil.getUserFromSession(c, id));
    assertNull(ICXSessionUtil.getUserFromSession(c, "no-such-cookie"));
    assertEquals("ALICE", ICXSessionUtil.getID(c, ConstX.PV_USER_NAME, cookie));
    assertEquals("5", ICXSessionUtil.getID(c, 5, -1));
    Hashtable<String, String> info = ICXSessionUtil.getICXSessionInfo(c, cookie);
    assertEquals("100", info.get("USER_ID"));
    // The string form renders a null column as "NULL", while the raw map keeps null and returns
    // numbers as BigDecimal.
    assertEquals("NULL", info.get("RESPONSIBILITY_ID"));
    Map<String, Object> raw = ICXSessionUtil.getICXSessionRawInfo(c, id);
    assertEquals(new BigDecimal(100), raw.get("USER_ID"));
    assertNull(raw.get("RESPONSIBILITY_ID"));
    assertNull(ICXSessionUtil.getICXSessionInfo(c, -1));
    // The name lookup ignores case; an ended user and a null name both give -1.
    assertEquals(100, ICXSessionUtil.getUserIdFromName(c, "alice"));
    assertEquals(-1, ICXSessionUtil.getUserIdFromName(c, "ENDED"));
    assertEquals(-1, ICXSessionUtil.getUserIdFromName(c, null));
  }

  @Test
  public void validatesAndChecksSessions() throws Exception
  {
    String cookie = newSession("ALICE");
    int id = ICXSessionUtil.getSessionId(c, cookie);
    assertTrue(ICXSessionUtil.validateSession(c, cookie));
    assertEquals("VALID", ICXSessionUtil.checkSession(c, cookie));
    assertFalse(ICXSessionUtil.validateSession(c, "no-such-cookie"));
    assertEquals("INVALID", ICXSessionUtil.checkSession(c, "no-such-cookie"));
    // Null, empty and "-1" cookies are all INVALID rather than errors.
    assertEquals("INVALID", ICXSessionUtil.checkSession(c, (String)null));
    assertEquals("INVALID", ICXSessionUtil.checkSession(c, ""));
    assertEquals("INVALID", ICXSessionUtil.checkSession(c, "-1"));

    // Moving LAST_CONNECT back a day makes the session EXPIRED; after updateSessionCounters it is
    // VALID again.
    StubDb.exec(c, "update ICX_SESSIONS set LAST_CONNECT = SYSDATE - 1 where SESSION_ID = " + id);
    assertEquals("EXPIRED", ICXSessionUtil.checkSession(c, id));
    assertFalse(ICXSessionUtil.validateSession(c, cookie));
    assertTrue(ICXSessionUtil.updateSessionCounters(c, cookie));
    assertEquals("VALID", ICXSessionUtil.checkSession(c, id));
    // A COUNTER above LIMIT_CONNECTS also expires the session; activateSession resets COUNTER to 1
    // and makes it VALID.
    StubDb.exec(c, "update ICX_SESSIONS set COUNTER = LIMIT_CONNECTS + 1 where SESSION_ID = " + id);
    assertEquals("EXPIRED", ICXSessionUtil.checkSession(c, id));
    assertTrue(ICXSessionUtil.activateSession(c, cookie));
    assertEquals(new BigDecimal(1), column("COUNTER", id));
    assertEquals("VALID", ICXSessionUtil.checkSession(c, id));
    assertFalse(ICXSessionUtil.activateSession(c, "-1"));
  }

  @Test
  public void keepsSessionAttributes() throws Exception
  {
    String cookie = newSession("ALICE");
    int id = ICXSessionUtil.getSessionId(c, cookie);
    // Attribute names are trimmed and matched without regard to case, so " color " is read back as
    // "Color", and setting SIZE twice leaves one entry holding the later value, two entries in
    // all.
    assertTrue(ICXSessionUtil.setSessionAttribute(c, " color ", "red", cookie));
    assertTrue(ICXSessionUtil.setSessionAttribute(c, "SIZE", "L", id));
    assertTrue(ICXSessionUtil.setSessionAttribute(c, "size", "XL", id));
    assertEquals("red", ICXSessionUtil.getSessionAttribute(c, "Color", cookie));
    Map<String, String> all = ICXSessionUtil.getSessionAttributes(c, id);
    assertEquals(2, all.size());
    assertEquals("XL", all.get("SIZE"));
    assertTrue(ICXSessionUtil.clearSessionAttribute(c, "SIZE", cookie));
    assertNull(ICXSessionUtil.getSessionAttribute(c, "SIZE", id));
    assertEquals("red", ICXSessionUtil.getAndClearSessionAttribute(c, "COLOR", cookie));
    assertNull(ICXSessionUtil.getSessionAttribute(c, "COLOR", id));
    // For this 36-character name, getAndClearSessionAttribute answers null and leaves the value in
    // place, and getSessionAttribute still finds it.
    String longName = "A23456789012345678901234567890123456";
    assertTrue(ICXSessionUtil.setSessionAttribute(c, longName, "v", id));
    assertNull(ICXSessionUtil.getAndClearSessionAttribute(c, longName, id));
    assertEquals("v", ICXSessionUtil.getSessionAttribute(c, longName, id));
    // Session id -1 cannot take attributes, and an unknown session has an empty attribute map.
    assertFalse(ICXSessionUtil.setSessionAttribute(c, "X", "v", -1));
    assertTrue(ICXSessionUtil.getSessionAttributes(c, 999999).isEmpty());
  }

  @Test
  public void runsTheSessionsLife() throws Exception
  {
    String cookie = newSession("ALICE");
    int id = ICXSessionUtil.getSessionId(c, cookie);
    // The mode code is trimmed before it is stored.
    assertTrue(ICXSessionUtil.updateSessionModeCode(c, cookie, " 115X "));
    assertEquals("115X", column("MODE_CODE", id));
    // Transaction ids are positive and differ between calls; an unknown session gives -1.
    int t1 = ICXSessionUtil.createTransactionId(id, c);
    int t2 = ICXSessionUtil.createTransactionId(id, c);
    assertTrue(t1 > 0);
    assertNotEquals(t1, t2);
    assertEquals(-1, ICXSessionUtil.createTransactionId(999999, c));
    // After a disable the session checks INVALID, disabling it again by id gives false, and so
    // does an unknown cookie.
    assertTrue(ICXSessionUtil.disableUserSession(c, cookie));
    assertEquals("INVALID", ICXSessionUtil.checkSession(c, id));
    assertFalse(ICXSessionUtil.disableUserSession(c, id));
    assertFalse(ICXSessionUtil.disableUserSession(c, "no-such-cookie"));
  }

  @Test
  public void convertsGuestSessions() throws Exception
  {
    String guest = newSession("GUEST");
    Hashtable<String, String> attrs = new Hashtable<String, String>();
    attrs.put("HOME_URL", "http://home/");
    // The guest session keeps its cookie but now belongs to ALICE, with language D; converting it
    // a second time, or converting to an unknown user, gives false.
    assertTrue(ICXSessionUtil.convertGuestSession(c, "SRV", "alice", guest, "d", attrs));
    assertEquals("ALICE", ICXSessionUtil.getUserFromSession(c, guest));
    assertEquals("D", column("LANGUAGE_CODE", ICXSessionUtil.getSessionId(c, guest)));
    assertFalse(ICXSessionUtil.convertGuestSession(c, "SRV", "alice", guest, null, null));
    assertFalse(ICXSessionUtil.convertGuestSession(c, "SRV", "nobody", newSession("GUEST"), null, null));
  }

  @Test
  public void checksPasswords() throws Exception
  {
    // The user name ignores case but the password does not; a user past its end date, or before
    // its start date, is refused.
    assertTrue(ICXSessionUtil.validateLogin("alice", "welcome", c));
    assertFalse(ICXSessionUtil.validateLogin("ALICE", "WELCOME", c));
    assertFalse(ICXSessionUtil.validateLogin("nobody", "welcome", c));
    assertFalse(ICXSessionUtil.validateLogin("ENDED", "pw", c));
    assertFalse(ICXSessionUtil.validateLogin("LATER", "pw", c));
  }
}
