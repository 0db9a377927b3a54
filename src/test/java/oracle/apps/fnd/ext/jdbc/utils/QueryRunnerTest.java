/*
 * Tests QueryRunner against a stub database that the class setup creates once and seeds with users
 * 10 (ALICE) and 11 (BOB). All tests share that one static connection, so each one checks only
 * rows it leaves alone or sets itself: the update test writes USER_GUID on user 10 and the
 * callable test writes it on user 11. Queries bind the positional :n placeholders from the
 * trailing arguments and hand the result set to a processor, which decides whether the result is a
 * single value, one row map or a list of row maps.
 */
package oracle.apps.fnd.ext.jdbc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.apps.fnd.ext.jdbc.utils.QueryRunner.PARAM_MODE;
import oracle.apps.fnd.test.StubDb;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class QueryRunnerTest
{
  private static Connection conn;
  private final QueryRunner runner = new QueryRunner();

  @BeforeClass
  public static void open() throws SQLException
  {
    // The prefix passed here is what callsBlocksWithOutParameters later expects at the start of
    // the database id.
    conn = StubDb.fresh("QR");
    StubDb.exec(conn, "insert into FND_USER (USER_ID, USER_NAME) values (10, 'ALICE')",
                "insert into FND_USER (USER_ID, USER_NAME) values (11, 'BOB')");
  }

  @AfterClass
  public static void close() throws SQLException
  {
    conn.close();
  }

  @Test
  public void queriesWithNumberedBinds() throws SQLException
  {
    assertEquals(new BigDecimal(10), runner.query(new ScalarProcessor(), conn,
      "select USER_ID from FND_USER where USER_NAME = :1", "ALICE"));
    Map<String, Object> row = runner.query(new MapProcessor(), conn,
      "select USER_ID, USER_NAME from FND_USER where USER_ID = :1 and USER_NAME = :2", 11, "BOB");
    // The lookup key is padded and lower case, yet it still finds the USER_NAME column, so the map
    // built by MapProcessor matches keys regardless of case and surrounding blanks.
    assertEquals("BOB", row.get(" user_name "));
    List<Map<String, Object>> rows = runner.query(new ListMapProcessor(), conn,
      "select USER_NAME from FND_USER where USER_ID >= :1 order by USER_ID", 10);
    assertEquals(2, rows.size());
    assertEquals("ALICE", rows.get(0).get("USER_NAME"));
    // When no row matches, MapProcessor yields null rather than an empty map.
    assertNull(runner.query(new MapProcessor(), conn, "select * from FND_USER where USER_ID = :1", 99));
    try
    {
      // The cast makes the varargs array hold one null element instead of being null itself; a
      // null bind in query is rejected with IllegalArgumentException, unlike in update.
      runner.query(new ScalarProcessor(), conn, "select 1 from dual where 1 = :1", (Object)null);
      fail();
    }
    catch (IllegalArgumentException expected)
    {
    }
  }

  @Test
  public void updatesBindNullAsSqlNull() throws SQLException
  {
    // update returns the affected row count, and the null bind is stored as SQL NULL, which the
    // next query proves by filtering on END_DATE is null.
    assertEquals(1, runner.update(conn, "update FND_USER set USER_GUID = :1, END_DATE = :2 where USER_ID = :3",
                                  "G1", null, 10));
    assertEquals("G1", runner.query(new ScalarProcessor(), conn,
      "select USER_GUID from FND_USER where END_DATE is null and USER_ID = :1", 10));
  }

  @Test
  public void callsBlocksWithOutParameters() throws SQLException
  {
    // With a single SQL type argument, :1 is registered as an OUT parameter of that type and its
    // value is returned.
    String dbId = (String)runner.executeCallable(conn, "BEGIN :1:=fnd_web_config.database_id; END;", Types.VARCHAR);
    assertEquals(dbId, runner.query(new ScalarProcessor(), conn, "select fnd_web_config.database_id from dual"));
    assertTrue(dbId.startsWith("QR"));

    // The three lists are read in parallel by position: value, mode and SQL type. The block
    // commits in its own autonomous transaction, and its update is then visible to the next query
    // on the same connection.
    runner.executeCallable(conn, "declare PRAGMA AUTONOMOUS_TRANSACTION;begin UPDATE fnd_user SET user_guid = :1 " +
                           "WHERE user_id = :2;commit;exception when others then rollback;end;",
                           Arrays.asList("G2", 11), Arrays.asList(PARAM_MODE.IN, PARAM_MODE.IN),
                           Arrays.asList(Types.VARCHAR, Types.INTEGER));
    assertEquals("G2", runner.query(new ScalarProcessor(), conn, "select USER_GUID from FND_USER where USER_ID = 11"));

    try
    {
      // An OUT slot carries null in the value list; a failing block surfaces as SQLException whose
      // message includes the called name.
      runner.executeCallable(conn, "begin :1 := no_such_pkg.no_such_fn(:2); end;",
                             Arrays.asList(null, "x"), Arrays.asList(PARAM_MODE.OUT, PARAM_MODE.IN),
                             Arrays.asList(Types.VARCHAR, Types.VARCHAR));
      fail();
    }
    catch (SQLException e)
    {
      assertTrue(e.getMessage().contains("no_such_pkg.no_such_fn"));
    }
  }
}
