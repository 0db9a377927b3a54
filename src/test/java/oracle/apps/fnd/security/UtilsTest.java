/*
 * Tests static Utils helpers: byte encoders, signing of outgoing URLs with an HMAC, applying
 * prefixed properties to bean setters, parsing, merging and loading properties, and getCaller's
 * stack lookup. Settings is the bean that apply fills; its debug field starts true, so the test
 * can tell that "n" really sets false.
 */
package oracle.apps.fnd.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.util.Properties;

import oracle.apps.fnd.common.DBC;

import org.junit.Test;

public class UtilsTest
{
  @Test
  public void encodesInEachForm()
  {
    // The same four bytes go through every encoder and are compared with fixed expected strings.
    byte[] data = { (byte)0xFB, (byte)0xFF, 0x00, 0x4D };
    assertEquals("FBFF004D", Utils.encode(Utils.HEX, data));
    assertEquals("+/8ATQ==", Utils.encode(Utils.BASE64, data));
    // The expected strings show the URL form differs from BASE64 in the two characters replacing +
    // and / and in padding with dots.
    assertEquals("_-8ATQ..", Utils.encode(Utils.BASE64_URL, data));
    assertEquals("TWFu", Utils.encode(Utils.BASE64, "Man".getBytes()));
    // Three input bytes give no padding, and two give one padding character.
    assertEquals("TWE=", Utils.encode(Utils.BASE64, "Ma".getBytes()));
    assertEquals("7-AN", Utils.encode(Utils.ORA_URL, data));
    char[] out = new char[10];
    // The array overload writes into the caller's buffer and returns the count written: four bytes
    // give eight hex characters.
    assertEquals(8, Utils.encode(Utils.HEX, data, out));
    assertEquals("FBFF004D", new String(out, 0, 8));
    try
    {
      // An unknown form constant is rejected with IllegalArgumentException.
      Utils.encode(9, data);
      fail();
    }
    catch (IllegalArgumentException expected)
    {
    }
  }

  @Test
  public void addsOrReplacesTheMacOfOutgoingUrls()
  {
    HMAC hmac = new HMAC("secret".getBytes());
    // assertSame shows that a URL without a query is returned as the same instance, unsigned.
    assertSame("http://h/OA_HTML/page.jsp", Utils.processOutgoingURL("http://h/OA_HTML/page.jsp", hmac));
    // The MAC covers the last path segment plus the query with escapes decoded, %41 to A, while
    // the returned URL keeps the escaped form and gets _mac appended.
    assertEquals("http://h/OA_HTML/page.jsp?a=1&b=%41&_mac=" + hmac.getHMAC("page.jsp?a=1&b=A", Utils.BASE64_URL),
                 Utils.processOutgoingURL("http://h/OA_HTML/page.jsp?a=1&b=%41", hmac));
    // The ;s=9 path parameter is left out of the MAC input, and an existing _mac is replaced in
    // place; the input covers only the parameters before it, so c=3 is not signed.
    assertEquals("http://h/x/page.jsp;s=9?a=1&_mac=" + hmac.getHMAC("page.jsp?a=1", Utils.BASE64_URL) + "&c=3",
                 Utils.processOutgoingURL("http://h/x/page.jsp;s=9?a=1&_mac=OLD&c=3", hmac));
    String redirect = "http://h/frameRedirect.jsp?redirect=/OA_HTML/target.jsp&x=1";
    // For frameRedirect.jsp, the MAC input starts from the target page named in the redirect
    // parameter, not from frameRedirect.jsp.
    assertEquals(redirect + "&_mac=" + hmac.getHMAC("target.jsp?redirect=/OA_HTML/target.jsp&x=1", Utils.BASE64_URL),
                 Utils.processOutgoingURL(redirect, hmac));
    // When _mac is the first parameter, it is replaced after "?&" and the MAC input is just
    // "page.jsp?".
    assertEquals("http://h/x/page.jsp?&_mac=" + hmac.getHMAC("page.jsp?", Utils.BASE64_URL) + "&c=3",
                 Utils.processOutgoingURL("http://h/x/page.jsp?_mac=OLD&c=3", hmac));
    String last = "http://h/frameRedirect.jsp?x=1&redirect=/OA_HTML/target.jsp";
    // The redirect parameter is found even when it comes last.
    assertEquals(last + "&_mac=" + hmac.getHMAC("target.jsp?x=1&redirect=/OA_HTML/target.jsp", Utils.BASE64_URL),
                 Utils.processOutgoingURL(last, hmac));
    assertNull(Utils.processOutgoingURL(null, hmac));
  }

