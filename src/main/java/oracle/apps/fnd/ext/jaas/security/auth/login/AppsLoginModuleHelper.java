/*
 * Runs PL/SQL blocks and queries over a JDBC connection supplied by the caller. They check a
 * username and password, load the user's UMX workflow roles, end a signon audit session and
 * resolve a name to an FND_USER user_name, first directly and then through a directory GUID
 * lookup. The login methods read credentials from an AppsUserRoles object and write roles and a
 * login id back into it, so callers read results from that same object afterwards. Each method
 * prepares, runs and closes its own statement, and no method here closes the connection.
 */
package oracle.apps.fnd.ext.jaas.security.auth.login;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.util.JDBC;
import oracle.jdbc.OracleCallableStatement;

/**
 * <i>Emphasis:</i> <b>Internal Oracle E-Business programmatic interfaces may
 * change at any time</b>.
 */
class AppsLoginModuleHelper {
    public  static final   String  RCS_ID = "$Header: AppsLoginModuleHelper.java 120.11 2018/05/08 12:40:24 jsmith ship $";
    /**
     * Evaluated once when the class initializes, which registers the header string with
     * VersionInfo under this package name; nothing in this class reads the boolean.
     */
    public  static final   boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion
          (RCS_ID , "oracle.apps.fnd.ext.jaas.security.auth.login");

    /**
     * One round trip that authenticates and loads roles. When bind 1 is anything but LOCAL, the
     * password is checked through fnd_ldap_wrapper with binds 2 and 3; otherwise
     * fnd_web_sec.validate_login gets binds 4 to 8, where 6 and 7 are out values. Bind 9 receives
     * Y or N, and on N the block returns before the role query, so bind 11 is never assigned. Bind
     * 11 receives every UMX role in partition 13 assigned to the user in bind 10, as an index-by
     * table.
     */
    private static final String JAAS_SQL_AUTH_ROLE_ADDITION =
        "declare " + 
        "TYPE RoleTab IS TABLE OF WF_USER_ROLES.ROLE_NAME%TYPE INDEX BY BINARY_INTEGER; roles RoleTab;" +
        "    ret_val varchar2(1);" + 
        "    srcOfTrth varchar2(30); begin " + 
        "    srcOfTrth := :1; " +
        "    if (srcOfTrth <> 'LOCAL') then " + 
        "      if (fnd_ldap_wrapper.validate_login(:2,:3))  then " + 
        "         ret_val := 'Y'; " + 
        "       else " + 
        "         ret_val := 'N'; " + 
        "       end if; " + 
        "    else " + 
        "       ret_val := fnd_web_sec.validate_login(:4,:5,:6,:7, :8); " + 
        "    end if; " + 
        "    :9 := ret_val; " + 
        "  if ( ret_val = 'N' ) then return; end if;" + 
        " select WUR.ROLE_NAME "+
        " bulk collect into roles " +
        " from fnd_user u ," + 
        "           wf_user_role_assignments_v wura ," + 
        "      wf_user_roles wur " +  
        "       where wura.user_name = u.user_name" + 
        "          and wur.role_orig_system = 'UMX'" + 
        "          and wur.partition_id = 13" + 
        "          and wura.role_name = wur.role_name" + 
        "          and wura.user_name = wur.user_name" + 
        "          and wura.user_name = :10 "  +  
        " ;" +  
        "    :11 := roles;" + 
        " end;";
        
    /**
     * Validates with binds 1 to 5 (3 and 4 are out values) and puts Y or N into bind 6. Bind 7
     * always receives the user_name of the FND_USER row with user_id 6, whatever the validation
     * result; if no such row exists, the select raises and the call fails with SQLException.
     */
    private static final String JAAS_SQL_AUTH_ONLY =
        "declare " + // Statement passed when do not require Role checks
        "   ret_val varchar2(1);    gUsername varchar2(100); begin " + 
        "    ret_val := fnd_web_sec.validate_login(:1,:2,:3,:4, :5); "+ 
        "    :6 := ret_val; " + 
        "    select user_name into gUsername " + 
        "    from fnd_user where user_id = 6;" + 
        "    :7 := gUsername;"+ 
        "end;";

