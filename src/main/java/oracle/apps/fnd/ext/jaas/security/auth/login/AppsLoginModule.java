package oracle.apps.fnd.ext.jaas.security.auth.login;

import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.naming.NoInitialContextException;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.ext.jaas.security.AppsPrincipal;
import oracle.apps.fnd.ext.jdbc.connection.AppsConnection;
import oracle.apps.fnd.ext.jdbc.connection.AppsConnectionFactory;

/**
 * <code>AppsLoginModule</code> is the primary JAAS LoginModule for Oracle E-Business Suite
 */
public class AppsLoginModule implements LoginModule {

    public static final String RCS_ID = "$Header: AppsLoginModule.java 120.12 2018/05/08 12:44:13 rlee ship $";
    public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.jaas.security.auth.login");

    /**
     * Captured once when the class loads. Prints made through this field are not redirected if
     * System.out is reassigned later.
     */
    static PrintStream System_out = System.out;

    /** initial state */
    protected Subject subject;
    protected CallbackHandler callbackHandler;
    protected Map sharedState;
    protected Map options;
    private String log;
    protected boolean debug = false;
    private String connectionMode;
    private String connectionRef;
    private String validationMode = "LOCAL";
    /* 
     * The following state variables track the authentication state for a 
     * single login session
     */
    protected boolean succeeded = false;
    protected boolean commitSucceeded = false;
    private AppsUserRoles appsUserRoles;

    /**
     * Records every principal this module adds, so that logout removes only these and leaves
     * principals added by other modules in the subject.
     */
    protected Vector principalsInSubject = new Vector();

    /* 
     * Saves the JAAS context and reads the module options
     */
    public void initialize(Subject subject,
                           CallbackHandler callbackHandler,
                           Map<String, ?> sharedState,
                           Map<String, ?> options) {
        

        //check if subject is null
        if (subject == null)
            throw new IllegalArgumentException("Error: subject is null ");
        
        //check if callbackHandler is null         
        if (callbackHandler == null)
            throw new IllegalArgumentException("Error: CallbackHandler is null ");
        
        this.subject = subject;
        this.callbackHandler = callbackHandler;
        this.sharedState = sharedState;
        this.options = options;

        // Must come after the fields are set, because init reads this.options. Subclasses override
        // init and call super.init first.
        init();
    }
    
