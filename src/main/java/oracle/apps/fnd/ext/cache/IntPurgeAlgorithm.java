package oracle.apps.fnd.ext.cache;

/**
 * Interface for the PurgeAlgorithm.
 * Its child classes will implement algorithms
 * for purging the actual cache objects
 */
public interface IntPurgeAlgorithm
{
    /**
     * Methods take the abstract region type because purging needs getCacheElements, which
     * IntCacheRegion does not declare.
     */
    public static final String RCS_ID="$Header: IntPurgeAlgorithm.java 120.1 2011/12/27 12:20:28 devuser noship $";

    /**
     * purge the cache. Delete policy is determined by the implementation
     * @param cr
     * @param noOfObjToPurge If negative then all the objects from the cache are deleted
     */
    public <K,V> void purge(CacheRegionAbstractImpl<K,V> cr, int noOfObjToPurge);
    
    /**
     * Delete all expired objects from cache.
     * @param cr
     */
    public <K,V> void removeExpired(CacheRegionAbstractImpl<K,V> cr);

}
