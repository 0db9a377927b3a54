package oracle.apps.fnd.ext.cache;

import java.util.Collection;

import oracle.apps.fnd.ext.cache.cacheException.CacheOverflowException;

/**
 * Interface for the cacheRegion. It we use to hold the cache.
 */
public interface IntCacheRegion<K,V>
{
    /**
     * TIME_TO_LIVE is in seconds, so 300 means five minutes. MAX_NUM_OF_OBJ caps a region at 500
     * objects unless it is set to INFINITE_NUM_OF_OBJ. INFINITE_NUM_OF_OBJ and LIVE_FOREVER share
     * the value -1 but mean different things. The first disables the size limit and, passed as a
     * purge count, asks for every object to be deleted. The second marks an element as never
     * expiring, and each purge comparator sorts such elements after those with a time-to-live.
     * With OPTIMIZE_BOTH as the default, regions hold their entries through weak references, so
     * the object count can drop without any call here. TTL_LRU is the default purge policy, and
     * PURGE_ENABLED means a full region purges instead of throwing CacheOverflowException.
     */
    public static final String RCS_ID="$Header: IntCacheRegion.java 120.2 2011/12/27 12:18:52 devuser noship $";

    /** Default time to live in seconds of the cache elements*/
    public static final long TIME_TO_LIVE = 300;

    /** Default maximum number of objects in a cache region. */
    public static final int MAX_NUM_OF_OBJ = 500;

    /**  Constant indicating whenever an overflow occurs then only one object is purged.*/
    public static final int PURGE_NUM = 1;

    /** Default value for automatic purging.*/
    public static final boolean PURGE_ENABLED = true;

    /** Optimization techniques available for a cache-region. */
    public static enum OPTIMIZATION     {
        /** Use soft-reference objects */
        OPTIMIZE_MEMORY,
        /** Use in-memory Hash tables */
        OPTIMIZE_PERFORMANCE,
        /** Use weak-reference objects; Cache can make no assumption of number of objects it has */
        OPTIMIZE_BOTH
    };

    /** Default optimization technique used for a cache-region. */
    public static final OPTIMIZATION DEFAULT_OPTIMIZATION = OPTIMIZATION.OPTIMIZE_BOTH;

    /** purge Policy to be used for a cache region. */
    public static enum PURGE_POLICY{
         /**Purges the objects based on the last usage time.*/
         LRU,
        /** Purge based on the Time-to-live and usage count.*/
         TTL_LRU,
        /** Purge based on the expiration time of objects.*/
         FIFO
    };

    /**  Default purge Policy to be used for a cache region. */
    public static final PURGE_POLICY DEFAULT_PURGE_POLICY = PURGE_POLICY.TTL_LRU;

    /**  Constant to denote setting maxNoOfObj as infinite.*/
    public static final int INFINITE_NUM_OF_OBJ = -1;

    /** Constant to denote time-to-live as infinite.*/
    public static final long LIVE_FOREVER = -1;

    /**
     * Returns the Name of the Cache Region
     * @return Name of the Cache Region
     */
    Object getRegionName();

    /**
     * Add the object to the cache region. If there is already an object with the given key,
     * replace the corresponding key/value pair.
     * @param name Name of the Key of the Object
     * @param obj  Object that corresponds to the key.
     * @throws CacheOverflowException if the cache is full and the manager is not
     *                            configured for automatic overflow purging
     * @return  Returns added object on success, else null.
    */
    V addToCache(K name, V obj) throws CacheOverflowException;
    
    /**
     * Add the object to the cache region. If there is already an object with the given key,
     * replace the corresponding key/value pair
     * @param name       Name of the Key of the Object
     * @param obj        Object that corresponds to the key.
     * @param timeToLive Time To Live in seconds.
     * @return            Returns added object on success, else null.
     * @throws            CacheOverflowException if the cache is full and the manager is not
     *                    configured for automatic overflow purging
     * @see CacheElement
     */
    V addToCache(K name, V obj, long timeToLive) throws CacheOverflowException;

    /**
     * Return the object corresponding to the key
     * @param    name Name of the key of the Object to be retrieved
     * @return            Object from the Cache region corresponding
     *                    to the Key if found out, else null
    */
    V getFromCache(K name);
    
    /**
     * Returns true if there is an Object with the given key
     *
     * @param name Name of the Key of the Object
     * @return            <code>true</code> if the Object is found from the
     *                    Cache region corresponding to the Key,
     *                    false otherwise.
   */
    boolean containsObject(K name);

    /**
     * remove the key/value pair corresponding to the given key, from the cache
     * @param name Name of the key of the Object to be removed
     * @return                   Object corresponding to the key
    */
    V removeFromCache(K name);

    /**
     * remove all objects from the cache
    */
    void removeAll();

    /**
     * purges the cache. Purge delete policy is same as that
     * used by the cache which is using IntPurgeAlgorithm instance
     * @see IntPurgeAlgorithm#removeExpired(CacheRegionAbstractImpl)
    */
    void purge();

    /**
     * Remove all expired objects from the cache
    */
    void removeExpired();

    /**
     * Get the attributes of the Cache Region
     * @return            Object containing the attributes of the Cache Region
     *                    corresponding to the Key.
   */
    CacheRegionAttributes getAttributes();

    /**
     * Gets the CacheElement contained in the cache associated with the Key.
     *
     * @param name    Key of the desired object
     * @return CacheElement associated with the name
     * @see CacheElement
    */
    CacheElement<K,V> getCacheElement(K name);
    
    /**
     * Gets the number of objects in the cache.
     *
     * @return            Number of objects in the cache.
     */
    int getCacheSize();
    
    /**
    * Creates a collection of all the Keys for each Object contained in the cache
    * @return            Collection of Keys for each Object contained in the cache.
    */
    Collection<K> getKeys();
    
    /**
     * Creates a collection of all the objects contained in the cache.
     *
     * @return            Collection of all the objects contained in the cache.
     */
    Collection<V> getObjects();
}
