package oracle.apps.fnd.ext.jdbc.utils;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.apps.fnd.common.VersionInfo;

/**
 *  It converts the result set into List of Maps. 
 *  Each map represents each row in the result set.
 *  Key in map is column names and value is value of columns 
 *  in the result set.
 *
 */
public class ListMapProcessor implements RSProcessor<List<Map<String, Object>>> {
    public static final String RCS_ID = "$Header: ListMapProcessor.java 120.1 2011/12/27 12:57:58 devuser noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.common");
    private List<Map<String, Object>> rows = null;

    public List<Map<String, Object>> get() {
        return rows;
    }

    /**
     * rows stays null, not an empty list, when rs is null or has no rows. Each call that finds
     * rows replaces the previous list.
     */
    public void process(ResultSet rs) throws SQLException {
        if (rs != null && rs.next()) {
            rows = new ArrayList<Map<String, Object>>();
            ResultSetMetaData rsmd = rs.getMetaData();
            int numColumns = rsmd.getColumnCount();

            String[] columnNames = new String[numColumns];

            // JDBC columns are 1-based. Names are read once and reused for every row.
            for (int i = 1; i < numColumns + 1; i++) {
                // Use getColumnLabel(i) to get alias of the column 
                // getColumnName(i) will return actual column name
                columnNames[i - 1] = rsmd.getColumnName(i);
            }
            Object value = null;
            Map<String, Object> row = null;
            do {
                // ExtHashMap lets callers look up a column in any case or with padding, so keys
                // are stored upper-cased to match. Two columns with the same name end up as one
                // entry.
                row = new MapProcessor.ExtHashMap();
                for (int i = 1; i < numColumns + 1; i++) {
                    value = rs.getObject(columnNames[i - 1]);
                    row.put(columnNames[i - 1].toUpperCase(), value);
                }
                rows.add(row);
            } while (rs.next());

        }

    }
}