    /**
     * Two-argument validate_login call, used as a second check; bind 3 receives its Y or N result.
     */
    private static final String JAAS_SQL_AUTH_ONLY_LITE_VERSION =
        "declare " + // Statement passed when do not require Role checks
        "   ret_val varchar2(1);    gUsername varchar2(100); begin " + 
        "    ret_val := fnd_web_sec.validate_login(:1,:2); "+ 
        "    :3 := ret_val; end;";

    /**
     * Passes the login id captured at login to fnd_signon.audit_end.
     */
    private static final String LOGOUT_AUDIT_END =
        "declare l_login_id number := :1;begin fnd_signon.audit_end(l_login_id); end;";

    /**
     * Same role filter as the block above, but as a plain select returning one row per role; it
     * binds u.user_name, which the join makes equal to wura.user_name.
     */
    private static final String SQL_USER_ROLES =
        " select WUR.ROLE_NAME "+
        " from fnd_user u ," + 
        "  wf_user_role_assignments_v wura ," + 
        " wf_user_roles wur " +  
        " where wura.user_name = u.user_name" + 
        "  and wur.role_orig_system = 'UMX'" + 
        "  and wur.partition_id = 13" + 
        "  and wura.role_name = wur.role_name" + 
        "  and wura.user_name = wur.user_name" + 
        "  and u.user_name = :1 " ;    

    /**
     * Holds only static methods, so it is never instantiated.
     */
    private AppsLoginModuleHelper() {
    }

    static boolean loginWithAuthorization(Connection conn,
                                          AppsUserRoles credentials) throws SQLException {
        // Defaults to the LOCAL branch, which is the fnd_web_sec check, with debug output off.
        return loginWithAuthorization(conn, credentials, "LOCAL", false);
    }

    /**
     * Returns true and stores roles and login id into credentials whenever the block reports
     * anything other than N. On N it returns false and leaves credentials unchanged. SQL errors
     * propagate after the statement is closed, and getUsername must not be null because it is
     * upper-cased before binding.
     */
    static boolean loginWithAuthorization(Connection conn, AppsUserRoles credentials , String srcOfTruth, boolean debug) throws SQLException {

        String username = credentials.getUsername();
        String password = credentials.getPassword();
        String retVal = null;
        String[] plsqlIndexTable = null;
        int loginId = 0; //set loginId to 0
        CallableStatement  h_getLoginRoles = null;
        //Callable statement for the authentication
        OracleCallableStatement jaasQuery = //if login and roles both required
                (OracleCallableStatement)conn.prepareCall(JAAS_SQL_AUTH_ROLE_ADDITION);

        if (debug) {
            System.out.println("AppsLoginModuleHelper.loginWithAuthorization, authenticate against " + srcOfTruth);
        }

        // The statement is prepared before the try, so a failed prepare has nothing to close;
        // everything after it sits inside the try, so the finally closes it even if execute or a
        // read throws.
        try {
            jaasQuery.setString(1, srcOfTruth);
            // The same upper-cased name is bound to 2, 4 and 10 because the block uses separate
            // placeholders for the directory check, the local check and the role query.
            jaasQuery.setString(2, username.toUpperCase());
            jaasQuery.setString(3, password);
            jaasQuery.setString(4, username.toUpperCase());
            jaasQuery.setString(5, password);
            jaasQuery.registerOutParameter(6, Types.NUMERIC);
            jaasQuery.registerOutParameter(7, Types.VARCHAR);
            // Constant passed as the last validate_login argument.
            jaasQuery.setString(8, "EBSSDK");
            // The flag is a single character, Y or N.
            jaasQuery.registerOutParameter(9, Types.VARCHAR, 1);
            jaasQuery.setString(10,username.toUpperCase());
            // Capacity is 1000 table elements of at most 320 characters each.
            jaasQuery.registerIndexTableOutParameter(11, 1000, Types.VARCHAR, 320);
            jaasQuery.execute();

            //login and get roles assignment for the user.
            retVal = jaasQuery.getString(9);
            // Read as an int, so a NULL login id comes back as 0. This happens in the non-LOCAL
            // branch, which never assigns bind 6.
            loginId = jaasQuery.getInt(6);
            // With a VARCHAR element type the driver hands back a String[], hence the cast.
            plsqlIndexTable = (String[])jaasQuery.getPlsqlIndexTable(11);
        } finally {
            JDBC.close(jaasQuery);
        }

        //if user authentication fails, return false
        if ((retVal).equalsIgnoreCase("n")) {
            if (debug)
                System.out.println("AppsLoginModuleHelper.loginWithAuthorization, validateLogin failed for user=" +
                                   username);
            // Credentials keep whatever roles and login id they held before, so callers must rely
            // on the return value.
            return false;
        }

        if (debug) {
            System.out.println("AppsLoginModuleHelper.loginWithAuthorization, validateLogin succeeded for user=" +
                               username);
        }

        // store the roles returned for the user
        if (plsqlIndexTable != null)
            credentials.setuserRoles(plsqlIndexTable);

        // Set on every success, even when no roles came back; 0 when the block supplied none.
        credentials.setLoginId(loginId);

        if (debug) {
            System.out.println("AppsLoginModuleHelper.loginWithAuthorization, validateLogin succeeded loginId=" +
                               loginId);
        }

        if (debug) {
            System.out.println("AppsLoginModuleHelper.loginWithAuthorization, returning true");
        }
        return true;

    }

