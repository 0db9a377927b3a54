/*
 * Exposes the security package's apps data source under this package name, adding only a public
 * no-argument constructor that defers to the superclass.
 */
package oracle.apps.fnd.ext.jdbc.datasource;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

/**
 *  Represents the apps datasource in this package.
 *
 */
public class AppsDataSource extends oracle.apps.fnd.security.AppsDataSource {
    public static final String RCS_ID = "$Header: AppsDataSource.java 120.1 2011/12/27 13:12:56 devuser noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.jdbc.datasource");

    /**
     * Any SQLException thrown by the superclass constructor reaches the caller unchanged.
     */
    public AppsDataSource() throws SQLException {
        super();
    }
}
