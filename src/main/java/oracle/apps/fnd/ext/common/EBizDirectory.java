/*
 * Base for caches that map keys to lazily created values, with one shared cache region for each
 * concrete subclass. The constructor calls defineCache, which uses getOrCreate to register or
 * reuse a region keyed by the runtime class name, so every instance of a subclass sees the same
 * entries. getInstance reads under the read lock. On a miss it switches to the write lock, builds
 * the value with newValueInstance and stores it. invalidateInstance removes an entry under the
 * write lock.
 */
package oracle.apps.fnd.ext.common;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.ext.cache.Cache;
import oracle.apps.fnd.ext.cache.IntCacheRegion;
import oracle.apps.fnd.ext.cache.cacheException.DuplicateCacheRegionException;
import oracle.apps.fnd.util.PreCondition;

public abstract class EBizDirectory<K, V>
{
  public static final String RCS_ID = "$Header: EBizDirectory.java 120.6 2012/10/17 06:39:40 devuser3 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.common" );
  private static final Logger logger = Logger.getLogger(EBizDirectory.class.getPackage().getName());

  protected IntCacheRegion<K, V> _instances = null;
  protected final ReentrantReadWriteLock monitor =  new ReentrantReadWriteLock();

  private static final Map<String, IntCacheRegion<?, ?>> CLASS_LEVEL_CACHE = new HashMap<String, IntCacheRegion<?, ?>>();

  @SuppressWarnings("unchecked")
  static synchronized <K, V> IntCacheRegion<K, V> getOrCreate(String fqCn, int ttl, int capacity) throws DuplicateCacheRegionException {

    // only the first caller for a class name defines its region; later callers share it
    if ( !CLASS_LEVEL_CACHE.containsKey(fqCn) ) {
      CLASS_LEVEL_CACHE.put(fqCn, Cache.defineCacheRegion(fqCn, ttl, capacity));
    }
    return (IntCacheRegion<K, V>) CLASS_LEVEL_CACHE.get(fqCn);
  }

  /**
   * defineCache is an overridable method called from the constructor, so a subclass override runs
   * before that subclass's own fields are initialized; a duplicate-region failure is rethrown
   * unchecked.
   */
  public EBizDirectory() {
    super();
    try {
      _instances = this.defineCache();
    } catch (DuplicateCacheRegionException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * defineCache
   * @return IntCacheRegion<K,V>
   * @throws DuplicateCacheRegionException 
   */
  protected IntCacheRegion<K, V> defineCache() throws DuplicateCacheRegionException {
    int defaultTTL = 7200; //default TTL
    int defaultCapacity = 200;
    // These sizes apply only when the region is first created; later instances of the subclass get
    // the existing region whatever values they pass.
    return EBizDirectory.<K, V> getOrCreate(this.getClass().getName(), defaultTTL, defaultCapacity);
  }

  protected V getInstance(K key, Object... args) {
    PreCondition.assertNotNull(key);
    V instance = null;
    try {
      monitor.readLock().lock();
      instance = _instances.getFromCache(key);
      if ( null == instance ) {
        // The read lock must be released first, because a ReentrantReadWriteLock cannot upgrade a
        // held read lock to a write lock. Another thread may store the key during this gap, which
        // is why the key is looked up a second time.
        monitor.readLock().unlock();
        monitor.writeLock().lock();
        try {
       // check before mutation
          instance = _instances.getFromCache(key);
          if ( null == instance ) {

            instance = newValueInstance(key, args);
            // A null result is returned but not cached, so the next call for this key tries to
            // build it again.
            if ( null != instance ) {
              _instances.addToCache(key, instance);
            }
          }
        } finally {
          // Downgrades by taking the read lock before dropping the write lock, so the outer
          // finally has a read lock to release.
          monitor.readLock().lock();
          monitor.writeLock().unlock();
        }
      }
    } finally {
      monitor.readLock().unlock();
    }
    return instance;
  }

  protected V newValueInstance(K key, Object... args) {

    // Works only when the runtime class directly extends EBizDirectory with concrete type
    // arguments; otherwise the cast throws ClassCastException. The second type argument must name
    // a class with an accessible no-argument constructor.
    Type t = this.getClass().getGenericSuperclass();
    ParameterizedType pt = (ParameterizedType) t;

    @SuppressWarnings("unchecked")
    Class<K> k = (Class<K>) pt.getActualTypeArguments()[0];
    @SuppressWarnings("unchecked")
    Class<V> kClass = (Class<V>) pt.getActualTypeArguments()[1];

    try {
      return kClass.newInstance();
    } catch ( IllegalArgumentException e ) {
      if ( logger.isLoggable(Level.SEVERE) )
        logger.log(Level.SEVERE, "FATAL IllegalArgumentException error while instantiating new value object",
                   e);
      throw new RuntimeException(e);
    } catch ( SecurityException e ) {
      if ( logger.isLoggable(Level.SEVERE) )
        logger.log(Level.SEVERE, "FATAL SecurityException error while instantiating new value object", e);
      throw new RuntimeException(e);
    } catch ( InstantiationException e ) {
      if ( logger.isLoggable(Level.SEVERE) )
        logger.log(Level.SEVERE, "FATAL InstantiationException error while instantiating new value object",
                   e);
      throw new RuntimeException(e);
    } catch ( IllegalAccessException e ) {
      if ( logger.isLoggable(Level.SEVERE) )
        logger.log(Level.SEVERE, "FATAL IllegalAccessException error while instantiating new value object",
                   e);
      throw new RuntimeException(e);
    }
  }

  /**
   * invalidateInstance
   * @param key
   */
  public void invalidateInstance(K key) {
    try {
      monitor.writeLock().lock();
    _instances.removeFromCache(key);

    } finally {
      monitor.writeLock().unlock();
    }
  }
}
