package oracle.apps.fnd.ext.cache.cacheException;

/**
 * Thrown when a cache region is defined under a name that is already taken.
 */
public class DuplicateCacheRegionException extends Exception
{
  /**
   * Checked: every caller of defineCacheRegion must catch or declare it.
   */
  public DuplicateCacheRegionException(String regionName)
  {
    super("Cache region " + regionName + " is already defined");
  }
}
