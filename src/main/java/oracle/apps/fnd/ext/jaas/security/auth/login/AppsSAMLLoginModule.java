/*
 * JAAS login module that takes a user name from a NameCallback and maps it to an E-Business user
 * through AppsLoginModuleHelper.searchOIDEBS; no password is requested. On commit it adds that
 * user and the user's UMX roles to the Subject as AppsPrincipal entries. login leaves the resolved
 * name in _authUserDN and sets succeeded, and commit reads both, so commit must follow login on
 * the same instance. Each phase opens its own connection from getAppsConnection and closes it
 * before returning.
 */
package oracle.apps.fnd.ext.jaas.security.auth.login;

import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.ext.jaas.security.AppsPrincipal;
import oracle.apps.fnd.ext.jdbc.connection.AppsConnection;

/**
 * <i>Emphasis:</i> <b>Internal Oracle E-Business programmatic interfaces may
 * change at any time</b>.
 * <p>
 * This module authenticates SAML token against the database. It relies on the
 * provided Callback to authenticate user SAML token against the database. The
 * attributes can be stored in the shared state of the LoginModule configuration
 * file so that multiple LoginModules can easily share the same database
 * connection.
 */
public class AppsSAMLLoginModule extends AppsLoginModule {
  public  static final   String  RCS_ID = "$Header: AppsSAMLLoginModule.java 120.1 2015/01/13 10:06:33 mjones noship $";
  public  static final   boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion
        (RCS_ID , "oracle.apps.fnd.ext.jaas.security.auth.login");
  /**
   * All debug output in this class goes through this static, non-final stream rather than
   * System.out directly.
   */
  static PrintStream System_out = System.out;
  /**
   * Name resolved during login, and the key commit uses for both the user principal and the role
   * lookup.
   */
  private String _authUserDN = null;

  public AppsSAMLLoginModule() {
  }
    
  /**
   *
   * Override the parent to provide SAML login
   * 
   */
    @Override
    public boolean login() throws LoginException {

        if(debug) System_out.println(getClass().getName()+"::login() method--BEGIN-----");

        if (callbackHandler == null)
            throw new LoginException("Error: no CallbackHandler available" + " to garner authentication information from the user");

        // Only a NameCallback is requested, and its name is treated as the SAML subject.
        Callback[] callbacks = new Callback[1];
        callbacks[0] = new NameCallback("user name: ");
        String userName = null;
        
        try {
          callbackHandler.handle(callbacks);
          userName = ((NameCallback)callbacks[0]).getName();
          
          // SAML login :
          this.succeeded = mapSAMLSubject(userName, "cn");
          
          if(debug) System_out.println("SAML  this.succeeded= "+this.succeeded+" for user="+userName);
          
          if (!this.succeeded) {
            // A name that resolves to nothing fails the login by throwing rather than returning
            // false.
            throw new FailedLoginException("Incorrect SAML token=" + userName);
          }
          return true;

        } catch (IOException ioe){
            throw new LoginException(ioe.toString());
            
        } catch (UnsupportedCallbackException uce) {
            throw new LoginException("UnSupported Callback: " +uce.getCallback().toString());
        }

    }
   
  /**
   *
   * Override the parent commit to assign roles for SAML user
   * 
   */
  @Override
  public boolean commit() throws LoginException
  {   
    // Without a successful login nothing is added and commitSucceeded is left untouched.
    if (this.succeeded == false) {
      return false;
    } else {
                
    // The user principal goes in first; role principals follow only if the role lookup completes.
    addUserForSubject(_authUserDN);      

      // Finally, commit the roles if any
      if (_authUserDN != null && !_authUserDN.isEmpty()) {

        AppsConnection appsConnection = null;
        Connection conn = null;

        String[] userRoles = null;

        try {
          appsConnection = getAppsConnection();
          conn = appsConnection.getConnection();
          // getUserRoles swallows its own SQL errors and returns an array; any other exception is
          // printed here and commit still returns true with only the user principal added.
          userRoles = AppsLoginModuleHelper.getUserRoles(conn, _authUserDN);

          if (debug) {
            System_out.println("roles for user=" + _authUserDN + " are " + Arrays.toString(userRoles));
          }
          addGroupsForSubject(userRoles);
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          if (conn != null) {
            try {
              conn.close();
            } catch (Exception e) {
            }
            conn = null;
          }
        }
      }
    }

    commitSucceeded = true;

    return true;
  }

  /**
   * SQL errors become FailedLoginException carrying the driver message. Any other failure,
   * including the IllegalArgumentException searchOIDEBS throws for a null connection, becomes a
   * generic FailedLoginException naming the subject.
   */
  private boolean mapSAMLSubject(String userName, String mappingAttr) throws LoginException {

    boolean success = false;
    Connection conn = null;
    try {   
      conn = getAppsConnection().getConnection();
      
      _authUserDN = AppsLoginModuleHelper.searchOIDEBS(conn, userName);
      if (_authUserDN != null && !_authUserDN.isEmpty()) {
        success = true;
      }

    } catch (SQLException e) {
      throw new FailedLoginException(e.getMessage()); 
    } catch (Exception e) {
      String err = "Authentication failed for SAML token with subject " + userName;
      throw new FailedLoginException(err);       
    }finally{
      if(conn!=null){
        try{
          conn.close();
        }catch (SQLException e){
          //ignore
        }
        conn=null;
      }   
    }
    if (debug) 
      System_out.println("AppsSAMLLoginModule.mapSAMLSubject() ::returning --> "+success);

    return success;    
  }
  
  @Override
  protected void
  addUserForSubject( String userName)
  {
    // Each call adds a new principal both to the Subject and to the inherited principalsInSubject
    // collection.
    AppsPrincipal   _principal = new AppsPrincipal(userName);
    subject.getPrincipals().add(_principal);
    principalsInSubject.add(_principal);

  }

  @Override
  protected void
  addGroupsForSubject( String[] groups)
  {
    // A null or empty role array adds nothing.
    if ( groups == null || groups.length == 0 )
    {
      return;
    }

    AppsPrincipal   _principal = null;

    if (debug) {
      System_out.println("Adding to subject --roles --" + Arrays.toString(groups));
    }

    for (int i=0; i< groups.length; i++) {
      _principal = new AppsPrincipal (groups[i]);
      subject.getPrincipals().add(_principal);
      principalsInSubject.add(_principal);
    }
  }

}
