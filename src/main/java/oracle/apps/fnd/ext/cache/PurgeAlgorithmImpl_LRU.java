package oracle.apps.fnd.ext.cache;

import java.util.logging.Logger;

/**
 * Implements purging in a LRU manner i.e. least recently used objects are discarded first.
 */
public class PurgeAlgorithmImpl_LRU extends PurgeAlgorithmAbstractImpl
{
	public static final String RCS_ID="$Header: PurgeAlgorithmImpl_LRU.java 120.2 2011/12/27 12:24:53 devuser noship $";
    private static final Logger logger = Logger.getLogger(PurgeAlgorithmImpl_LRU.class.getName());
	/**
	 * Compares last usage time of cache elements to see which one was used least recently.
	 * element having infinite time-to-live are kept at last. In case of same last usage time, differentiation
	 * is performed on the basis of element ids
	 * @see java.util.Comparator#compare(Object,Object)
	 */
	
  public int compare(CacheElement<?,?> first, CacheElement<?,?> second)
	{ 
		// Elements with a negative time-to-live sort last, so a purge reaches them only after all
		// others. Two such elements are equal.
		if(first.getTimeToLive() < 0)
			return second.getTimeToLive() < 0 ? 0 : 1;
		
		if(second.getTimeToLive() < 0)
			return -1;
		
		// A negative return sorts first earlier, so the element with the oldest last use is purged
		// first.
		if (first.getLastUsageTime() < second.getLastUsageTime())
			return -1;
		else if (first.getLastUsageTime() > second.getLastUsageTime())
			return 1;
        else        
        {    
            // Equal usage times are ordered by id compared as a float, and this branch never
            // returns 0.
            if(Float.valueOf(first.getId())<Float.valueOf(second.getId()))
                return -1;
            else
                return 1;
        }   

	}
    
}
