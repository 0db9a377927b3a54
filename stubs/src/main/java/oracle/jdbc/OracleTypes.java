/*
 * Stand-in for the database vendor's JDBC driver (which cannot be had here): the type codes that
 * the project reads, equal to those of java.sql.Types.
 */
package oracle.jdbc;

import java.sql.Types;

public class OracleTypes
{
  public static final int VARCHAR = Types.VARCHAR;
  public static final int INTEGER = Types.INTEGER;
}
