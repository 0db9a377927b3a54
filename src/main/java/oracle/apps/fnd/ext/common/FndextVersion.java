package oracle.apps.fnd.ext.common;

import oracle.apps.fnd.common.VersionInfo;

/**
 *
 * FndextVersion.java
 */
public class FndextVersion
{
  public static final String RCS_ID = "$Header: FndextVersion.java 120.16 2019/04/16 13:54:24 devuser1 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.common" );

  /**
   * The EBS sdk version.
   */
  private static final String EBS_SDK_VERSION = "2.0.8";
  
  /**
   * The EBS sdk internal build version.
   */
  private static final String EBS_SDK_INTERNAL_BUILD_VERSION = "120.17";

  /**
   * Main method.
   * @param args argument list
   */
  public static void main(String[] args)
  {
    // Prints the SDK version, the internal build version and this class's RCS_ID. The two versions
    // are set separately from RCS_ID.
    System.out.println("EBS SDK Version : "+EBS_SDK_VERSION);
    System.out.println("EBS SDK Internal Build Version : "+EBS_SDK_INTERNAL_BUILD_VERSION);
    System.out.println("RCS ID : "+RCS_ID);
  }
}
