/*
 * Declares one operation, getText, for objects that supply their message as a string.
 */
package oracle.apps.fnd.ext.common;

import oracle.apps.fnd.common.VersionInfo;

public interface Message
{
  public static final String RCS_ID =
    "$Header: Message.java 120.3 2011/12/27 12:01:24 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.common" );

  public String getText();
}
