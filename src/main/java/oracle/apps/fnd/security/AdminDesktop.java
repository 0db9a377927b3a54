/*
 * Command-line tool that registers, updates or removes a desktop server node in the database and
 * records the node's settings in a properties file named from the database ID and the node name.
 * main checks the argument count and calls execute, which parses NAME=VALUE options, opens a
 * connection with auto-commit off through connect and buildJdbcUrl, then dispatches on the
 * operation word to helpers that call PL/SQL procedures through callable statements. Every helper
 * shares the one dbConnection and the settings Properties, which keep the values copied in during
 * connect for CREATE and are replaced by the existing node file for other operations. Database
 * work is committed only after the file is written or, for DELETE, removed; otherwise it is rolled
 * back.
 */
package oracle.apps.fnd.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleDriver;
import oracle.jdbc.OracleTypes;

//  *============================================================================
//  *
//  * AdminDesktop.java
//  *
//  * DESCRIPTION
//  * Desktop server registration utility. This java program connects to a
//  * database and registers, updates or removes a desktop server node, keeping
//  * its settings in a <database_id>_<NODE_NAME>.dbc file.
//  *
//  * NOTES
//  *  <Connect String> {CREATE|UPDATE|DELETE|ADD_SERVER|DROP_SERVER}
//  *                   NODE_NAME=<hostname> DBC=<dbc file>
//  *                   [IP_ADDRESS=<ipaddress>] [TWO_TASK=<twotask>]
//  *
//  *  The DBC file must either contain APPS_JDBC_URL or properties to
//  *  construct one of the following URLs:
//  *
//  *  jdbc:oracle:thin:@<host>:<port>:<db_name>
//  *  jdbc:oracle:oci8:@<tns_name>
//  */
//-----------------------------------------------------------------------------
public class AdminDesktop {

    public static final String RCS_ID = "$Header: AdminDesktop.java 115.8 2009/04/06 13:26:27 asmith noship $";
    public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.security");
  
    /**
     * Operation words are compared case-sensitively with equals, so a lower-case word such as
     * "create" is not accepted.
     */
    private static final String createOp = "CREATE";
    private static final String updateOp = "UPDATE";
    private static final String deleteOp = "DELETE";
    private static final String addServerOp = "ADD_SERVER";
    private static final String dropServerOp = "DROP_SERVER";

    /**
     * Set by connect from the connect string and read by queryGwyUid, so connect must run before
     * that query.
     */
    private transient String password;
    /**
     * Filled from the TWO_TASK option while execute parses arguments; buildJdbcUrl falls back to
     * it only when the DBC file has no TWO_TASK of its own.
     */
    private String twoTask;
    /**
     * Opened by execute through connect with auto-commit off, used by every database helper, and
     * closed in execute's finally block.
     */
    private Connection   dbConnection   = null;
    /**
     * Written to the node file by saveSettings; execute replaces this object with the loaded node
     * file for every operation except CREATE, so the GWYUID and APPS_JDBC_URL copied in by connect
     * survive only for CREATE.
     */
    private Properties   settings       = new Properties();

    /**
     * dropServer passes the node name as the single bind value. A SQLException propagates after
     * the statement is closed, and close failures are swallowed so they cannot hide it.
     */
    private void deleteDesktopServer(String svrID) throws SQLException{

        OracleCallableStatement deleteStmt = null;
        try {
            deleteStmt = (OracleCallableStatement) dbConnection.prepareCall (
                        "BEGIN fnd_app_server_pkg.delete_desktop_server(:1); END;");
            deleteStmt.setString (1, svrID);
            deleteStmt.execute ();
        } finally {
            try { if (deleteStmt != null) 
                      deleteStmt.close (); } catch (SQLException ignored){}
        }
    }

    private boolean rollback(){
        try {
            dbConnection.rollback();
            return true;
        } catch ( SQLException sqlE ) {
            System.err.println( sqlE.getMessage());
            return false;
        }
    }

