/*
 * Keeps the value of the first column of the first row of a result set; other rows and columns are
 * never read.
 */
package oracle.apps.fnd.ext.jdbc.utils;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

/**
 *  It converts the result set into first column of first row.
 *
 */
public class ScalarProcessor implements RSProcessor<Object> {
    public static final String RCS_ID = "$Header: ScalarProcessor.java 120.1 2011/12/27 13:00:40 devuser noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.common");

    private Object value = null;

    /**
     * A null or empty result set leaves value unchanged, so get still returns null unless an
     * earlier call stored a value.
     */
    public void process(ResultSet rs) throws SQLException {
        if (rs != null && rs.next())
            value = rs.getObject(1);
    }

    public Object get() {
        return value;
    }
}
