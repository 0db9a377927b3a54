package oracle.apps.fnd.ext.cache;

import java.util.logging.Logger;

/**
 * Implement purging in a FIFO manner i.e. elements expiring first are discarded first.
 * This class compares two cache elements on the basis of their expiration time and
 * sorts them accordingly.
 */
public class PurgeAlgorithmImpl_FIFO extends PurgeAlgorithmAbstractImpl
{
	public static final String RCS_ID="$Header: PurgeAlgorithmImpl_FIFO.java 120.2 2011/12/27 12:23:41 devuser noship $";
    private static final Logger logger = Logger.getLogger(PurgeAlgorithmImpl_FIFO.class.getName());
	/**
	 * Compares two CacheElements to see which one expires first. Elements having infinite time-to-live are kept at the
	 * end of the comparison. In case of same expiration time, the element ids decide.
	 * @see java.util.Comparator#compare(Object,Object)
	 */
	
  public int compare(CacheElement<?,?> first, CacheElement<?,?> second)
	{
		// Elements with a negative time-to-live (LIVE_FOREVER) sort last, so they are purged only
		// after all others. Two such elements are equal.
		if(first.getTimeToLive() < 0)
			return second.getTimeToLive() < 0 ? 0 : 1;
		
		if(second.getTimeToLive() < 0)
			return -1;
		
		// A negative return sorts first before second, so the element expiring earliest is purged
		// first.
		if (first.getExpirationTime() < second.getExpirationTime())
			return -1;
		else if (first.getExpirationTime() > second.getExpirationTime())
			return 1;
        else        
        {
            // Equal expiration times are ordered by id compared as a float, and this branch never
            // returns 0.
            if(Float.valueOf(first.getId())<Float.valueOf(second.getId()))
                return -1;
            else
                return 1;
        }   
	}
}
