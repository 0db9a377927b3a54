package oracle.apps.fnd.ext.cache.cacheException;

/**
 * Thrown when an object is added to a full cache region that does not purge on overflow.
 */
public class CacheOverflowException extends RuntimeException
{
  /**
   * Unchecked, so addToCache callers need not declare it. With maxNoOfObjects "2" the message ends
   * "at most 2 objects".
   */
  public CacheOverflowException(String regionName, String maxNoOfObjects)
  {
    super("Cache region " + regionName + " is full: it holds at most " + maxNoOfObjects + " objects");
  }
}
