package oracle.apps.fnd.ext.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashSet;

import oracle.apps.fnd.ext.cache.IntCacheRegion.OPTIMIZATION;
import oracle.apps.fnd.ext.cache.IntCacheRegion.PURGE_POLICY;
import oracle.apps.fnd.ext.cache.cacheException.CacheOverflowException;
import oracle.apps.fnd.ext.cache.cacheException.DuplicateCacheRegionException;

import org.junit.Test;

public class CacheTest
{
  /**
   * Numbers region names, since a name stays taken for the whole run and a repeat throws
   * DuplicateCacheRegionException.
   */
  private static int count;

  private static <K, V> IntCacheRegion<K, V> region(int max, boolean purge, PURGE_POLICY policy) throws Exception
  {
    return Cache.defineCacheRegion("test-" + (++count),
      new CacheRegionAttributes(60, max, purge, policy, OPTIMIZATION.OPTIMIZE_PERFORMANCE));
  }

  @Test
  public void addGetReplaceRemoveAndListEntries() throws Exception
  {
    // Defined once under a fixed name; the final block redefines it to provoke the duplicate
    // error.
    IntCacheRegion<String, String> r = Cache.defineCacheRegion("entries", 60, 10);
    assertEquals("entries", r.getRegionName());
    // addToCache returns the object just added.
    assertEquals("1", r.addToCache("a", "1"));
    r.addToCache("b", "2");
    assertEquals("1", r.getFromCache("a"));
    // Replacing an existing key keeps the size at 2.
    r.addToCache("a", "one");
    assertEquals("one", r.getFromCache("a"));
    assertEquals(2, r.getCacheSize());
    assertEquals(new HashSet<String>(Arrays.asList("a", "b")), new HashSet<String>(r.getKeys()));
    assertEquals(new HashSet<String>(Arrays.asList("one", "2")), new HashSet<String>(r.getObjects()));
    assertTrue(r.containsObject("b"));
    assertEquals("2", r.removeFromCache("b"));
    assertFalse(r.containsObject("b"));
    assertNull(r.getFromCache("b"));
    assertNull(r.removeFromCache("b"));
    r.removeAll();
    assertEquals(0, r.getCacheSize());
    try
    {
      Cache.defineCacheRegion("entries", 60, 10);
      fail();
    }
    catch (DuplicateCacheRegionException expected)
    {
    }
  }

  @Test
  public void entriesExpireUnlessTheyLiveForever() throws Exception
  {
    IntCacheRegion<String, String> r = region(10, true, PURGE_POLICY.TTL_LRU);
    // TTL 0 expires at once: containsObject still reports it, but getFromCache returns null and
    // drops it.
    r.addToCache("gone", "x", 0);
    r.addToCache("kept", "y", IntCacheRegion.LIVE_FOREVER);
    r.addToCache("fresh", "z");
    assertTrue(r.containsObject("gone"));
    assertNull(r.getFromCache("gone"));
    assertFalse(r.containsObject("gone"));
    r.addToCache("gone2", "x", 0);
    // Drops 'gone2' without any read.
    r.removeExpired();
    assertEquals(new HashSet<String>(Arrays.asList("kept", "fresh")), new HashSet<String>(r.getKeys()));
    assertEquals("y", r.getFromCache("kept"));
    // The TTL_LRU purge takes 'fresh' and keeps the element that lives forever.
    r.purge();
    assertEquals(Arrays.asList("kept"), Arrays.asList(r.getKeys().toArray()));
  }

