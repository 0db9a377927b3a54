/*
 * Checks that State.getInstance maps an ICX cookie status and an SSO cookie status, given in that
 * order, onto the matching combined constant, and that UserPwd splits and rejoins a
 * "user/password" string.
 */
package oracle.apps.fnd.ext.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import oracle.apps.fnd.security.UserPwd;

import org.junit.Test;

public class StateTest
{
  @Test
  public void findsTheStateOfAnIcxAndAnSsoStatus()
  {
    // The first argument is the ICX status and the second the SSO status, as the constant names
    // read.
    assertEquals(State.VALID_SSO_EXPIRED_ICX, State.getInstance(CookieStatus.EXPIRED, CookieStatus.VALID));
    assertEquals(State.INVALID_SSO_VALID_GUEST, State.getInstance(CookieStatus.VALID_GUEST, CookieStatus.INVALID));
    assertEquals(State.UNKNOWN_SSO_VALID_ICX, State.getInstance(CookieStatus.VALID, CookieStatus.UNKNOWN));
    // An UNKNOWN ICX status, or a null one, has no State and answers null.
    assertNull(State.getInstance(CookieStatus.UNKNOWN, CookieStatus.VALID));
    assertNull(State.getInstance(null, CookieStatus.VALID));
  }

  @Test
  public void splitsUserAndPassword()
  {
    // The split is at the first slash: the user name is upper-cased, while the password keeps its
    // later slashes and its case; toString and clone give back the joined text.
    UserPwd up = new UserPwd("scott/a/b");
    assertEquals("SCOTT", up.getUsername());
    assertEquals("a/b", up.getPassword());
    assertEquals("SCOTT/a/b", up.toString());
    assertEquals("BOB/pw", new UserPwd("bob", "pw").toString());
    assertEquals("SCOTT/a/b", up.clone().toString());
    try
    {
      // A string with no slash is rejected with the message "Null Password".
      new UserPwd("bob");
      fail();
    }
    catch (IllegalArgumentException expected)
    {
      assertEquals("Null Password", expected.getMessage());
    }
  }
}
