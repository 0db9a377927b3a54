/*
 * Checks that SSOMapper, built with a default code, turns HTTP language tags into lower-case
 * database language codes and back, and refuses a caller it does not allow.
 */
package oracle.apps.fnd.i18n.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class SSOMapperTest
{
  @Test
  public void mapsHttpTagsAndDatabaseLanguages()
  {
    // "us" is returned for any tag that is unknown or null.
    SSOMapper m = new SSOMapper("us");
    assertEquals("us", m.getOracleLangFromHttp("en"));
    assertEquals("f", m.getOracleLangFromHttp("FR"));
    assertEquals("frc", m.getOracleLangFromHttp("fr-CA"));
    // A region with no entry of its own falls back to the language alone.
    assertEquals("f", m.getOracleLangFromHttp("fr-BE"));
    assertEquals("zht", m.getOracleLangFromHttp("zh-TW"));
    // The script subtag is skipped, so the TW region still selects zht.
    assertEquals("zht", m.getOracleLangFromHttp("zh-Hant-TW"));
    assertEquals("us", m.getOracleLangFromHttp("xx"));
    assertEquals("us", m.getOracleLangFromHttp("xx-YY"));
    assertEquals("us", m.getOracleLangFromHttp(null));
    assertEquals("fr-ca", m.getHttpLangFromOracle("FRC"));
    assertEquals("en", m.getHttpLangFromOracle("us"));
    // The reverse direction gives null for an unknown code, not the default.
    assertNull(m.getHttpLangFromOracle("xx"));
    assertEquals("br", m.getTerritoryCode("PTB"));
    assertNull(m.getTerritoryCode(null));
  }

  @Test
  public void refusesAnUnauthorizedCaller()
  {
    try
    {
      // The two-argument constructor checks the caller object, and the test instance is refused
      // with RestrictedAccessException.
      new SSOMapper(this, "us");
      fail();
    }
    catch (RestrictedAccessException expected)
    {
    }
  }
}
