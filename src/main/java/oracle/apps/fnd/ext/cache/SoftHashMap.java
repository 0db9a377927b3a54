package oracle.apps.fnd.ext.cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A map that holds its values through soft references, so the garbage collector may clear them
 * when memory runs short; a cleared value's entry goes away.
 */
public class SoftHashMap<K,V> extends AbstractMap<K,V>
{
  private final Map<K, SoftValue<K,V>> map = new HashMap<K, SoftValue<K,V>>();
  private final ReferenceQueue<V> queue = new ReferenceQueue<V>();

  private static class SoftValue<K,V> extends SoftReference<V>
  {
    /**
     * Kept so expunge can find the entry after the value is cleared and the reference no longer
     * yields it.
     */
    private final K key;

    SoftValue(K key, V value, ReferenceQueue<V> queue)
    {
      super(value, queue);
      this.key = key;
    }
  }

  @SuppressWarnings("unchecked")
  private void expunge()
  {
    SoftValue<K,V> sv;
    // poll does not block; this drains only references already enqueued.
    while ((sv = (SoftValue<K,V>)queue.poll()) != null)
    {
      // The key may have been put again since; removing without this identity check would drop the
      // newer, live value.
      if (map.get(sv.key) == sv)
        map.remove(sv.key);
    }
  }

  @Override
  public V get(Object key)
  {
    expunge();
    SoftValue<K,V> sv = map.get(key);
    // A value cleared but not yet enqueued still has its entry, so null can come back for a key
    // that is present.
    return sv == null ? null : sv.get();
  }

  @Override
  public V put(K key, V value)
  {
    expunge();
    SoftValue<K,V> old = map.put(key, new SoftValue<K,V>(key, value, queue));
    // The old value may already be cleared, so null does not prove the key was absent.
    return old == null ? null : old.get();
  }

  @Override
  public V remove(Object key)
  {
    expunge();
    SoftValue<K,V> old = map.remove(key);
    return old == null ? null : old.get();
  }

  @Override
  public Set<Map.Entry<K,V>> entrySet()
  {
    expunge();
    // A snapshot of live values; AbstractMap builds size, containsKey and containsValue on this
    // set, so they count only reachable values, and changes to it do not reach the map.
    Set<Map.Entry<K,V>> entries = new LinkedHashSet<Map.Entry<K,V>>();
    for (Map.Entry<K, SoftValue<K,V>> e : map.entrySet())
    {
      V value = e.getValue().get();
      if (value != null)
        entries.add(new SimpleImmutableEntry<K,V>(e.getKey(), value));
    }
    return entries;
  }
}
