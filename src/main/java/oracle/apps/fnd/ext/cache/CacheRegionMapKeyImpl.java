package oracle.apps.fnd.ext.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.apps.fnd.ext.cache.cacheException.CacheOverflowException;

/**
 * Class we use to hold the cache stuff.
 * This implementation uses the java.util.Map interface and stores the
 * objects using key-value pairs.
 */
class CacheRegionMapKeyImpl<K,V> extends CacheRegionAbstractImpl<K,V>
{
    public static final String RCS_ID="$Header: CacheRegionMapKeyImpl.java 120.3 2011/12/27 12:17:15 devuser noship $";
    private static final Logger logger = Logger.getLogger(CacheRegionMapKeyImpl.class.getName());
  // Actual hashtable for the cache region
  private Map<K,CacheElement<K,V>> cache;

  /**
    * Construct a CacheRegionMapKeyImpl without any arguments
    */
  protected CacheRegionMapKeyImpl() {}

  /**
   * Construct a CacheRegionMapKeyImpl with region name
    * @param name Name of teh cache region
    */
  protected CacheRegionMapKeyImpl(Object name)
  {
    super(name);
  }

  /**
  * Construct a CacheRegionMapKeyImpl with region name and attributes
    * @param name       Name of teh Cache Region
    * @param attr       CacheRegionAttributes for this cache region
    */
  protected CacheRegionMapKeyImpl(Object name,CacheRegionAttributes attr)
  {
    super(name,attr);
  }

  /**
  * Construct a CacheRegionMapKeyImpl with region name and optimization criteria
    * @param name                   Name of teh Cache Region
    * @param optimizationCriteria   Optimization criteria
    */
  protected CacheRegionMapKeyImpl(Object name, IntCacheRegion.OPTIMIZATION optimizationCriteria)
  {
    super(name,optimizationCriteria);
  }
  /**
   * Initializes cache region according to optimization criteria given
    */
  protected void initRegion()
  {
    // This must run before any other method, because they all use cache directly and it stays null
    // until here. All three optimization values are handled.
    switch(this.attr.getOptimizationCriteria())
    {
      case OPTIMIZE_PERFORMANCE: // use in-memory Hash
              // The map is wrapped as synchronized so single calls are atomic. Compound steps lock
              // on this same wrapper object, which is the lock the wrapper uses internally.
              cache = Collections.synchronizedMap(new HashMap<K, CacheElement<K,V>>());
              break;
      case OPTIMIZE_MEMORY:       // use soft-reference objects, as per JRE's discretion
              cache = Collections.synchronizedMap(new SoftHashMap<K,CacheElement<K,V>>());
              break;
      case OPTIMIZE_BOTH:         // use weak-reference objects, as per JRE's discretion
              cache = Collections.synchronizedMap(new WeakHashMap<K,CacheElement<K,V>>());
              break;
    }

    setLastUsageTime(System.currentTimeMillis());
  }

  /**
   * Add the object to the cache region. If there is already an object with the given key,
   * replace the corresponding key/value pair
    * @param name Name of the Key
    * @param obj Object to be stored with the key name
    * @return            Returns the added object.
   * @throws            CacheOverflowException if the cache is full and the manager is not
   *                    configured for automatic overflow purging
    */
  public V addToCache(K name, V obj)  throws CacheOverflowException
  {
    return(this.addToCache(name, obj, this.attr.getTimeToLive()));
  }

  /**
   * Add the object to the cache region. If there is already an object with the given key,
   * replace the corresponding key/value pair
   * @param name       Name of the Key
   * @param obj       Object to be stored with the key name
   * @param timeToLive Time To Live in seconds.
   * @return            Returns the added object.
   * @throws            CacheOverflowException if the cache is full and the manager is not
   *                    configured for automatic overflow purging
   * @see CacheElement
   */
    public V addToCache(K name, V obj, long timeToLive)  throws CacheOverflowException
    {

    // A maximum of INFINITE_NUM_OF_OBJ (-1) turns the limit off. Size is checked before the key is
    // looked up, so with a maximum of 500 and 500 entries the overflow handling runs even when the
    // add would only replace an existing key.
    if(this.attr.getMaxNoOfObjects()!=INFINITE_NUM_OF_OBJ && this.attr.getMaxNoOfObjects()<=this.cache.size())
        {
      if(this.attr.isPurgeEnabledOnCacheOverflow())
        {
        // After purging, the add goes ahead whether or not any space was freed.
        this.purge();
      }
      else
      {
        throw new CacheOverflowException(this.regName.toString(), String.valueOf(this.attr.getMaxNoOfObjects()) );
      }
    }
    CacheElement<K,V> element = this.getCacheElement(name);
    if ( element != null )
    {
      // Removing the old entry first invalidates it. If its value is a region, it is also emptied.
      // The new element then starts with a fresh time-to-live.
      this.removeFromCache(name);
    }


    synchronized(this.cache)
    {
      if(this.cache != null)
      this.cache.put(name, new CacheElement<K,V>(name,obj,timeToLive));
    }
            this.setLastUsageTime(System.currentTimeMillis());
      if(logger.isLoggable(Level.INFO))
      {
      logger.info("Added the cache Object with key : "+ name.toString());
      }
    return obj;
  }

