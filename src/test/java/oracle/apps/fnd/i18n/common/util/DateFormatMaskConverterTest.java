/*
 * Checks the static converters between date mask dialects: database masks and MS-style masks are
 * turned into SimpleDateFormat patterns, and database, MS-style and Java patterns are turned into
 * the masks produced by the getExcelDateFormatFrom methods. Each assertion pairs one input mask
 * with its exact output, so together they read as a conversion table.
 */
package oracle.apps.fnd.i18n.common.util;

import static oracle.apps.fnd.i18n.common.util.DateFormatMaskConverter.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

public class DateFormatMaskConverterTest
{
  @Test
  public void databaseMasksToJava()
  {
    assertEquals("dd-MMM-yyyy", getJavaDateFormatFromOracle("DD-MON-YYYY", Locale.US));
    // RRRR becomes yyyy, HH24 becomes HH and MI becomes mm.
    assertEquals("dd-MMM-yyyy HH:mm:ss", getJavaDateFormatFromOracle("DD-MON-RRRR HH24:MI:SS", Locale.US));
    // Plain HH together with AM yields a 12-hour clock, hh with a.
    assertEquals("MM/dd/yyyy hh:mm:ss a", getJavaDateFormatFromOracle("MM/DD/YYYY HH:MI:SS AM", Locale.US));
    assertEquals("EEE dd-MMM-yy", getJavaDateFormatFromOracle("DY DD-MON-YY", Locale.US));
    // RR becomes the two-digit yy.
    assertEquals("dd.MM.yy", getJavaDateFormatFromOracle("DD.MM.RR", Locale.US));
    // quoted text is kept as Java literal text, FM is dropped and X becomes the decimal separator
    assertEquals("yyyy-MM-dd'T'HH:mm", getJavaDateFormatFromOracle("YYYY-MM-DD\"T\"HH24:MI", Locale.US));
    assertEquals("dd-MMM-yyyy", getJavaDateFormatFromOracle("FMDD-MON-YYYY", Locale.US));
    // The separator comes from the given locale, a comma for GERMANY.
    assertEquals("dd/MM/yyyy ,", getJavaDateFormatFromOracle("DD/MM/YYYY X", Locale.GERMANY));
    // The one-argument form returns null for a null mask.
    assertNull(getJavaDateFormatFromOracle(null));
  }

  @Test
  public void microsoftMasksToJava()
  {
    // tt becomes the Java marker a.
    assertEquals("M/d/yy h:mm a", getJavaDateFormatFromMS("M/d/yy h:mm tt"));
    assertEquals("EEEE, MMMM dd, yyyy", getJavaDateFormatFromMS("dddd, MMMM dd, yyyy"));
    assertEquals("E MMM d 'at' H:mm", getJavaDateFormatFromMS("ddd MMM d 'at' H:mm"));
    // A double-quoted literal comes out single-quoted, just like the single-quoted form above.
    assertEquals("E MMM d 'at' H:mm", getJavaDateFormatFromMS("ddd MMM d \"at\" H:mm"));
    // gg becomes the era letter G.
    assertEquals("G yyyy", getJavaDateFormatFromMS("gg yyyy"));
  }

  @Test
  public void masksToExcel()
  {
    assertEquals("dd-mmm-yyyy hh:mm:ss", getExcelDateFormatFromOracle("DD-MON-RRRR HH24:MI:SS"));
    assertEquals("mm/dd/yyyy hh:mm:ss AM/PM", getExcelDateFormatFromOracle("MM/DD/YYYY HH:MI:SS AM"));
    // Spelled-out Day and Month become dddd and mmmm.
    assertEquals("dddd, mmmm dd, yyyy", getExcelDateFormatFromOracle("Day, Month DD, YYYY"));
    // XFF3 becomes a dot followed by three fraction digits.
    assertEquals("hh:mm:ss.000", getExcelDateFormatFromOracle("HH24:MI:SSXFF3"));
    assertEquals("m/d/yy h:mm AM/PM", getExcelDateFormatFromMS("M/d/yy h:mm tt"));
    // A single-quoted literal becomes double-quoted, and H becomes hh.
    assertEquals("ddd mmm d \"at\" hh:mm", getExcelDateFormatFromMS("ddd MMM d 'at' H:mm"));
    // The era has no counterpart here and is dropped.
    assertEquals("yyyy", getExcelDateFormatFromMS("gg yyyy"));
    assertEquals("dddd, mmmm d, yyyy h:mm AM/PM", getExcelDateFormatFromJava("EEEE, MMMM d, yyyy h:mm a"));
    // SSS becomes .000, 'T' becomes "T", and the zone letter Z is dropped.
    assertEquals("yyyy-mm-dd\"T\"hh:mm:ss.000", getExcelDateFormatFromJava("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
  }
}