    /**
     * Returns the user name of the first row with oracle_id 900, or null when none matches or the
     * query fails; the error is printed, not rethrown, so CREATE carries on and putSetting skips
     * the null.
     */
    private String queryFndName(){
        ResultSet rSet = null;
        String fndName = null;
        String queryStr;
        Statement queryStmt = null;

        try {
            queryStr =
            "SELECT oracle_username from fnd_oracle_userid where oracle_id = 900";
            queryStmt = dbConnection.createStatement();
            queryStmt.executeQuery( queryStr );
            rSet = queryStmt.getResultSet();
            if ( rSet.next() ) {
                fndName = rSet.getString( 1 );
            }
        } catch ( SQLException e ) {
            System.err.println( e + " raised getting FNDNAM - ignoring" );
        } finally {
            try { if ( queryStmt != null ) queryStmt.close(); } 
            catch (SQLException ignored){}
        }
        return fndName;
    }

    /**
     * Builds "user/password" from the first row with read_only_flag 'C', handing the
     * connect-string password in upper case and the stored encrypted value to Security.decrypt;
     * returns null when no row matches or a SQLException occurs.
     */
    private String queryGwyUid(){
        ResultSet rSet = null;
        String gwyUid = null;
        String queryStr;
        Statement queryStmt = null;

        try {
            queryStr =
            "SELECT oracle_username, encrypted_oracle_password from " +
            "fnd_oracle_userid where read_only_flag='C'";
            queryStmt = dbConnection.createStatement();
            queryStmt.executeQuery( queryStr );
            rSet = queryStmt.getResultSet();
            if ( rSet.next() ) {
                Security security = new Security();
                String user = rSet.getString( 1 );
                String pass = rSet.getString( 2 );
                pass = security.decrypt( password.toUpperCase(), pass );
                gwyUid = user + "/" + pass;
            }
        } catch ( SQLException e ) {
            System.err.println( e + " raised getting GWYUID - ignoring" );
        } finally {
            try { if ( queryStmt != null ) queryStmt.close(); } 
            catch (SQLException ignored){}
        }
        return gwyUid;
    }

    /**
     * When the node already has a server ID, a fresh one from createServerId replaces it through
     * updateDesktopServer with a null IP address; otherwise a new row is inserted under a new ID.
     * Either way the new ID becomes APPL_SERVER_ID, and a SQLException yields false so execute
     * rolls back.
     */
    private boolean addServer(String nodeName) {
        try {
            String appSvrId = findServerId (nodeName);
            if (appSvrId != null) {
                // Server ID already exists for this node..
                System.out.println("Application server ID already exists for this " +
                                    "host, updating..");
                appSvrId = createServerId();
                // Re-assign server ID.
                updateDesktopServer (nodeName, appSvrId, null);
                putSetting("APPL_SERVER_ID", appSvrId);
                return true;
            } else {
                // Create a new server.
                appSvrId = createServerId();
                if (insertDesktopServer(appSvrId, nodeName, null)) {
                    putSetting("APPL_SERVER_ID", appSvrId);
                    return true;
                }
            }
        } catch (SQLException sqle) {
            System.err.println (sqle + " raised error performing ADD_SERVER");
            sqle.printStackTrace();
        }
        return false;
    }

    private boolean updateServer (String nodeName, String ipAddr) {
        // Without IP_ADDRESS, UPDATE makes no database call yet reports success, so execute still
        // saves the file with any new TWO_TASK and commits.
        if (ipAddr == null) return true;
        try {
            updateDesktopServer (nodeName, null, ipAddr);
            return true;
        } catch (SQLException sqle) {
            System.err.println(sqle + " raised error performing UPDATE");
            sqle.printStackTrace();
            return false;
        }   
    }

