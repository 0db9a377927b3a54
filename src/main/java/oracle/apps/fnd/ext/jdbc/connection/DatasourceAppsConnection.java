package oracle.apps.fnd.ext.jdbc.connection;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.apps.fnd.common.VersionInfo;

/**
 *  Implements given AppsConnection interface to get a connection using Datasource.
 *  The Datasource is looked up by the JNDI name given as reference.
 *
 */
public class DatasourceAppsConnection implements AppsConnection {
    public static final String RCS_ID = "$Header: DatasourceAppsConnection.java 120.4 2011/12/27 12:55:18 devuser ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.jdbc.connection");

    private String dsName;


    /**
     * The DataSource is looked up on every call rather than cached in init. The naming context is
     * closed after the lookup, and the DataSource is used after that. A naming error reaches the
     * caller as the cause of an SQLException.
     */
    public Connection getConnection() throws SQLException {
        Context ctx = null;
        DataSource ds = null;
        try {
            ctx = new InitialContext();
            ds = (DataSource)ctx.lookup(dsName);
        } catch (NamingException ne) {
            throw new SQLException(ne.toString(), ne);
        } finally {
            try {
                if (ctx != null) {
                  ctx.close();
                }
            } catch (NamingException ignored) {
            }
        }
         return ds.getConnection();
    }

    public void closeConnection(Connection conn) throws SQLException {
        conn.close();
    }

    /**
     * The mode is ignored. Only the reference is kept, taken as the JNDI name.
     */
    public void init(int mode, ConnectionReference reference) {
        this.dsName = reference.getReference();

    }
}
