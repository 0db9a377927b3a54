package oracle.apps.fnd.common;

/**
 * Locates the DBC file, the properties file that holds the database connection settings.
 */
public class DBC
{
  /** System property naming the DBC file. */
  public static final String FILE_PROPERTY = "DBC_FILE";

  /**
   * Returns null when the DBC_FILE system property is unset.
   */
  public static String getFileName()
  {
    return System.getProperty(FILE_PROPERTY);
  }
}
