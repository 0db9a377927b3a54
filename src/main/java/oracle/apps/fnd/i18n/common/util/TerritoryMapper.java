package oracle.apps.fnd.i18n.common.util;

import oracle.apps.fnd.common.VersionInfo;

/**
 * This class is used for converting territory to diff territory codes
 */
public abstract class TerritoryMapper extends CachedMapper{

    //-------
    // Constants
    public static final String RCS_ID =
        "$Header: TerritoryMapper.java 120.0 2005/05/07 08:31:27 appsbuild ship $";

    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion
    ( RCS_ID, "oracle.apps.fnd.i18n.common.util" );


    /**
     * The values 1 and 2 differ from the 10 and 11 used by the other mappers. Passing
     * LanguageMapper.JAVA here matches no case and returns the input unchanged.
     */
    public static final int ORACLE = 1;
    public static final int JAVA = 2;

    // ------
    // Methods
    /**
     * Territory mapper administration. Get the default international mapper
     * implementation
     * @see oracle.apps.fnd.i18n.common.util.CachedMapper (described)
     * @return the io mapper implementation
     */
    public static TerritoryMapper getInstance() {
        return getInstance( DEFAULT );
    }

    /**
     * Territory mapper administration. Get the international mapper implementation
     * specified by the user.
     * @param id the particular platform that the internation mapper belong to.
     * @return the io mapper implementation specified by the user, or default
     *          mapper if not found.
     */
    private static TerritoryMapper getInstance( String id) {
        return (TerritoryMapper)(getCachedMapper( TERRITORY, id ));
    }

    /**
     * Method for territory mapping
     * Mapping of a territory from one type to another
     * @param inType the input information type
     * @param outType the output information type
     * @param oracleTerritory the territory in inType format
     * @return corresponding territory
     */
    public abstract String getTerritory(int inType, int outType, String oracleTerritory);

    /**
     * The argument is a Java territory, converted from Java to Oracle.
     */
    public String getOracleTerritory(String oracleTerritory){
      return getTerritory(JAVA, ORACLE,oracleTerritory);
    }

    /**
     * Converts from Oracle to Java. In the default implementation, an unmapped territory comes
     * back as DefaultTerritoryMap returns it.
     */
    public String getJavaTerritory(String oracleTerritory){
      return getTerritory(ORACLE, JAVA, oracleTerritory);
    }

    /**
     * The default implementation treats the argument as an Oracle language and returns a territory
     * for it.
     */
    public abstract String getDefaultTerritory(String oracleTerritory);
}
