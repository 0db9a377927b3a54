package oracle.apps.fnd.ext.logging;

import java.util.logging.Level;

import oracle.apps.fnd.common.VersionInfo;

/**
 * <pre>
 * Extended level to add standard levels
 * </pre>
 */
public class ExtendedLevel extends Level
{
  public static final String RCS_ID =
    "$Header: ExtendedLevel.java 120.1 2011/12/27 13:04:47 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.logging");

  private static final long serialVersionUID = 1L;

  /**
   * <pre>
   * Message level indicating errors.
   * </pre>
   */
  public static final Level ERROR = new ExtendedLevel("ERROR", 950);

  /**
   * <pre>
   * Message level for tracing procedures.
   * </pre>
   */
  public static final Level PROCEDURE = new ExtendedLevel("PROCEDURE", 600);

  /**
   * <pre>
   * No default constructor, triggered from static definition of levels
   * @param name
   * @param value 
   * </pre>
   */
  protected ExtendedLevel(String name, int value)
  {
    // Each new Level is registered by name, so once this class is loaded ERROR (950, between
    // WARNING 900 and SEVERE 1000) and PROCEDURE (600, between CONFIG 700 and FINE 500) can be
    // parsed from a ".level" property.
    super(name, value);
  }

  /**
   * <pre>
   * Constructor taking a resource bundle to help translations.
   * @param name
   * @param value for level
   * @param resourceBundleName for translation purpose
   * </pre>
   */
  protected ExtendedLevel(String name, int value, String resourceBundleName)
  {
    // The bundle is used by getLocalizedName() to translate the level name.
    super(name, value, resourceBundleName);
  }

}
