package oracle.apps.fnd.ext.cache;

import java.util.Collection;

/**
 * Base of the cache regions: name, attributes, idle time, and purging through the region's
 * purge algorithm. A subclass keeps the elements, set up in initRegion.
 */
public abstract class CacheRegionAbstractImpl<K,V> implements IntCacheRegion<K,V>
{
  protected Object regName;
  protected CacheRegionAttributes attr;
  /**
   * Starts at construction, so a region that is never used counts as idle from the moment it was
   * made.
   */
  private volatile long lastUsageTime = System.currentTimeMillis();

  protected CacheRegionAbstractImpl()
  {
    this(null, new CacheRegionAttributes());
  }

  protected CacheRegionAbstractImpl(Object name)
  {
    this(name, new CacheRegionAttributes());
  }

  protected CacheRegionAbstractImpl(Object name, IntCacheRegion.OPTIMIZATION optimizationCriteria)
  {
    this(name, new CacheRegionAttributes(TIME_TO_LIVE, MAX_NUM_OF_OBJ, PURGE_ENABLED,
                                         DEFAULT_PURGE_POLICY, optimizationCriteria));
  }

  protected CacheRegionAbstractImpl(Object name, CacheRegionAttributes attr)
  {
    this.regName = name;
    this.attr = attr;
    // Runs before the subclass's own field initializers; a subclass field with an initializer
    // would overwrite what initRegion assigned.
    initRegion();
  }

  /** Sets up the storage of the region; called once by the constructor. */
  protected abstract void initRegion();

  /** The elements of the region, for the purge algorithms. */
  protected abstract Collection<CacheElement<K,V>> getCacheElements();

  protected void setLastUsageTime(long time)
  {
    lastUsageTime = time;
  }

  /** Milliseconds since the region was last used. */
  public long getIdleTime()
  {
    return System.currentTimeMillis() - lastUsageTime;
  }

  /** Removes PURGE_NUM objects by the region's purge policy. */
  public void purge()
  {
    purge(PURGE_NUM);
  }

  /** Removes noOfObjToPurge objects by the region's purge policy; a negative count removes all. */
  public void purge(int noOfObjToPurge)
  {
    // The work is done by the algorithm the attributes hold; a negative count removes every
    // object.
    attr.getPurgeAlgorithm().purge(this, noOfObjToPurge);
  }

  /** Removes the expired objects; this cleanup does not count as a use of the region. */
  public void removeExpired()
  {
    // Saved and restored so nothing the purge algorithm does resets the idle time; otherwise each
    // cleanup pass would make an idle region look freshly used.
    long lastUse = lastUsageTime;
    attr.getPurgeAlgorithm().removeExpired(this);
    lastUsageTime = lastUse;
  }
}
