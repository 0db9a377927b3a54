// Example of using the library on the database stand-in: site settings, then a session's life.
// Run it as the README shows; it keeps its database under stubdb/ in the working directory.
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Hashtable;

import oracle.apps.fnd.common.Const;
import oracle.apps.fnd.ext.common.EBiz;
import oracle.apps.fnd.ext.common.ICXSessionUtil;

public class SessionExample
{
  /**
   * Writes one user and one servlet agent setting, then opens, checks, tags and disables a session
   * for that user, printing each result.
   */
  public static void main(String[] args) throws Exception
  {
    Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:DEMO", "apps", "apps");
    Statement st = conn.createStatement();
    // Each delete clears the row the following insert writes, so a rerun starts from one DEMO_USER
    // row and one agent value.
    st.execute("delete from FND_USER where USER_NAME = 'DEMO_USER'");
    st.execute("insert into FND_USER (USER_ID, USER_NAME, USER_PASSWORD) values (FND_USER_S.NEXTVAL, 'DEMO_USER', 'secret')");
    st.execute("delete from FND_PROFILE_OPTION_VALUES where PROFILE_OPTION_NAME = 'APPS_SERVLET_AGENT'");
    st.execute("insert into FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_NAME, LEVEL_ID, PROFILE_OPTION_VALUE) " +
               "values ('APPS_SERVLET_AGENT', 10001, 'http://localhost:8000/OA_HTML')");

    EBiz ebiz = new EBiz(conn, "DEMO_SERVER");
    System.out.println("servlet agent: " + ebiz.getAppsServletAgent() + ", cookie: " + ebiz.getIcxCookieName());

    Hashtable<String, String> info = new Hashtable<String, String>();
    // createSession fills info; the session id and cookie value are read from it under the Const
    // keys.
    ICXSessionUtil.createSession(conn, "DEMO_USER", ebiz.getBaseInstalledLangCode(), ebiz.getApplServerID(), null, info);
    String cookie = info.get(Const.ICX_SESSION_COOKIE_VALUE);
    System.out.println("session " + info.get(Const.ICX_SESSION_ID) + " valid: " + ICXSessionUtil.validateSession(conn, cookie));

    ICXSessionUtil.setSessionAttribute(conn, "color", "blue", cookie);
    System.out.println("attribute COLOR: " + ICXSessionUtil.getSessionAttribute(conn, "COLOR", cookie));

    // Disabling goes through the same cookie, so checkSession below reports on this very session.
    ICXSessionUtil.disableUserSession(conn, cookie);
    System.out.println("after disabling: " + ICXSessionUtil.checkSession(conn, cookie));
    conn.close();
    // the cache's cleanup thread would keep the program alive until its regions go idle
    System.exit(0);
  }
}