  /**
   * Return the object corresponding to the key
   * @param name        Name of the Key.
   * @return            Object from the Cache region corresponding
   *                    to the Key if found out, else null
   */
  public V getFromCache(K name)
  {
    CacheElement<K,V> element = this.getCacheElement(name);

    this.setLastUsageTime(System.currentTimeMillis());
    if(element != null)
    {
      // An expired element is invalidated and dropped when it is read, so an expired value is
      // never returned from here.
      if(!element.isValid())
      {
        element.invalidate();
        this.removeFromCache(name);
        return null;
      }
      else
      {
        element.setLastUsageTime(System.currentTimeMillis());
        return element.getObject();
      }
    }
    else
    {
      this.cache.remove(name);
    }

    return null;
  }

  /**
   * Returns true if there is an object corresponding to the name passed in
   * @param name        Name of the Key.
   * @return            True if an Object is found with the given key,
   *                    false otherwise.
    */
  public boolean containsObject(K name)
  {
    this.setLastUsageTime(System.currentTimeMillis());
    // This does not check validity, so it can return true for an expired entry that getFromCache
    // would report as null.
    return cache.containsKey(name);
  }

  /**
   * remove all objects from the cache
   */
  public void removeAll()
  {
    // A count of INFINITE_NUM_OF_OBJ asks the purge to delete every object.
    this.purge(INFINITE_NUM_OF_OBJ);
    this.setLastUsageTime(System.currentTimeMillis());
  }
  /**
   * remove Object corresponding to the Key from the Cache
   * @param name        Name of the Key.
   * @return            Object corresponding to the Key from the Cache
   */
  public V removeFromCache(K name)
  {
    // An empty map or a null key returns null without updating the last usage time.
    if(this.cache.size()==0 || name==null)
    return null;
    if(logger.isLoggable(Level.INFO))
    {
      logger.info("In removeFromCache(K name): Removing " + name.toString());
    }
    CacheElement<K,V> element = this.cache.get(name);

    if ( element != null )
    {
      V obj = element.getObject();
      // A value that is itself a cache region is emptied through this region's purge algorithm
      // before it is dropped, so its contents are released too.
      if ( obj instanceof CacheRegionAbstractImpl )
      {
        this.attr.getPurgeAlgorithm().purge((CacheRegionAbstractImpl<K,V>)obj, INFINITE_NUM_OF_OBJ );
      }
      // Removal and invalidation happen under the map lock, so no other locked step sees the entry
      // removed but still valid.
      synchronized(this.cache)
      {
        this.cache.remove(name);
        element.invalidate();
      this.setLastUsageTime(System.currentTimeMillis());
      }
      return obj;
    }
    else
    {
      return null;
    }
  }

  /**
   * Get the attributes of the Cache Region
   * @return            Object containing the attributes of the Cache Region
   *                    corresponding to the Key.
   */
  public CacheRegionAttributes getAttributes()
  {
    this.setLastUsageTime(System.currentTimeMillis());
    return this.attr;
  }

  /**
   * Get the name of the Cache region
   * @return            Object containing the name of the Cache Region.
   */
  public Object getRegionName()
  {
    this.setLastUsageTime(System.currentTimeMillis());
    return this.regName;
  }

  /**
   * Creates a collection of all the Keys for each Object contained in the cache
   * @return            Collection of Keys for each Object contained in the cache.
   */
  public Collection<K> getKeys()
  {
    this.setLastUsageTime(System.currentTimeMillis());
    // This is a live view of the synchronized map, so callers must hold the map's lock while
    // iterating it.
    return this.cache.keySet();
  }

  /**
   * Creates a collection of all the CacheElements for each Object contained in the cache.
    *
   * @return            Collection of CacheElements for each Object contained in the cache.
   */
  protected Collection<CacheElement<K,V>> getCacheElements()
  {
    // This is a live view. Purge code copies it into a list before removing entries through
    // removeFromCache.
    return this.cache.values();
  }

  /**
  * Creates a collection of all the objects contained in the cache.
   *
  * @return            Collection of all the objects contained in the cache.
  */
  public Collection<V> getObjects()
  {
    // This returns a separate list, so later cache changes do not show up in it.
    ArrayList<V> list = new ArrayList<V>();
    synchronized(this.cache)
    {
      for(CacheElement<K,V> element : cache.values())
      {
        list.add(element.getObject());
      }
    }

    this.setLastUsageTime(System.currentTimeMillis());
    return list;
  }

  /**
   * Gets the number of objects in the cache.
   *
   * @return            Number of objects in the cache.
   */
  public int getCacheSize()
  {

    this.setLastUsageTime(System.currentTimeMillis());
    return this.cache.size();
  }

  /**
   * Gets the CacheElement contained in the cache associated with the Key.
   *
   * @param name        Key of the desired CacheElement.
   * @return            CacheElement associated with the Key.
   */
  public CacheElement<K,V> getCacheElement(K name)
  {
    // Neither the usage time nor validity is touched here, so an expired element can be returned.
    return this.cache.get(name);
  }
}
