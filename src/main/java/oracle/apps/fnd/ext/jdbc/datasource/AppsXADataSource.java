/*
 * Exposes the security package's apps XA data source under this package name, adding only a public
 * no-argument constructor that defers to the superclass.
 */
package oracle.apps.fnd.ext.jdbc.datasource;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

/**
 *  Represents the apps xa datasource in this package.
 *
 */
public class AppsXADataSource extends oracle.apps.fnd.security.AppsXADataSource {
    public static final String RCS_ID = "$Header: AppsXADataSource.java 120.1 2011/12/27 13:15:36 devuser noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.jdbc.datasource");

    /**
     * Any SQLException thrown by the superclass constructor reaches the caller unchanged, so no
     * instance is created.
     */
    public AppsXADataSource() throws SQLException {
        super();
    }
}
