package oracle.apps.fnd.i18n.common.util;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.i18n.common.util.resources.map.DefaultTerritoryMap;

/**
 * This is the default implementation of Territory mapping
 */
class DefaultTerritoryMapper extends TerritoryMapper {

  //-------
  // Constants

  public static final String RCS_ID =
    "$Header: DefaultTerritoryMapper.java 120.0 2005/05/07 08:31:15 appsbuild ship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion
      ( RCS_ID, "oracle.apps.fnd.i18n.common.util" );


  //-----
  // Methods

  // --------
  /**
   * Mapping from input type territory to output type territory
   *
   * @param inType the input information type
   * @param outType the output information type
   * @param oracleTerritory  the territory in inType format
   * @return corresponding territory in outType format
   */
  public String getTerritory(int inType, int outType, String oracleTerritory) {
      // Only Oracle to Java and Java to Oracle are mapped. Every other pair, including same-type,
      // returns the input unchanged.
      String outTerritory = oracleTerritory;
      if (oracleTerritory == null) return null;

      switch(inType) {

          // Oracle --> Java
          case ORACLE:
              if(outType==JAVA){
                outTerritory = DefaultTerritoryMap.getJavaTerritoryFromOracle(oracleTerritory);
              }
                  break;
              // Java --> Oracle
          case JAVA:
              if(outType==ORACLE){
                outTerritory = DefaultTerritoryMap.getOracleTerritoryFromJava(oracleTerritory);
              }
                  break;
          default:
      }

      return outTerritory;
  }


  /**
   * The argument is an Oracle language, and the result comes from DefaultTerritoryMap.
   */
  public String getDefaultTerritory(String oracleLanguage){
    return DefaultTerritoryMap.getDefualtOracleTerritory(oracleLanguage);
  }
}
