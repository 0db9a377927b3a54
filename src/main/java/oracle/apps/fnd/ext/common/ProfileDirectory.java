package oracle.apps.fnd.ext.common;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.List;

import oracle.apps.fnd.ext.jdbc.utils.QueryRunner;
import oracle.apps.fnd.ext.jdbc.utils.QueryRunner.PARAM_MODE;
import oracle.apps.fnd.util.PreCondition;

/**
 * Reads profile option values for a given user, responsibility, application, organization and
 * server; the most specific level that is set wins.
 */
public class ProfileDirectory
{
  /**
   * :1 receives the value; :2 to :7 take name, user, responsibility, application, organization and
   * server, in that order.
   */
  private static final String VALUE_SPECIFIC_SQL =
    "begin :1 := FND_PROFILE.VALUE_SPECIFIC(:2,:3,:4,:5,:6,:7); end;";

  private final QueryRunner queryRunner = new QueryRunner();

  public String getSpecificProfile(String name, Integer userId, Integer respId, Integer applId,
                                   Connection conn) throws SQLException
  {
    // Organization and server go in as null.
    return getSpecificProfile(name, userId, respId, applId, null, null, conn);
  }

  public String getSpecificProfile(String name, Integer userId, Integer respId, Integer applId,
                                   Integer orgId, Integer serverId, Connection conn)
    throws SQLException
  {
    PreCondition.assertNotNull(conn, "Connection object is Null !");
    // The name is trimmed and upper-cased first: " apps_servlet_agent " is looked up as
    // "APPS_SERVLET_AGENT".
    name = PreCondition.assertNotNullOrEmpty(name).trim().toUpperCase();
    // The three lists line up with :1 to :7; the leading null fills the OUT slot, which is why its
    // mode and type come first.
    List<Object> result = queryRunner.executeCallable(
      conn, VALUE_SPECIFIC_SQL,
      Arrays.<Serializable>asList(null, name, userId, respId, applId, orgId, serverId),
      Arrays.asList(PARAM_MODE.OUT, PARAM_MODE.IN, PARAM_MODE.IN, PARAM_MODE.IN, PARAM_MODE.IN,
                    PARAM_MODE.IN, PARAM_MODE.IN),
      Arrays.asList(Types.VARCHAR, Types.VARCHAR, Types.INTEGER, Types.INTEGER, Types.INTEGER,
                    Types.INTEGER, Types.INTEGER));
    // An empty result gives null.
    return result.isEmpty() ? null : (String)result.get(0);
  }
}
