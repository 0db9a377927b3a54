package oracle.apps.fnd.ext.cache;

import java.util.logging.Logger;

/**
 * It compares two cache elements on the basis of time-to-live and last-access-time and usage count.
 * Corresponding to the object, there are four categories of age.( New, Child, Young, Old)
 * Age of an object is categorized by determining the age percentage. ( (Age/TimeToLive) * 100 )
 * If the age percentage lies between
 * <ul>
 *  <li> 0% - 5% it is categorized as New
 *  <li> 5% - 20% it is categorized as CHILD
 *  <li> 20% - 80% it is categorized as YOUNG
 *  <li> above 80% it is categorized as OLD
 * </ul>
 *   if both objects compared are same
 * <ul>
 * <li> new, then compare(fifo)
 * <li> child, then compare(fifo)
 * <li> young, then  do LRU comparison
 * <li> old, then compare(fifo)
 * </ul>
 * if both compared objects are different
 * <ul>
 * <li> new and child, then compare(lru)
 * <li> new and young, then the young object goes first
 * <li> new and old, then the old object goes first
 * <li> child and young, then do LRU comparison
 * <li> child and old, then the old object goes first
 * <li> young and old, then do LRU comparison
 * </ul>
 */

public class PurgeAlgorithmImpl_TTL_LRU extends PurgeAlgorithmAbstractImpl
{
	public static final String RCS_ID="$Header: PurgeAlgorithmImpl_TTL_LRU.java 120.2 2011/12/27 12:26:05 devuser noship $";
	private static final Logger logger = Logger.getLogger(PurgeAlgorithmImpl_TTL_LRU.class.getName());
  
  /** Constant for age percentage(up to 5% ) for New object.*/
	private static final int NEW_OBJ_AGE = 5;
  /** Constant for age percentage(5% to 20% ) for Child object.*/
  private static final int CHILD_OBJ_AGE = 20;
  /** Constant for age percentage(20% to 80% ) for Young object.*/
  private static final int YOUNG_OBJ_AGE = 80;
    
	/**
	 * Max difference in age percentage to see which oldest object will be taken first.
	*/
	private static final int MAX_AGE_DIFF = 30;
	
  //string representation corresponding to categories of age.
  private static final String OLD="OLD";
  /**
   * Categories are compared with == below. This works only because getAgeCategory returns exactly
   * these constant instances.
   */
  private static final String YOUNG="YOUNG";
  private static final String CHILD="CHILD";
  private static final String NEW="NEW";
	
  /**
	 * Compares two objects on the basis of age percentage.
	 * Elements having infinite time-to-live are kept at the
	 * end of the comparison.
	 * If no other rule applies, differentiation is performed on the basis of element ids
	 * @see oracle.apps.fnd.ext.cache.PurgeAlgorithmImpl_TTL_LRU#runTTL_LRU(float, float, oracle.apps.fnd.ext.cache.CacheElement, oracle.apps.fnd.ext.cache.CacheElement) runTTL_LRU
	 * @see oracle.apps.fnd.ext.cache.PurgeAlgorithmImpl_LRU#compare(oracle.apps.fnd.ext.cache.CacheElement,oracle.apps.fnd.ext.cache.CacheElement) compare
	 * @see oracle.apps.fnd.ext.cache.PurgeAlgorithmImpl_FIFO#compare(oracle.apps.fnd.ext.cache.CacheElement,oracle.apps.fnd.ext.cache.CacheElement) compare
	 */

