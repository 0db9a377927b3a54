package oracle.apps.fnd.ext.common;

import oracle.apps.fnd.common.VersionInfo;

/**
 * EBizHelper.java
 *
 */
public class EBizHelper 
{
	/**
	 * Version string for this class.
	 */
	public static final String RCS_ID = "$Header: EBizHelper.java 120.3 2011/12/27 11:57:07 devuser2 noship $";

	/**
	 * Flag.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.common" );
}
