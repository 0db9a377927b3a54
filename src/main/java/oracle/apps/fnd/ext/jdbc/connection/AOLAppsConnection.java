package oracle.apps.fnd.ext.jdbc.connection;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.DBC;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.security.AppsDataSource;

/**
 * Connections from a DBC file: the reference names the file (with none, the one that
 * DBC.getFileName() names), and each connection goes to its APPS_JDBC_URL as its GWYUID user.
 */
public class AOLAppsConnection implements AppsConnection {
    /**
     * Evaluated once, when the class initializes; holds whether the version was recorded.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(AOLAppsConnection.class);

    private String dbcFileName;

    public Connection getConnection() throws SQLException {
        // A new data source per call, so the DBC file is read again for every connection.
        return new AppsDataSource(dbcFileName).getConnection();
    }

    public void closeConnection(Connection conn) throws SQLException {
        conn.close();
    }

    /**
     * getConnection uses the name set here, so init must come first. A null reference or a null
     * name falls back to DBC.getFileName().
     */
    public void init(int mode, ConnectionReference reference) {
        String name = reference == null ? null : reference.getReference();
        this.dbcFileName = name != null ? name : DBC.getFileName();
    }
}
