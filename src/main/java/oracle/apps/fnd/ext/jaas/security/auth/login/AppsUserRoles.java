/*
 * Credential holder for the login helper: carries the username and password from UserPwd, plus the
 * role names and login id that a successful database login writes back. Every read of the username
 * through this class is upper-cased.
 */
package oracle.apps.fnd.ext.jaas.security.auth.login;

import java.util.HashSet;
import java.util.Set;

import javax.security.auth.Subject;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.ext.jaas.security.AppsPrincipal;
import oracle.apps.fnd.security.UserPwd;

/**
 * <i>Emphasis:</i> <b>Internal Oracle E-Business programmatic interfaces may
 * change at any time</b>.
 *
 */
// NOTE: UserPwd does not use E-Business security specific code,
//       however it is Appropriate Packaged Here.
class AppsUserRoles extends UserPwd {
  public  static final   String  RCS_ID = "$Header: AppsUserRoles.java 120.7 2018/05/08 12:27:31 jsmith ship $";
  public  static final   boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion
          (RCS_ID , " oracle.apps.fnd.ext.jaas.security.auth.login");

  /**
   * Null until set by the constructor or a login; the array is stored by reference, so later
   * changes to the caller's array show through.
   */
  private String[]  userRoles;
  private int loginId;


  AppsUserRoles(String username, String password) {
    super(username, password);
  }

  AppsUserRoles(String username, String password, String[] userRoles) {
    this(username, password);
    this.userRoles=userRoles;
  }

  @Override
  public String getUsername() {
    // Calls toUpperCase on the inherited value, so a null username throws NullPointerException.
    return super.getUsername().toUpperCase();
  }
  
  String[] getUserRoles() {
    return userRoles;
  }

  void setuserRoles( String[] roles) {
    userRoles = roles;
  }

  public int getLoginId() {
    return loginId;
  }

  void setLoginId( int id) {
    loginId = id;
  }
  
  /**
   * Adds principals directly to the given subject: the upper-cased username when addUsername is
   * true, then one principal per role if roles are set.
   */
  @Deprecated
  void addPrincipals( Subject subject, boolean addUsername)
  {
    Set<AppsPrincipal>   appsPrincipals = new HashSet<AppsPrincipal>();
    if ( addUsername )
    {
       subject.getPrincipals().add(new AppsPrincipal(getUsername()));
    }
    if ( userRoles != null )
    {
      for ( int i = 0; i < userRoles.length; ++i )
      {
        subject.getPrincipals().add( new AppsPrincipal(userRoles[i]));
      }
    }
  }
}
