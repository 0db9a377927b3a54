package oracle.apps.fnd.ext.jdbc.utils;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

/**
 * It converts the result set into specific type returned by get method.
 * 
 *
 */
public interface RSProcessor<T> {
    /**
     * QueryRunner calls process once with the open result set, then calls get after closing it. So
     * process must copy out everything get returns.
     */
    public static final String RCS_ID = "$Header: RSProcessor.java 120.1 2011/12/27 13:00:00 devuser noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.common");
    /**
     * It processes resultset.
     * 
     * @param rs
     *                The ResultSet object to process.
     * @throws SQLException
     *                 If there is an error processing the result-set.
     */
    void process(ResultSet rs) throws SQLException;

    /**
    * Get the processed resultset.<br />
    * 
    * @return processed result. Could be null.
    */
    T get();
}
