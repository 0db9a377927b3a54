/*
 * Captures System.out while FndextVersion.main runs, then checks the three printed lines: the SDK
 * version, the internal build version, and the RCS id.
 */
package oracle.apps.fnd.ext.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class FndextVersionTest
{
  @Test
  public void printsTheVersions() throws Exception
  {
    PrintStream saved = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Auto-flush makes every println reach the buffer, and the finally block restores the real
    // stream even if main throws.
    System.setOut(new PrintStream(bytes, true, "UTF-8"));
    try
    {
      FndextVersion.main(new String[0]);
    }
    finally
    {
      System.setOut(saved);
    }
    // "\R" splits on any line terminator, so the check does not depend on the platform's line
    // separator.
    String[] lines = bytes.toString("UTF-8").split("\\R");
    assertTrue(lines[0], lines[0].endsWith(" SDK Version : 2.0.8"));
    assertTrue(lines[1], lines[1].endsWith(" SDK Internal Build Version : 120.17"));
    assertEquals("RCS ID : " + FndextVersion.RCS_ID, lines[2]);
  }
}
