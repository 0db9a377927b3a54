package oracle.apps.fnd.i18n.common.util;

import oracle.apps.fnd.common.VersionInfo;

/**
 * This class is used for mapping Oracle languages and character sets
 * to mail character sets and encodings
 */
public abstract class MailCharsetMapper extends CachedMapper  {

    //-------
    // Constants

    public static final String RCS_ID =
        "$Header: MailCharsetMapper.java 120.1 2010/11/04 21:39:26 i18nuser ship $";

    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion
            ( RCS_ID, "oracle.apps.fnd.i18n.common.util" );


    /**
     * These int request codes hide the String constants CHARSET and LANGUAGE from CachedMapper
     * inside this class and its subclasses. getInfo handles CHARSET and ENCODING. getCharsets in
     * the default implementation handles CHARSET, LANGUAGE and LANGUAGE_CODE.
     */
    public static final int CHARSET = 1;
    public static final int ENCODING = 2;
    public static final int LANGUAGE = 3;
    public static final int LANGUAGE_CODE = 4;

    // Methods

    /**
     * Mail Charset mapper administration. Get the default international mapper
     * implementation
     * @see oracle.apps.fnd.i18n.common.util.CachedMapper (described)
     * @return the io mapper implementation
     */
    public static MailCharsetMapper getInstance() {
        // Resolves to DefaultMailCharsetMapper and returns the same cached instance on every call.
        return getInstance(DEFAULT);
    }


    /**
     * Mail Charset mapper administration. Get the international mapper implementation
     * specified by the user.
     * @param id the particular platform that the internation mapper belong to.
     * @return the io mapper implementation specified by the user or default mapper
     *         if not found.
     */
    private static MailCharsetMapper getInstance(String id) {
        // MAIL is "MailCharset", so the class name is the id followed by "MailCharsetMapper".
        return (MailCharsetMapper)(getCachedMapper(MAIL, id));
    }


    /**
     * Get the Mail Charset or Encoding.
     *
     * @param reqType request type
     * @param oracleCode a 3-letter lanugage code or a character set Id in ORACLE format
     * @return Charset or Encoding for the specified Oracle language or character set
     */
    public abstract String getInfo(int reqType, String oracleCode);


    /**
     * Get the Mail Charset based on the specified Oracle Charset.
     *
     * @param oracleCharset a character set Id in ORACLE format
     * @return Mail Charset for the specified Oracle Charset
     */
    public String getCharset(String oracleCharset) {
        // In the default implementation, an unmapped non-null charset gives "UTF-8" and a null
        // charset gives null.
        return getInfo(CHARSET, oracleCharset);
    }


    /**
     * Get the list of Mail Charsets with the specified code. For example
     * UTF-8 can encode all languages and thus returns a list with only
     * UTF-8 encoding. ASCII-based charsets encode English and thus return
     * a list with multiple ASCII-based charsets (e.g., WE8ISO8859P1,
     * WE8MSWIN1252, US7ASCII, etc.)
     *
     * @param reqType request type
     * @param oracleCode a 3-letter lanugage code or a character set Id in ORACLE format
     * @return list of Charsets with the specified code for the specified Oracle
     *         language or character set
     */
    public abstract String[] getCharsets(int reqType, String oracleCode);


    /**
     * Get the Mail Encoding based on the specified Oracle Language or Character Set.
     *
     * @param oracleCode a 3-letter lanugage code or a character set Id in ORACLE format
     * @return Mail Encoding for the specified Oracle language or character set
     */
    public String getEncoding(String oracleCode) {
        // In the default implementation, an unmapped non-null code gives "B" and a null code gives
        // null.
        return getInfo(ENCODING, oracleCode);
    }
}
