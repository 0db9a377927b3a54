package oracle.apps.fnd.ext.jdbc.connection;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

/**
 *  Interface to create a connection in the configured mode and to close the created connection.
 *
 */
public interface AppsConnection {
    public static final String RCS_ID = "$Header: AppsConnection.java 120.4 2011/12/27 13:56:10 devuser ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.jdbc.connection");

    Connection getConnection() throws SQLException;
    void closeConnection(Connection conn) throws SQLException;
    /**
     * Called by AppsConnectionFactory once, right after the implementation is created and before
     * getConnection. The mode is one of the factory constants, and the reference holds the
     * configured name.
     */
    void init(int mode, ConnectionReference reference);
}