    /**
     * Splits the connect string at the first slash, e.g. "u/p" gives user "u" and password "p";
     * without a slash both stay null and the string is rejected, and a password part containing
     * "@" is rejected because the database must come from the DBC file. Returns null on any
     * failure so execute stops early.
     */
    private Connection connect(String connStr, String dbcFileName) {
        Connection conn;
        String userName = null;
        String jdbcUrl = null;
        int tick = connStr.indexOf( "/" );
        if ( tick != -1 ) {
            userName = connStr.substring( 0, tick );
            password = connStr.substring( tick+1 );
            if ( password.indexOf( "@" ) != -1 ) {
                System.err.println("Do not specify TWO_TASK - use the DBC " +
                                   "file to specify the database to connect to");
                return null;
            }
        }
        if (userName == null || password == null) {
            System.err.println( "Invalid connect string " + connStr );
            return null;
        }
            
        Properties props = loadProperties(dbcFileName);
        if (props == null) {
            System.err.println("Unable to load " + dbcFileName);
            return null;
        }
        try {
            jdbcUrl = buildJdbcUrl(props);
            // putSetting drops null values, so a DBC file without GWYUID adds nothing here.
            putSetting("GWYUID", props.getProperty("GWYUID"));
            putSetting ("APPS_JDBC_URL", jdbcUrl);
            DriverManager.registerDriver( new OracleDriver() );
            conn = DriverManager.getConnection( jdbcUrl, userName, password);
            // With auto-commit off, every later call joins one transaction that execute commits or
            // rolls back as a whole.
            conn.setAutoCommit( false );
            return conn;
        } catch (Exception e) {
            System.err.println("Database connection to " + jdbcUrl +  " failed" );
            e.printStackTrace(); 
            return null;
        }
    }
    
    private String buildJdbcUrl (Properties props) {
        String jdbcUrl = props.getProperty("APPS_JDBC_URL");
        if (jdbcUrl != null)
            return jdbcUrl;
        String dbHost = props.getProperty("DB_HOST");
        String  dbPort = props.getProperty("DB_PORT");
        String  db = props.getProperty ("DB_NAME");
        String tt = props.getProperty("TWO_TASK");
        if (db == null)
            db = props.getProperty ("TWO_TASK");
        if (tt == null)
            tt = twoTask;
        // Built before the check and replaced when any part is null, so a URL containing "null" is
        // never returned.
        jdbcUrl = "jdbc:oracle:thin:@" + dbHost + ":" + dbPort + ":" + db;
        if (dbHost == null || dbPort == null || db == null) {
            if (tt == null) {
                System.err.println("TWO_TASK must be either present " +
                                    "in the dbc file or user requires to " +
                                    "provide it.");
                return null;
            }
            jdbcUrl = "jdbc:oracle:oci8:@" + tt;
        }
        return jdbcUrl;
    }
        
    /**
     * APPL_SERVER_ID leaves settings only after the call succeeds; on failure this returns false
     * and execute neither saves the file nor commits.
     */
    private boolean dropServer(String nodeName){
        try {
            deleteDesktopServer(nodeName);
            settings.remove("APPL_SERVER_ID");
            return true;
        } catch (SQLException sqle) {
                System.err.println(sqle + " raised error performing DROP_SERVER");
                sqle.printStackTrace();
        }
        return false;
    }
    
    private String getSetting(String key) {
        return settings.getProperty(key);
    }

    /**
     * Skips null values, which Properties would reject, so optional lookups such as FNDNAM or
     * TWO_TASK can be passed straight through.
     */
    private void putSetting(String key, String value) {
        if (value != null)
            settings.put(key, value);
    }

