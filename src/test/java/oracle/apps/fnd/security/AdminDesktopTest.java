/*
 * Runs AdminDesktop.execute with command-line style arguments against a fresh stub database for
 * each test. writeDbc writes an input dbc under target that names this database; each operation
 * changes FND_NODES and writes an output dbc named after the database and the upper-cased node in
 * the working directory, which the tests delete in finally. node() reads the HOST1 row back so
 * each step is checked in both the file and the table. execute returns false on failure and prints
 * the reason.
 */
package oracle.apps.fnd.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Properties;

import oracle.apps.fnd.test.StubDb;

import org.junit.Before;
import org.junit.Test;

public class AdminDesktopTest
{
  private String db;
  private String dbc;

  @Before
  public void writeDbc() throws Exception
  {
    // Reset by @Before, so each test gets its own database and input file.
    db = StubDb.freshName("ADM").toUpperCase();
    File f = new File("target", db + "-input.dbc");
    FileWriter w = new FileWriter(f);
    w.write("DB_HOST=localhost\nDB_PORT=1521\nDB_NAME=" + db + "\nGWYUID=GUEST/ORACLE\n");
    w.close();
    dbc = f.getPath();
  }

  private boolean run(String... args)
  {
    return new AdminDesktop().execute(args);
  }

  private String[] node() throws Exception
  {
    Connection c = StubDb.connect(db);
    try
    {
      ResultSet rs = c.createStatement().executeQuery(
        "select SERVER_ID, SERVER_ADDRESS from FND_NODES where NODE_NAME = 'HOST1'");
      // Returns null when no HOST1 row exists.
      return rs.next() ? new String[] { rs.getString(1), rs.getString(2) } : null;
    }
    finally
    {
      c.close();
    }
  }

  @Test
  public void createUpdateAddDropAndDeleteANode() throws Exception
  {
    // The node is given as host1, yet the output file and the row use HOST1.
    File out = new File(db + "_HOST1.dbc");
    try
    {
      assertTrue(run("apps/apps", "CREATE", "NODE_NAME=host1", "DBC=" + dbc));
      Properties p = Utils.load(out.getPath());
      // The URL is built from DB_HOST, DB_PORT and DB_NAME of the input file.
      assertEquals("jdbc:oracle:thin:@localhost:1521:" + db, p.getProperty("APPS_JDBC_URL"));
      assertEquals("GUEST/ORACLE", p.getProperty("GWYUID"));
      assertEquals("APPLSYS", p.getProperty("FNDNAM"));
      String serverId = p.getProperty("APPL_SERVER_ID");
      assertEquals(serverId, node()[0]);

      // UPDATE keeps the server id, changes the address and adds TWO_TASK to the file.
      assertTrue(run("apps/apps", "UPDATE", "NODE_NAME=host1", "IP_ADDRESS=10.1.2.3", "TWO_TASK=T2", "DBC=" + dbc));
      assertEquals("T2", Utils.load(out.getPath()).getProperty("TWO_TASK"));
      assertEquals(serverId, node()[0]);
      assertEquals("10.1.2.3", node()[1]);

      // ADD_SERVER issues a new server id even though one exists, and keeps the address.
      assertTrue(run("apps/apps", "ADD_SERVER", "NODE_NAME=host1", "DBC=" + dbc));
      String newId = Utils.load(out.getPath()).getProperty("APPL_SERVER_ID");
      assertNotEquals(serverId, newId);
      assertEquals(newId, node()[0]);
      assertEquals("10.1.2.3", node()[1]);

      // DROP_SERVER removes APPL_SERVER_ID from the file and leaves no HOST1 row.
      assertTrue(run("apps/apps", "DROP_SERVER", "NODE_NAME=host1", "DBC=" + dbc));
      assertEquals(null, Utils.load(out.getPath()).getProperty("APPL_SERVER_ID"));
      assertEquals(null, node());

      assertTrue(run("apps/apps", "ADD_SERVER", "NODE_NAME=host1", "DBC=" + dbc));
      assertNotNull(node());
      // DELETE removes both the output file and the row.
      assertTrue(run("apps/apps", "DELETE", "NODE_NAME=host1", "DBC=" + dbc));
      assertFalse(out.exists());
      assertEquals(null, node());
    }
    finally
    {
      out.delete();
    }
  }

  /**
   * Sends both streams into one buffer because the reason may be printed on either, expects
   * failure, and restores the streams in finally.
   */
  private String err(String... args) throws Exception
  {
    PrintStream saved = System.err;
    PrintStream savedOut = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(bytes, true, "UTF-8");
    System.setErr(ps);
    System.setOut(ps);
    try
    {
      assertFalse(run(args));
    }
    finally
    {
      System.setErr(saved);
      System.setOut(savedOut);
    }
    // Decoded with the same UTF-8 charset the PrintStream wrote with.
    return bytes.toString("UTF-8");
  }

  @Test
  public void errorPathsPrintWhatFailed() throws Exception
  {
    // Without NODE_NAME, the error output names DROP_SERVER.
    assertTrue(err("apps/apps", "CREATE", "DBC=" + dbc).contains("DROP_SERVER"));
    assertTrue(err("apps/apps", "CREATE", "NODE_NAME=h", "COLOR=red").contains("Invalid property COLOR"));
    // A connect string without a slash is rejected.
    assertTrue(err("apps", "CREATE", "NODE_NAME=h", "DBC=" + dbc).contains("Invalid connect string apps"));
    assertTrue(err("apps/apps", "CREATE", "NODE_NAME=h", "DBC=target/none.dbc").contains("Unable to load target/none.dbc"));
    // UPDATE needs an existing output dbc for the node, and none exists yet for H.
    assertTrue(err("apps/apps", "UPDATE", "NODE_NAME=h", "DBC=" + dbc).contains("Unable to locate " + db + "_H.dbc"));
    File out = new File(db + "_H.dbc");
    try
    {
      // The node is created first, so the only thing that can fail in the next call is the unknown
      // operation.
      assertTrue(run("apps/apps", "CREATE", "NODE_NAME=h", "DBC=" + dbc));
      assertTrue(err("apps/apps", "RENAME", "NODE_NAME=h", "DBC=" + dbc).contains("Invalid operation RENAME"));
    }
    finally
    {
      out.delete();
    }
    // A directory in the place of the output file makes writing it fail, and execute reports that
    // it rolls back its changes.
    File blocked = new File(db + "_W.dbc");
    assertTrue(blocked.mkdir());
    try
    {
      assertTrue(err("apps/apps", "CREATE", "NODE_NAME=w", "DBC=" + dbc).contains("Rolling back changes"));
    }
    finally
    {
      blocked.delete();
    }
  }
}
