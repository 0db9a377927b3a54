package oracle.apps.fnd.ext.cache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import oracle.apps.fnd.ext.cache.cacheException.DuplicateCacheRegionException;

/**
 * Defines the cache regions by name. The regions are kept in one map, which a cleanup thread
 * watches: idle regions are dropped and expired elements removed.
 */
public class Cache
{
  /**
   * One map for every region, so a name can be taken only once per class loader; CacheTest numbers
   * its region names for that reason.
   */
  private static final ConcurrentMap<Object, IntCacheRegion<?,?>> regions =
    new ConcurrentHashMap<Object, IntCacheRegion<?,?>>();
  private static final CleanupThread cleanupThread = new CleanupThread();

  /**
   * Defines a region whose elements live timeToLive seconds, holding at most maxNoOfObjects.
   * @throws DuplicateCacheRegionException if a region of that name exists
   */
  public static <K,V> IntCacheRegion<K,V> defineCacheRegion(Object name, long timeToLive, int maxNoOfObjects)
    throws DuplicateCacheRegionException
  {
    return defineCacheRegion(name, new CacheRegionAttributes(timeToLive, maxNoOfObjects));
  }

  /**
   * Defines a region with the given attributes.
   * @throws DuplicateCacheRegionException if a region of that name exists
   */
  public static <K,V> IntCacheRegion<K,V> defineCacheRegion(Object name, CacheRegionAttributes attr)
    throws DuplicateCacheRegionException
  {
    // Built before the name check; on a duplicate it is discarded and the existing region stays.
    IntCacheRegion<K,V> region = new CacheRegionMapKeyImpl<K,V>(name, attr);
    // putIfAbsent checks and inserts in one step, so of two threads defining one name exactly one
    // wins.
    if (regions.putIfAbsent(name, region) != null)
      throw new DuplicateCacheRegionException(String.valueOf(name));
    // Runs on every successful definition; the lock keeps concurrent definitions from calling
    // startThread at the same moment.
    synchronized (cleanupThread)
    {
      cleanupThread.startThread(regions);
    }
    return region;
  }
}
