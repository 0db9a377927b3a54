/*
 * Answers mail charset questions for an Oracle charset or language. getInfo returns a single
 * charset or encoding and falls back to defaults when the map has no entry. getCharsets returns a
 * list of charsets, looking the list up by charset, by language code, or by language name after
 * converting the name to a code.
 */
package oracle.apps.fnd.i18n.common.util;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.i18n.common.util.resources.map.DefaultMailCharsetMap;

/**
 * This is the default implementation of the characterset mapping for mail constant for Oracle to Mail Standards
 */
class DefaultMailCharsetMapper extends MailCharsetMapper {

  //-------
  // Constants

  public static final String RCS_ID =
    "$Header: DefaultMailCharsetMapper.java 120.1 2010/11/04 21:36:15 i18nuser ship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion
      ( RCS_ID, "oracle.apps.fnd.i18n.common.util" );

  //-------
  public String getInfo(int infoType, String oracleCode) {
      // A null code returns null before the fallbacks below, so the default values are not applied
      // to null.
      if (oracleCode == null) return null;

      String charset = null;

      // Only CHARSET and ENCODING are handled here; LANGUAGE, LANGUAGE_CODE or any other type
      // returns null.
      switch (infoType) {
          case CHARSET:
                  charset = DefaultMailCharsetMap.getCharset(oracleCode);
                  if (charset == null) charset = "UTF-8";
              break;

          case ENCODING:
                  charset = DefaultMailCharsetMap.getEncoding(oracleCode);
                  if (charset == null) charset = "B";
              break;

          default:
              charset = null;
      }

      return charset;
  }

  //-------
  public String[] getCharsets(int infoType, String oracleCode) {
      if (oracleCode == null) return null;

      String[] charsets = null;

      switch (infoType) {
          case CHARSET:
                  charsets = DefaultMailCharsetMap.getCharsetsFromCharset(oracleCode);
              break;

          case LANGUAGE:
                  // A language name is converted to its Oracle code through the cached default
                  // LanguageMapper (ORACLE to ORACLE_CODE), and the list is then looked up by that
                  // code.
                  String langCode = LanguageMapper.getInstance().getOracleLanguageCode(LanguageMapper.ORACLE, oracleCode);
                  charsets = DefaultMailCharsetMap.getCharsetsFromLangCode(langCode);
              break;

          case LANGUAGE_CODE:
                  charsets = DefaultMailCharsetMap.getCharsetsFromLangCode(oracleCode);
              break;

          default:
              charsets = null;
      }

      // Any null result, including one from an unknown infoType, becomes the one-element array
      // {"UTF-8"}. The method therefore returns null only for a null code.
      if (charsets == null) charsets = new String[] {"UTF-8"};

      return charsets;
  }
}