    /* 
     * Authenticate the user by prompting for a name/password.  Then verify
     * the credentials against the database
     *
     * If the authentication fails, throw a FailedLoginException.  
     */
    public boolean login() throws LoginException {
        if(debug) {
            System_out.println(this.getClass().getName() + "::login() method--BEGIN-----");
        }
        
        if (callbackHandler == null)
            throw new LoginException("Error: no CallbackHandler available to garner authentication information from the user");
        
        //This LoginModule only recognizes UsernamePassword callback
        //List of callback to interact with the user
        Callback[] callbacks = new Callback[2];
        callbacks[0] = new NameCallback("user name: ");
        callbacks[1] = new PasswordCallback("password: ", false);
        
        String username = null;
        char password[] = null;
        Connection connection = null;
        
        try {
            // display the callbacks (user name and password prompts) 
            // to the user and get user input values
            callbackHandler.handle(callbacks);
            username = ((NameCallback)callbacks[0]).getName();
            password = ((PasswordCallback)callbacks[1]).getPassword();

            // A PasswordCallback yields null when no password was set. An empty array keeps the
            // length use and arraycopy below from failing.
            if (password == null) {
                password = new char[0];
            }
            
            // This copy stays available for building AppsUserRoles after clearPassword below
            // clears the callback's stored password.
            char[] tmpPassword = new char[password.length];
            System.arraycopy(password, 0, 
                             tmpPassword, 0, password.length);
            
            // Clear the password
            ((PasswordCallback)callbacks[1]).clearPassword();

            if (debug) {
                System_out.println("Collected userName=" + username + " & password length=" + (password==null?0:password.length));
            }   

            boolean connectionOK = false;
            
            //Get the connection provider for the configured mode
            AppsConnection appsConnection = getAppsConnection();
            
            //Getting a connection to the Database
            try {
                connection = appsConnection.getConnection();
            } catch (Exception e) {
                if(debug) {
                  System.out.println("Exception encountered while getting a connection");
                }
                // Returning false tells JAAS to ignore this module for this attempt instead of
                // failing it. Every other error becomes a LoginException that carries only the
                // message.
                if (e instanceof NoInitialContextException || e.getCause() instanceof NoInitialContextException) {
                    if(debug) {
                        System.out.println ("JNDI context is not ready yet--Ignoring this LoginModule for the current invocation");
                    }
                    return false; //Abruptly return back in this case.
                } else {
                    throw new LoginException(e.getMessage());
                }
                
            }
            
            //Hold the collected credentials for validation
            appsUserRoles = new AppsUserRoles(username, String.valueOf(tmpPassword));
                
            if (connection == null){
                if (debug) {
                    System.out.println("No Connection is available. Can't proceed to verify the security credential");
                }
                throw new LoginException("No Connection is available. Can't proceed to verify the security credential");
            }
                 
            // validateLogin is overridable. On failure, the state is cleared before throwing so
            // that a later abort or commit sees succeeded as false.
            if (!validateLogin(connection, appsUserRoles)) {
                succeeded = false;
                appsUserRoles.setuserRoles(null);
                appsUserRoles = null;
                
                if (debug) {
                    System.out.println("Incorrect UserName Or Password; Authentication has failed");
                }
                
                throw new FailedLoginException("Incorrect UserName Or Password");
            } else {
                succeeded = true;
                if (debug) {
                    System.out.println("AppsLoginModule, validateLogin succeeded, returning TRUE");
                }
                return true;
            }
            
        } catch (java.io.IOException ioe) {
            throw new LoginException(ioe.toString());
        } catch (UnsupportedCallbackException e) {
            throw new LoginException("UnSupported Callback: " + e.getCallback().toString());
        } catch (SQLException sqle) {
            throw new LoginException(sqle.getMessage());
        } finally {
            // Runs on every exit, including the early false return, where connection is still
            // null. A close error is only printed and does not replace the result or the
            // exception.
            try {
                if(connection!=null){
                    connection.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }  
    }
    
    /* 
     * This method is called if the LoginContext's overall authentication 
     * succeeded (the relevant REQUIRED, REQUISITE, SUFFICIENT and OPTIONAL 
     * LoginModules succeeded).
     * 
     * If this LoginModule's own authentication attempt succeeded 
     * (checked by retrieving the private state saved by the login method), 
     * then this method associates relevant Principals  e.g. Roles etc 
     * with the Subject located in the LoginModule.  
     */
    public boolean commit() throws LoginException {
        
        if(debug){
            System.out.println(this.getClass().getName() + "::commit() method--BEGIN-----");
        }
        // A false return means JAAS ignores this module in the overall commit.
        if (succeeded == false) {
            if (debug) {
                System.out.println("succeeded - false");
            }
            return false;
        } else {
            //The User is Authenticated, Hence creating a Principal
            addUserForSubject(appsUserRoles.getUsername());
            addGroupsForSubject(appsUserRoles.getUserRoles());
            
            commitSucceeded = true;
            if (debug) {
                System.out.println("commitSucceeded - true");
            }
            return true;
        }
    }

    /* 
     * This method is called if the LoginContext's overall authentication failed.
     * This method cleans up all the state that was originally saved in the login method
     */
    public boolean abort() throws LoginException {
        
        if (debug){
            System.out.println(this.getClass().getName() + "::abort() method--BEGIN-----");
        }
        
        // Three cases follow. If this module's login failed, there is nothing to undo. If login
        // passed but commit did not run or failed, only the saved credentials are dropped. If this
        // module committed, the principals it added are removed through logout.
        if (succeeded == false) {
            if (debug) {
                System.out.println("succeeded - false");
            }
            return false;
        } else if (succeeded == true && commitSucceeded == false) {
            succeeded = false;
            appsUserRoles.setuserRoles(null);
            appsUserRoles = null;
            if (debug) {
                System.out.println("login succeeded but overall authentication failed");
            }
        } else {
            // overall authentication succeeded and commit succeeded,
            // but someone else's commit failed
            if (debug) {
                System.out.println("someone else's commit failed");
            }
            this.logout();
        }
        
        return true;
    }

    /* 
     * Logout the user.
     *
     * This method removes the relevant Principals 
     * that were added by the commit method.
     */
    public boolean logout() throws LoginException {
        
        if(debug){
            System.out.println(this.getClass().getName() + "::logout() method--BEGIN-----");
        }
        
        // Removes only the principals this module added in commit.
        subject.getPrincipals().removeAll(principalsInSubject);

        succeeded = false;
        commitSucceeded = false;
        // A login that held no appsUserRoles (as a SAML login) has nothing to audit.
        if (appsUserRoles == null) {
            return true;
        }
        appsUserRoles.setuserRoles(null);
        
        // No connection is opened and no audit call is made when the login id is 0.
        if (appsUserRoles.getLoginId() != 0) {
            Connection connection = null;
            try {
                connection = getAppsConnection().getConnection();
                AppsLoginModuleHelper.logoutAudit(connection, appsUserRoles.getLoginId());
                if (debug) {
                    System.out.println("logoutAudit done - loginId = " + appsUserRoles.getLoginId());
                }
            } catch (SQLException e) {
                if (debug) {
                    System.out.println("Exception encountered. Msg - " + e.getMessage());
                }
            } finally {
                try {
                    if(connection!=null){
                        connection.close();
                    }
                } catch (Exception e) {
                    if (debug) {
                        System.out.println("Exception encountered while closing connection. Msg - " + e.getMessage());
                    }
                }
            }
        }

        appsUserRoles = null;
        return true;
    }

    /**
     * Mode names are matched ignoring case. DATASOURCE maps to 1 and stores "APPS_DATASOURCE" in
     * connectionRef when no reference was given, so the default persists. CUSTOM maps to 2, AOL
     * maps to 3, and any other name passes -1 to the factory. connectionMode must be non-null,
     * which init ensures.
     */
    protected AppsConnection getAppsConnection() throws SQLException {
        // Unknown connection mode unless one of the modes below matches
        int appsConnRef = -1;
        
        if (connectionMode.equalsIgnoreCase("DATASOURCE")) { 
            
            if (connectionRef == null) {
                connectionRef = "APPS_DATASOURCE";
            }
            
            appsConnRef = AppsConnectionFactory.DATASOURCE;
            
        } else if (connectionMode.equalsIgnoreCase("CUSTOM")) {
            
            appsConnRef = AppsConnectionFactory.CUSTOM;
            
        } else if (connectionMode.equalsIgnoreCase("AOL")) { 
            
            appsConnRef = AppsConnectionFactory.AOL;
        }
        
        return new AppsConnectionFactory(appsConnRef,connectionRef).getAppsConnection();
    }

    // Read the provider specific options from the login configuration
    // and set the connection mode, connection reference, logging
    // and validation mode

    protected void init() {
        
        Iterator iter = null;
        Object key = null;
        
        try {
            iter = options.keySet().iterator();
            key = null;
            if(debug)
                System.out.println("AppsLoginModule.init, reading providerspecific options");
            // Keys are matched ignoring case. debug turns on only once the "log" key is reached,
            // so keys iterated before it are not logged.
            while (iter.hasNext()) {
                key = iter.next();
                if(debug)
                    System.out.println("AppsLoginModule.init, option KEY is: " + key);
                            
                if (key.toString().equalsIgnoreCase("connectionMode")) {
                    connectionMode = options.get(key).toString();
                } else if (key.toString().equalsIgnoreCase("connectionReference")) {
                    connectionRef = options.get(key).toString();
                } else if (key.toString().equalsIgnoreCase("log")) { 
                    log = options.get(key).toString();
                    debug = ("true".equalsIgnoreCase(log));
                } else if (key.toString().equalsIgnoreCase("validationMode")) {
                    validationMode = options.get(key).toString();
                    if(debug)
                        System.out.println("AppsLoginModule.init, validationMode = " + validationMode);
                } 
            }
        } catch (NullPointerException np) {
            // Ignore and exit
        }
        
        if (connectionMode == null) {
            connectionMode = "DATASOURCE"; // Default is Datasource Application Server Connection
        }         
    }

    /**
     * Checks the user's roles as well as the credentials, using the configured validationMode.
     */
    protected boolean validateLogin(Connection connection, AppsUserRoles appsUserRoles) throws SQLException {
        return AppsLoginModuleHelper.loginWithAuthorization(connection, appsUserRoles, validationMode, debug);
    }


    /*
     * Add the user to the subject
     */
    protected void addUserForSubject(String username) {
        //assuming that there is only one user
        AppsPrincipal ap = new AppsPrincipal(username);
        subject.getPrincipals().add(ap);
    
        // Every principal goes both into the subject and into principalsInSubject, so logout can
        // remove it.
        principalsInSubject.add(ap);   
    }

    /*
     * Add the roles of the user to the subject
     */
    protected void addGroupsForSubject(String[] userRoles) {
        
        // A null or empty role array leaves only the user principal in the subject.
        if (userRoles == null || userRoles.length == 0)
            return;
            
        // Add a principal for each role
        AppsPrincipal ap = null;
        for (int ctr = 0; ctr < userRoles.length; ctr++) {
        
            ap = new AppsPrincipal(userRoles[ctr]);
            subject.getPrincipals().add(ap);
        
            principalsInSubject.add(ap);
        }
    }

}