    /**
     * Overwrites fileName with all current settings. Returns false after printing the trace on an
     * IOException, including a failed write.
     */
    private boolean saveSettings(String fileName) {
        boolean retVal = false;
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(fileName);
            settings.store( stream, "Desktop DB Settings" );
            retVal = true;
        } catch (IOException e) {
            System.err.println("File I/O error while creating " + fileName);
            e.printStackTrace();
        } finally {
            try { if ( stream != null ) stream.close(); } 
            catch (IOException ignored){}
        }
        return retVal;
    }
    
    /**
     * DELETE makes the same database call as DROP_SERVER; execute also removes the node file when
     * it succeeds.
     */
    private boolean deleteServer(String nodeName){
        return dropServer(nodeName);
    }
    
    /**
     * Reads argv[0] as the connect string and argv[1] as the operation, which main guarantees by
     * requiring at least three arguments; returns true only when the operation and the commit both
     * succeed.
     */
    protected boolean execute(String argv[]) {

        boolean retVal = false;
        String operation = argv[1];
        String connStr = argv[0];
        String nodeName = null;
        String ipAddr = null;
        String dbcFileName = null;
        String twoTaskIn = null;
        String dsFileName = null;

        /***
          parses command line arguments
        ***/

        for (int i=2; i < argv.length;i++) {

            // Each option is split at its first "=", both sides trimmed and the name matched
            // case-insensitively, e.g. " dbc = a=b " gives DBC with value "a=b"; a repeated option
            // keeps its last value.
            int sep = argv[i].indexOf("=");
            if (sep == -1) {
                System.err.println("Invalid property " + argv[i] + " specified");
                return false;
            }
            String parmName = argv[i].substring(0,sep).trim();
            String parmValue = argv[i].substring(sep +1).trim();
            if (parmName.equalsIgnoreCase("NODE_NAME")) {
                nodeName = parmValue;
            } else if (parmName.equalsIgnoreCase ("IP_ADDRESS")) {
                ipAddr = parmValue;
            } else if (parmName.equalsIgnoreCase("DBC")) {
                dbcFileName = parmValue;
            } else if (parmName.equalsIgnoreCase("TWO_TASK")) {
                twoTaskIn = parmValue;
                // Stored twice, once for the settings file and once in the field buildJdbcUrl
                // reads during connect, so parsing must finish before connecting.
                twoTask = parmValue;
            } else {
                System.err.println("Invalid property " + parmName +
                        " =  " + parmValue + " specified");
                return false;
            }
        }

        // Only NODE_NAME is checked here; a missing DBC shows up later as a failed connect.
        if (nodeName == null) {
            printUsage();
            return false;
        }

        // Upper-casing gives the file name and database calls one form whatever case was typed,
        // e.g. "host1" becomes "HOST1".
        nodeName = nodeName.toUpperCase();
        try {
      
            dbConnection = connect(connStr, dbcFileName);        
            if (dbConnection == null) {
                System.err.println("Failed to connect to " + connStr);
                return false;
            }

            // This holds the database ID from fnd_web_config, e.g. ID "D1" with node "HOST1" gives
            // the file name "D1_HOST1.dbc".
            String gwyUid = getDatabaseId();
            if (gwyUid == null) {
                System.err.println("Failed to generate name of dbc file");
                return false;
            }

            dsFileName =
                gwyUid + "_" + nodeName + ".dbc"; 

            // CREATE starts from the settings gathered during connect and writes a new file, while
            // every other operation needs the existing node file.
            if (operation.equals (createOp))
                retVal = createDesktop(nodeName, ipAddr, twoTaskIn);
            else {
                // A missing or unreadable node file leaves settings null and retVal false, so the
                // code below rolls back without writing.
                settings = loadProperties (dsFileName);
                if (settings != null) {
                    if (operation.equals (addServerOp))
                        retVal = addServer (nodeName);
                    else if (operation.equals (updateOp)) {
                        retVal = updateServer (nodeName, ipAddr);
                        // TWO_TASK is recorded whether or not the update succeeded; on failure the
                        // file is not saved anyway.
                        putSetting ("TWO_TASK", twoTaskIn);
                    } else if (operation.equals (dropServerOp))
                        retVal = dropServer (nodeName);
                    else if (operation.equals (deleteOp)) {
                        retVal = deleteServer (nodeName);
                        // delete the DBC file only on success.
                        if (retVal)
                            new File (dsFileName).delete ();
                    } else {       
                        System.err.println("Invalid operation " + operation);
                        return false;
                    }
                }
            }
            // For DELETE the file is already removed, so nothing is saved. For every other
            // operation the commit happens only after the file is written, and a failed write
            // rolls the database work back.
            if (retVal && (operation.equals(deleteOp) || saveSettings(dsFileName))) {
                System.out.println ("Committing changes");
                retVal = commit ();
            } else { 
                System.out.println ("Rolling back changes");
                rollback ();
                retVal = false;
            }
        } finally {
            // Runs on every exit after connect, including the early returns for a missing database
            // ID or an invalid operation.
            try { if ( dbConnection != null ) dbConnection.close(); } 
            catch ( SQLException ignored){}
        }
        if (retVal)
            System.out.println(operation + " executed successfully - " 
                    + dsFileName);
        return retVal;
    }

    /**
     * Returns the first server_id for the node, or null when fnd_nodes has none; SQL errors
     * propagate to the caller.
     */
    private String findServerId (String nodeName) throws SQLException {
        String findStmtStr = "SELECT server_id from fnd_nodes where node_name = :1";
        CallableStatement findStmt = null;
        String retStr = null;

        try {
            findStmt = dbConnection.prepareCall (findStmtStr);
            findStmt.setString (1, nodeName);
            findStmt.execute ();
            ResultSet rSet = findStmt.getResultSet();
            if (rSet.next ()) {
                retStr = rSet.getString (1);
            } 
        } finally {
            try { if (findStmt != null) findStmt.close (); } 
            catch (SQLException ignored){}
        }
        return retStr;
    }

    /**
     * Binds the node name first and the server ID second, unlike this method's argument order; it
     * returns true or throws, never false.
     */
    private boolean insertDesktopServer (String appSvrID, String nodeName, String ipAddr) 
            throws SQLException {
        OracleCallableStatement insertStmt = null;
        try {
            insertStmt = (OracleCallableStatement) dbConnection.prepareCall (
                        "BEGIN fnd_app_server_pkg.insert_desktop_server(:1,:2,:3, null); END;");
            insertStmt.setString (1, nodeName);
            insertStmt.setString (2, appSvrID);
            insertStmt.setString (3, ipAddr);
            insertStmt.execute ();
            return true;
        } finally {
            try { if (insertStmt != null)
                      insertStmt.close (); } catch (SQLException ignored){}
        }
    }

    private static void printUsage() {
        System.out.println("Usage: java oracle.apps.fnd.security.AdminDesktop <un>/<pw> \\\n" +
        "            CREATE|UPDATE|DELETE|ADD_SERVER|DROP_SERVER \\\n" +
        "            NODE_NAME=<nodename> DBC=<dbcname> \\\n" +
        "            [IP_ADDRESS=<ipaddr>] [TWO_TASK=<twotask>]");
    }

    /**
     * Reads the function result through a VARCHAR OUT parameter with a maximum size of 255; a
     * SQLException is printed and null returned, which execute treats as fatal.
     */
    private String getDatabaseId () {
        String retStr = null;
        OracleCallableStatement getDbIdStmt = null;
        
        try {
            getDbIdStmt = (OracleCallableStatement) dbConnection.prepareCall (
                        "BEGIN :1:=fnd_web_config.database_id; END;");
            getDbIdStmt.registerOutParameter (1, OracleTypes.VARCHAR, 0, 255);
            getDbIdStmt.execute ();
            retStr = getDbIdStmt.getString (1);
        } catch (SQLException sqle) {
            System.err.println(sqle + "- Error getting database ID");
        } finally {
            try { if (getDbIdStmt != null) getDbIdStmt.close (); } 
            catch (SQLException ignored){}
        }
        return retStr;
    }

    /**
     * Fewer than three arguments print usage and exit with -1; otherwise the exit status is 0 on
     * success and 1 on failure.
     */
    public static void main(String argv[]) {
        AdminDesktop dbRegistrar = new AdminDesktop();
        if (argv.length < 3) {
            printUsage();
            System.exit(-1);
        }
        boolean retVal = dbRegistrar.execute(argv);
        if (retVal == true)
            System.exit(0);
        else
            System.exit(1);
    }

    /**
     * Returns null rather than an empty set on any read problem, so callers can tell a missing
     * file from one with no entries.
     */
    private Properties loadProperties (String fileName)  {
        FileInputStream dsStream = null;
        Properties dsProps = new Properties ();
        try {
            try {
                dsStream     = new FileInputStream(fileName);
                dsProps.load (dsStream);
            } catch ( FileNotFoundException | NullPointerException fEx ) {
                // A null name, as when no DBC argument is given, is reported like a missing file.
                System.err.println("Unable to locate " + fileName);
                dsProps = null;
            } catch (IOException ioEx) {
                System.err.println(ioEx + " - exception raised loading file " + fileName);
                dsProps = null;
            } 
        } finally {
            try { if (dsStream != null) dsStream.close (); 
            } catch (IOException ignored) {}
        }
        return dsProps;
    }

    /**
     * A null server ID is bound as an explicit VARCHAR NULL, as updateServer does when changing
     * only the IP address.
     */
    private void updateDesktopServer (String nodeName, String appSvrID, String ipAddr)
            throws SQLException {
        OracleCallableStatement updateStmt = null;
        try {
            updateStmt = (OracleCallableStatement) dbConnection.prepareCall (
                           "BEGIN  fnd_app_server_pkg.update_desktop_server" +
                           "(:1, :2, :3, null); END;");
            updateStmt.setString (1, nodeName);
            if (appSvrID != null)
                updateStmt.setString (2, appSvrID);
            else 
                updateStmt.setNull (2, OracleTypes.VARCHAR);
            updateStmt.setString (3, ipAddr);
            updateStmt.execute ();
        } finally {
            try { if (updateStmt != null) updateStmt.close (); } 
            catch (SQLException ignored){}
        }
    }

    /**
     * Returns false after printing the message when the commit fails, and execute passes that on
     * as its result.
     */
    private boolean commit() {
        try {
            dbConnection.commit();
            return true;
        } catch ( SQLException sqlE ) {
            System.err.println( sqlE.getMessage());
            return false;
        }
    }
    
    /**
     * FNDNAM and TWO_TASK are stored only when present; since insertDesktopServer returns true or
     * throws, APPL_SERVER_ID is set whenever this returns true.
     */
    private boolean createDesktop(String nodeName, String ipAddr, String twoTaskIn) {
        try {
            putSetting("FNDNAM", queryFndName());
            putSetting("TWO_TASK", twoTaskIn);
            String appSvrId = createServerId();
            if (insertDesktopServer(appSvrId, nodeName, ipAddr))
                putSetting("APPL_SERVER_ID", appSvrId);
            return true;
        } catch(SQLException sqle) {
            System.err.println(sqle + " raised error performing CREATE");
            sqle.printStackTrace();
        }
        return false;
    }
                
    /**
     * Runs the package function in an anonymous block and reads its result through a VARCHAR OUT
     * parameter with a maximum size of 64; a null result becomes a SQLException, so callers never
     * receive a null ID.
     */
    private String createServerId() throws SQLException {
        String retStr = null;
        String createIdStmtStr = "DECLARE " +
                                 " l_svrid fnd_application_servers.server_id%type; " +
                                 "BEGIN " +
                                 " l_svrid:=fnd_app_server_pkg.create_server_id;" +
                                 "  :1:=l_svrid; " +
                                 "END;";
        OracleCallableStatement createIdStmt = null;

        try {
            createIdStmt = (OracleCallableStatement) dbConnection.prepareCall (
                            createIdStmtStr);
            createIdStmt.registerOutParameter(1, OracleTypes.VARCHAR, 0, 64);
            createIdStmt.execute ();
            retStr = createIdStmt.getString(1);
            if (retStr == null) 
                throw new SQLException("Error creating server_id\n");
        } finally {
            try { if (createIdStmt != null) createIdStmt.close (); } 
            catch (SQLException ignored){}
        }
        return retStr;
    }                        
}
