/*
 * Converts a charset name between the Oracle, Java and IANA forms. It dispatches on the pair of
 * input and output types to the matching DefaultCharsetMap lookup.
 */
package oracle.apps.fnd.i18n.common.util;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.i18n.common.util.resources.map.DefaultCharsetMap;

/**
 * This is the default implementation of the charset mapping.
 */
class DefaultCharsetMapper extends CharsetMapper {

  //-------
  // Constants

  public static final String RCS_ID =
    "$Header: DefaultCharsetMapper.java 120.0 2005/05/07 08:31:10 appsbuild ship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion
      ( RCS_ID, "oracle.apps.fnd.i18n.common.util" );


  //-----
  // Methods


  // --------
  public String getCharset(int inType, int outType, String charset) {
    // Because the result starts as the input, any pair with no branch below comes back unchanged.
    // For example, JAVA to JAVA, or an unknown inType, returns the given charset.
    String outCharset = charset;
  // A null charset returns null before any lookup is made.
  if (charset == null)
  {
    return null;
  }

    switch(inType) {
    case JAVA:
    if (outType == ORACLE) {
        outCharset = DefaultCharsetMap.getOracleCharsetFromJava(charset);
    }
    else
    {
    if (outType == IANA) {
        outCharset = DefaultCharsetMap.getIANACharsetFromJava(charset);
    }
    }
        break;
    case ORACLE:
    if (outType == JAVA) {
        outCharset = DefaultCharsetMap.getJavaCharsetFromOracle(charset);
    }
    else
    {
    if (outType == IANA) {
        outCharset = DefaultCharsetMap.getIANACharsetFromOracle(charset);
    }
    }
        break;
    case IANA:
    if (outType == ORACLE) {
        outCharset = DefaultCharsetMap.getOracleCharsetFromIANA(charset);
    }
    else
    {
    if (outType == JAVA) {
          outCharset = DefaultCharsetMap.getJavaCharsetFromIANA(charset);
    }
    }
        break;
    }

    return outCharset;
  }
}