  @Test
  public void aFullRegionPurgesByItsPolicyOrOverflows() throws Exception
  {
    IntCacheRegion<String, String> fifo = region(2, true, PURGE_POLICY.FIFO);
    // 'early' expires 50 s sooner than 'late', so FIFO drops 'early' even though 'late' was added
    // first.
    fifo.addToCache("late", "1", 100);
    fifo.addToCache("early", "2", 50);
    fifo.addToCache("new", "3");
    assertEquals(new HashSet<String>(Arrays.asList("late", "new")), new HashSet<String>(fifo.getKeys()));

    IntCacheRegion<String, String> lru = region(2, true, PURGE_POLICY.LRU);
    lru.addToCache("a", "1");
    // Sleeps keep usage times apart; reading 'a' leaves 'b' least recently used.
    Thread.sleep(5);
    lru.addToCache("b", "2");
    Thread.sleep(5);
    lru.getFromCache("a");
    lru.addToCache("c", "3");
    assertEquals(new HashSet<String>(Arrays.asList("a", "c")), new HashSet<String>(lru.getKeys()));

    IntCacheRegion<String, String> ttl = region(2, true, PURGE_POLICY.TTL_LRU);
    // TTL_LRU drops the 60-second 'mortal' before the element that lives forever.
    ttl.addToCache("forever", "1", IntCacheRegion.LIVE_FOREVER);
    ttl.addToCache("mortal", "2");
    ttl.addToCache("next", "3");
    assertEquals(new HashSet<String>(Arrays.asList("forever", "next")), new HashSet<String>(ttl.getKeys()));

    // With purging off, the third add throws and the region keeps its two objects.
    IntCacheRegion<String, String> off = region(2, false, PURGE_POLICY.TTL_LRU);
    off.addToCache("a", "1");
    off.addToCache("b", "2");
    try
    {
      off.addToCache("c", "3");
      fail();
    }
    catch (CacheOverflowException expected)
    {
    }
    assertEquals(2, off.getCacheSize());
  }

  @Test
  public void purgeOrdersAreAntisymmetric()
  {
    // Two elements that differ only in creation order; each comparison must change sign when its
    // arguments swap, as sorting requires.
    CacheElement<String, String> f1 = new CacheElement<String, String>("f1", "1", IntCacheRegion.LIVE_FOREVER);
    CacheElement<String, String> f2 = new CacheElement<String, String>("f2", "2", IntCacheRegion.LIVE_FOREVER);
    PurgeAlgorithmAbstractImpl[] all = { new PurgeAlgorithmImpl_FIFO(), new PurgeAlgorithmImpl_LRU(),
                                         new PurgeAlgorithmImpl_TTL_LRU() };
    for (PurgeAlgorithmAbstractImpl algo : all)
      assertEquals(-Integer.signum(algo.compare(f2, f1)), Integer.signum(algo.compare(f1, f2)));

    // Same age: one used just now, the other used more often but a second ago.
    long now = System.currentTimeMillis();
    // Same TTL: 'recent' has one use at now, 'frequent' three uses a second earlier.
    CacheElement<String, String> recent = new CacheElement<String, String>("recent", "1", 100);
    CacheElement<String, String> frequent = new CacheElement<String, String>("frequent", "2", 100);
    recent.setLastUsageTime(now);
    for (int i = 0; i < 3; i++)
      frequent.setLastUsageTime(now - 1000);
    PurgeAlgorithmImpl_TTL_LRU ttl = new PurgeAlgorithmImpl_TTL_LRU();
    assertEquals(-ttl.runTTL_LRU(50f, 50f, frequent, recent), ttl.runTTL_LRU(50f, 50f, recent, frequent));
  }

  @Test
  public void theCleanupStepsEmptyAnIdleRegion() throws Exception
  {
    // Cast to reach getIdleTime on the abstract base.
    CacheRegionAbstractImpl<String, String> r = (CacheRegionAbstractImpl<String, String>)
      Cache.<String, String>defineCacheRegion("idle", 60, 10);
    r.addToCache("a", "1");
    r.addToCache("b", "2", 0);
    // At least 20 ms of idle time before the cleanup steps.
    Thread.sleep(20);
    assertTrue(r.getIdleTime() >= 20);
    // removeExpired must leave idle time unchanged, or the cleanup thread could never find this
    // region idle.
    r.removeExpired();
    assertTrue(r.getIdleTime() >= 20);
    assertEquals(1, r.getCacheSize());
    // Purging INFINITE_NUM_OF_OBJ empties the region.
    r.purge(IntCacheRegion.INFINITE_NUM_OF_OBJ);
    assertEquals(0, r.getCacheSize());
  }
}
