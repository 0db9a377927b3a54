/*
 * Reads only the first row of a result set into a map from upper-cased column name to column
 * value, leaving later rows unread. The map's lookups trim and upper-case the requested key and
 * check it through a precondition, so callers may name a column in any case but not one absent
 * from the row. If process has only been given a null or empty result set, get returns null.
 */
package oracle.apps.fnd.ext.jdbc.utils;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.util.PreCondition;

/**
 *  It converts the result set into Map. 
 *  Key in map is column names and value is value of columns 
 *  in the result set.
 *
 */
public class MapProcessor implements RSProcessor<Map<String, Object>> {
    public static final String RCS_ID = "$Header: MapProcessor.java 120.1 2011/12/27 12:58:47 devuser noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.common");

    public static class ExtHashMap extends HashMap<String, Object> {
        public Object get(Object key) {
            PreCondition.assertNotNull(key);
            String columnName = ((String)key).trim();
            String upperColName = columnName.toUpperCase();            
            Set<String> columns = this.keySet();
            // For example, with NAME stored, get(" name ") trims to name, upper-cases to NAME and
            // returns its value, while get("age") fails this check.
            PreCondition.assertTrue(columns.contains(upperColName), "ColumnName %s is invalid.", columnName);
            return super.get(upperColName);
        }
    }
    
    private Map<String, Object> resultHolder = null;

    public void process(ResultSet rs) throws SQLException {
        if (rs != null && rs.next()) {
            resultHolder = new ExtHashMap();
            ResultSetMetaData rsmd = rs.getMetaData();
            int numColumns = rsmd.getColumnCount();
            String columnName = null;
            Object value = null;
            for (int i = 1; i < numColumns + 1; i++) {
                // Use getColumnLabel(i) to get alias of the column 
                // getColumnName(i) will return actual column name
                columnName = rsmd.getColumnName(i);
                value = rs.getObject(columnName);
                // Keys must be stored upper-cased, because ExtHashMap upper-cases the key only on
                // lookup and not on put.
                resultHolder.put(columnName.toUpperCase(), value);
            }
        }
    }

    public Map<String, Object> get() {
        return resultHolder;
    }
}
