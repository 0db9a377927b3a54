package oracle.apps.fnd.ext.jaas.security.auth.login;

import java.sql.Connection;
import java.sql.SQLException;

import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import oracle.apps.fnd.common.VersionInfo;

/**
 * <code>AppsAuthOnlyLoginModule</code> is a JAAS LoginModule for Oracle E-Business Suite
 * that authenticates the user without role authorization
 * 
 */
public class AppsAuthOnlyLoginModule extends AppsLoginModule implements LoginModule {

    public static final String RCS_ID = "$Header: AppsAuthOnlyLoginModule.java 120.2 2011/12/27 13:41:03 asmith ship $";
    public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.jaas.security.auth.login");
    
    private boolean guestAllowed = false;
    
    @Override
    protected void init() {
        // Must run first. It reads the connection options and defaults connectionMode to
        // DATASOURCE, which getAppsConnection later dereferences.
        super.init();
        try {
            // A missing guestAllowed option makes get return null, so toString throws and the
            // catch below sets false. Any value other than "true" in any case also gives false.
            guestAllowed = new Boolean(options.get("guestAllowed").toString());
        } catch (NullPointerException npe) {
            guestAllowed = false;
        }
    }

    /**
     *  <code>validateLogin()</code> authenticates the user credentials without
     *                               checking the EBS roles of the user
     *
     *  @param conn - database connection
     *  @param appsUserRoles - credentials of the user
     */
    @Override
    protected boolean validateLogin(Connection conn, AppsUserRoles appsUserRoles) throws SQLException {
        // Passes the guestAllowed flag in place of validationMode, so no role lookup is done here.
        return AppsLoginModuleHelper.loginWithoutAuthorization(conn, appsUserRoles, guestAllowed);
    }

    /**
     * <code>login()</code> retrieves the credentials entered by the user, 
     *                      gets the connection and calls validateLogin method to
     *                      authenticate the user.  
     *
     * @return boolean - returns true if the authentication is successful.
     *                   returns false if no JNDI context is available yet.
     *
     * @throws LoginException If the login fails.
     */
    @Override
    public boolean login() throws LoginException {
        try {
            // Returns false unchanged when the JNDI context is not ready yet. Any LoginException
            // reaches the caller as it was thrown.
            return super.login();
        } catch (LoginException le) {
            throw le;
        }
    }
}