    /**
     * Invoke logout audit.
     * @param conn <code>Connection</code> to database
     * @param loginId audit sessionId for the user
     * @exception SQLException
     */
    static void logoutAudit(Connection conn,
                                   int loginId) throws SQLException {
        //Callable statement for logout

        OracleCallableStatement jaasLogout = (OracleCallableStatement)conn.prepareCall(LOGOUT_AUDIT_END);
        try {
            // loginId is expected to be the value stored by a successful login; the statement is
            // closed even if the call throws.
            jaasLogout.setInt(1, loginId);
            jaasLogout.execute();
        } finally {
            JDBC.close(jaasLogout);
        }
    }

    /**
     * Validates without loading UMX roles. Outcomes: on N, the result is false unless the name
     * equals the user_id 6 account and debug is on, in which case the two-argument check decides.
     * On success, the login id is stored and GLOBAL is granted unless the name equals that account
     * while debug is off.
     */
    static boolean loginWithoutAuthorization(Connection conn,
                                             AppsUserRoles credentials,
                                             boolean debug) throws SQLException {

        // AppsUserRoles.getUsername already upper-cases, so the binds below get the upper-cased
        // name without an explicit toUpperCase.
        String username = credentials.getUsername();
        String password = credentials.getPassword();
        String retVal = null;
        String[] userRoles = null;
        int loginId = 0; //set loginId to 0
        String userName = null;
        //Callable statement for the authentication
        OracleCallableStatement jaasQuery = //if login and roles both required
                (OracleCallableStatement)conn.prepareCall(JAAS_SQL_AUTH_ONLY);

        try {
            jaasQuery.setString(1, username);
            jaasQuery.setString(2, password);
            jaasQuery.registerOutParameter(3, Types.NUMERIC);
            jaasQuery.registerOutParameter(4, Types.VARCHAR);
            jaasQuery.setString(5, "EBSSDK");
            // Oracle overload taking scale and maximum length: 1 character for the flag, and 100
            // for the name to match gUsername's varchar2(100).
            jaasQuery.registerOutParameter(6, Types.VARCHAR, 0, 1);
            jaasQuery.registerOutParameter(7, Types.VARCHAR, 0, 100);
            jaasQuery.execute();

            //login and get roles assignment for the user.
            retVal = jaasQuery.getString(6);
            loginId = jaasQuery.getInt(3);
            // Name of the user_id 6 account, compared case-insensitively with the login name
            // below.
            userName = jaasQuery.getString(7);
        } finally {
            JDBC.close(jaasQuery);
        }

        //if user authentication fails, return false unless further validation passes
        if ((retVal).equalsIgnoreCase("n")) {
            // if not equals, then error, else PASS
            if (!username.equalsIgnoreCase(userName)) {
                // Validation failed and the name is not that account.
                return false;
            }
            else if (debug) {
                // User username is the same as userName, do further validation
                OracleCallableStatement jaasQueryChk = (OracleCallableStatement)conn.prepareCall(JAAS_SQL_AUTH_ONLY_LITE_VERSION);
                String validated;
                try {
                    jaasQueryChk.setString(1, username);
                    jaasQueryChk.setString(2, password);
                    jaasQueryChk.registerOutParameter(3, Types.VARCHAR, 0, 1);
                    jaasQueryChk.execute();

                    validated = jaasQueryChk.getString(3);
                } finally {
                    JDBC.close(jaasQueryChk);
                }
                
                // A Y grants the single GLOBAL role; the login id is not set on this path, so
                // credentials keep their previous value.
                if ( validated.equalsIgnoreCase("y")) {
                    // Global role for everyone.
                    userRoles =  new String[1] ;
                    userRoles[0] = "GLOBAL";
                    credentials.setuserRoles(userRoles);
                }

                return validated.equalsIgnoreCase("y");
            } else {
                return false;
            }
        } else {
            // Example: debug off and name equal to the user_id 6 account leaves roles as they
            // were; debug off and a different name sets roles to GLOBAL; debug on always sets
            // GLOBAL.
            if (debug || !username.equalsIgnoreCase(userName)) {
                // Global role for everyone.
                userRoles =  new String[1] ;
                userRoles[0] = "GLOBAL";
                credentials.setuserRoles(userRoles);
            }
            
            
            // set logId, the out variable
            credentials.setLoginId(loginId);

            return true;
        }

    }