  public int compare(	CacheElement<?,?> element1, CacheElement<?,?> element2)
	{
		// The sign is the usual comparator sense: a negative result sorts element1 earlier, so it is
		// purged sooner, and 1 keeps it longer.

		//Get time to live for elements in millisecs
		long timeToLive1 = element1.getTimeToLive()*1000;
		// Time-to-live is in seconds and is converted to milliseconds to match the expiration
		// times.
		long timeToLive2 = element2.getTimeToLive()*1000;

		float currAgePercent1 = 0;float currAgePercent2 =0;

		/*If either one of the element is having time to live = -1
		then that element is considered to have lower rank; two such elements are equal */
		if (timeToLive1 < 0)
			return timeToLive2 < 0 ? 0 : 1;

		// Elements with a negative time-to-live sort after every element that can expire.
		if (timeToLive2 < 0)
			return -1;

		//Find the age left for both the cache elements
		long ageLeftCK1 = element1.getExpirationTime() - System.currentTimeMillis();
		// The clock is read separately for each element, so the two reads can differ by a few
		// milliseconds.
		long ageLeftCK2 = element2.getExpirationTime() - System.currentTimeMillis();

		//If any one of the elements expired then return the order in which the elements are expering
		if ( ageLeftCK1 < 0 || ageLeftCK2 < 0)
		{
			// If either element has expired, the one with less time left sorts first. For example,
			// an element that expired 500 ms ago against one with 1000 ms left returns -1, so the
			// expired one is purged first.
			return ageLeftCK1 == ageLeftCK2 ? 0 : ageLeftCK1 < ageLeftCK2 ? -1 : 1;
		}

		//Find the time elapsed since the cache element was created
		long ageCK1 = timeToLive1 - ageLeftCK1;
		// Age is the time elapsed since creation. With a 300 s time-to-live and 60000 ms left, the
		// age is 240000 ms.
		long ageCK2 = timeToLive2 - ageLeftCK2;

		//Find the age percentage
		currAgePercent1 = (ageCK1 / 1000f) / element1.getTimeToLive();
		// Continuing the example, 240 s / 300 s = 0.8, which gives 80%. That is still YOUNG
		// because the upper bounds are inclusive.
		currAgePercent1 = currAgePercent1 * 100f;

		currAgePercent2 = (ageCK2 / 1000f) / element2.getTimeToLive();
		currAgePercent2 = currAgePercent2 * 100f;

		//categorize age into four categories- New, child, young, and old.
		String objAgeCat1 = this.getAgeCategory(currAgePercent1);
		String objAgeCat2 = this.getAgeCategory(currAgePercent2);

    //if age category of both the objects is same
		if (objAgeCat1 == this.NEW && objAgeCat2 == this.NEW)
    {    
			// NEW, CHILD and OLD pairs fall back to earliest expiration first.
			return new PurgeAlgorithmImpl_FIFO().compare(element1,element2);
    }    
		else if (objAgeCat1 == this.CHILD && objAgeCat2 == this.CHILD)
    {
			return new PurgeAlgorithmImpl_FIFO().compare(element1,element2);
    }
    else if (objAgeCat1== this.YOUNG && objAgeCat2== this.YOUNG)
    {
			// YOUNG pairs use the age difference, idle time and usage count.
			return runTTL_LRU(currAgePercent1,currAgePercent2, element1,element2);
    }
		else if (objAgeCat1 == this.OLD && objAgeCat2== this.OLD)
    {
			return new PurgeAlgorithmImpl_FIFO().compare(element1,element2);
    }
    else
    {   //if newly created obj is compared with child obj then perform lru comparison
			// A NEW/CHILD mix is ordered by least recent use.
			if ((objAgeCat1 == this.NEW && objAgeCat2 == this.CHILD)  ||
          (objAgeCat1 == this.CHILD && objAgeCat2 == this.NEW))
      {    
        return new PurgeAlgorithmImpl_LRU().compare(element1,element2);
      } 
      else if(objAgeCat1 == this.NEW && objAgeCat2== this.YOUNG)
      {
        // A NEW element goes after a YOUNG or OLD one, so the older element is purged first.
        return 1;
      }
      else if (objAgeCat1 == this.YOUNG && objAgeCat2 == this.NEW)
      {   
        return -1;  
      }
      else if (objAgeCat1==this.NEW && objAgeCat2== this.OLD)
      {    
        return 1;
      }
      else if (objAgeCat1==this.OLD && objAgeCat2== this.NEW)
      {      
        return -1;
      }
			else if ((objAgeCat1 == this.CHILD && objAgeCat2 == this.YOUNG)  ||
          (objAgeCat1 == this.YOUNG && objAgeCat2== this.CHILD))
      {    
        // CHILD/YOUNG and YOUNG/OLD mixes use runTTL_LRU.
        return runTTL_LRU(currAgePercent1,currAgePercent2,element1,element2);
      }
			else if (objAgeCat1 == this.CHILD && objAgeCat2 == this.OLD)
      {    
        // A CHILD element goes after an OLD one.
        return 1;
      }
			else if (objAgeCat1 == this.OLD && objAgeCat2== this.CHILD)
      {    
        return -1;
      }
      else if ((objAgeCat1 == this.YOUNG && objAgeCat2 == this.OLD)  ||
          (objAgeCat1 == this.OLD && objAgeCat2== this.YOUNG))
      {    
        return runTTL_LRU(currAgePercent1,currAgePercent2 ,element1,element2);
      }
      else  
      {   
        if(Float.valueOf(element1.getId())<Float.valueOf(element2.getId()))
            return -1;
            else
            return 1;
      }    
    }    

	}
	
