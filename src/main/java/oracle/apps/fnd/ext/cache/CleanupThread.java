package oracle.apps.fnd.ext.cache;

import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Removes the Cache Regions that have been idle for 48 seconds or longer,
 * and removes expired elements from the remaining Cache Regions.
 */
public class CleanupThread implements Runnable
{
    public static final String RCS_ID="$Header: CleanupThread.java 120.3 2011/12/27 12:17:15 devuser noship $";
    private static final Logger logger = Logger.getLogger(CleanupThread.class.getName());
	private volatile boolean threadRunning = false;
	private ConcurrentMap<Object, IntCacheRegion<?,?>> cr;
	private Thread th;

	/**
	 * <p>
	 *   Executes the thread. Every 30 seconds it purges and removes the caches
	 *   that have been idle for 48 seconds or longer, and removes expired elements
	 *   from the other caches. It stops when no caches are left.
	 * </p><br>
	 * <p>
	 *   If the thread is interrupted while running, it stops and sets
	 *   the parameter threadRunning to <code>false</code>.
	 * </p>
	 * @see oracle.apps.fnd.ext.cache.IntCacheRegion#purge()
	 * @see #startThread
	 */
	public void run()
	{
		try
		{
			threadRunning = true;
			// The value is in seconds and is multiplied by 1000 for Thread.sleep.
			long sleepTime = 30;
                    if(logger.isLoggable(Level.INFO))
                    {
                    logger.info("In Cleanup Thread");
                    }
			do
			{
				// The sleep comes first, so the first cleanup pass runs 30 seconds after the
				// thread starts.
				Thread.sleep(sleepTime*1000);
				// A ConcurrentMap's values iterator is weakly consistent, so removing regions
				// during the loop does not throw.
				for (IntCacheRegion<?,?> reg : cr.values())
				{
					// Every region in the map must be a CacheRegionAbstractImpl, or this cast
					// throws ClassCastException.
					CacheRegionAbstractImpl<?,?> impl = (CacheRegionAbstractImpl<?,?>)reg;
					// idle time in milliseconds
					if( impl.getIdleTime() >=  48000L)
					{
						// A region idle for 48000 ms (48 s) or more is emptied and dropped from
						// the map.
						impl.purge(IntCacheRegion.INFINITE_NUM_OF_OBJ );
						cr.remove(impl.getRegionName());
					}
					else
					{
						impl.removeExpired();
					}
				}
			}
			while(cr.size()!=0);
		}
		catch (InterruptedException e)
		{
			threadRunning = false;
		
		}
        finally
        {
                if(logger.isLoggable(Level.INFO))
                {
                logger.info("Exiting the Cleanup Thread");
                }
				// The flag is cleared on every exit, including an empty map, so startThread can
				// launch a new thread later.
				threadRunning = false;
                
        } 
	}
	
	/** 
	 * Returns whether the thread is currently running or not
	 * @return <code>true</code> if thread running else <code>false</code>
	 */
	public boolean isThreadRunning()
	{
		return threadRunning;
	}

	/**
	 * 	Starts the thread if it is not already running
	 */
	public synchronized void startThread(ConcurrentMap<Object, IntCacheRegion<?,?>> cr)
	{
		if(!threadRunning)
		{
			this.cr = cr;
			// The flag is set before start, so a repeated call made before run begins does not
			// create a second thread.
			threadRunning = true;
			th = new Thread(this);
			th.start();
		}
	}
	
	/**
	 * 	Stops the thread.
	 */
	public void stopThread()
	{
		if(th != null)
		{
			th.interrupt();
			threadRunning = false;
		}
	}
}
