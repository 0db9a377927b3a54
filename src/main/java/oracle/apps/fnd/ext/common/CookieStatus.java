/*
 * Lists the states a cookie check can report, separating guest sessions from ordinary ones for
 * both valid and expired results.
 */
package oracle.apps.fnd.ext.common;

import oracle.apps.fnd.common.VersionInfo;

public enum CookieStatus
{
  UNKNOWN,
  
  INVALID,
  
  VALID_GUEST,
  
  VALID,
  
  EXPIRED_GUEST,
  
  EXPIRED;
  
  public static final String RCS_ID = "$Header: CookieStatus.java 120.5 2011/12/27 11:55:01 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.common");
}
