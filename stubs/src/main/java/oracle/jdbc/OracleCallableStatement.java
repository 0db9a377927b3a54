/*
 * Stand-in for the database vendor's JDBC driver (which cannot be had here): the callable
 * statement with the vendor members that the project calls. Implemented by the stand-in driver.
 */
package oracle.jdbc;

import java.sql.CallableStatement;
import java.sql.SQLException;

public interface OracleCallableStatement extends CallableStatement
{
  /** Registers an OUT parameter with its scale and maximum length. */
  void registerOutParameter(int paramIndex, int sqlType, int scale, int maxLength) throws SQLException;

  /** Registers an OUT parameter that is an index table of at most maxLen elements. */
  void registerIndexTableOutParameter(int paramIndex, int maxLen, int elemSqlType, int elemMaxLen)
    throws SQLException;

  /** The index table of an OUT parameter, as an array of the element type (String[] for VARCHAR). */
  Object getPlsqlIndexTable(int paramIndex) throws SQLException;
}
