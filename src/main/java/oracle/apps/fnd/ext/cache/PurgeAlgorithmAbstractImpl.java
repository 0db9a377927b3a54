package oracle.apps.fnd.ext.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class using to hold the different policies corresponding to the cache purging.
 */
public abstract class PurgeAlgorithmAbstractImpl implements IntPurgeAlgorithm,Comparator<CacheElement<?,?>>
{
    public static final String RCS_ID="$Header: PurgeAlgorithmAbstractImpl.java 120.2 2011/12/27 12:22:02 devuser noship $";
    private static final Logger logger = Logger.getLogger(PurgeAlgorithmAbstractImpl.class.getName());

    /**
     * Instantiates the child classes corresponding to the value of the passed in argument.
     * @param algo PurgePolicy
     * @return  PurgeAlgorithmAbstractImpl for the policy, TTL_LRU by default
     */
    static PurgeAlgorithmAbstractImpl instantiate(	IntCacheRegion.PURGE_POLICY algo)
    {
        // A null policy throws NullPointerException here, because switching on a null enum does.
        switch (algo)
        {
          case FIFO :
               return new PurgeAlgorithmImpl_FIFO();
          case LRU  :
               return new PurgeAlgorithmImpl_LRU();
          case TTL_LRU :
               return new PurgeAlgorithmImpl_TTL_LRU();
          default: return new PurgeAlgorithmImpl_TTL_LRU();
        }
    }

    /**
     * Purge the elements from the cache. The purge algorithm used for deletion is determined by overridden compare() method.
     * It first removes the expired elements. If fewer than noOfObjToPurge were removed,
     * it sorts the objects using the compare method and removes the first remaining ones.
     * @param cr CacheRegion where purging is needed
     * @param noOfObjToPurge If negative then all the objects from the cache are deleted; if zero nothing is deleted
     * @see java.util.Comparator#compare(Object,Object)
     */

   public <K,V> void purge(CacheRegionAbstractImpl<K,V> cr, int noOfObjToPurge)
   {
         // An empty region or a count of zero leaves everything untouched.
         if(cr.getCacheSize()<=0  || noOfObjToPurge==0) return;

         if( noOfObjToPurge>0 )
         {
             // Expired elements count toward the quota. For example, a request for 5 where
             // removeExpired drops 2 leaves 3 to remove by comparator order.
             int sizePriorRemoveExp=cr.getCacheSize();
             this.removeExpired(cr);
             if( (sizePriorRemoveExp - cr.getCacheSize() ) >= noOfObjToPurge  ) return;
             else    noOfObjToPurge -= ( sizePriorRemoveExp - cr.getCacheSize() );
         }

         // The elements are copied because removeFromCache changes the map whose values view is
         // being read.
         ArrayList<CacheElement<K,V>> aList = new ArrayList<CacheElement<K,V>>(cr.getCacheElements());

         if ( noOfObjToPurge > 0)
         {
             // A negative count removes everything, so no sorting is done.
             Collections.sort(aList,this);
         }
         // This clamps the count to the list size, so the loop never indexes past the end.
         if ( noOfObjToPurge <0 || noOfObjToPurge > aList.size())
         {
           noOfObjToPurge = aList.size();
         }

         for (int i=0; i < noOfObjToPurge; i++)
         {
             cr.removeFromCache(aList.get(i).getKey());
         }

    }

    /**
     * Deletes the elements from the cache that are no longer valid.
     * @param cr CacheRegion from where expired objects are to be removed.
   */
    public <K,V> void removeExpired(CacheRegionAbstractImpl<K,V> cr)
    {
      if(cr.getCacheSize() <= 0) return;

      ArrayList<CacheElement<K,V>> aList = new ArrayList<CacheElement<K,V>>(cr.getCacheElements());
      // The list uses the natural order of CacheElement. Every invalid element is removed whatever
      // that order is.
      Collections.sort(aList);
        if(logger.isLoggable(Level.INFO))
        {
        logger.info("In Expired of " + cr.getRegionName() );
        }
      for(int i=0; i < aList.size(); i++)
         {
        CacheElement<K,V> ck = aList.get(i);
        if(!ck.isValid())
        {
          if(logger.isLoggable(Level.INFO))
          {
          logger.info("In Expired: Removing " + ck.getKey() );
          }
          cr.removeFromCache(ck.getKey());
        }
      }
    }
}
