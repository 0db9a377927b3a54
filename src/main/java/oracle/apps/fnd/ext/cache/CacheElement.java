package oracle.apps.fnd.ext.cache;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One cached object with its key, time-to-live (seconds, LIVE_FOREVER for none), last usage time
 * and usage count. Elements order by their id, the order in which they were created.
 */
public class CacheElement<K,V> implements Comparable<CacheElement<?,?>>
{
  /**
   * One counter for all regions, so ids are unique and rise in creation order.
   */
  private static final AtomicLong ids = new AtomicLong();

  private final long id = ids.incrementAndGet();
  private final K key;
  private final V object;
  private final long timeToLive;
  private final long expirationTime;
  private volatile long lastUsageTime;
  private volatile long usageCnt;
  private volatile boolean valid = true;

  public CacheElement(K key, V object, long timeToLive)
  {
    this.key = key;
    this.object = object;
    this.timeToLive = timeToLive;
    this.lastUsageTime = System.currentTimeMillis();
    // Seconds to milliseconds: TTL 60 at time t expires at t + 60000. Any negative TTL never
    // expires; TTL 0 is expired at once.
    this.expirationTime = timeToLive < 0 ? Long.MAX_VALUE : lastUsageTime + timeToLive * 1000;
  }

  public long getId()
  {
    return id;
  }

  public K getKey()
  {
    return key;
  }

  public V getObject()
  {
    return object;
  }

  public long getTimeToLive()
  {
    return timeToLive;
  }

  public long getExpirationTime()
  {
    return expirationTime;
  }

  public long getLastUsageTime()
  {
    return lastUsageTime;
  }

  /** Records a use of the element at the given time. */
  public void setLastUsageTime(long time)
  {
    lastUsageTime = time;
    // Each recorded use also adds one to the usage count.
    usageCnt++;
  }

  public long getUsageCnt()
  {
    return usageCnt;
  }

  /** False once invalidated or past its expiration time. */
  public boolean isValid()
  {
    // Strict comparison: at the expiration instant the element is already invalid. Invalidation
    // cannot be undone.
    return valid && (timeToLive < 0 || System.currentTimeMillis() < expirationTime);
  }

  public void invalidate()
  {
    valid = false;
  }

  public int compareTo(CacheElement<?,?> other)
  {
    // Compared rather than subtracted, since the long difference would not fit the int result.
    return id < other.id ? -1 : (id == other.id ? 0 : 1);
  }
}