  public static class Settings
  {
    String host;
    int port;
    boolean debug = true;
    boolean trace;
    Properties props;

    public void setHost(String host) { this.host = host; }
    public void setPort(int port) { this.port = port; }
    public void setDebug(boolean debug) { this.debug = debug; }
    public void setTrace(boolean trace) { this.trace = trace; }
    public void setProps(Properties props) { this.props = props; }
  }

  @Test
  public void appliesLabelledPropertiesToSetters()
  {
    Properties p = new Properties();
    p.setProperty("DB_HOST", "dbhost");
    p.setProperty("DB_PORT", "1521");
    p.setProperty("DB_DEBUG", "n");
    p.setProperty("DB_TRACE", "Y");
    // A comma list becomes Properties, and the blank after the comma is trimmed, so b is found.
    p.setProperty("DB_PROPS", "a=1, b=2");
    p.setProperty("OTHER_HOST", "no");
    Settings s = new Settings();
    // Each DB_NAME key goes to setName, with text converted to the setter's type: "1521" to int, Y
    // and n to boolean; OTHER_HOST does not match the label and is ignored.
    Utils.apply("DB", s, p);
    assertEquals("dbhost", s.host);
    assertEquals(1521, s.port);
    assertEquals(false, s.debug);
    assertEquals(true, s.trace);
    assertEquals("2", s.props.getProperty("b"));
  }

  @Test
  public void readsAndMergesProperties() throws Exception
  {
    // Entries without = and the ambiguous c=3=4 are dropped, leaving two.
    Properties p = Utils.stringToProperties("a=1, b=2,bad,c=3=4");
    assertEquals(2, p.size());
    assertEquals("1", p.getProperty("a"));
    // An empty string gives null, not empty Properties.
    assertNull(Utils.stringToProperties(""));

    Properties a = new Properties();
    a.setProperty("k", "a");
    Properties b = new Properties();
    b.setProperty("k", "b");
    b.setProperty("only", "b");
    // On a shared key the first argument wins, and keys found only in the second are added.
    Properties m = Utils.merge(a, b);
    assertEquals("a", m.getProperty("k"));
    assertEquals("b", m.getProperty("only"));

    // Keys are upper-cased both on load and on setProperty.
    Properties upper = new Utils.UpperKeyProperties();
    upper.load(new ByteArrayInputStream("lower=1\nMiXed=2\n".getBytes()));
    upper.setProperty("x", "3");
    assertEquals("1", upper.getProperty("LOWER"));
    assertEquals("2", upper.getProperty("MIXED"));
    assertEquals("3", upper.getProperty("X"));

    File f = File.createTempFile("dbc", ".dbc");
    f.deleteOnExit();
    FileWriter w = new FileWriter(f);
    w.write("APPS_JDBC_URL=jdbc:oracle:thin:@h:1:DB\n");
    w.close();
    // A missing file gives null instead of an exception.
    assertNull(Utils.load(f.getPath() + ".missing"));
    // DBC() reads the file named by this system property, so the old value is saved and restored
    // in finally.
    String saved = System.getProperty(DBC.FILE_PROPERTY);
    System.setProperty(DBC.FILE_PROPERTY, f.getPath());
    try
    {
      assertEquals("jdbc:oracle:thin:@h:1:DB", Utils.DBC().getProperty("APPS_JDBC_URL"));
      System.clearProperty(DBC.FILE_PROPERTY);
      assertNull(Utils.DBC());
    }
    finally
    {
      // Restored only if it was set before; otherwise clearProperty above has already left it
      // unset.
      if (saved != null)
        System.setProperty(DBC.FILE_PROPERTY, saved);
    }
  }

  /**
   * Calls getCaller one frame down, so it reports the test method that called this helper, not
   * this helper itself.
   */
  private StackTraceElement whoCalledMe()
  {
    return Utils.getCaller();
  }

  @Test
  public void findsTheCallersCaller()
  {
    assertEquals("findsTheCallersCaller", whoCalledMe().getMethodName());
  }
}
