package oracle.apps.fnd.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records the version (RCS id) of each class that loads, by package.
 */
public class VersionInfo
{
  /**
   * Keyed by RCS id, so recording one id again keeps a single entry with the later package.
   */
  private static final Map<String, String> versions = new ConcurrentHashMap<String, String>();

  /**
   * Records rcsId under pkg; the file name in the id tells the class apart.
   * @return true once the version is recorded
   */
  public static boolean recordClassVersion(String rcsId, String pkg)
  {
    // ConcurrentHashMap rejects null keys and values, so nulls are turned away before put.
    if (rcsId == null || pkg == null)
      return false;
    versions.put(rcsId, pkg);
    return true;
  }

  /**
   * Records the RCS_ID constant of the class under the class's package.
   * @return true once the version is recorded, false when the class has no RCS_ID
   */
  public static boolean recordClassVersion(Class<?> cls)
  {
    // Any failure, such as no public static RCS_ID, a non-String value or a class with no package,
    // gives false.
    try
    {
      return recordClassVersion((String)cls.getField("RCS_ID").get(null), cls.getPackage().getName());
    }
    catch (Exception e)
    {
      return false;
    }
  }
}
