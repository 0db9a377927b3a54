/*
 * Builds four fixed lookup tables once, when the class is initialized, and reads them through four
 * static getters. A language name gives one charset name or one encoding letter, and a language
 * code or a charset identifier gives an array of candidate charset names. Each getter returns null
 * for a null argument. Otherwise it upper-cases the argument with Locale.US and returns what the
 * matching Hashtable holds, or null when there is no entry. No shown code writes to the tables
 * after the static block, so callers share read-only state. Every key is stored in upper case, so
 * a new entry must be upper case too or no getter can reach it.
 */
package oracle.apps.fnd.i18n.common.util.resources.map;

import java.util.Hashtable;
import java.util.Locale;

import oracle.apps.fnd.common.VersionInfo;

/**
 * All members are static and no instance state exists, so callers use the getters directly on the
 * class.
 */
public class DefaultMailCharsetMap
{
  /**
   * As a static final String initialized with a literal, this is a compile-time constant, so
   * classes compiled against it get the value inlined.
   */
  public static final String RCS_ID = "$Header: DefaultMailCharsetMap.java 120.11 2014/12/04 00:54:05 devuser ship $";
  /**
   * Evaluated during class initialization in textual order, so this call happens before the static
   * block below fills the tables.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(
    RCS_ID, "oracle.apps.fnd.i18n.common.util.resources.map");

  /**
   * Keys are upper-case language names with their inner spaces kept; values are charset name
   * Strings. It is created at declaration, so it already exists when the static block starts
   * adding to it.
   */
  private static Hashtable m_LanguageToCharset = new Hashtable();
  /**
   * Holds the same keys as m_LanguageToCharset, each mapped to the one-letter String "B" or "Q".
   * In this table "Q" appears only with languages whose charset is ISO-8859-1.
   */
  private static Hashtable m_LanguageToEncoding = new Hashtable();
  /**
   * Null until the static block assigns it. Keys are upper-case language codes; values are String
   * arrays, so anything other than a String[] stored here would make the cast in
   * getCharsetsFromLangCode throw ClassCastException.
   */
  private static Hashtable m_LangCodeToEncodings;
  /**
   * Also assigned in the static block. Keys are upper-case charset identifiers, and values are
   * String arrays read back with a String[] cast.
   */
  private static Hashtable m_CharsetToCharsets;

  /**
   * Matching ignores case but does no trimming: "german" becomes "GERMAN" and returns
   * "ISO-8859-1", while " german" or "Klingon" returns null. Locale.US keeps the upper-casing
   * stable; under a Turkish default locale, "lithuanian" would upper-case its i to a dotted
   * capital and miss "LITHUANIAN".
   */
  public static String getCharset(String LanguageName)
  {
    if (LanguageName == null) return null;
    return (String)m_LanguageToCharset.get(LanguageName.toUpperCase(Locale.US));
  }

  /**
   * Looks up the same key set as getCharset, so for any name both return a value or both return
   * null. For example, "japanese" gives "B" and "french" gives "Q". The letter is returned exactly
   * as stored.
   */
  public static String getEncoding(String LanguageName)
  {
    if (LanguageName == null) return null;
    return (String)m_LanguageToEncoding.get(LanguageName.toUpperCase(Locale.US));
  }

  /**
   * "ja" becomes "JA" and returns {"UTF-8", "Windows-31J", "ISO-2022-JP", "Shift_JIS", "EUC-JP"}
   * in that order. The array returned is the instance held in the table, so a caller that changed
   * its elements would change what every later lookup sees.
   */
  public static String[] getCharsetsFromLangCode(String LangCode)
  {
    if (LangCode == null) return null;
    return (String[])m_LangCodeToEncodings.get(LangCode.toUpperCase(Locale.US));
  }

  /**
   * Keys are the identifiers listed in the static block, not the names inside the arrays. So
   * "we8mswin1252" returns {"UTF-8", "Windows-1252"}, but "Windows-1252" returns null. As with the
   * language-code lookup, the stored array itself is handed out.
   */
  public static String[] getCharsetsFromCharset(String Charset)
  {
    if (Charset == null) return null;
    return (String[])m_CharsetToCharsets.get(Charset.toUpperCase(Locale.US));
  }