    /**
     * Search for a user in EBS / OID
     * @param conn <code>Connection</code> to database
     * @param userName userName to be searched in EBS / OID
     * @return user_name of the user if present
     * @exception SQLException
     */
    static String searchOIDEBS(Connection conn, String userName) throws SQLException {
        if (conn == null) {
            throw new IllegalArgumentException("connection is null");
        }
        // A null or empty name returns an empty string without touching the database.
        if (userName != null && !userName.isEmpty()) {
            String result = ""; //result is empty
            // look into EBS for the UserName
            result = searchInEBS(conn, userName);
            // Falls back to the directory lookup only when FND_USER gives null, empty or
            // whitespace-only text; a direct match skips the directory call entirely.
            if (result == null || result.isEmpty() || result.trim().length() == 0) {
                //The user with name userName is not found in EBS , look into the oracle internet Directory
                result = searchInOID(conn, userName);
            }
            // May be null when neither source knows the name, because PL/SQL treats the ''
            // assigned on a miss as NULL.
            return result;
        } else {
            return "";
        }
    }

    /**
     * Search for a user in OID
     * @param conn <code>Connection</code> to database
     * @param userName userName to be searched in EBS / OID
     * @return user_name of the user if present
     * @exception SQLException
     */
  
    private static String searchInOID(Connection conn, String userName) throws SQLException {
        if (conn == null) {
            throw new IllegalArgumentException("connection is null");
        }
        if (userName != null && !userName.isEmpty()) {
            // Resolves userName as a directory DN to a GUID and unbinds the LDAP session right
            // after that lookup. It then takes the first FND_USER row with that GUID whose
            // start_date differs, as text, from to_date('1','j'), has already started and has no
            // end date or a future one. On any error the session is unbound and the error
            // re-raised, reaching Java as SQLException.
            String plsqlBlock =
                " DECLARE   " +
                "\tl_ldap dbms_ldap.session;  " +
                "\tdummy pls_integer;  " +
                "\tuserName varchar2(3000);  " +
                "\tluser_guid varchar2(100);   " +
                "\tluser_name FND_USER.USER_NAME%TYPE;   " +
                "\tcnt pls_integer;   " +
                "\tcursor c1 is "+
                "       select  user_name from fnd_user where user_guid = luser_guid " +
                "       and  to_char(start_date) <> to_char(to_date('1', 'j')) " + 
                "       and  start_date<=sysdate and nvl(end_date,sysdate+1)>sysdate;  BEGIN   " +
                "\tuserName := :1;  " +
                "\tl_ldap := fnd_ldap_util.c_get_oid_session(dummy);  " +
                "\tluser_guid:=fnd_ldap_util.get_guid_for_dn(userName);  " +
                "\tfnd_ldap_util.C_unbind(l_ldap,dummy);  " +
                "\topen c1;  " +
                "\tfetch c1 into luser_name;  " +
                "\tIf c1%NOTFOUND then  " +
                "\t luser_name := '';  " +
                "\tEnd If;  " +
                "\tclose c1;  " +
                "\t:2 := luser_name;\t "+
                "  EXCEPTION " +
                " WHEN OTHERS THEN " +
                "    fnd_ldap_util.c_unbind(l_ldap,dummy); " +
                "    raise; " +
                "  END; ";

            return searchUser(conn, userName, plsqlBlock);
        } else {
            return "";
        }
    }

