/*
 * Converts a language value between the Oracle name, the Oracle code, the Java form and the
 * language tag. The Oracle name is the pivot. Pairs with no direct table lookup are chained
 * through it: the input is first mapped to the Oracle name, and the Oracle name is then mapped to
 * the target form.
 */
package oracle.apps.fnd.i18n.common.util;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.i18n.common.util.resources.map.DefaultLanguageMap;
import oracle.apps.fnd.i18n.common.util.resources.map.DefaultOracleLanguageMap;

/**
 * This is the default implementation of Language mapping
 */
class DefaultLanguageMapper extends LanguageMapper {

  //-------
  // Constants

  public static final String RCS_ID =
    "$Header: DefaultLanguageMapper.java 120.3 2010/02/25 03:12:41 i18nuser ship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion
      ( RCS_ID, "oracle.apps.fnd.i18n.common.util" );

  //-----
  // Methods


  // --------
  /**
   * Return language given another language, used for conversions from one type to other
   *
   * @param inType the input information type
   * @param outType the output information type
   * @param inputLang  the language in inType format
   * @return corresponding language in outType format
   */
  public String getLanguage(int inType, int outType, String inputLang) {
    // Same-type pairs and unmatched pairs return the input unchanged. For example, ORACLE to
    // ORACLE, or LANGUAGE_TAG to LANGUAGE_TAG.
    String outLang = inputLang;

    if (inputLang == null) {
        return null;
    }



    switch(inType) {
    case JAVA:

    if (outType == ORACLE){
        outLang = DefaultLanguageMap.getOracleLanguageFromJava(inputLang);
    }
    else
    {
       // Java to code takes two steps: Java to Oracle name, then Oracle name to code.
       if(outType == ORACLE_CODE){
          String OracleLang = DefaultLanguageMap.getOracleLanguageFromJava(inputLang);
          outLang = DefaultOracleLanguageMap.getCodeFromLanguage(OracleLang);
       }
    }
    // This check stands apart from the if/else above. Since outType holds one value, at most one
    // assignment runs.
    if (outType ==  LANGUAGE_TAG ){
        outLang = DefaultLanguageMap.getLanguageTagFromOracle
           (DefaultLanguageMap.getOracleLanguageFromJava(inputLang));
    }
        break;
    case ORACLE:
    if (outType == JAVA){
        outLang = DefaultLanguageMap.getJavaLanguageFromOracle(inputLang);
    }
    else
    {
        if (outType == ORACLE_CODE){
            outLang = DefaultOracleLanguageMap.getCodeFromLanguage(inputLang);
        }
    }
    if (outType == LANGUAGE_TAG){
        outLang = DefaultLanguageMap.getLanguageTagFromOracle(inputLang);
    }
        break;
    // Every conversion out of a code first resolves the code to the Oracle name through
    // getLanguageFromCode.
    case ORACLE_CODE:
    if (outType == ORACLE){
        outLang = DefaultOracleLanguageMap.getLanguageFromCode(inputLang);
    } else {
        if (outType == JAVA){
            outLang =
               DefaultLanguageMap.getJavaLanguageFromOracle
                                 (DefaultOracleLanguageMap.getLanguageFromCode(inputLang));
        }
    }
    if (outType == LANGUAGE_TAG){
        outLang= DefaultLanguageMap.getLanguageTagFromOracle(DefaultOracleLanguageMap.getLanguageFromCode(inputLang));
    }
    break;

   // Tag input is first turned into the Oracle name by getOracleFromLanguageTag, then mapped
   // onward for the JAVA and ORACLE_CODE targets.
   case LANGUAGE_TAG:
   if (outType == ORACLE){
           outLang = DefaultLanguageMap.getOracleFromLanguageTag(inputLang);
   } else {
      if(outType == JAVA){
           outLang = DefaultLanguageMap.getJavaLanguageFromOracle
                     (DefaultLanguageMap.getOracleFromLanguageTag(inputLang));
        } else {
           if(outType == ORACLE_CODE){
               outLang = DefaultOracleLanguageMap.getCodeFromLanguage
                         (DefaultLanguageMap.getOracleFromLanguageTag(inputLang));
            }
        }
   }
   break;
   // An unrecognised inType passes the input through unchanged.
   default:
       outLang = inputLang;
    }

    return outLang;
  }
}
