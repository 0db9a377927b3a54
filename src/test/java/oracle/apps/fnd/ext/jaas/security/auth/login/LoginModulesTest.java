/*
 * Runs the JAAS login modules through LoginContext against a fresh stub database, using a login
 * configuration file written during setup with one entry per module setup. Setup seeds ALICE and
 * BOB with passwords and GUIDs, a guest password on user 6, role rows, and a directory entry for
 * BOB, and binds an AppsDataSource under APPS_DATASOURCE for the entry that has no connection
 * options. Each test builds a context whose handler answers the name and password callbacks, logs
 * in, and compares the AppsPrincipal names on the subject; refused expects FailedLoginException.
 */
package oracle.apps.fnd.ext.jaas.security.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.security.URIParameter;
import java.security.Principal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.ResultSet;
import java.util.Set;
import java.util.TreeSet;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NoInitialContextException;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import oracle.apps.fnd.ext.jaas.security.AppsPrincipal;
import oracle.apps.fnd.ext.jdbc.connection.AppsConnection;
import oracle.apps.fnd.ext.jdbc.connection.ConnectionReference;
import oracle.apps.fnd.security.AppsDataSource;
import oracle.apps.fnd.test.StubDb;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class LoginModulesTest
{
  /**
   * Prefix for the module class names written into the configuration file.
   */
  private static final String PKG = "oracle.apps.fnd.ext.jaas.security.auth.login.";
  private static Connection c;
  private static Configuration config;

  /** A connection provider whose directory service is not there yet, or whose database fails. */
  public static class Unreachable implements AppsConnection
  {
    /**
     * Without the unreachable.sql property, it throws the checked NoInitialContextException
     * undeclared; with the property set, it throws SQLException. The last test tells these two
     * failures apart.
     */
    public Connection getConnection() throws SQLException
    {
      if (System.getProperty("unreachable.sql") != null)
        throw new SQLException("database down");
      return Unreachable.<RuntimeException>sneaky(new NoInitialContextException("no context"));
    }

    /**
     * The cast to E is erased, and the call site infers E as RuntimeException, so a checked
     * exception leaves a method that does not declare it without any ClassCastException; the
     * Connection return type only lets the call stand in a return statement.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> Connection sneaky(Throwable t) throws E
    {
      throw (E)t;
    }

    public void closeConnection(Connection conn)
    {
    }

    public void init(int mode, ConnectionReference reference)
    {
    }
  }

  @BeforeClass
  public static void setUp() throws Exception
  {
    // The same upper-case name is used for the DBC file and for the direct connection that seeds
    // and queries the database.
    String db = StubDb.freshName("JAAS").toUpperCase();
    String dbc = StubDb.dbcFile(db);
    c = StubDb.connect(db);
    StubDb.exec(c,
      "insert into FND_USER (USER_ID, USER_NAME, USER_PASSWORD, USER_GUID) values (100, 'ALICE', 'welcome', 'G-ALICE')",
      "insert into FND_USER (USER_ID, USER_NAME, USER_PASSWORD, USER_GUID) values (101, 'BOB', 'bobpw', 'G-BOB')",
      "update FND_USER set USER_PASSWORD = 'guestpw' where USER_ID = 6",
      "insert into WF_USER_ROLES values ('ALICE', 'UMX|ADMIN', 'UMX', 13)",
      "insert into WF_USER_ROLES values ('ALICE', 'UMX|VIEWER', 'UMX', 13)",
      "insert into WF_USER_ROLES values ('ALICE', 'FND_RESP|X', 'FND_RESP', 13)",
      "insert into WF_USER_ROLES values ('ALICE', 'UMX|OLD', 'UMX', 13)",
      "insert into WF_USER_ROLE_ASSIGNMENTS_V values ('ALICE', 'UMX|ADMIN')",
      "insert into WF_USER_ROLE_ASSIGNMENTS_V values ('ALICE', 'UMX|VIEWER')",
      "insert into WF_USER_ROLE_ASSIGNMENTS_V values ('ALICE', 'FND_RESP|X')",
      "insert into FND_DIRECTORY_USERS values ('cn=bob,dc=example,dc=com', 'G-BOB')");
    // Options shared by the entries that connect in AOL mode through the DBC file.
    String aol = " connectionMode=\"AOL\" connectionReference=\"" + dbc + "\"";
    File f = new File("target", db + ".config");
    FileWriter w = new FileWriter(f);
    w.write("Local { " + PKG + "AppsLoginModule required" + aol + "; };\n" +
            "Directory { " + PKG + "AppsLoginModule required" + aol + " validationMode=\"OID\"; };\n" +
            "Datasource { " + PKG + "AppsLoginModule required; };\n" +
            "AuthOnly { " + PKG + "AppsAuthOnlyLoginModule required" + aol + "; };\n" +
            "AuthOnlyGuest { " + PKG + "AppsAuthOnlyLoginModule required" + aol + " guestAllowed=\"true\"; };\n" +
            "Saml { " + PKG + "AppsSAMLLoginModule required" + aol + "; };\n" +
            "Unreachable { " + PKG + "AppsLoginModule required connectionMode=\"CUSTOM\" connectionReference=\"" +
            Unreachable.class.getName() + "\"; };\n");
    w.close();
    // The configuration is passed to each LoginContext directly, so the JVM-wide login
    // configuration is not changed.
    config = Configuration.getInstance("JavaLoginConfig", new URIParameter(f.toURI()));
    new InitialContext().rebind("APPS_DATASOURCE", new AppsDataSource(dbc));
  }

  @AfterClass
  public static void tearDown() throws Exception
  {
    c.close();
  }

  private static LoginContext context(String entry, final String user, final String password) throws Exception
  {
    // Any callback that is not a NameCallback is cast to PasswordCallback, so only these two
    // callback types may be asked for.
    CallbackHandler handler = new CallbackHandler()
    {
      public void handle(Callback[] callbacks)
      {
        for (Callback cb : callbacks)
        {
          if (cb instanceof NameCallback)
            ((NameCallback)cb).setName(user);
          else
            ((PasswordCallback)cb).setPassword(password.toCharArray());
        }
      }
    };
    return new LoginContext(entry, new Subject(), handler, config);
  }

  /**
   * Keeps only AppsPrincipal names, in a TreeSet so the sets compare regardless of order.
   */
  private static Set<String> names(Subject s)
  {
    Set<String> names = new TreeSet<String>();
    for (Principal p : s.getPrincipals(AppsPrincipal.class))
      names.add(p.getName());
    return names;
  }

  private static Set<String> set(String... names)
  {
    return new TreeSet<String>(java.util.Arrays.asList(names));
  }

  private static void refused(String entry, String user, String password) throws Exception
  {
    try
    {
      context(entry, user, password).login();
      fail();
    }
    catch (FailedLoginException expected)
    {
    }
  }

  @Test
  public void appsLoginModuleGivesTheUserAndRolesAndEndsTheLogin() throws Exception
  {
    LoginContext lc = context("Local", "alice", "welcome");
    lc.login();
    Subject s = lc.getSubject();
    s.getPrincipals().add(new AppsPrincipal("OTHER"));
    assertEquals(set("ALICE", "OTHER", "UMX|ADMIN", "UMX|VIEWER"), names(s));
    // Login leaves an FND_LOGINS row with no END_TIME, and logout closes exactly one such row.
    ResultSet rs = c.createStatement().executeQuery("select count(*) from FND_LOGINS where USER_ID = 100 and END_TIME is null");
    rs.next();
    int open = rs.getInt(1);
    assertTrue(open > 0);
    lc.logout();
    assertEquals(set("OTHER"), names(s));
    rs = c.createStatement().executeQuery("select count(*) from FND_LOGINS where USER_ID = 100 and END_TIME is null");
    rs.next();
    assertEquals(open - 1, rs.getInt(1));
    refused("Local", "alice", "wrong");
    refused("Local", "nobody", "welcome");
  }

  @Test
  public void directoryValidationAndTheDatasourceDefault() throws Exception
  {
    // In OID mode, BOB is found through FND_DIRECTORY_USERS by his GUID; ALICE has no directory
    // row and is refused even with her correct password, and BOB gets no role principals.
    LoginContext lc = context("Directory", "bob", "bobpw");
    lc.login();
    assertEquals(set("BOB"), names(lc.getSubject()));
    lc.logout();
    refused("Directory", "alice", "welcome");
    refused("Directory", "bob", "wrong");

    lc = context("Datasource", "ALICE", "welcome");
    lc.login();
    assertEquals(set("ALICE", "UMX|ADMIN", "UMX|VIEWER"), names(lc.getSubject()));
  }

  @Test
  public void authOnlyModuleGivesTheGlobalRole() throws Exception
  {
    // The auth-only module adds GLOBAL instead of roles; GUEST gets GLOBAL only in the entry with
    // guestAllowed, and a wrong password is refused in both entries.
    LoginContext lc = context("AuthOnly", "alice", "welcome");
    lc.login();
    assertEquals(set("ALICE", "GLOBAL"), names(lc.getSubject()));
    lc.logout();
    lc = context("AuthOnly", "GUEST", "guestpw");
    lc.login();
    assertEquals(set("GUEST"), names(lc.getSubject()));
    lc = context("AuthOnlyGuest", "GUEST", "guestpw");
    lc.login();
    assertEquals(set("GUEST", "GLOBAL"), names(lc.getSubject()));
    refused("AuthOnly", "alice", "wrong");
    refused("AuthOnlyGuest", "GUEST", "wrong");
  }

  @Test
  public void samlModuleFindsTheUserByNameOrDirectory() throws Exception
  {
    // SAML logs in with an empty password, finding the user either by name or by a directory DN
    // mapped to a GUID; logout leaves the subject empty, and an unknown DN is refused.
    LoginContext lc = context("Saml", "alice", "");
    lc.login();
    assertEquals(set("ALICE", "UMX|ADMIN", "UMX|VIEWER"), names(lc.getSubject()));
    lc = context("Saml", "cn=bob,dc=example,dc=com", "");
    lc.login();
    assertEquals(set("BOB"), names(lc.getSubject()));
    lc.logout();
    assertTrue(lc.getSubject().getPrincipals().isEmpty());
    refused("Saml", "cn=nobody", "");
  }

  @Test
  public void aMissingNamingContextMakesTheModuleStepAside() throws Exception
  {
    // A NoInitialContextException makes the module ignored, so LoginContext fails with "all
    // modules ignored" rather than FailedLoginException; an unloadable naming factory does the
    // same for the Datasource entry.
    try
    {
      context("Unreachable", "alice", "welcome").login();
      fail();
    }
    catch (LoginException e)
    {
      assertFalse(e instanceof FailedLoginException);
      assertTrue(e.getMessage(), e.getMessage().contains("all modules ignored"));
    }
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "no.such.Factory");
    try
    {
      context("Datasource", "alice", "welcome").login();
      fail();
    }
    catch (LoginException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("all modules ignored"));
    }
    finally
    {
      // The property is cleared in a finally block so that later JNDI use in the same JVM works
      // again.
      System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
    }
    // An SQLException is not treated this way: it surfaces with its own message.
    System.setProperty("unreachable.sql", "y");
    try
    {
      context("Unreachable", "alice", "welcome").login();
      fail();
    }
    catch (LoginException e)
    {
      assertEquals("database down", e.getMessage());
    }
    finally
    {
      System.clearProperty("unreachable.sql");
    }
  }
}
