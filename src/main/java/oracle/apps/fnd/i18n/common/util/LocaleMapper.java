package oracle.apps.fnd.i18n.common.util;

import java.util.Locale;

import oracle.apps.fnd.common.VersionInfo;

/**
 * This class is used for mapping Oracle language and territory names
 * to a Java Locale.
 */
public abstract class LocaleMapper extends CachedMapper {

  //-------
  // Constants

  public static final String RCS_ID =
    "$Header: LocaleMapper.java 120.0 2005/05/07 08:31:22 appsbuild ship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion
      ( RCS_ID, "oracle.apps.fnd.i18n.common.util" );

    //-----
    // Methods

    /**
     * Locale mapper administration. Get the default international mapper
     * implementation
     * @see oracle.apps.fnd.i18n.common.util.CachedMapper (described)
     * @return the io mapper implementation
     */
    public static LocaleMapper getInstance() {
        // Resolves to DefaultLocaleMapper and returns the same cached instance on every call.
        return getInstance( DEFAULT );
    }

    /**
     * Locale mapper administration. Get the international mapper implementation
     * specified by the user.
     * @param id the particular platform that the internation mapper belong to.
     * @return the io mapper implementation specified by the user, or default
     *         mapper if not found.
     */
    private static LocaleMapper getInstance( String id ) {
        // LOCALE is "Locale", so the loaded class is named with the id followed by "LocaleMapper".
        return (LocaleMapper)(getCachedMapper(LOCALE, id ));
    }

   /**
    * Given an Oracle Language name, return a Java Locale.
    * @param oracleLanguage the language in oracle format
    * @return the appropriate java locale.
    */
   public Locale getLocale(String oracleLanguage) {
       // Null returns here. Otherwise territory is passed as null, which the default
       // implementation fills with country "US".
       if (oracleLanguage == null) return null;
       return getLocale(oracleLanguage, null);
   }

   /**
    * Given an Oracle Language and Territory names
    *
    * @param oracleLanguage language in Oracle string format
    * @param oracleTerritory territory in Oracle string format
    * @return the appropriate java locale
    */
    abstract public Locale getLocale(String oracleLanguage, String oracleTerritory);
}