	/** 
   * Compares two elements on the basis of LRU and Age%.
   * Following set of rules are used to perform comparison.
   * <ul>
   * <li> if the difference in age percent of two compared objects is at least MAX_AGE_DIFF,
   * the older object goes first
   * <li> otherwise idle time and usage count decide (see doCompare), and if they are equal
   * the element ids decide
   * </ul>
	 * @param currAgePercent1 age % of first object.
	 * @param currAgePercent2 age % of second object.
	 * @param ck1 first cache element.
	 * @param ck2 second cache element.
	 * @return 1 if the first data is ranked higher
	 ,-1 if the first data is ranked lower than second in order.
	 * @see oracle.apps.fnd.ext.cache.PurgeAlgorithmImpl_TTL_LRU#doCompare(long, long, long, long) compare
	 */


	int runTTL_LRU(float currAgePercent1, float currAgePercent2,
                    CacheElement<?,?> ck1, CacheElement<?,?> ck2)
	{
		// Idle times are milliseconds since each element's last use.
		long idleTimeCK1 = System.currentTimeMillis() - ck1.getLastUsageTime();
		long idleTimeCK2 = System.currentTimeMillis() - ck2.getLastUsageTime();
		// A result of 1 means ck1 is ranked higher, so it sorts later and is kept longer. -1 means
		// it is purged sooner.
		int  ret = -1;

		/* Figure out which element is oldest in age %.
		Then give the oldest element (given oldest element is not too much
		older than the other) a higher rank
		on the theory that it is best to free up older data in case of
		doubt.*/

    {// first element is younger than second.
      if (currAgePercent1 <currAgePercent2)
      {
        // A gap of at least 30 points decides outright. For ages of 30% and 65%, the gap of 35
        // returns 1, so ck2 is purged first.
        if((currAgePercent2 - currAgePercent1) >= this.MAX_AGE_DIFF)
        {
          return 1;
        }
        else if((currAgePercent2 - currAgePercent1)<this.MAX_AGE_DIFF)
        {
          // doCompare is positive when ck1 should be kept longer.
          ret = doCompare(idleTimeCK1,idleTimeCK2,ck1.getUsageCnt(),ck2.getUsageCnt() );

          // Here an equal doCompare result gives 1 to the smaller id. This is the opposite of the
          // FIFO and LRU tie rule.
          return (ret != 0) ? ret : (Float.valueOf(ck1.getId()) < Float.valueOf(ck2.getId())) ? 1 : -1;
        }
      }
      else if (currAgePercent1>currAgePercent2)
      {// first element is older than second.
        if((currAgePercent1 - currAgePercent2)>=this.MAX_AGE_DIFF)
        {
          return -1;
        }
        else if((currAgePercent1 - currAgePercent2)<this.MAX_AGE_DIFF)
        {
              // The arguments are passed from ck2's side and the result negated, so the sign still
              // refers to ck1.
              ret=doCompare(idleTimeCK2,idleTimeCK1,ck2.getUsageCnt(),ck1.getUsageCnt());
              ret =   ret * -1;
          return (ret != 0) ? ret : (Float.valueOf(ck1.getId()) < Float.valueOf(ck2.getId())) ? 1 : -1;
        }
      }
      else if (currAgePercent1 == currAgePercent2)
      {
        ret = doCompare(idleTimeCK1,idleTimeCK2,ck1.getUsageCnt(),ck2.getUsageCnt());

        // With equal ages and an equal doCompare result, the larger id gets 1.
        return (ret != 0) ? ret : (Float.valueOf(ck1.getId()) > Float.valueOf(ck2.getId())) ? 1 : -1;
      }

      // This is reached only when an age percentage is NaN, since the branches above cover every
      // other ordering. ret is still -1, so -1 is returned.
      return (ret != 0) ? ret : (Float.valueOf(ck1.getId()) < Float.valueOf(ck2.getId())) ? 1 : -1;
    }
	}// End of runTTL_LRU

