package oracle.apps.fnd.i18n.common.util;

import oracle.apps.fnd.common.VersionInfo;

/**
 * This class is used for converting one Character Set to
 * other character set
 */
public abstract class CharsetMapper extends CachedMapper {

  //-------
  // Constants

  public static final String RCS_ID =
    "$Header: CharsetMapper.java 120.0 2005/05/07 08:31:08 appsbuild ship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion
      ( RCS_ID, "oracle.apps.fnd.i18n.common.util" );


  /**
   * These are the inType and outType codes for getCharset. JAVA and ORACLE match LanguageMapper's
   * values, but 12 means IANA here and ORACLE_CODE there. Take the constants from the mapper whose
   * method is being called.
   */
  public static final int ORACLE = 10;
  public static final int JAVA = 11;
  public static final int IANA = 12;

  // ------
  // Methods

  /**
   * Charset mapper administration. Get the default international mapper
   * implementation
   * @see oracle.apps.fnd.i18n.common.util.CachedMapper (described)
   * @return the io mapper implementation
   */
  public static CharsetMapper getInstance() {
    // Resolves to DefaultCharsetMapper through getCachedMapper, and every call returns the same
    // cached instance.
    return getInstance(DEFAULT);
  }

  /**
   * Charset mapper administration. Get the international mapper implementation
   * specified by the user.
   * @param id the particular platform that the internation mapper belong to.
   * @return the io mapper implementation specified by the user or default mapper
   *         if not found.
   */
  private static CharsetMapper getInstance(String id) {
    // The cast holds because the loaded class name always ends in "CharsetMapper".
    return (CharsetMapper)(getCachedMapper(CHARSET, id));
  }


  /**
   * Get character set information (charset id).
   * @param inType the source infomation type (ORACLE JAVA IANA )
   * @param outType the target infomation type (ORACLE JAVA IANA )
   * @param charset charset id in inType format
   * @return charset in outType format
   */
  public abstract String getCharset(int inType, int outType, String charset);


  /**
   * Returns a Java charset id given a charset id in another char set type
   *
   * @param inType the input information type
   * @param inputCharset the charset in inType format
   * @return corresponding Java charset
   */
  public String getJavaCharset(int inType, String inputCharset) {
    // In the default implementation a null charset gives null. A pair it does not map, such as
    // JAVA to JAVA, returns the input unchanged.
    return getCharset(inType, JAVA, inputCharset);
  }

  /**
   * Returns an Oracle charset id given a charset id in another char set type
   *
   * @param inType the input information type
   * @param inputCharset the charset in inType format
   * @return corresponding Oracle charset
   */
  public String getOracleCharset(int inType, String inputCharset) {
    return getCharset(inType, ORACLE, inputCharset);
  }

  /**
   * Returns a IANA charset  given a charset id in another char set type
   *
   * @param inType the input information type
   * @param inputCharset the charset in inType format
   * @return corresponding IANA charset
   */
  public String getIANACharset(int inType, String inputCharset) {
    return getCharset(inType, IANA, inputCharset);
  }
}
