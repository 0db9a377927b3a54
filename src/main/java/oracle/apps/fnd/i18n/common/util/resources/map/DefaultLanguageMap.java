/*
 * Translates between Oracle language names such as "AMERICAN" and short language codes or language
 * tags, using four static lookup tables that a static initializer fills once when the class loads.
 * Two tables hold bare two-letter codes and two hold tags that may carry a region or script
 * subtag. Each lookup method returns null for null input, normalizes case with Locale.US, and does
 * one table lookup. Only getOracleFromLanguageTag retries with the part before the first hyphen
 * and then writes that answer back into its table, so the tables are shared state that can grow
 * after initialization. Many names share one code, so a round trip can land on a different Oracle
 * name.
 */
package oracle.apps.fnd.i18n.common.util.resources.map;

import java.util.Hashtable;
import java.util.Locale;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Holds only static members, so callers use it without creating an instance and all of them share
 * the same four tables.
 */
public class DefaultLanguageMap
{
  /**
   * Version header string; it is only passed to VersionInfo on the next line and is not used by
   * the lookup methods.
   */
  public static final String RCS_ID = "$Header: DefaultLanguageMap.java 120.10 2014/10/23 23:32:36 devuser ship $";
  /**
   * Initialized during class initialization, before the static block below runs, because static
   * initializers execute in textual order; the boolean keeps whatever recordClassVersion returns.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.i18n.common.util.resources.map");


  /**
   * Keys are upper-case Oracle names and values are two-letter codes; several names share a code,
   * for example BANGLA and BENGALI both give "bn".
   */
  private static Hashtable m_OracleToJava;
  /**
   * Keys are lower-case two-letter codes and values are one chosen Oracle name per code; it is
   * read only by getOracleLanguageFromJava.
   */
  private static Hashtable m_JavaToOracle;
  /**
   * Keys are lower-case tags, either a bare code or a code with a region or script subtag;
   * getOracleFromLanguageTag also adds fallback entries here at run time.
   */
  private static Hashtable m_LangTagToOracle;
  /**
   * Keys are upper-case Oracle names and values are language-region tags with an upper-case
   * region, such as "en-GB".
   */
  private static Hashtable m_OracleToLangTag;


