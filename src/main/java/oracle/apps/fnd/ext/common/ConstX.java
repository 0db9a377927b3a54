/*
 * Shared string and numeric constants for session, cookie, single sign-on, login-mode and
 * application-attribute names; because ConstX extends Const, any class implementing it sees both
 * sets of constants unqualified.
 */
package oracle.apps.fnd.ext.common;

import oracle.apps.fnd.common.Const;
import oracle.apps.fnd.common.VersionInfo;

public interface ConstX extends Const
{
  public static final String RCS_ID = "$Header: ConstX.java 120.9 2019/04/14 18:27:51 devuser1 noship $";
  /**
   * This call runs once, when the interface is initialized, and registers RCS_ID with VersionInfo
   * for this package; the boolean it returns is stored only as the field's value.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.common" );

 
  public static final String LOG_CONFIG_FILE             = "LOG_CONFIG_FILE";

  public static final String CONNECTION_MODE             = "CONNECTION_MODE";
  public static final String CONNECTION_REF             = "CONNECTION_REF";

  //Shared Constants    
  public static final String PROXY_SESSION_ATTR_NAME     = "FND_PROXY_USER";
  public static final String PROXY_USER_ID               = "PROXY_USER_ID";
  /**
   * Holds the same value as HOME_URL below, so either name reads or writes the same key.
   */
  public static final String HOME_URL_ATTR               = "HOME_URL";
  public static final String DEFAULT_SESSION_MODE        = "115J";
    
  public static final String FND_SSO_STATE_KEY = "FND_SSO_STATE_KEY";
  public static final String USER_ID = "USER_ID";
  public static final String POST_LOGOUT_URL = "POST_LOGOUT_URL";
  public static final String HOME_URL = "HOME_URL";
  /**
   * A complete name=value pair rather than a bare name, so it can be appended to a query string as
   * it is.
   */
  public static final String SSO_HINT_TOKEN = "_peerAuth=true";
  public static final String INVALID_SESSION = "-1";	
  public static final String CHECK_SESSION_STATUS_INVALID = "INVALID";
  // SSO Auto Registration
  public static final String AUTO_LINK_USER              = "APPS_SSO_AUTO_LINK_USER";
  public static final String LOCAL_LOGIN                 = "LOCAL"; 
  public static final String FND_SSO_LOCAL_LOGIN         = "FND_SSO_LOCAL_LOGIN";
  public static final String LOGIN_MODE                  = "APPS_SSO_LOCAL_LOGIN";
  public static final String SSO_LOGIN                   = "SSO"; 
  // Peer SSO
  public static final String SSO_HINT_SESSION                    = "SSO_HINT_SESSION";
  public static final String SSO_HINT_SESSION_SUCCESS            = "SUCCESS";
  public static final String SSO_HINT_SESSION_FAILURE            = "FAILURE";
  public static final int PV_USER_NAME  = 99;
  /**
   * Relative page paths that select the home function through the OAFunc query parameter; the
   * mobile variant differs only in the function name.
   */
  public static final String OAF_HOME_PAGE = "OA.jsp?OAFunc=OAHOMEPAGE";  
  public static final String OAF_MOBILE_HOME_PAGE = "OA.jsp?OAFunc=OAMOBILEHOMEPAGE";  
  
  // SSO server types
  public static final String SSO_SERVER_TYPE                        = "SSO_SERVER_TYPE";
  /**
   * Has the same value as OAM, so code that compares a configured server type against OAM also
   * matches the default.
   */
  public static final String SSO_DEFAULT_SERVER_TYPE                        = "OAM";
  public static final String OAM                        = "OAM";
  public static final String MODOSSO                        = "MODOSSO";
  
  //DataSource, EBiz and Resource Bundle Attribute Name Keys.
  public static final String APPLICATION_DATASOURCE =  "APPLICATION_DATASOURCE";
  public static final String APPLICATION_EBIZ =  "APPLICATION_EBIZ";
  public static final String APPLICATION_EBIZHELPER =  "APPLICATION_EBIZHELPER";
  /**
   * Unlike the three keys above, the value here is not the constant's own name.
   */
  public static final String APPLICATION_RESOURCEBUNDLE =  "FndAuthResources";
  
  //ICX Cookie
  public static final String ICX_QS_NAME = "iqn";
  public static final String PDA = "pda";
  public static final String CANCEL_URL = "cancelUrl";
  public static final String REQUEST_URL = "requestUrl";
  public static final String ERROR_CODE = "errCode";
  public static final String CONTEXT_CACHE = "CONTEXT_CACHE";
 
  public static final String WEBENTRY_LIST_PROPNAME = "oracle.apps.fnd.sso.WebEntries";
  
  public static final String EBS_AUTH_COOKIE = "EBSAuthCookie";
  /** constant EBS_SRC. */
  public static final String EBS_SRC = "src";
  /** constant LANG_CODE_PARAM_NAME. */
  public static final String LANG_CODE_PARAM_NAME = "langCode";
  
  /**
   * Built with new String, so these are distinct objects from the literals "HOST" and "DOMAIN";
   * compare them with equals, because == against either literal gives false.
   */
  public static final String ICX_SESSION_COOKIE_HOST_SCOPE  = new String ("HOST");
  public static final String ICX_SESSION_COOKIE_DOMAIN_SCOPE = new String ("DOMAIN");
}
