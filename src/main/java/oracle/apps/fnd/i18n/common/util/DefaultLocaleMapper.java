package oracle.apps.fnd.i18n.common.util;

import java.util.Locale;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.i18n.common.util.resources.map.DefaultLanguageMap;
import oracle.apps.fnd.i18n.common.util.resources.map.DefaultTerritoryMap;

/**
 * This is the default implementation of Locale mapping
 */

class DefaultLocaleMapper extends LocaleMapper {

  //-------
  // Constants

  public static final String RCS_ID =
    "$Header: DefaultLocaleMapper.java 120.0 2005/05/07 08:31:13 appsbuild ship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion
      ( RCS_ID, "oracle.apps.fnd.i18n.common.util" );


  //-----
  // Methods

  // --------
  /**
   * Given an Oracle Language and Territory names
   *
   * @param language language in Oracle string format
   * @param territory territory in Oracle string format
   * @return the appropriate java locale
   */
  public Locale getLocale(String language, String territory) {

    // After mapping, these hold the Java language and country codes.
    String oracleLanguage = null;
    String oracleTerritory = null;

    //Check to see if language and territory exist return null
    if (language == null && territory == null) {
        // Only both null gives null. If one side is null, it is filled with a default below.
        return null;
    }

  if (language != null)
  {
    oracleLanguage = DefaultLanguageMap.getJavaLanguageFromOracle(language);
  }

  if (territory != null)
  {
    oracleTerritory = DefaultTerritoryMap.getJavaTerritoryFromOracle(territory);
  }


    //Check to see if language and territory exist,else assign default value to loc
    if (oracleLanguage == null) {
        oracleLanguage = "en";
    }

    if (oracleTerritory == null) {
        oracleTerritory = "US";
    }

    return new Locale(oracleLanguage, oracleTerritory);
  }
}