  /**
   * Builds all four tables once; nothing else in the class fills them except the fallback cache in
   * getOracleFromLanguageTag.
   */
  static
  {
    // Keys must be upper case because getJavaLanguageFromOracle upper-cases its argument before
    // the lookup.
    m_OracleToJava= new Hashtable();

//                   Oracle Name                   Language Tag
    m_OracleToJava.put("ALBANIAN",                  "sq");
    m_OracleToJava.put("AMERICAN",                  "en");
    m_OracleToJava.put("AMHARIC",                   "am");
    m_OracleToJava.put("ARABIC",                    "ar");
    m_OracleToJava.put("ARMENIAN",                  "hy");
    m_OracleToJava.put("ASSAMESE",                  "as");
    m_OracleToJava.put("AZERBAIJANI",               "az");
    // BANGLA and BENGALI both reduce to "bn"; the reverse table can give back only one of them.
    m_OracleToJava.put("BANGLA",                    "bn");
    m_OracleToJava.put("BENGALI",                   "bn");
    m_OracleToJava.put("BELARUSIAN",                "be");
    // Regional variants drop the region here, so "BRAZILIAN PORTUGUESE" and "PORTUGUESE" both give
    // "pt"; use getLanguageTagFromOracle to keep the region.
    m_OracleToJava.put("BRAZILIAN PORTUGUESE",      "pt");
    m_OracleToJava.put("BULGARIAN",                 "bg");
    m_OracleToJava.put("CANADIAN FRENCH",           "fr");
    m_OracleToJava.put("CATALAN",                   "ca");
    m_OracleToJava.put("CROATIAN",                  "hr");
    m_OracleToJava.put("CYRILLIC KAZAKH",           "kk");
    m_OracleToJava.put("CYRILLIC SERBIAN",          "sr");
    m_OracleToJava.put("CYRILLIC UZBEK",            "uz");
    m_OracleToJava.put("CZECH",                     "cs");
    m_OracleToJava.put("DANISH",                    "da");
    // DARI shares "fa" with PERSIAN; only the tag table can tell them apart, through "fa-af".
    m_OracleToJava.put("DARI",                      "fa");
    m_OracleToJava.put("DIVEHI",                    "dv");
    m_OracleToJava.put("DUTCH",                     "nl");
    m_OracleToJava.put("EGYPTIAN",                  "ar");
    m_OracleToJava.put("ENGLISH",                   "en");
    m_OracleToJava.put("ESTONIAN",                  "et");
    m_OracleToJava.put("FINNISH",                   "fi");
    m_OracleToJava.put("FRENCH",                    "fr");
    m_OracleToJava.put("GERMAN",                    "de");
    m_OracleToJava.put("GERMAN DIN",                "de");
    m_OracleToJava.put("GREEK",                     "el");
    m_OracleToJava.put("GUJARATI",                  "gu");
    m_OracleToJava.put("HEBREW",                    "he");
    m_OracleToJava.put("HINDI",                     "hi");
    m_OracleToJava.put("HUNGARIAN",                 "hu");
    m_OracleToJava.put("ICELANDIC",                 "is");
    m_OracleToJava.put("INDONESIAN",                "id");
    m_OracleToJava.put("IRISH",                     "ga");
    m_OracleToJava.put("ITALIAN",                   "it");
    m_OracleToJava.put("JAPANESE",                  "ja");
    m_OracleToJava.put("KANNADA",                   "kn");
    m_OracleToJava.put("KHMER",                     "km");
    m_OracleToJava.put("KOREAN",                    "ko");
    m_OracleToJava.put("LAO",                       "lo");
    m_OracleToJava.put("LATIN AMERICAN SPANISH",    "es");
    m_OracleToJava.put("LATIN BOSNIAN",             "bs");
    // LATIN SERBIAN uses "sh" while CYRILLIC SERBIAN uses "sr", so script is carried by the code
    // itself.
    m_OracleToJava.put("LATIN SERBIAN",             "sh");
    m_OracleToJava.put("LATIN UZBEK",               "uz");
    m_OracleToJava.put("LATVIAN",                   "lv");
    m_OracleToJava.put("LITHUANIAN",                "lt");
    m_OracleToJava.put("MACEDONIAN",                "mk");
    m_OracleToJava.put("MALAY",                     "ms");
    m_OracleToJava.put("MALAYALAM",                 "ml");
    m_OracleToJava.put("MALTESE",                   "mt");
    m_OracleToJava.put("MARATHI",                   "mr");
    m_OracleToJava.put("MEXICAN SPANISH",           "es");
    m_OracleToJava.put("NEPALI",                    "ne");
    m_OracleToJava.put("NORWEGIAN",                 "no");
    // NUMERIC DATE LANGUAGE has no language of its own here and is treated as English.
    m_OracleToJava.put("NUMERIC DATE LANGUAGE",     "en");
    m_OracleToJava.put("ORIYA",                     "or");
    m_OracleToJava.put("PERSIAN",                   "fa");
    m_OracleToJava.put("POLISH",                    "pl");
    m_OracleToJava.put("PORTUGUESE",                "pt");
    m_OracleToJava.put("PUNJABI",                   "pa");
    m_OracleToJava.put("ROMANIAN",                  "ro");
    m_OracleToJava.put("RUSSIAN",                   "ru");
    m_OracleToJava.put("SIMPLIFIED CHINESE",        "zh");
    m_OracleToJava.put("SINHALA",                   "si");
    m_OracleToJava.put("SLOVAK",                    "sk");
    m_OracleToJava.put("SLOVENIAN",                 "sl");
    m_OracleToJava.put("SPANISH",                   "es");
    m_OracleToJava.put("SWAHILI",                   "sw");
    m_OracleToJava.put("SWEDISH",                   "sv");
    m_OracleToJava.put("TAMIL",                     "ta");
    m_OracleToJava.put("TELUGU",                    "te");
    m_OracleToJava.put("THAI",                      "th");
    m_OracleToJava.put("TRADITIONAL CHINESE",       "zh");
    m_OracleToJava.put("TURKISH",                   "tr");
    m_OracleToJava.put("UKRAINIAN",                 "uk");
    m_OracleToJava.put("VIETNAMESE",                "vi");


    // Keys must be lower case because getOracleLanguageFromJava lower-cases its argument; for a
    // shared code the value is one chosen name, so getJavaLanguageFromOracle("ENGLISH") gives "en"
    // and feeding that back gives "AMERICAN".
    m_JavaToOracle= new Hashtable();

//                   Java Lang Tag   Oracle Name
    m_JavaToOracle.put("am",           "AMHARIC");
    m_JavaToOracle.put("ar",           "ARABIC");
    m_JavaToOracle.put("as",           "ASSAMESE");
    m_JavaToOracle.put("az",           "AZERBAIJANI");
    m_JavaToOracle.put("be",           "BELARUSIAN");
    m_JavaToOracle.put("bg",           "BULGARIAN");
    // "bn" resolves to BANGLA, never to BENGALI.
    m_JavaToOracle.put("bn",           "BANGLA");
    m_JavaToOracle.put("bs",           "LATIN BOSNIAN");
    m_JavaToOracle.put("ca",           "CATALAN");
    m_JavaToOracle.put("cs",           "CZECH");
    m_JavaToOracle.put("da",           "DANISH");
    m_JavaToOracle.put("de",           "GERMAN");
    m_JavaToOracle.put("dv",           "DIVEHI");
    m_JavaToOracle.put("el",           "GREEK");
    // "en" resolves to AMERICAN rather than ENGLISH.
    m_JavaToOracle.put("en",           "AMERICAN");
    m_JavaToOracle.put("es",           "SPANISH");
    m_JavaToOracle.put("et",           "ESTONIAN");
    m_JavaToOracle.put("fa",           "PERSIAN");
    m_JavaToOracle.put("fi",           "FINNISH");
    m_JavaToOracle.put("fr",           "FRENCH");
    m_JavaToOracle.put("ga",           "IRISH");
    m_JavaToOracle.put("gu",           "GUJARATI");
    m_JavaToOracle.put("he",           "HEBREW");
    m_JavaToOracle.put("hi",           "HINDI");
    m_JavaToOracle.put("hr",           "CROATIAN");
    m_JavaToOracle.put("hu",           "HUNGARIAN");
    m_JavaToOracle.put("hy",           "ARMENIAN");
    m_JavaToOracle.put("id",           "INDONESIAN");
    // "in" and "id" both resolve to INDONESIAN, so the older code that java.util.Locale has used
    // for Indonesian is also accepted.
    m_JavaToOracle.put("in",           "INDONESIAN");
    m_JavaToOracle.put("is",           "ICELANDIC");
    m_JavaToOracle.put("it",           "ITALIAN");
    // "iw" is kept alongside "he" for the same reason: Locale has reported Hebrew as "iw".
    m_JavaToOracle.put("iw",           "HEBREW");
    m_JavaToOracle.put("ja",           "JAPANESE");
    m_JavaToOracle.put("kk",           "CYRILLIC KAZAKH");
    m_JavaToOracle.put("km",           "KHMER");
    m_JavaToOracle.put("kn",           "KANNADA");
    m_JavaToOracle.put("ko",           "KOREAN");
    m_JavaToOracle.put("lo",           "LAO");
    m_JavaToOracle.put("lt",           "LITHUANIAN");
    m_JavaToOracle.put("lv",           "LATVIAN");
    m_JavaToOracle.put("ml",           "MALAYALAM");
    m_JavaToOracle.put("mr",           "MARATHI");
    m_JavaToOracle.put("ms",           "MALAY");
    m_JavaToOracle.put("mk",           "MACEDONIAN");
    m_JavaToOracle.put("mt",           "MALTESE");

    // "nb" and "no" both resolve to NORWEGIAN.
    m_JavaToOracle.put("nb",           "NORWEGIAN");
    m_JavaToOracle.put("ne",           "NEPALI");
    m_JavaToOracle.put("nl",           "DUTCH");
    m_JavaToOracle.put("no",           "NORWEGIAN");
    m_JavaToOracle.put("or",           "ORIYA");
    m_JavaToOracle.put("pa",           "PUNJABI");
    m_JavaToOracle.put("pl",           "POLISH");
    m_JavaToOracle.put("pt",           "PORTUGUESE");
    m_JavaToOracle.put("ro",           "ROMANIAN");
    m_JavaToOracle.put("ru",           "RUSSIAN");
    m_JavaToOracle.put("sh",           "LATIN SERBIAN");
    m_JavaToOracle.put("si",           "SINHALA");
    m_JavaToOracle.put("sk",           "SLOVAK");
    m_JavaToOracle.put("sl",           "SLOVENIAN");
    m_JavaToOracle.put("sq",           "ALBANIAN");
    m_JavaToOracle.put("sr",           "CYRILLIC SERBIAN");
    m_JavaToOracle.put("sv",           "SWEDISH");
    m_JavaToOracle.put("sw",           "SWAHILI");
    m_JavaToOracle.put("ta",           "TAMIL");
    m_JavaToOracle.put("te",           "TELUGU");
    m_JavaToOracle.put("th",           "THAI");
    m_JavaToOracle.put("tr",           "TURKISH");
    m_JavaToOracle.put("uk",           "UKRAINIAN");
    // Bare "uz" resolves to LATIN UZBEK; CYRILLIC UZBEK can only be reached through the tag
    // table's "uz-cyrl".
    m_JavaToOracle.put("uz",           "LATIN UZBEK");
    m_JavaToOracle.put("vi",           "VIETNAMESE");
    // Bare "zh" resolves to SIMPLIFIED CHINESE; this table has no way to reach TRADITIONAL
    // CHINESE.
    m_JavaToOracle.put("zh",           "SIMPLIFIED CHINESE");


    // Values keep an upper-case region while the reverse table's keys are lower case;
    // getOracleFromLanguageTag lower-cases its input, so "en-GB" still finds "en-gb" and returns
    // ENGLISH.
    m_OracleToLangTag= new Hashtable();

//                   Oracle Name                    Language Tag
    m_OracleToLangTag.put("ALBANIAN",                "sq-AL");
    m_OracleToLangTag.put("AMERICAN",                "en-US");
    m_OracleToLangTag.put("AMHARIC",                 "am-ET");
    m_OracleToLangTag.put("ARABIC",                  "ar-AE");
    m_OracleToLangTag.put("ARMENIAN",                "hy-AM");
    m_OracleToLangTag.put("ASSAMESE",                "as-IN");
    m_OracleToLangTag.put("AZERBAIJANI",             "az-AZ");
    m_OracleToLangTag.put("BANGLA",                  "bn-IN");
    // BANGLA and BENGALI differ only in region here; "bn-BD" has no exact key in the reverse
    // table, so getOracleFromLanguageTag falls back to "bn" and returns BANGLA.
    m_OracleToLangTag.put("BENGALI",                 "bn-BD");
    m_OracleToLangTag.put("BELARUSIAN",              "be-BY");
    m_OracleToLangTag.put("BRAZILIAN PORTUGUESE",    "pt-BR");
    m_OracleToLangTag.put("BULGARIAN",               "bg-BG");
    m_OracleToLangTag.put("CANADIAN FRENCH",         "fr-CA");
    m_OracleToLangTag.put("CATALAN",                 "ca-ES");
    m_OracleToLangTag.put("CROATIAN",                "hr-HR");
    m_OracleToLangTag.put("CYRILLIC KAZAKH",         "kk-KZ");
    m_OracleToLangTag.put("CYRILLIC SERBIAN",        "sr-RS");
    m_OracleToLangTag.put("CYRILLIC UZBEK",          "uz-UZ");
    m_OracleToLangTag.put("CZECH",                   "cs-CZ");
    m_OracleToLangTag.put("DANISH",                  "da-DK");
    m_OracleToLangTag.put("DARI",                    "fa-AF");
    m_OracleToLangTag.put("DIVEHI",                  "dv-MV");
    m_OracleToLangTag.put("DUTCH",                   "nl-NL");
    m_OracleToLangTag.put("EGYPTIAN",                "ar-EG");
    m_OracleToLangTag.put("ENGLISH",                 "en-GB");
    m_OracleToLangTag.put("ESTONIAN",                "et-EE");
    m_OracleToLangTag.put("FINNISH",                 "fi-FI");
    m_OracleToLangTag.put("FRENCH",                  "fr-FR");
    m_OracleToLangTag.put("GERMAN",                  "de-DE");
    // GERMAN DIN gets the same tag as GERMAN, so "de-DE" maps back to GERMAN through the "de"
    // fallback.
    m_OracleToLangTag.put("GERMAN DIN",              "de-DE");
    m_OracleToLangTag.put("GREEK",                   "el-GR");
    m_OracleToLangTag.put("GUJARATI",                "gu-IN");
    m_OracleToLangTag.put("HEBREW",                  "he-IL");
    m_OracleToLangTag.put("HINDI",                   "hi-IN");
    m_OracleToLangTag.put("HUNGARIAN",               "hu-HU");
    m_OracleToLangTag.put("ICELANDIC",               "is-IS");
    m_OracleToLangTag.put("INDONESIAN",              "id-ID");
    m_OracleToLangTag.put("IRISH",                   "ga-IE");
    m_OracleToLangTag.put("ITALIAN",                 "it-IT");
    m_OracleToLangTag.put("JAPANESE",                "ja-JP");
    m_OracleToLangTag.put("KANNADA",                 "kn-IN");
    m_OracleToLangTag.put("KHMER",                   "km-KH");
    m_OracleToLangTag.put("KOREAN",                  "ko-KR");
    m_OracleToLangTag.put("LAO",                     "lo-LA");
    // "es-US" has its own key in the reverse table, so it maps back to LATIN AMERICAN SPANISH, not
    // SPANISH.
    m_OracleToLangTag.put("LATIN AMERICAN SPANISH",  "es-US");
    m_OracleToLangTag.put("LATIN BOSNIAN",           "bs-BA");
    // "sh-RS" has no exact reverse key; "sh-rs" misses, the "sh" prefix gives LATIN SERBIAN, and
    // "sh-rs" is then cached.
    m_OracleToLangTag.put("LATIN SERBIAN",           "sh-RS");
    m_OracleToLangTag.put("LATIN UZBEK",             "uz-UZ");
    m_OracleToLangTag.put("LATVIAN",                 "lv-LV");
    m_OracleToLangTag.put("LITHUANIAN",              "lt-LT");
    m_OracleToLangTag.put("MACEDONIAN",              "mk-MK");
    m_OracleToLangTag.put("MALAY",                   "ms-MY");
    m_OracleToLangTag.put("MALAYALAM",               "ml-IN");
    m_OracleToLangTag.put("MALTESE",                 "mt-MT");
    m_OracleToLangTag.put("MARATHI",                 "mr-IN");
    m_OracleToLangTag.put("MEXICAN SPANISH",         "es-MX");
    m_OracleToLangTag.put("NEPALI",                  "ne-NP");
    m_OracleToLangTag.put("NORWEGIAN",               "no-NO");
    m_OracleToLangTag.put("NUMERIC DATE LANGUAGE",   "en-US");
    m_OracleToLangTag.put("ORIYA",                   "or-IN");
    m_OracleToLangTag.put("PERSIAN",                 "fa-IR");
    m_OracleToLangTag.put("POLISH",                  "pl-PL");
    m_OracleToLangTag.put("PORTUGUESE",              "pt-PT");
    m_OracleToLangTag.put("PUNJABI",                 "pa-IN");
    m_OracleToLangTag.put("ROMANIAN",                "ro-RO");
    m_OracleToLangTag.put("RUSSIAN",                 "ru-RU");
    m_OracleToLangTag.put("SIMPLIFIED CHINESE",      "zh-CN");
    m_OracleToLangTag.put("SINHALA",                 "si-LK");
    m_OracleToLangTag.put("SLOVAK",                  "sk-SK");
    m_OracleToLangTag.put("SLOVENIAN",               "sl-SI");
    m_OracleToLangTag.put("SPANISH",                 "es-ES");
    m_OracleToLangTag.put("SWAHILI",                 "sw-KE");
    m_OracleToLangTag.put("SWEDISH",                 "sv-SE");
    m_OracleToLangTag.put("TAMIL",                   "ta-IN");
    m_OracleToLangTag.put("TELUGU",                  "te-IN");
    m_OracleToLangTag.put("THAI",                    "th-TH");
    m_OracleToLangTag.put("TRADITIONAL CHINESE",     "zh-TW");
    m_OracleToLangTag.put("TURKISH",                 "tr-TR");
    m_OracleToLangTag.put("UKRAINIAN",               "uk-UA");
    m_OracleToLangTag.put("VIETNAMESE",              "vi-VN");


    // Every key must be lower case, since getOracleFromLanguageTag lower-cases the tag before each
    // lookup; an upper-case key here could never be found.
    m_LangTagToOracle= new Hashtable();

//                   Language Tag  Oracle Name
    m_LangTagToOracle.put("am",        "AMHARIC");
    m_LangTagToOracle.put("ar",        "ARABIC");
    // An exact region key takes priority over the bare code, so "ar-EG" gives EGYPTIAN while
    // "ar-SA" falls back to "ar" and gives ARABIC.
    m_LangTagToOracle.put("ar-eg",     "EGYPTIAN");
    m_LangTagToOracle.put("as",        "ASSAMESE");
    m_LangTagToOracle.put("az",        "AZERBAIJANI");
    m_LangTagToOracle.put("be",        "BELARUSIAN");
    m_LangTagToOracle.put("bg",        "BULGARIAN");
    m_LangTagToOracle.put("bn",        "BANGLA");
    m_LangTagToOracle.put("bs",        "LATIN BOSNIAN");
    m_LangTagToOracle.put("bs-latn",   "LATIN BOSNIAN");
    m_LangTagToOracle.put("ca",        "CATALAN");
    m_LangTagToOracle.put("cs",        "CZECH");
    m_LangTagToOracle.put("da",        "DANISH");
    m_LangTagToOracle.put("de",        "GERMAN");
    m_LangTagToOracle.put("dv",        "DIVEHI");
    m_LangTagToOracle.put("el",        "GREEK");
    m_LangTagToOracle.put("en",        "AMERICAN");
    m_LangTagToOracle.put("en-gb",     "ENGLISH");
    m_LangTagToOracle.put("es",        "SPANISH");
    // Each Latin American region is listed one by one because the fallback only ever strips to the
    // bare code; a region left out, such as "es-419", would fall back to "es" and give SPANISH.
    m_LangTagToOracle.put("es-ar",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("es-bo",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("es-cl",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("es-co",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("es-cr",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("es-do",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("es-ec",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("es-gt",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("es-hn",     "LATIN AMERICAN SPANISH");
    // Mexico is the one Spanish region with its own Oracle name rather than LATIN AMERICAN
    // SPANISH.
    m_LangTagToOracle.put("es-mx",     "MEXICAN SPANISH");
    m_LangTagToOracle.put("es-ni",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("es-pa",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("es-pe",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("es-pr",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("es-py",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("es-sv",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("es-us",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("es-uy",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("es-ve",     "LATIN AMERICAN SPANISH");
    m_LangTagToOracle.put("et",        "ESTONIAN");
    m_LangTagToOracle.put("fa",        "PERSIAN");
    m_LangTagToOracle.put("fa-af",     "DARI");
    m_LangTagToOracle.put("fi",        "FINNISH");
    m_LangTagToOracle.put("fr",        "FRENCH");
    m_LangTagToOracle.put("fr-ca",     "CANADIAN FRENCH");
    m_LangTagToOracle.put("ga",        "IRISH");
    m_LangTagToOracle.put("gu",        "GUJARATI");
    m_LangTagToOracle.put("he",        "HEBREW");
    m_LangTagToOracle.put("hi",        "HINDI");
    m_LangTagToOracle.put("hr",        "CROATIAN");
    m_LangTagToOracle.put("hu",        "HUNGARIAN");
    m_LangTagToOracle.put("hy",        "ARMENIAN");
    m_LangTagToOracle.put("id",        "INDONESIAN");
    m_LangTagToOracle.put("in",        "INDONESIAN");
    m_LangTagToOracle.put("is",        "ICELANDIC");
    m_LangTagToOracle.put("it",        "ITALIAN");
    m_LangTagToOracle.put("iw",        "HEBREW");
    m_LangTagToOracle.put("ja",        "JAPANESE");
    m_LangTagToOracle.put("kk",        "CYRILLIC KAZAKH");
    // Script-subtag keys like "kk-cyrl" match only that exact two-part tag; "kk-Cyrl-KZ" misses,
    // and the fallback strips to "kk", which gives the same name anyway.
    m_LangTagToOracle.put("kk-cyrl",   "CYRILLIC KAZAKH");
    m_LangTagToOracle.put("km",        "KHMER");
    m_LangTagToOracle.put("kn",        "KANNADA");
    m_LangTagToOracle.put("ko",        "KOREAN");
    m_LangTagToOracle.put("lo",        "LAO");
    m_LangTagToOracle.put("lt",        "LITHUANIAN");
    m_LangTagToOracle.put("lv",        "LATVIAN");
    m_LangTagToOracle.put("ml",        "MALAYALAM");
    m_LangTagToOracle.put("mr",        "MARATHI");
    m_LangTagToOracle.put("ms",        "MALAY");
    m_LangTagToOracle.put("mk",        "MACEDONIAN");
    m_LangTagToOracle.put("mt",        "MALTESE");
    
    m_LangTagToOracle.put("nb",        "NORWEGIAN");
    m_LangTagToOracle.put("ne",        "NEPALI");
    m_LangTagToOracle.put("nl",        "DUTCH");
    m_LangTagToOracle.put("no",        "NORWEGIAN");
    m_LangTagToOracle.put("or",        "ORIYA");
    m_LangTagToOracle.put("pa",        "PUNJABI");
    m_LangTagToOracle.put("pl",        "POLISH");
    m_LangTagToOracle.put("pt",        "PORTUGUESE");
    // Without this key "pt-BR" would fall back to "pt" and give PORTUGUESE.
    m_LangTagToOracle.put("pt-br",     "BRAZILIAN PORTUGUESE");
    m_LangTagToOracle.put("ro",        "ROMANIAN");
    m_LangTagToOracle.put("ru",        "RUSSIAN");
    m_LangTagToOracle.put("sh",        "LATIN SERBIAN");
    m_LangTagToOracle.put("si",        "SINHALA");
    m_LangTagToOracle.put("sk",        "SLOVAK");
    m_LangTagToOracle.put("sl",        "SLOVENIAN");
    m_LangTagToOracle.put("sq",        "ALBANIAN");
    m_LangTagToOracle.put("sr",        "CYRILLIC SERBIAN");
    m_LangTagToOracle.put("sr-cyrl",   "CYRILLIC SERBIAN");
    // The script subtag decides between the two Serbian names, while bare "sr" gives CYRILLIC
    // SERBIAN; "sr-Latn-RS" misses this key and falls back to "sr", so it gives CYRILLIC SERBIAN.
    m_LangTagToOracle.put("sr-latn",   "LATIN SERBIAN");
    m_LangTagToOracle.put("sv",        "SWEDISH");
    m_LangTagToOracle.put("sw",        "SWAHILI");
    m_LangTagToOracle.put("ta",        "TAMIL");
    m_LangTagToOracle.put("te",        "TELUGU");
    m_LangTagToOracle.put("th",        "THAI");
    m_LangTagToOracle.put("tr",        "TURKISH");
    m_LangTagToOracle.put("uk",        "UKRAINIAN");
    m_LangTagToOracle.put("uz",        "LATIN UZBEK");
    // "uz-cyrl" is the only key that reaches CYRILLIC UZBEK; bare "uz" and any tag that falls back
    // to "uz" give LATIN UZBEK.
    m_LangTagToOracle.put("uz-cyrl",   "CYRILLIC UZBEK");
    m_LangTagToOracle.put("uz-latn",   "LATIN UZBEK");
    m_LangTagToOracle.put("vi",        "VIETNAMESE");
    m_LangTagToOracle.put("zh",        "SIMPLIFIED CHINESE");
    m_LangTagToOracle.put("zh-cn",     "SIMPLIFIED CHINESE");
    // Hong Kong, Macau and Taiwan give TRADITIONAL CHINESE; any other "zh-" tag falls back to "zh"
    // and gives SIMPLIFIED CHINESE, including "zh-Hant-TW", whose three parts match no key.
    m_LangTagToOracle.put("zh-hk",     "TRADITIONAL CHINESE");
    m_LangTagToOracle.put("zh-mo",     "TRADITIONAL CHINESE");
    m_LangTagToOracle.put("zh-tw",     "TRADITIONAL CHINESE");
  }




  /**
   * Looks up a bare two-letter code with no region fallback, so "EN" gives AMERICAN but "en-US"
   * gives null.
   */
  public static String getOracleLanguageFromJava(String tag)
  {
    // Returns null for null input rather than throwing.
    if (tag == null)
      return null;

    else
      return (String)m_JavaToOracle.get(tag.toLowerCase(Locale.US));
  }




  /**
   * Returns the two-letter code for an Oracle name in any case, e.g. "brazilian portuguese"
   * becomes "BRAZILIAN PORTUGUESE" and gives "pt"; an unknown name gives null.
   */
  public static String getJavaLanguageFromOracle(String name)
  {
    // Returns null for null input rather than throwing.
    if (name == null)
      return null;

    else
      return (String)m_OracleToJava.get(name.toUpperCase(Locale.US));
  }




  /**
   * Returns the language-region tag for an Oracle name in any case, e.g. "german din" gives
   * "de-DE"; an unknown name gives null.
   */
  public static String getLanguageTagFromOracle(String name)
  {
    // Returns null for null input rather than throwing.
    if (name == null)
      return null;

    else
      return (String)m_OracleToLangTag.get(name.toUpperCase(Locale.US));
  }




  /**
   * Resolves a tag in two steps: an exact lower-cased lookup, then a lookup of the text before the
   * first hyphen. An underscore is not treated as a separator, so "en_GB" finds nothing and
   * returns null.
   */
  public static String getOracleFromLanguageTag(String tag)
  {
    // Returns null for null input rather than throwing.
    if (tag == null)
      return null;

    else
    {
      String name= (String)m_LangTagToOracle.get(tag.toLowerCase(Locale.US));
      // The fallback runs only on a miss for a tag that has a hyphen; a bare code that misses
      // returns null with nothing cached.
      if ((name == null) && (tag.indexOf("-") != -1))
      {
        // Only the first hyphen counts, so "sr-Latn-RS" becomes "sr" and gives CYRILLIC SERBIAN
        // rather than matching "sr-latn".
        int idx= tag.indexOf("-");
        // A leading hyphen leaves an empty prefix, which matches no key, so the result stays null.
        String lang= tag.substring(0, idx);
        name= (String)m_LangTagToOracle.get(lang.toLowerCase(Locale.US));
        // Stores the answer under the full lower-cased tag so the next call for it hits on the
        // first lookup, e.g. "es-ES" stores "es-es" as SPANISH. Hashtable synchronizes each put,
        // and each distinct tag resolved this way adds one entry for the rest of the process.
        if (name != null)  //cache the fallback under the full tag
          m_LangTagToOracle.put(tag.toLowerCase(Locale.US), name);
      }
      // Null when neither the full tag nor its prefix is a key; misses are not cached, so the same
      // unknown tag is looked up again on every call.
      return name;  //returns null if not found
    }
  }
}
