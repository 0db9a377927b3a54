/*
 * Creates and caches one mapper object per class name for the i18n mapping types in this package.
 * It builds the class name from an id and a type word, loads the class by reflection, and keeps
 * the instance in a shared table. Calls go through getCachedMapper, which is synchronized on the
 * class, so lookup and creation never overlap across threads.
 */
package oracle.apps.fnd.i18n.common.util;

import java.util.Hashtable;

import oracle.apps.fnd.common.VersionInfo;

abstract class CachedMapper {

  //-------
  // Constants

  public static final String RCS_ID =
    "$Header: CachedMapper.java 120.0 2005/05/07 08:31:05 appsbuild ship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion
      ( RCS_ID, "oracle.apps.fnd.i18n.common.util" );


  /**
   * These type words form the middle of the class name; MAIL adds "MailCharset", so it resolves to
   * a class such as DefaultMailCharsetMapper.
   */
  protected static final String CHARSET  = "Charset";
  protected static final String LANGUAGE = "Language";
  protected static final String LOCALE = "Locale";
  protected static final String MAIL = "MailCharset";
  protected static final String TERRITORY = "Territory";
  protected static final String DEFAULT = "Default";

  private static final String DEFAULT_RESOURCE_ID = "Default";
  private static final String PACKAGE_NAME = "oracle.apps.fnd.i18n.common.util";


  //-------

  private static Hashtable m_CachedMapper = new Hashtable();


  //-----
  // Methods

  // Dynamically create Mapper; falls back to the default mapper of the type
  static synchronized CachedMapper getCachedMapper(String type, String id) {
    // For example, type "Charset" with id "Default" gives
    // "oracle.apps.fnd.i18n.common.util.DefaultCharsetMapper".
    String sClassName = PACKAGE_NAME + "." + id + type + "Mapper";
    CachedMapper CMapper = (CachedMapper) m_CachedMapper.get(sClassName);
    if (CMapper == null )
    {
      try {
        CMapper =  (CachedMapper) Class.forName(sClassName).newInstance();
        // Only instances that were created successfully are cached, so an id that fails is looked
        // up again by reflection on every call.
        m_CachedMapper.put( sClassName, CMapper );
      } catch( Exception e ) {
        // Any exception here, including a class that is not a CachedMapper, falls back to the
        // Default id of the same type.
        return getCachedMapper( type, DEFAULT_RESOURCE_ID );
      }
    }
    return CMapper;
  }
}
