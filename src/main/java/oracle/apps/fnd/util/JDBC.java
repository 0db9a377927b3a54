package oracle.apps.fnd.util;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.metadata.DatabaseClass;

/**
 * Utility methods for JDBC. <br>
 *
 * @version 120.5
 */
public class JDBC implements DatabaseClass
{
  public static final String RCS_ID = "$Header: JDBC.java 120.5 2012/08/23 12:06:21 devuser1 ship $";
  /**
   * Runs once when the class is loaded, because it is a static initializer.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(JDBC.class);

  /**
   * Closes a JDBC connection.
   *
   * @param pConn JDBC connection, can be null
   */
  public static void close(final Connection pConn)
  {
    // A null is allowed, and any failure on close is dropped. A cleanup call in a finally block
    // therefore never replaces the exception already being thrown.
    if (pConn != null)
    {
      try
      {
        pConn.close();
      }
      catch (final Exception e)
      {
        // ignore
      }
    }
  }

  /**
   * Closes a JDBC result set.
   *
   * @param pResultSet JDBC result set, can be null
   */
  public static void close(final ResultSet pResultSet)
  {
    if (pResultSet != null)
    {
      try
      {
        pResultSet.close();
      }
      catch (final Exception e1)
      {
        // ignore
      }
    }
  }

  /**
   * Closes the cursor for a JDBC statement.
   *
   * @param pStmt JDBC statement, can be null
   */
  public static void close(final Statement pStmt)
  {
    if (pStmt != null)
    {
      try
      {
        pStmt.close();
      }
      catch (final Exception e1)
      {
        // ignore
      }
    }
  }

  /**
   * Closes both the statement cursor and (generated) result set.
   *
   * @param pStmt JDBC statement, can be null
   * @param pResultSet JDBC result set, can be null
   */
  public static void close(final Statement pStmt, final ResultSet pResultSet)
  {
    // The result set is closed before the statement that produced it. If closing the result set
    // fails, the statement is still closed.
    close(pResultSet);
    close(pStmt);
  }

  /**
   * Checks if the database connection is closed. Returns true if it is closed, if database access error occurs or if
   * the passed connection is null.
   *
   * @param pConn database connection, can be null
   * @return true if the connection is closed, or null, or an error occurred when determining the connection state,
   *         false otherwise.
   */
  public static boolean isClosed(final Connection pConn)
  {
    // A null connection counts as closed, so callers can treat "no connection" and "closed
    // connection" the same way.
    if (null == pConn)
    {
      return true;
    }

    try
    {
      return pConn.isClosed();
    }
    catch (SQLException e)
    {
      // If the state cannot be read, the connection is reported as closed, so a caller will not go
      // on using it.
      return true;
    }
  }

  /**
   * Retrieves the value from a callable statement and returns the default value if the value is null.
   *
   * @param pStmt callable statement
   * @param pParameterIndex index of the parameter, starts at 1.
   * @param pDefault default value to return if the caller returned null
   * @return the int value of the parameter or the default value if value was null
   * @throws SQLException if the database statement cannot be processed
   */
  public static int getInt(CallableStatement pStmt, int pParameterIndex, int pDefault) throws SQLException
  {
    // getInt gives 0 for SQL NULL. wasNull must be called right after the getter to tell a real 0
    // from NULL, so keep these two calls together and in this order.
    int value = pStmt.getInt(pParameterIndex);
    if (pStmt.wasNull())
    {
      return pDefault;
    }
    else
    {
      return value;
    }
  }

  /**
   * Same as {@link #getInt(CallableStatement, int, int)} except uses -1 for default.
   *
   * @param pStmt callable statement
   * @param pParameterIndex index of the parameter, starts at 1.
   * @return the int value of the parameter or the default value if value was null
   * @throws SQLException if the database statement cannot be processed
   */
  public static int getInt(CallableStatement pStmt, int pParameterIndex) throws SQLException
  {
    // With -1 as the default, a stored -1 and a NULL give the same result.
    return getInt(pStmt, pParameterIndex, -1);
  }
  
  
  /**
   * Converts a long value that is in a String and sets that to the prepared statement.
   *
   * @param pStmt prepared statement
   * @param pParameterIndex index of the parameter
   * @param pLongValue long value as a String
   * @param pDefault default value if input longValue is not convertible
   * @return the long value
   * @throws SQLException if the parameter cannot be set
   */
  public static long setLong(final PreparedStatement pStmt, final int pParameterIndex,
      final String pLongValue, final long pDefault) throws SQLException
  {
    // The default is used for null and for text that does not parse. For example, "42" gives 42,
    // while "abc" or " 42" give pDefault, because parseLong does not trim. The parameter is bound
    // in both cases, and the bound value is returned.
    long  value = pDefault;
    if(null != pLongValue)
    {
      try
      {
        value = Long.parseLong(pLongValue);
      }
      catch(NumberFormatException numExc)
      {
        // Ignore the conversion error.
      }
    }
    
    
    pStmt.setLong(pParameterIndex, value);
    return value;
  }
  
  /**
   * Same as {@link #setLong(PreparedStatement, int, String, long)} except uses -1 as the default.
   * @param pStmt prepared statement
   * @param pParameterIndex index of the parameter
   * @param pLongValue long value as a String
   * @return the long value
   * @throws SQLException if the parameter cannot be set
   */
  public static long setLong(final PreparedStatement pStmt, final int pParameterIndex, final String pLongValue)
      throws SQLException
  {
    return setLong(pStmt, pParameterIndex, pLongValue, -1);
  }
  
  /**
   * <p>Gets a boolean out parameter from a callable statement (database boolean values are converted to Strings).</p>
   * <p>
   * "Y", "T" and "TRUE" (case-insensitive) are true; anything else, including null, is false.
   * </p> 
   * 
   * @param pStmt callable statement
   * @param pParameterIndex the index of the call parameter, starts at 1
   * @return a boolean value
   * @throws SQLException if there is an issue in the underlying database and calling the callable statement
   */
  public static boolean getBoolean(final CallableStatement pStmt, final int  pParameterIndex)
      throws SQLException
  {
    String value = pStmt.getString(pParameterIndex);
    
    // The literal comes first, so a null value gives false with no exception. "true" and "y" give
    // true; "yes" and "1" give false.
    if ("Y".equalsIgnoreCase(value) || "T".equalsIgnoreCase(value) || "TRUE".equalsIgnoreCase(value))
    {
      return true;
    }
    else 
    {
      return false;
    }

  }      
}