    private static String searchInEBS(Connection conn,
                                      String userName) throws SQLException {
        if (conn == null) {
            throw new IllegalArgumentException("connection is null");
        }
        if (userName != null && !userName.isEmpty()) {
            // Matches FND_USER case-insensitively by upper-casing the input and accepts only rows
            // with no end date or a future one; unlike the directory path, it does not check
            // start_date.
            String plsqlBlock =
                " DECLARE " +
                "\tuserName varchar2(3000);" +
                "\tluser_name FND_USER.USER_NAME%TYPE; " +
                "\tcursor c2 is" +
                "\tselect user_name from fnd_user where user_name=upper(userName) and nvl(end_date,sysdate+1)>Sysdate ; " +
                " BEGIN" +
                "  userName := :1;" +
                " open c2;" +
                " fetch c2 into luser_name;" +
                " If c2%NOTFOUND then" +
                "  luser_name := '';" +
                " End If;" +
                " close c2;" +
                " :2 := luser_name; " +
                " END;"; 

            return searchUser(conn, userName, plsqlBlock);
        } else {
           return "";
        }
    }

    /**
     * Shared runner for both lookup blocks, each of which must read its input from bind 1 and
     * write its result to bind 2.
     */
    private static String searchUser(Connection conn, String userName,
                                     String searchSQL) throws SQLException{    	
       OracleCallableStatement c = null;
       String luser_name = null;
       try {
          c = 
             (OracleCallableStatement) conn.prepareCall(searchSQL);
          c.setString(1, userName);
          // The result is capped at 100 characters.
          c.registerOutParameter(2, Types.VARCHAR, 100); 
          c.execute();
          luser_name = c.getString(2);
          }
          finally {
         JDBC.close(c);
       }

        return luser_name;
    }

    /**
     * Returns role names in result order. SQL errors are printed and swallowed, so a failure
     * yields the roles read so far, possibly an empty array but never null.
     */
    public static String[] getUserRoles(Connection conn, String userName) {
        List userRoles = new ArrayList();
        PreparedStatement h_getLoginRoles = null;
        ResultSet rs = null;
        try {
          h_getLoginRoles = 
              conn.prepareStatement(SQL_USER_ROLES);
          h_getLoginRoles.setString(1, userName);
          rs = h_getLoginRoles.executeQuery();
          //Adding role to a list
          while (rs.next()) {
            userRoles.add((String)rs.getObject(1));
          }
        } catch (SQLException e) {
          e.printStackTrace();
        } finally {
          // Closing the statement also closes its ResultSet, as JDBC requires.
          if (h_getLoginRoles != null) {
            try {
              h_getLoginRoles.close();
            } catch (SQLException sqle) {
              //ignore
            }
          }
        }
        // The list is raw, so toArray with a presized array plus a cast produces the String[].
        return (String[])userRoles.toArray(new String[userRoles.size()]);
    }

}
