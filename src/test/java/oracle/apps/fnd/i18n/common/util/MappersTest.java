/*
 * Exercises the singleton lookup tables for languages, territories, charsets, mail charsets and
 * locales. Each mapper comes from getInstance and is queried by naming the source form, and for
 * getLanguage also the target form, through the mapper's own constants. Unknown keys give null,
 * except where a mapper has a fallback, as the mail charset and locale cases show.
 */
package oracle.apps.fnd.i18n.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

public class MappersTest
{
  @Test
  public void mapsLanguages()
  {
    LanguageMapper m = LanguageMapper.getInstance();
    // The lookup ignores case: "french" matches as well as "FRENCH".
    assertEquals("fr", m.getLanguage(LanguageMapper.ORACLE, LanguageMapper.JAVA, "french"));
    assertEquals("F", m.getOracleLanguageCode(LanguageMapper.ORACLE, "FRENCH"));
    assertEquals("GERMAN", m.getOracleLanguage(LanguageMapper.ORACLE_CODE, "D"));
    // The code ZHS gives a tag that carries both language and region.
    assertEquals("zh-CN", m.getLanguageTag(LanguageMapper.ORACLE_CODE, "ZHS"));
    assertEquals("JA", m.getOracleLanguageCode(LanguageMapper.JAVA, "ja"));
    assertEquals("BRAZILIAN PORTUGUESE", m.getOracleLanguage(LanguageMapper.LANGUAGE_TAG, "pt-BR"));
    assertEquals("ZHT", m.getOracleLanguageCode(LanguageMapper.LANGUAGE_TAG, "zh-TW"));
    assertEquals("nl", m.getJavaLanguage(LanguageMapper.ORACLE_CODE, "NL"));
    // An unknown name gives null instead of a default.
    assertNull(m.getJavaLanguage(LanguageMapper.ORACLE, "KLINGON"));
    // A null input gives null.
    assertNull(m.getLanguage(LanguageMapper.ORACLE, LanguageMapper.JAVA, null));
  }

  @Test
  public void mapsTerritories()
  {
    TerritoryMapper m = TerritoryMapper.getInstance();
    assertEquals("DE", m.getJavaTerritory("germany"));
    assertEquals("JAPAN", m.getOracleTerritory("JP"));
    // Returns the territory that goes with a language by default.
    assertEquals("FRANCE", m.getDefaultTerritory("FRENCH"));
    assertNull(m.getJavaTerritory("ATLANTIS"));
    // With the same source and target form, the value comes back unchanged.
    assertEquals("GERMANY", m.getTerritory(TerritoryMapper.ORACLE, TerritoryMapper.ORACLE, "GERMANY"));
  }

  @Test
  public void mapsCharsets()
  {
    CharsetMapper m = CharsetMapper.getInstance();
    assertEquals("UTF-8", m.getJavaCharset(CharsetMapper.ORACLE, "AL32UTF8"));
    assertEquals("ISO-8859-1", m.getIANACharset(CharsetMapper.ORACLE, "WE8ISO8859P1"));
    assertEquals("WE8ISO8859P1", m.getOracleCharset(CharsetMapper.IANA, "ISO-8859-1"));
    // A Java charset alias is also accepted as a source.
    assertEquals("JA16SJIS", m.getOracleCharset(CharsetMapper.JAVA, "SJIS"));
    assertNull(m.getJavaCharset(CharsetMapper.ORACLE, "NOPE"));
  }

  @Test
  public void mapsMailCharsets()
  {
    MailCharsetMapper m = MailCharsetMapper.getInstance();
    assertEquals("ISO-2022-JP", m.getCharset("japanese"));
    assertEquals("B", m.getEncoding("JAPANESE"));
    // An unknown language falls back to UTF-8 with encoding B.
    assertEquals("UTF-8", m.getCharset("KLINGON"));
    assertEquals("B", m.getEncoding("KLINGON"));
    // An unrecognized source-form constant gives null rather than the fallback.
    assertNull(m.getInfo(99, "JAPANESE"));
    // assertArrayEquals checks order too, so UTF-8 must come first.
    String[] ja = { "UTF-8", "Windows-31J", "ISO-2022-JP", "Shift_JIS", "EUC-JP" };
    assertArrayEquals(ja, m.getCharsets(MailCharsetMapper.LANGUAGE, "JAPANESE"));
    assertArrayEquals(ja, m.getCharsets(MailCharsetMapper.LANGUAGE_CODE, "ja"));
    // An unknown language code gives only UTF-8.
    assertArrayEquals(new String[] { "UTF-8" }, m.getCharsets(MailCharsetMapper.LANGUAGE_CODE, "XX"));
  }

  @Test
  public void mapsLocales()
  {
    LocaleMapper m = LocaleMapper.getInstance();
    assertEquals(new Locale("fr", "CA"), m.getLocale("FRENCH", "CANADA"));
    // With only a language, the territory defaults to US.
    assertEquals(new Locale("de", "US"), m.getLocale("GERMAN"));
    // With only a territory, the language defaults to en.
    assertEquals(new Locale("en", "JP"), m.getLocale(null, "JAPAN"));
    // If both are unknown, the result is en_US.
    assertEquals(new Locale("en", "US"), m.getLocale("KLINGON", "ATLANTIS"));
    // If both are null, the result is null rather than the default.
    assertNull(m.getLocale(null, null));
  }
}
