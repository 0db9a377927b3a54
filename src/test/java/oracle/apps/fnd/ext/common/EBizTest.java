/*
 * Builds EBiz from a fresh stub database seeded with site-level profile values and checks the
 * settings it reads: the servlet agent and protocol, cookie names and domains, the guest user,
 * installed languages, the release, and the HttpOnly flag. The site helper creates the database
 * and, unless told otherwise, the APPS_SERVLET_AGENT profile, which the constructor requires. Each
 * test closes its own connection in a finally block.
 */
package oracle.apps.fnd.ext.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;

import oracle.apps.fnd.test.StubDb;

import org.junit.Test;

public class EBizTest
{
  static Connection site(String prefix, String agent) throws Exception
  {
    Connection c = StubDb.fresh(prefix);
    if (agent != null)
      StubDb.exec(c, "insert into FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_NAME, LEVEL_ID, PROFILE_OPTION_VALUE) " +
                     "values ('APPS_SERVLET_AGENT', 10001, '" + agent + "')");
    return c;
  }

  /**
   * Adds a value at the site level (10001) only.
   */
  private static void profile(Connection c, String name, String value) throws Exception
  {
    StubDb.exec(c, "insert into FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_NAME, LEVEL_ID, PROFILE_OPTION_VALUE) " +
                   "values ('" + name + "', 10001, '" + value + "')");
  }

  @Test
  public void loadsTheSiteSettings() throws Exception
  {
    Connection c = site("EBIZ", "https://apps.example.com:4443/OA_HTML");
    try
    {
      profile(c, "ICX_CLIENT_IANA_ENCODING", "UTF-8");
      profile(c, "ICX_SESSION_COOKIE_DOMAIN", "DOMAIN");
      profile(c, "APPS_SSO_HINT_COOKIE_NAME", "hint");
      StubDb.exec(c, "update ICX_PARAMETERS set SESSION_COOKIE_NAME = 'PROD1', SESSION_COOKIE_DOMAIN = ' .example.com '",
                  "insert into FND_LANGUAGES_VL values ('D', 'GERMAN', 'GERMANY', 'AL32UTF8', 'German', 'I')",
                  "insert into FND_LANGUAGES_VL values ('F', 'FRENCH', 'FRANCE', 'AL32UTF8', 'French', 'D')");
      EBiz e = new EBiz(c, "SRV1");
      assertEquals("https://apps.example.com:4443/OA_HTML/", e.getAppsServletAgent());
      assertEquals("UTF-8", e.getCharacterEncode());
      assertEquals("DOMAIN", e.getSessionCookieDomainScope());
      assertEquals("hint", e.getSsoCookieName());
      assertEquals("PROD1", e.getIcxCookieName());
      // The domain from ICX_PARAMETERS is trimmed of its surrounding spaces.
      assertEquals(".example.com", e.getSessionCookieDomain());
      // The protocol is the scheme of the servlet agent URL.
      assertEquals("https", e.getProtocol());
      assertEquals("GUEST", e.getGuestUserName());
      assertEquals(6, e.getGuestUserId());
      assertTrue(e.isLangInstalled(" d"));
      assertFalse(e.isLangInstalled("F"));
      assertEquals("US", e.getBaseInstalledLangCode());
      assertEquals(2, e.getInstalledLangInfos().size());
      // The database id is expected to equal the connection's catalog.
      assertEquals(c.getCatalog(), e.getDbId());
      assertFalse(e.is11iRelease());
      assertTrue(e.isHttpOnly());
      assertEquals("SRV1", e.getApplServerID());
    }
    finally
    {
      c.close();
    }
  }

  @Test
  public void anOlderReleaseReadsTheHttpOnlyPreferenceDirectly() throws Exception
  {
    Connection c = site("EBIZ11", "http://apps:8000/OA_HTML/");
    try
    {
      // Release 11.5.10 marks the site as 11i. User 6 is renamed "GUEST2/X" and a user 7 named
      // GUEST2 is added; the expected results show that the guest name is the part before the
      // slash and that the id is found by that name.
      StubDb.exec(c, "update FND_PRODUCT_GROUPS set RELEASE_NAME = '11.5.10'",
                  "update FND_USER set USER_NAME = 'GUEST2/X' where USER_ID = 6",
                  "insert into FND_USER (USER_ID, USER_NAME) values (7, 'GUEST2')");
      EBiz e = new EBiz(c, "SRV1");
      assertEquals("http://apps:8000/OA_HTML/", e.getAppsServletAgent());
      assertTrue(e.is11iRelease());
      assertFalse(e.isHttpOnly());
      // With no encoding profile, the encoding is null.
      assertNull(e.getCharacterEncode());
      assertEquals("GUEST2", e.getGuestUserName());
      assertEquals(7, e.getGuestUserId());
      StubDb.exec(c, "insert into FND_PREFERENCES values ('#INTERNAL', 'FND_SECURITY', 'APPS_SESSION_HTTPONLY', 'YES')");
      assertTrue(new EBiz(c, "SRV1").isHttpOnly());
    }
    finally
    {
      c.close();
    }
  }

  @Test
  public void stopsWithoutTheServletAgent() throws Exception
  {
    Connection c = site("EBIZNA", null);
    try
    {
      new EBiz(c, "SRV1");
      fail();
    }
    catch (IllegalStateException e)
    {
      // The constructor stops with IllegalStateException and this exact message when the agent
      // profile is missing.
      assertEquals("Profile value for APPS_SERVLET_AGENT is undefined.", e.getMessage());
    }
    finally
    {
      c.close();
    }
  }
}
