package oracle.apps.fnd.ext.cache;

/**
 * The settings of a cache region: time-to-live of its elements in seconds, maximum number of
 * objects, whether a full region purges, its purge policy and its optimization.
 */
public class CacheRegionAttributes
{
  /**
   * Immutable, so one instance may back several regions.
   */
  private final long timeToLive;
  private final int maxNoOfObjects;
  private final boolean purgeEnabledOnCacheOverflow;
  private final IntPurgeAlgorithm purgeAlgorithm;
  private final IntCacheRegion.OPTIMIZATION optimizationCriteria;

  /** The defaults of IntCacheRegion. */
  public CacheRegionAttributes()
  {
    this(IntCacheRegion.TIME_TO_LIVE, IntCacheRegion.MAX_NUM_OF_OBJ);
  }

  public CacheRegionAttributes(long timeToLive, int maxNoOfObjects)
  {
    // Purge on overflow, default policy and optimization; defineCacheRegion(name, 60, 10) gets
    // 60-second elements and at most 10 objects this way.
    this(timeToLive, maxNoOfObjects, IntCacheRegion.PURGE_ENABLED,
         IntCacheRegion.DEFAULT_PURGE_POLICY, IntCacheRegion.DEFAULT_OPTIMIZATION);
  }

  public CacheRegionAttributes(long timeToLive, int maxNoOfObjects, boolean purgeEnabledOnCacheOverflow,
                               IntCacheRegion.PURGE_POLICY purgePolicy,
                               IntCacheRegion.OPTIMIZATION optimizationCriteria)
  {
    this.timeToLive = timeToLive;
    this.maxNoOfObjects = maxNoOfObjects;
    // When false, adding to a full region throws CacheOverflowException instead of purging, as
    // CacheTest shows.
    this.purgeEnabledOnCacheOverflow = purgeEnabledOnCacheOverflow;
    // The policy is turned into its algorithm here, once; only the algorithm is kept.
    this.purgeAlgorithm = PurgeAlgorithmAbstractImpl.instantiate(purgePolicy);
    this.optimizationCriteria = optimizationCriteria;
  }

  public long getTimeToLive()
  {
    return timeToLive;
  }

  public int getMaxNoOfObjects()
  {
    return maxNoOfObjects;
  }

  public boolean isPurgeEnabledOnCacheOverflow()
  {
    return purgeEnabledOnCacheOverflow;
  }

  public IntPurgeAlgorithm getPurgeAlgorithm()
  {
    return purgeAlgorithm;
  }

  public IntCacheRegion.OPTIMIZATION getOptimizationCriteria()
  {
    return optimizationCriteria;
  }
}
