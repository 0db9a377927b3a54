/*
 * Tests that the PreCondition checks return their argument when they pass and throw when they
 * fail, and that the JDBC helpers close resources and accept nulls. The failure cases go through
 * fails, which expects the exact exception class and returns its message so a test can compare it.
 * The JDBC test opens a new database from StubDb on each run.
 */
package oracle.apps.fnd.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Date;

import oracle.apps.fnd.test.StubDb;

import org.junit.Test;

public class PreConditionTest
{
  /**
   * The action handed to fails, expected to throw a RuntimeException.
   */
  private interface Check
  {
    void run();
  }

  /**
   * Runs the check and returns the message of the exception it throws. If the check returns
   * normally, fail raises an AssertionError, so the final return null is never reached.
   */
  private static String fails(Class<? extends RuntimeException> type, Check check)
  {
    try
    {
      check.run();
    }
    catch (RuntimeException e)
    {
      // The classes are compared with equals, so a subclass of the expected type also fails the
      // test.
      assertEquals(type, e.getClass());
      return e.getMessage();
    }
    fail("no " + type.getSimpleName());
    return null;
  }

  @Test
  public void passingChecksReturnTheirArgument()
  {
    assertTrue(PreCondition.assertTrue(true, "x"));
    assertEquals("a", PreCondition.assertNotNull("a"));
    assertEquals("b", PreCondition.assertNotNullOrEmpty("b"));
    // The range is inclusive: 5 at the upper bound 5 passes.
    assertEquals(5, PreCondition.assertInRange(5, 1, 5));
    assertEquals(new BigDecimal("1.5"), PreCondition.assertValidNumber("1.5", BigDecimal.class, null));
    assertEquals("ab1", PreCondition.assertValueMatches("ab1", "[a-z]+\\d"));
    // Five days after the epoch, inside the span of 0 to 10 days.
    Date d = new Date(5 * 86400000L);
    assertEquals(d, PreCondition.assertDateBetween(d, new Date(0), new Date(10 * 86400000L), "between"));
  }

  @Test
  public void failingChecksThrowWithTheirMessage()
  {
    assertEquals("nope", fails(IllegalArgumentException.class, () -> PreCondition.assertTrue(false, "nope")));
    // The message is used as a format string with the extra arguments, so "v=%d" with 7 gives
    // "v=7".
    assertEquals("v=7", fails(IllegalArgumentException.class, () -> PreCondition.assertTrue(false, "v=%d", 7)));
    fails(IllegalArgumentException.class, () -> PreCondition.assertNotNull(null));
    fails(IllegalArgumentException.class, () -> PreCondition.assertNotNullOrEmpty(""));
    assertEquals("Argument value 6 not in the range [ 1, 5]",
                 fails(IllegalArgumentException.class, () -> PreCondition.assertInRange(6, 1, 5)));
    // Zero is not positive.
    fails(IllegalArgumentException.class, () -> PreCondition.assertPositive(0));
    fails(IllegalArgumentException.class, () -> PreCondition.assertValidNumber("abc", Integer.class, "bad"));
    fails(IllegalArgumentException.class, () -> PreCondition.assertValueMatches("ab", "\\d+"));
    fails(IllegalArgumentException.class, () -> PreCondition.assertAllNotNull("null", "a", null));
    fails(IllegalArgumentException.class, () -> PreCondition.assertAllNotNull(Arrays.asList("a", null)));
    fails(IllegalArgumentException.class, () -> PreCondition.assertValidFormattedDate("2020-13-01", "yyyy-MM-dd", "date"));
    assertEquals("undefined", fails(IllegalStateException.class, () -> PreCondition.assertState(false, "undefined")));
    // excluded boundaries shrink the range by a day at each end
    fails(IllegalArgumentException.class, () -> PreCondition.assertDateBetween(new Date(43200000L), new Date(0),
                                                                              new Date(10 * 86400000L), "between"));
    // Date(0) is one millisecond before Date(1), so it is not after it.
    fails(IllegalArgumentException.class, () -> PreCondition.assertDateAfter(new Date(0), new Date(1), "after"));
  }

  @Test
  public void closeHelpersCloseAndIgnoreNulls() throws Exception
  {
    JDBC.close((Connection)null);
    JDBC.close((PreparedStatement)null, (ResultSet)null);
    assertTrue(JDBC.isClosed(null));
    // The query below expects a row for user id 6 in a newly created database.
    Connection c = StubDb.fresh("JDBC");
    PreparedStatement ps = c.prepareStatement("select USER_ID from FND_USER where USER_ID = :1");
    // The string "6" is parsed, bound to :1 and returned as 6.
    assertEquals(6L, JDBC.setLong(ps, 1, "6"));
    ResultSet rs = ps.executeQuery();
    assertTrue(rs.next());
    JDBC.close(ps, rs);
    assertTrue(rs.isClosed());
    assertTrue(ps.isClosed());
    PreparedStatement ps2 = c.prepareStatement("select 1 from dual where 1 = :1");
    // With a leading space, the string " 6" gives -1 rather than 6.
    assertEquals(-1L, JDBC.setLong(ps2, 1, " 6"));
    assertFalse(JDBC.isClosed(c));
    JDBC.close(c);
    assertTrue(JDBC.isClosed(c));
  }
}
