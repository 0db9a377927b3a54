package oracle.apps.fnd.common;

/**
 * Names shared by the session, security and profile classes.
 */
public interface Const
{
  // profile option level names
  public static final String SITE_LEVEL_NAME       = "SITE";
  public static final String APPL_LEVEL_NAME       = "APPL";
  public static final String RESP_LEVEL_NAME       = "RESP";
  public static final String USER_LEVEL_NAME       = "USER";
  public static final String SERVER_LEVEL_NAME     = "SERVER";
  public static final String ORG_LEVEL_NAME        = "ORG";
  /**
   * The value is "SERVRESP", not the constant's name; code that compares level names sees the
   * value.
   */
  public static final String SERVERRESP_LEVEL_NAME = "SERVRESP";

  /** Name of the URL parameter carrying the message authentication code. */
  public static final String MAC_PARAMETER = "_mac";

  // session attribute and result keys
  public static final String ICX_PV_SESSION_MODE      = "ICX_PV_SESSION_MODE";
  public static final String DISPLAY_LANGUAGE         = "DISPLAY_LANGUAGE";
  public static final String USER_ID                  = "USER_ID";
  public static final String RESP_APPL_ID             = "RESP_APPL_ID";
  public static final String RESP_ID                  = "RESP_ID";
  public static final String LOGIN_ID                 = "LOGIN_ID";
  public static final String SECURITY_GROUP_ID        = "SECURITY_GROUP_ID";
  public static final String ICX_SESSION_ID           = "ICX_SESSION_ID";
  public static final String ICX_TRANSACTION_ID       = "ICX_TRANSACTION_ID";
  public static final String ICX_SESSION_COOKIE_VALUE = "ICX_SESSION_COOKIE_VALUE";
}
