/*
 * Checks that AppsConnectionFactory builds a connection provider for each mode: AOL from a DBC
 * file given directly or through the DBC.FILE_PROPERTY system property, DATASOURCE from a JNDI
 * name, and CUSTOM by loading a named class. catalogOf opens a connection through the provider,
 * reads the catalog that names the stub database, and closes the connection through the same
 * provider.
 */
package oracle.apps.fnd.ext.jdbc.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.apps.fnd.common.DBC;
import oracle.apps.fnd.ext.jdbc.datasource.AppsDataSource;
import oracle.apps.fnd.test.StubDb;

import org.junit.Test;

public class AppsConnectionFactoryTest
{
  /** A caller's own connection provider, as CUSTOM mode loads it. */
  public static class Custom implements AppsConnection
  {
    String reference;

    public Connection getConnection() throws SQLException
    {
      return StubDb.connect(reference);
    }

    public void closeConnection(Connection conn) throws SQLException
    {
      conn.close();
    }

    public void init(int mode, ConnectionReference reference)
    {
      this.reference = "CUSTOM" + mode;
    }
  }

  private static String catalogOf(AppsConnectionFactory f) throws SQLException
  {
    AppsConnection ac = f.getAppsConnection();
    Connection c = ac.getConnection();
    try
    {
      return c.getCatalog();
    }
    finally
    {
      ac.closeConnection(c);
      // The provider's closeConnection must really close the connection.
      assertTrue(c.isClosed());
    }
  }

  @Test
  public void aolModeConnectsThroughTheDbcFile() throws Exception
  {
    String db = StubDb.freshName("AOL").toUpperCase();
    String dbc = StubDb.dbcFile(db);
    assertEquals(db, catalogOf(new AppsConnectionFactory(AppsConnectionFactory.AOL, dbc)));
    // With a null reference, AOL mode falls back to the system property, which is cleared in a
    // finally block.
    System.setProperty(DBC.FILE_PROPERTY, dbc);
    try
    {
      assertEquals(db, catalogOf(new AppsConnectionFactory(AppsConnectionFactory.AOL, null)));
    }
    finally
    {
      System.clearProperty(DBC.FILE_PROPERTY);
    }
    try
    {
      // A missing DBC file fails when the connection is requested, not when the factory is built,
      // with an SQLException that names the path.
      new AppsConnectionFactory(AppsConnectionFactory.AOL, "target/none.dbc").getAppsConnection().getConnection();
      fail();
    }
    catch (SQLException e)
    {
      assertEquals("Unable to load DBC file target/none.dbc", e.getMessage());
    }
  }

  @Test
  public void datasourceModeLooksTheNameUpInJndi() throws Exception
  {
    String db = StubDb.freshName("DS").toUpperCase();
    System.setProperty(DBC.FILE_PROPERTY, StubDb.dbcFile(db));
    try
    {
      new InitialContext().rebind("jdbc/FactoryTest", new AppsDataSource());
    }
    finally
    {
      System.clearProperty(DBC.FILE_PROPERTY);
    }
    assertEquals(db, catalogOf(new AppsConnectionFactory(AppsConnectionFactory.DATASOURCE, "jdbc/FactoryTest")));
    try
    {
      // An unbound name fails at connection time with an SQLException whose cause is the
      // NamingException.
      catalogOf(new AppsConnectionFactory(AppsConnectionFactory.DATASOURCE, "jdbc/NotBound"));
      fail();
    }
    catch (SQLException e)
    {
      assertTrue(e.getCause() instanceof NamingException);
    }
  }

  @Test
  public void customModeLoadsTheCallersClass() throws Exception
  {
    assertEquals("CUSTOM2", catalogOf(new AppsConnectionFactory(AppsConnectionFactory.CUSTOM, Custom.class.getName())));
    try
    {
      // An unknown class fails when the factory is built, with a RuntimeException that wraps
      // ClassNotFoundException.
      new AppsConnectionFactory(AppsConnectionFactory.CUSTOM, "no.such.Connection");
      fail();
    }
    catch (RuntimeException e)
    {
      assertTrue(e.getCause() instanceof ClassNotFoundException);
    }
    try
    {
      // Any mode number other than the three constants is rejected with "Unsupported Mode: " and
      // the number.
      new AppsConnectionFactory(9, null);
      fail();
    }
    catch (RuntimeException e)
    {
      assertEquals("Unsupported Mode: 9", e.getMessage());
    }
  }
}