  static {

    // Each language is added with two consecutive puts, one per table, which keeps both tables on
    // the same key set. Adding a language to only one table would make getCharset and getEncoding
    // disagree. Values are returned as written, and some spellings here differ from those in the
    // arrays further down.
    m_LanguageToCharset.put("ALBANIAN", "ISO-8859-2");
    m_LanguageToEncoding.put("ALBANIAN", "B");
    m_LanguageToCharset.put("ARABIC", "ISO-8859-6");
    m_LanguageToEncoding.put("ARABIC", "B");
    m_LanguageToCharset.put("BULGARIAN", "ISO-8859-5");
    m_LanguageToEncoding.put("BULGARIAN", "B");
    m_LanguageToCharset.put("CATALAN", "ISO-8859-1");
    m_LanguageToEncoding.put("CATALAN", "Q");
    m_LanguageToCharset.put("CZECH", "ISO-8859-2");
    m_LanguageToEncoding.put("CZECH", "B");
    m_LanguageToCharset.put("GERMAN", "ISO-8859-1");
    m_LanguageToEncoding.put("GERMAN", "Q");
    m_LanguageToCharset.put("DANISH", "ISO-8859-1");
    m_LanguageToEncoding.put("DANISH", "Q");
    m_LanguageToCharset.put("SPANISH", "ISO-8859-1");
    m_LanguageToEncoding.put("SPANISH", "Q");
    m_LanguageToCharset.put("EGYPTIAN", "ISO-8859-6");
    m_LanguageToEncoding.put("EGYPTIAN", "B");
    m_LanguageToCharset.put("GREEK", "ISO-8859-7");
    m_LanguageToEncoding.put("GREEK", "B");
    m_LanguageToCharset.put("LATIN AMERICAN SPANISH", "ISO-8859-1");
    m_LanguageToEncoding.put("LATIN AMERICAN SPANISH", "Q");
    m_LanguageToCharset.put("FRENCH", "ISO-8859-1");
    m_LanguageToEncoding.put("FRENCH", "Q");
    m_LanguageToCharset.put("CANADIAN FRENCH", "ISO-8859-1");
    m_LanguageToEncoding.put("CANADIAN FRENCH", "Q");
    m_LanguageToCharset.put("ENGLISH", "ISO-8859-1");
    m_LanguageToEncoding.put("ENGLISH", "Q");
    m_LanguageToCharset.put("CROATIAN", "ISO-8859-2");
    m_LanguageToEncoding.put("CROATIAN", "B");
    m_LanguageToCharset.put("HUNGARIAN", "ISO-8859-2");
    m_LanguageToEncoding.put("HUNGARIAN", "B");
    m_LanguageToCharset.put("ITALIAN", "ISO-8859-1");
    m_LanguageToEncoding.put("ITALIAN", "Q");
    m_LanguageToCharset.put("ICELANDIC", "ISO-8859-1");
    m_LanguageToEncoding.put("ICELANDIC", "Q");
    m_LanguageToCharset.put("HEBREW", "ISO-8859-8");
    m_LanguageToEncoding.put("HEBREW", "B");
    m_LanguageToCharset.put("JAPANESE", "ISO-2022-JP");
    m_LanguageToEncoding.put("JAPANESE", "B");
    m_LanguageToCharset.put("KOREAN", "EUC-KR");
    m_LanguageToEncoding.put("KOREAN", "B");
    m_LanguageToCharset.put("LITHUANIAN", "ISO-8859-4");
    m_LanguageToEncoding.put("LITHUANIAN", "B");
    m_LanguageToCharset.put("NORWEGIAN", "ISO-8859-1");
    m_LanguageToEncoding.put("NORWEGIAN", "Q");
    m_LanguageToCharset.put("DUTCH", "ISO-8859-1");
    m_LanguageToEncoding.put("DUTCH", "Q");
    m_LanguageToCharset.put("POLISH", "ISO-8859-2");
    m_LanguageToEncoding.put("POLISH", "B");
    m_LanguageToCharset.put("PORTUGUESE", "ISO-8859-1");
    m_LanguageToEncoding.put("PORTUGUESE", "Q");
    m_LanguageToCharset.put("BRAZILIAN PORTUGUESE", "ISO-8859-1");
    m_LanguageToEncoding.put("BRAZILIAN PORTUGUESE", "Q");
    m_LanguageToCharset.put("ROMANIAN", "ISO-8859-2");
    m_LanguageToEncoding.put("ROMANIAN", "B");
    m_LanguageToCharset.put("RUSSIAN", "ISO-8859-5");
    m_LanguageToEncoding.put("RUSSIAN", "B");
    m_LanguageToCharset.put("SWEDISH", "ISO-8859-1");
    m_LanguageToEncoding.put("SWEDISH", "Q");
    m_LanguageToCharset.put("FINNISH", "ISO-8859-1");
    m_LanguageToEncoding.put("FINNISH", "Q");
    m_LanguageToCharset.put("SLOVAK", "ISO-8859-2");
    m_LanguageToEncoding.put("SLOVAK", "B");
    m_LanguageToCharset.put("SLOVENIAN", "ISO-8859-2");
    m_LanguageToEncoding.put("SLOVENIAN", "B");
    // "TIS620" is spelled without the hyphen that the language-code and charset arrays use
    // ("TIS-620"), and getCharset returns this spelling unchanged.
    m_LanguageToCharset.put("THAI", "TIS620");
    m_LanguageToEncoding.put("THAI", "B");
    m_LanguageToCharset.put("TURKISH", "ISO-8859-9");
    m_LanguageToEncoding.put("TURKISH", "B");
    m_LanguageToCharset.put("AMERICAN", "ISO-8859-1");
    m_LanguageToEncoding.put("AMERICAN", "Q");
    m_LanguageToCharset.put("SIMPLIFIED CHINESE", "GB2312");
    m_LanguageToEncoding.put("SIMPLIFIED CHINESE", "B");
    // "BIG5" here is upper case, while the arrays below use "Big5"; a caller comparing results
    // from both kinds of lookup has to compare without regard to case.
    m_LanguageToCharset.put("TRADITIONAL CHINESE", "BIG5");
    m_LanguageToEncoding.put("TRADITIONAL CHINESE", "B");
    m_LanguageToCharset.put("MEXICAN SPANISH", "ISO-8859-1");
    m_LanguageToEncoding.put("MEXICAN SPANISH", "Q");
    // Written as "WINDOWS-1258" in upper case, unlike the "Windows-1258" spelling used in the
    // arrays.
    m_LanguageToCharset.put("VIETNAMESE", "WINDOWS-1258");
    m_LanguageToEncoding.put("VIETNAMESE", "B");
    m_LanguageToCharset.put("UKRAINIAN", "WINDOWS-1251");
    m_LanguageToEncoding.put("UKRAINIAN", "B");
    m_LanguageToCharset.put("INDONESIAN", "ISO-8859-1");
    m_LanguageToEncoding.put("INDONESIAN", "Q");
    m_LanguageToCharset.put("CYRILLIC SERBIAN", "ISO-8859-5");
    m_LanguageToEncoding.put("CYRILLIC SERBIAN", "B");
    m_LanguageToCharset.put("LATIN SERBIAN", "ISO-8859-2");
    m_LanguageToEncoding.put("LATIN SERBIAN", "B");
    // Add more languages
    m_LanguageToCharset.put("CYRILLIC KAZAKH", "UTF-8");
    m_LanguageToEncoding.put("CYRILLIC KAZAKH", "B");
    m_LanguageToCharset.put("AMHARIC", "UTF-8");
    m_LanguageToEncoding.put("AMHARIC", "B");
    m_LanguageToCharset.put("ARMENIAN", "UTF-8");
    m_LanguageToEncoding.put("ARMENIAN", "B");
    m_LanguageToCharset.put("ASSAMESE", "UTF-8");
    m_LanguageToEncoding.put("ASSAMESE", "B");
    m_LanguageToCharset.put("AZERBAIJANI", "UTF-8");
    m_LanguageToEncoding.put("AZERBAIJANI", "B");
    m_LanguageToCharset.put("BANGLA", "UTF-8");
    m_LanguageToEncoding.put("BANGLA", "B");
    m_LanguageToCharset.put("BELARUSIAN", "ISO-8859-5");
    m_LanguageToEncoding.put("BELARUSIAN", "B");
    m_LanguageToCharset.put("CYRILLIC UZBEK", "UTF-8");
    m_LanguageToEncoding.put("CYRILLIC UZBEK", "B");
    m_LanguageToCharset.put("DARI", "UTF-8");
    m_LanguageToEncoding.put("DARI", "B");
    m_LanguageToCharset.put("DIVEHI", "UTF-8");
    m_LanguageToEncoding.put("DIVEHI", "B");
    m_LanguageToCharset.put("ESTONIAN", "ISO-8859-4");
    m_LanguageToEncoding.put("ESTONIAN", "B");
    m_LanguageToCharset.put("GERMAN DIN", "ISO-8859-1");
    m_LanguageToEncoding.put("GERMAN DIN", "Q");
    m_LanguageToCharset.put("GUJARATI", "UTF-8");
    m_LanguageToEncoding.put("GUJARATI", "B");
    m_LanguageToCharset.put("HINDI", "UTF-8");
    m_LanguageToEncoding.put("HINDI", "B");
    // IRISH is ISO-8859-14 with "B", which shows that "B" is not tied to UTF-8; within this table,
    // only ISO-8859-1 entries get "Q".
    m_LanguageToCharset.put("IRISH", "ISO-8859-14");
    m_LanguageToEncoding.put("IRISH", "B");
    m_LanguageToCharset.put("KANNADA", "UTF-8");
    m_LanguageToEncoding.put("KANNADA", "B");
    m_LanguageToCharset.put("KHMER", "UTF-8");
    m_LanguageToEncoding.put("KHMER", "B");
    m_LanguageToCharset.put("LAO", "UTF-8");
    m_LanguageToEncoding.put("LAO", "B");
    m_LanguageToCharset.put("LATIN BOSNIAN", "UTF-8");
    m_LanguageToEncoding.put("LATIN BOSNIAN", "B");
    // LATIN SERBIAN already exist
    m_LanguageToCharset.put("LATIN UZBEK", "UTF-8");
    m_LanguageToEncoding.put("LATIN UZBEK", "B");
    m_LanguageToCharset.put("LATVIAN", "ISO-8859-4");
    m_LanguageToEncoding.put("LATVIAN", "B");
    m_LanguageToCharset.put("MACEDONIAN", "ISO-8859-5");
    m_LanguageToEncoding.put("MACEDONIAN", "B");
    m_LanguageToCharset.put("MALAY", "ISO-8859-1");
    m_LanguageToEncoding.put("MALAY", "Q");
    m_LanguageToCharset.put("MALAYALAM", "UTF-8");
    m_LanguageToEncoding.put("MALAYALAM", "B");
    m_LanguageToCharset.put("MALTESE", "UTF-8");
    m_LanguageToEncoding.put("MALTESE", "B");
    m_LanguageToCharset.put("MARATHI", "UTF-8");
    m_LanguageToEncoding.put("MARATHI", "B");
    m_LanguageToCharset.put("NEPALI", "UTF-8");
    m_LanguageToEncoding.put("NEPALI", "B");
    m_LanguageToCharset.put("ORIYA", "UTF-8");
    m_LanguageToEncoding.put("ORIYA", "B");
    m_LanguageToCharset.put("PERSIAN", "UTF-8");
    m_LanguageToEncoding.put("PERSIAN", "B");
    m_LanguageToCharset.put("PUNJABI", "UTF-8");
    m_LanguageToEncoding.put("PUNJABI", "B");
    m_LanguageToCharset.put("SINHALA", "UTF-8");
    m_LanguageToEncoding.put("SINHALA", "B");
    m_LanguageToCharset.put("SWAHILI", "UTF-8");
    m_LanguageToEncoding.put("SWAHILI", "B");
    m_LanguageToCharset.put("TAMIL", "UTF-8");
    m_LanguageToEncoding.put("TAMIL", "B");
    m_LanguageToCharset.put("TELUGU", "UTF-8");
    m_LanguageToEncoding.put("TELUGU", "B");

    // These two tables are created only here. Class initialization finishes before another class
    // can call the getters, so callers never see these fields as null.
    m_LangCodeToEncodings = new Hashtable();
    m_CharsetToCharsets = new Hashtable();

    // Language Code
    m_LangCodeToEncodings.put("AR", new String[] {"UTF-8", "Windows-1256", "ISO-8859-6"});
    // Every array in this table starts with "UTF-8", followed by the other names in the order
    // written. That order is returned unchanged, so a caller that walks an array from the front
    // tries UTF-8 first.
    m_LangCodeToEncodings.put("BG", new String[] {"UTF-8", "Windows-1251", "ISO-8859-5"});
    m_LangCodeToEncodings.put("CA", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    m_LangCodeToEncodings.put("CKK", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("CS", new String[] {"UTF-8", "Windows-1250", "ISO-8859-2"});
    m_LangCodeToEncodings.put("CSR", new String[] {"UTF-8", "Windows-1251", "ISO-8859-5"});
    // "D" and "DIN" further down hold the same six names, covering both the
    // Windows-1252/ISO-8859-15/ISO-8859-1 group and the Windows-1250/ISO-8859-2 group.
    m_LangCodeToEncodings.put("D", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1", "Windows-1250", "ISO-8859-2"});
    m_LangCodeToEncodings.put("DK", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    m_LangCodeToEncodings.put("E", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    m_LangCodeToEncodings.put("EL", new String[] {"UTF-8", "ISO-8859-7", "Windows-1253"});
    m_LangCodeToEncodings.put("ESA", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    m_LangCodeToEncodings.put("F", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    m_LangCodeToEncodings.put("FRC", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    m_LangCodeToEncodings.put("HR", new String[] {"UTF-8", "Windows-1250", "ISO-8859-2"});
    m_LangCodeToEncodings.put("HU", new String[] {"UTF-8", "Windows-1250", "ISO-8859-2"});
    m_LangCodeToEncodings.put("I", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    m_LangCodeToEncodings.put("IN", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    m_LangCodeToEncodings.put("IS", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    // ISO-8859-8 and ISO-8859-8-I appear as separate names, so a caller matching one of them will
    // not match the other.
    m_LangCodeToEncodings.put("IW", new String[] {"UTF-8", "Windows-1255", "ISO-8859-8", "ISO-8859-8-I"});
    m_LangCodeToEncodings.put("JA", new String[] {"UTF-8", "Windows-31J", "ISO-2022-JP", "Shift_JIS", "EUC-JP"});
    m_LangCodeToEncodings.put("KO", new String[] {"UTF-8", "EUC-KR", "ISO-2022-KR"});
    m_LangCodeToEncodings.put("LSR", new String[] {"UTF-8", "Windows-1250", "ISO-8859-2"});
    m_LangCodeToEncodings.put("LT", new String[] {"UTF-8", "Windows-1257", "ISO-8859-4", "ISO-8859-13"});
    m_LangCodeToEncodings.put("N", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    m_LangCodeToEncodings.put("NL", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    m_LangCodeToEncodings.put("PL", new String[] {"UTF-8", "Windows-1250", "ISO-8859-2"});
    m_LangCodeToEncodings.put("PT", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    m_LangCodeToEncodings.put("PTB", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    m_LangCodeToEncodings.put("RO", new String[] {"UTF-8", "Windows-1250", "ISO-8859-2"});
    // With five names, RU has more candidates than any other non-UTF-8-only code except "JA", "US"
    // and "GB".
    m_LangCodeToEncodings.put("RU", new String[] {"UTF-8", "KOI8-R", "Windows-1251", "ISO-8859-5", "CP866"});
    m_LangCodeToEncodings.put("S", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    m_LangCodeToEncodings.put("SF", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    m_LangCodeToEncodings.put("SK", new String[] {"UTF-8", "Windows-1250", "ISO-8859-2"});
    m_LangCodeToEncodings.put("SL", new String[] {"UTF-8", "Windows-1250", "ISO-8859-2"});
    m_LangCodeToEncodings.put("SQ", new String[] {"UTF-8", "Windows-1250", "Windows-1252", "ISO-8859-15", "ISO-8859-2", "ISO-8859-1"});
    m_LangCodeToEncodings.put("TH", new String[] {"UTF-8", "TIS-620", "Windows-874"});
    m_LangCodeToEncodings.put("TR", new String[] {"UTF-8", "ISO-8859-9", "Windows-1254"});
    m_LangCodeToEncodings.put("UK", new String[] {"UTF-8", "KOI8-U", "Windows-1251", "ISO-8859-5"});
    // A 39-name list beginning with "UTF-8" and "US-ASCII". The same names appear under "GB" and
    // "US7ASCII", but each is a separate array literal, so editing one leaves the others
    // unchanged.
    m_LangCodeToEncodings.put("US", new String[] {"UTF-8", "US-ASCII", "Big5", "CP866", "EUC-JP", "EUC-KR", "GB2312", "GB18030", "GBK", "ISO-2022-JP", "ISO-2022-KR", "ISO-8859-1", "ISO-8859-2", "ISO-8859-3", "ISO-8859-4", "ISO-8859-5", "ISO-8859-6", "ISO-8859-7", "ISO-8859-8", "ISO-8859-8-I", "ISO-8859-9", "ISO-8859-13", "ISO-8859-14", "ISO-8859-15", "KOI8-R", "KOI8-U", "Shift_JIS", "TIS-620", "Windows-31J", "Windows-874", "Windows-1250", "Windows-1251", "Windows-1252", "Windows-1253", "Windows-1254", "Windows-1255", "Windows-1256", "Windows-1257", "Windows-1258"});
    m_LangCodeToEncodings.put("VN", new String[] {"UTF-8", "Windows-1258"});
    m_LangCodeToEncodings.put("ZHS", new String[] {"UTF-8", "GB18030", "GBK", "GB2312"});
    m_LangCodeToEncodings.put("ZHT", new String[] {"UTF-8", "Big5"});

    // From here many codes map to a one-element array holding only "UTF-8". A lookup for them
    // returns an array of length 1, not null.
    m_LangCodeToEncodings.put("AM", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("HY", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("AS", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("AZ", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("BN", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("BE", new String[] {"UTF-8", "Windows-1251", "ISO-8859-5"});
    m_LangCodeToEncodings.put("CUZ", new String[] {"UTF-8", "Windows-1251", "ISO-8859-5"});
    m_LangCodeToEncodings.put("PRS", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("DV", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("EG", new String[] {"UTF-8", "Windows-1256", "ISO-8859-6"});
    // Same 39 names, in the same order, as the "US" entry; keep the two in step by hand if either
    // changes.
    m_LangCodeToEncodings.put("GB", new String[] {"UTF-8", "US-ASCII", "Big5", "CP866", "EUC-JP", "EUC-KR", "GB2312", "GB18030", "GBK", "ISO-2022-JP", "ISO-2022-KR", "ISO-8859-1", "ISO-8859-2", "ISO-8859-3", "ISO-8859-4", "ISO-8859-5", "ISO-8859-6", "ISO-8859-7", "ISO-8859-8", "ISO-8859-8-I", "ISO-8859-9", "ISO-8859-13", "ISO-8859-14", "ISO-8859-15", "KOI8-R", "KOI8-U", "Shift_JIS", "TIS-620", "Windows-31J", "Windows-874", "Windows-1250", "Windows-1251", "Windows-1252", "Windows-1253", "Windows-1254", "Windows-1255", "Windows-1256", "Windows-1257", "Windows-1258"});
    m_LangCodeToEncodings.put("ET", new String[] {"UTF-8", "Windows-1257", "ISO-8859-4", "ISO-8859-13"});
    m_LangCodeToEncodings.put("DIN", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1", "Windows-1250", "ISO-8859-2"});
    m_LangCodeToEncodings.put("GU", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("HI", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("GA", new String[] {"UTF-8", "Windows-1252", "ISO-8859-14"});
    m_LangCodeToEncodings.put("KN", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("KM", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("LO", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("LBS", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("LUZ", new String[] {"UTF-8"});
    // "LV" matches "LT" and "ET": UTF-8, then Windows-1257, ISO-8859-4 and ISO-8859-13.
    m_LangCodeToEncodings.put("LV", new String[] {"UTF-8", "Windows-1257", "ISO-8859-4", "ISO-8859-13"});
    m_LangCodeToEncodings.put("MK", new String[] {"UTF-8", "Windows-1251", "ISO-8859-5"});
    m_LangCodeToEncodings.put("MS", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    m_LangCodeToEncodings.put("ML", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("MT", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("MR", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("ESM", new String[] {"UTF-8", "Windows-1252", "ISO-8859-15", "ISO-8859-1"});
    m_LangCodeToEncodings.put("NE", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("OR", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("FA", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("PA", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("SI", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("SW", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("TA", new String[] {"UTF-8"});
    m_LangCodeToEncodings.put("TE", new String[] {"UTF-8"});


    // Charset to Charsets
    m_CharsetToCharsets.put("ZHT16BIG5", new String[] {"UTF-8", "Big5"});
    // Keys in this table are identifiers with no hyphens, distinct from the charset names in the
    // arrays, and each array again starts with "UTF-8".
    m_CharsetToCharsets.put("ZHT16MSWIN950", new String[] {"UTF-8", "Big5"});
    // JA16EUC and JA16SJIS contain the same five names in different orders after UTF-8, and
    // getCharsetsFromCharset returns each order exactly as written.
    m_CharsetToCharsets.put("JA16EUC", new String[] {"UTF-8", "EUC-JP", "Windows-31J", "ISO-2022-JP", "Shift_JIS"});
    m_CharsetToCharsets.put("JA16SJIS", new String[] {"UTF-8", "Windows-31J", "Shift_JIS", "ISO-2022-JP", "EUC-JP"});
    m_CharsetToCharsets.put("KO16KSC5601", new String[] {"UTF-8", "EUC-KR", "ISO-2022-KR"});
    m_CharsetToCharsets.put("KO16MSWIN949", new String[] {"UTF-8", "EUC-KR", "ISO-2022-KR"});
    m_CharsetToCharsets.put("ZHS16CGB231280", new String[] {"UTF-8", "GB18030", "GB2312", "GBK"});
    m_CharsetToCharsets.put("ZHS16GBK", new String[] {"UTF-8", "GB18030", "GBK"});
    // Each ISO-8859 identifier lists its ISO name before the related Windows code page, so
    // "WE8ISO8859P1" gives UTF-8, ISO-8859-1, then Windows-1252.
    m_CharsetToCharsets.put("WE8ISO8859P1", new String[] {"UTF-8", "ISO-8859-1", "Windows-1252"});
    m_CharsetToCharsets.put("WE8ISO8859P15", new String[] {"UTF-8", "ISO-8859-15", "Windows-1252"});
    m_CharsetToCharsets.put("WE8MSWIN1252", new String[] {"UTF-8", "Windows-1252"});
    m_CharsetToCharsets.put("EE8ISO8859P2", new String[] {"UTF-8", "ISO-8859-2", "Windows-1250"});
    m_CharsetToCharsets.put("EE8MSWIN1250", new String[] {"UTF-8", "Windows-1250"});
    m_CharsetToCharsets.put("WE8ISO8859P9", new String[] {"UTF-8", "ISO-8859-9", "Windows-1254"});
    m_CharsetToCharsets.put("TR8MSWIN1254", new String[] {"UTF-8", "Windows-1254"});
    m_CharsetToCharsets.put("NEE8ISO8859P4", new String[] {"UTF-8", "ISO-8859-4"});
    m_CharsetToCharsets.put("BLT8MSWIN1257", new String[] {"UTF-8", "Windows-1257"});
    m_CharsetToCharsets.put("CL8ISO8859P5", new String[] {"UTF-8", "ISO-8859-5", "Windows-1251"});
    m_CharsetToCharsets.put("CL8MSWIN1251", new String[] {"UTF-8", "Windows-1251"});
    m_CharsetToCharsets.put("AR8ISO8859P6", new String[] {"UTF-8", "ISO-8859-6", "Windows-1256"});
    m_CharsetToCharsets.put("AR8MSWIN1256", new String[] {"UTF-8", "Windows-1256"});
    m_CharsetToCharsets.put("EL8ISO8859P7", new String[] {"UTF-8", "ISO-8859-7", "Windows-1253"});
    m_CharsetToCharsets.put("EL8MSWIN1253", new String[] {"UTF-8", "Windows-1253"});
    m_CharsetToCharsets.put("IW8MSWIN1255", new String[] {"UTF-8", "Windows-1255", "ISO-8859-8", "ISO-8859-8-I"});
    m_CharsetToCharsets.put("VN8MSWIN1258", new String[] {"UTF-8", "Windows-1258"});
    m_CharsetToCharsets.put("TH8TISASCII", new String[] {"UTF-8", "TIS-620", "Windows-874"});
    // The same 39-name list as "US" and "GB", as its own array.
    m_CharsetToCharsets.put("US7ASCII", new String[] {"UTF-8", "US-ASCII", "Big5", "CP866", "EUC-JP", "EUC-KR", "GB2312", "GB18030", "GBK", "ISO-2022-JP", "ISO-2022-KR", "ISO-8859-1", "ISO-8859-2", "ISO-8859-3", "ISO-8859-4", "ISO-8859-5", "ISO-8859-6", "ISO-8859-7", "ISO-8859-8", "ISO-8859-8-I", "ISO-8859-9", "ISO-8859-13", "ISO-8859-14", "ISO-8859-15", "KOI8-R", "KOI8-U", "Shift_JIS", "TIS-620", "Windows-31J", "Windows-874", "Windows-1250", "Windows-1251", "Windows-1252", "Windows-1253", "Windows-1254", "Windows-1255", "Windows-1256", "Windows-1257", "Windows-1258"});
    m_CharsetToCharsets.put("BLT8ISO8859P13", new String[] {"UTF-8", "ISO-8859-13", "Windows-1257"});
    // Copies the JA16EUC list element for element, and the next line copies JA16SJIS; they are
    // separate arrays, so a later change to one pair must be repeated in the other.
    m_CharsetToCharsets.put("JA16EUCTILDE", new String[] {"UTF-8", "EUC-JP", "Windows-31J", "ISO-2022-JP", "Shift_JIS"});
    m_CharsetToCharsets.put("JA16SJISTILDE", new String[] {"UTF-8", "Windows-31J", "Shift_JIS", "ISO-2022-JP", "EUC-JP"});
    // JA16VMS uses a third ordering of the Japanese names, with Windows-31J ahead of EUC-JP.
    m_CharsetToCharsets.put("JA16VMS", new String[] {"UTF-8", "Windows-31J", "EUC-JP", "ISO-2022-JP", "Shift_JIS"});
    m_CharsetToCharsets.put("RU8PC855", new String[] {"UTF-8", "Windows-1251"});
    m_CharsetToCharsets.put("RU8PC866", new String[] {"UTF-8", "CP866", "KOI8-R"});
    m_CharsetToCharsets.put("CL8KOI8R", new String[] {"UTF-8", "KOI8-R"});
    m_CharsetToCharsets.put("SE8ISO8859P3", new String[] {"UTF-8", "ISO-8859-3"});
    // Last entry; once the static block ends, all four tables are complete, and no shown code
    // writes to them again.
    m_CharsetToCharsets.put("CEL8ISO8859P14", new String[] {"UTF-8", "ISO-8859-14"});
  }
}
