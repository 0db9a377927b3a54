package oracle.apps.fnd.i18n.common.util;

import oracle.apps.fnd.common.VersionInfo;

/**
 * This class is used for converting one Language to other Language
 * This is primarily used for interoperatbility between different standards
 */
public abstract class LanguageMapper extends CachedMapper {

  //-------
  // Constants
  public static final String RCS_ID =
    "$Header: LanguageMapper.java 120.1 2006/01/25 21:17:50 i18nuser ship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion
      ( RCS_ID, "oracle.apps.fnd.i18n.common.util" );


  /**
   * ORACLE_CODE is 12, the same value as CharsetMapper.IANA. JAVA and ORACLE match CharsetMapper.
   */
  public static final int ORACLE = 10;
  public static final int ORACLE_CODE = 12;
  public static final int JAVA = 11;
  public static final int LANGUAGE_TAG = 13;

    // ------
    // Methods

    /**
     * Language mapper administration. Get the default international mapper
     * implementation
     * @see oracle.apps.fnd.i18n.common.util.CachedMapper (described)
     * @return the io mapper implementation
     */
    public static LanguageMapper getInstance() {
        return getInstance( DEFAULT );
    }

    /**
     * Language mapper administration. Get the international mapper implementation
     * specified by the user.
     * @param id the particular platform that the internation mapper belong to.
     * @return the io mapper implementation specified by the user, or default
     *         mapper if not found.
     */
    private static LanguageMapper getInstance( String id) {
        return (LanguageMapper)(getCachedMapper( LANGUAGE, id ));
    }

  /**
   * Method for Language mapping
   * Mapping of a language from one type of another
   *
   * @param inType the input information type
   * @param outType the output information type
   * @param inputLang  the language in inType format
   * @return corresponding language in outType format
   */
    public abstract String getLanguage(int inType, int outType, String inputLang);

  /**
   * There is no null check here. A null input goes to getLanguage, which in the default
   * implementation returns null. An unknown inType returns null, not the input.
   */
  public String getOracleLanguage(int inType, String inputLang){
    String oracleLang =  null;
        switch(inType) {
          case JAVA:
                oracleLang = getLanguage(JAVA, ORACLE, inputLang);
          break;
          case ORACLE_CODE:
                oracleLang = getLanguage(ORACLE_CODE, ORACLE, inputLang);
          break;
          case ORACLE:
                // Same input and output type; the default implementation returns the input
                // unchanged.
                oracleLang = getLanguage(ORACLE, ORACLE, inputLang);
          break;
          case LANGUAGE_TAG:
                // Without a break this falls into the empty default, so the result is unaffected.
                oracleLang = getLanguage(LANGUAGE_TAG, ORACLE, inputLang);
          default:
       }

       return oracleLang;
  }

  /**
   * An unknown inType returns null. Null input is left to getLanguage.
   */
  public String getOracleLanguageCode(int inType, String inputLang){
    String oracleLangCode =  null;
        switch(inType) {
          case JAVA:
                oracleLangCode = getLanguage(JAVA, ORACLE_CODE, inputLang);
          break;
          case ORACLE_CODE:
                oracleLangCode = getLanguage(ORACLE_CODE, ORACLE_CODE, inputLang);
          break;
          case ORACLE:
                oracleLangCode = getLanguage(ORACLE, ORACLE_CODE, inputLang);
          break;
          case LANGUAGE_TAG:
                oracleLangCode = getLanguage(LANGUAGE_TAG, ORACLE_CODE, inputLang);
                break;
          default:
       }

       return oracleLangCode;
  }

  public String getJavaLanguage(int inType, String inputLang){
    String javaLang =  null;
        // Null returns before dispatch, so getLanguage is never called with null from here.
        if (inputLang == null) {
            return null;
        }

        switch(inType) {
          case JAVA:
                javaLang =  getLanguage(JAVA, JAVA, inputLang);
          break;
          case ORACLE_CODE:
                javaLang =  getLanguage(ORACLE_CODE, JAVA, inputLang);
          break;
          case ORACLE:
                javaLang =  getLanguage(ORACLE, JAVA, inputLang);
          break;
          case LANGUAGE_TAG:
                javaLang =  getLanguage(LANGUAGE_TAG, JAVA, inputLang);
          default:
       }
       return javaLang;
  }

  /**
   * Null input returns null. An unknown inType also returns null.
   */
  public String getLanguageTag(int inType, String inputLang) {
    String languageTag = null;
     if (inputLang ==null)
        return null;
    switch(inType) {
          case JAVA:
                languageTag = getLanguage(JAVA, LANGUAGE_TAG, inputLang);
           break;
          case ORACLE_CODE:
                languageTag = getLanguage(ORACLE_CODE, LANGUAGE_TAG, inputLang);
           break;
          case ORACLE:
                languageTag = getLanguage(ORACLE, LANGUAGE_TAG, inputLang);
          break;
          case LANGUAGE_TAG:
                languageTag = getLanguage(LANGUAGE_TAG, LANGUAGE_TAG, inputLang);
           break;
          default:
       }
     return languageTag;
  }
}