	/** This routine is used from within method "runTTL_LRU". It takes the idle time and usage count
	 of both the objects and ranks them.
	 * Following set of rules are used to perform comparison.
	 * The more used object is ranked higher; with equal usage the object
	 * idle for a shorter time is ranked higher, and equal idle time gives 0.
	 * @param idleTimeA idle time of first object.
	 * @param idleTimeB idle time of second object.
	 * @param usageCountA usageCnt of first object.
	 * @param usageCountB usageCnt of second object
	 * @return posive if first data is ranked higher
	 ,negative if first data is ranked lower

	 */
	int doCompare(long idleTimeA ,long idleTimeB ,long usageCountA	,long usageCountB )
	{
		// A shorter idle time wins unless the other object was used more often, so swapping A and
		// B negates the result.
		if(idleTimeA<idleTimeB)
		{
			return usageCountA<usageCountB ? -1 : 1;
		}
		else if(idleTimeA>idleTimeB)
		{
			// With a longer idle time, only a higher usage count keeps A ranked higher. Equal
			// counts give -1.
			if(usageCountA>usageCountB)
			{
				return 1;
			}
			else if(usageCountA<usageCountB)
			{
        return -1;
      }
      else
      {
        return -1;
            }
        }
        else if(idleTimeA==idleTimeB)
        {
      // With equal idle times, the usage count decides, and full equality gives 0.
      if(usageCountA>usageCountB)
      {
        return 1;
      }
      else if(usageCountA<usageCountB)
      {
        return -1;
      }
      else
      {
          return 0;
      }
    }
    return 0;
   }//End of doCompare


   /**
   *   Determines the age catgory for the calculated age percentage.
   * Objects are categorized into four cat- New , Child, Young , Old.
   * @param currAgePercent
   * @return String representation of the age category.
   */
   private String getAgeCategory ( float currAgePercent )
   {
     // Upper bounds are inclusive: exactly 5% is NEW, 20% is CHILD and 80% is YOUNG. Negative
     // percentages also count as NEW.
     if( currAgePercent <= this.NEW_OBJ_AGE )
      return this.NEW;

     else if( currAgePercent > this.NEW_OBJ_AGE && currAgePercent <= this.CHILD_OBJ_AGE )
     return this.CHILD;

     else if ( currAgePercent > this.CHILD_OBJ_AGE && currAgePercent <= this.YOUNG_OBJ_AGE ) // age% between 20 and 80
     return this.YOUNG;

     else
     return this.OLD;
  }

}
