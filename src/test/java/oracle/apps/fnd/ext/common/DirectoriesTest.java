/*
 * Exercises three lookup directories against one stub database that every test in the class
 * shares: profile values resolved by level, installed languages looked up by code or by NLS name,
 * and message texts with token substitution. The connection opens once before all tests and closes
 * after them. Each test inserts only the rows it checks, into its own table, so the tests do not
 * depend on their order.
 */
package oracle.apps.fnd.ext.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.util.Stack;

import oracle.apps.fnd.common.LangInfo;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.test.StubDb;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class DirectoriesTest
{
  private static Connection c;

  @BeforeClass
  public static void open() throws Exception
  {
    c = StubDb.fresh("DIR");
  }

  @AfterClass
  public static void close() throws Exception
  {
    c.close();
  }

  /**
   * Inserts one LVL_TEST profile row at the given level id. A null first value is written as 0,
   * while a null second value is concatenated into the SQL as the literal null, leaving that
   * column empty.
   */
  private static void level(int levelId, Integer value, Integer value2, String text) throws Exception
  {
    StubDb.exec(c, "insert into FND_PROFILE_OPTION_VALUES values ('LVL_TEST', " + levelId + ", " +
                   (value == null ? 0 : value) + ", " + value2 + ", '" + text + "')");
  }

  @Test
  public void profilesAnswerTheMostSpecificLevelSet() throws Exception
  {
    ProfileDirectory p = new ProfileDirectory();
    // With no rows yet, the lookup answers null instead of throwing.
    assertNull(p.getSpecificProfile("LVL_TEST", 1, 2, 3, c));
    level(10001, null, null, "site");
    level(10005, 5, null, "server");
    level(10006, 4, null, "org");
    level(10002, 3, null, "appl");
    level(10003, 2, null, "resp");
    level(10007, 2, 5, "servresp");
    level(10004, 1, null, "user");
    // The profile name is matched without regard to case, so "lvl_test" finds LVL_TEST; with no
    // user, responsibility or application given, only the site row (10001) can match.
    assertEquals("site", p.getSpecificProfile("lvl_test", null, null, null, c));
    // The six-argument form takes user, responsibility, application, organization and server in
    // that order; here only server 5 is given, so the 10005 row with value 5 wins over site.
    assertEquals("server", p.getSpecificProfile("LVL_TEST", null, null, null, null, 5, c));
    assertEquals("org", p.getSpecificProfile("LVL_TEST", null, null, null, 4, 5, c));
    assertEquals("appl", p.getSpecificProfile("LVL_TEST", null, null, 3, 4, 5, c));
    assertEquals("resp", p.getSpecificProfile("LVL_TEST", null, 2, 3, c));
    assertEquals("servresp", p.getSpecificProfile("LVL_TEST", null, 2, 3, 4, 5, c));
    assertEquals("user", p.getSpecificProfile("LVL_TEST", 1, 2, 3, 4, 5, c));
    // Ids that match no row at any level fall back to the site value.
    assertEquals("site", p.getSpecificProfile("LVL_TEST", 9, 9, 9, 9, 9, c));
  }

  @Test
  public void installedLanguagesByCodeThenByNlsLanguage() throws Exception
  {
    StubDb.exec(c, "insert into FND_LANGUAGES_VL values ('NL', 'DUTCH', 'THE NETHERLANDS', 'AL32UTF8', 'Dutch', 'I')");
    NLSDirectory d = new NLSDirectory();
    // NLSDirectory and MessageDirectory do not share one _instances object.
    assertNotSame(d._instances, new MessageDirectory()._instances);
    assertEquals("NL", d.getLangInfo(null, "DUTCH", c).getLangCode());
    assertNull(d.getLangInfo(null, "KLINGON", c));
    LangInfo nl = d.getLangInfo("NL", null, c);
    assertEquals("DUTCH", nl.getNLSLanguage());
    assertEquals("I", nl.getInstalledFlag());
    // The lookup by name still works after the lookup by code.
    assertEquals("NL", d.getLangInfo(null, "DUTCH", c).getLangCode());
    try
    {
      d.getLangInfo("XX", null, c);
      fail();
    }
    catch (RuntimeException e)
    {
      // The exact message text is compared, so any change to it breaks this test.
      assertEquals("LangInfo- can't be instatiated ", e.getMessage());
    }
    try
    {
      // A blank code is rejected with IllegalArgumentException rather than the RuntimeException
      // that an unknown code gives.
      d.getLangInfo(" ", null, c);
      fail();
    }
    catch (IllegalArgumentException expected)
    {
    }
  }

  /**
   * Inserts one FND message row for a language; the trailing columns are fixed values that no test
   * reads back.
   */
  private static void message(String name, String lang, String text) throws Exception
  {
    StubDb.exec(c, "insert into FND_NEW_MESSAGES values ('FND', '" + name + "', '" + lang + "', '" + text +
                   "', 42, 'ERROR', 240, 'SYS', 'HIGH')");
  }

  /**
   * Pushes the tokens in argument order, so the last one given ends on top of the stack.
   */
  private static Stack<MessageToken> tokens(MessageToken... t)
  {
    Stack<MessageToken> s = new Stack<MessageToken>();
    for (MessageToken x : t)
      s.push(x);
    return s;
  }

  @Test
  public void messagesWithTheirTokens() throws Exception
  {
    message("TST_HELLO", "US", "Hello &USER of &USERNAME ($1)");
    message("TST_HELLO", "D", "Hallo &USER");
    message("TST_WORLD", "US", "world");
    MessageDirectory d = new MessageDirectory();
    assertEquals("Hello &USER of &USERNAME ($1)", d.getMessageText("FND", "TST_HELLO", c));
    assertEquals("Hallo &USER", d.getMessageText("FND", "TST_HELLO", "d ", c));
    // Token names match without regard to case, and "&USER" is not replaced inside "&USERNAME", so
    // the result is "x" and "y\z"; the backslash stays literal, and "$1" is left alone.
    assertEquals("Hello x of y\\z ($1)", d.getMessageText("FND", "TST_HELLO", null,
      tokens(new MessageToken("username", "y\\z", false), new MessageToken("USER", "x", false)), c));
    // A token flagged true names another message, whose text ("world") is substituted; a null
    // value becomes an empty string.
    assertEquals("Hello world of  ($1)", d.getMessageText("FND", "TST_HELLO", null,
      tokens(new MessageToken("USER", "TST_WORLD", true), new MessageToken("USERNAME", null, false)), c));
    // An unknown message answers its own name.
    assertEquals("TST_MISSING", d.getMessageText("FND", "TST_MISSING", c));
    // For an unknown message, each token is appended as " (NAME=value)" in push order, A before B.
    assertEquals("TST_MISSING (A=1) (B=2)", d.getMessageText("FND", "TST_MISSING", null,
      tokens(new MessageToken("A", "1", false), new MessageToken("B", "2", false)), c));
    // a message that was not found is not cached, so it is found once it exists
    message("TST_MISSING", "US", "now here");
    assertEquals("now here", d.getMessageText("FND", "TST_MISSING", c));
  }
}
