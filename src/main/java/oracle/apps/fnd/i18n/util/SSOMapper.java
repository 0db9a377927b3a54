/*
 * Translates between the application's own language codes and HTTP language tags such as those in
 * an Accept-Language header, and maps the application codes to two-letter territory codes. Three
 * static tables hold the mappings: two are filled once when the class loads, and the
 * HTTP-to-application table is refilled by a rebuild routine during class loading and again
 * whenever a constructor gets a new base language. The base language is a static field, so every
 * instance shares it, and setting it through any constructor changes the fallback that every other
 * instance returns. Lookups lowercase their input with Locale.US and need no particular call order
 * once the class is loaded.
 */
package oracle.apps.fnd.i18n.util;

import java.util.Hashtable;
import java.util.Locale;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Instances carry no state of their own; every method reads the shared static tables, so a
 * constructor only runs the caller check and may change the shared base language.
 */
public class SSOMapper
{
    /* ====================================================================
     * Constants
     * ====================================================================*/
    public static final String RCS_ID = "$Header: SSOMapper.java 120.9 2014/10/23 21:24:11 devuser ship $";
    /**
     * The call runs once, during class initialization and before the static block below, because
     * static initializers run in textual order.
     */
    public static final boolean RCS_ID_RECORDED =
                               VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.i18n.util");


    /* ====================================================================
     * Variables
     * ====================================================================*/
    private static String m_BaseOracleLanguage = "us";
    /**
     * Keys are lowercase application codes and values are HTTP tags; several keys share one value,
     * for example both "d" and "din" give "de", so this table cannot be inverted to build the
     * reverse one.
     */
    private static Hashtable m_OracleToHttp = new Hashtable();
    /**
     * Keys are lowercase HTTP tags, bare or with one subtag; lookups always lowercase their
     * argument first, so every key added here must be lowercase or it can never be found.
     */
    private static Hashtable m_HttpToOracle = new Hashtable();
    /**
     * Keys are application codes and values are territory codes; several languages share a
     * territory, such as the many that give "in".
     */
    private static Hashtable m_LanguageToTerritory = new Hashtable();

    /**
     * All three tables must be filled before any constructor or lookup runs; the JVM guarantees
     * this by finishing the block before the class can be used.
     */
    static
    {
        m_OracleToHttp.put("am", "am");
        m_OracleToHttp.put("ar", "ar");
        m_OracleToHttp.put("as", "as");
        m_OracleToHttp.put("az", "az");
        m_OracleToHttp.put("be", "be");
        m_OracleToHttp.put("bg", "bg");
        m_OracleToHttp.put("bn", "bn");
        m_OracleToHttp.put("ca", "ca");
        m_OracleToHttp.put("ckk", "kk");
        m_OracleToHttp.put("cs", "cs");
        m_OracleToHttp.put("csr", "sr");
        m_OracleToHttp.put("cuz", "uz");
        // Two application codes map to the same HTTP tag here, so getHttpLangFromOracle("din")
        // gives "de", while getOracleLangFromHttp("de") gives "d", not "din".
        m_OracleToHttp.put("d", "de");
        m_OracleToHttp.put("din", "de");
        m_OracleToHttp.put("dk", "da");
        m_OracleToHttp.put("dv", "dv");
        m_OracleToHttp.put("e", "es");
        // The reverse table maps "ar-eg" to "eg", so only an Arabic tag with the Egypt subtag
        // comes back as this code; a bare "ar" gives "ar".
        m_OracleToHttp.put("eg", "ar");
        m_OracleToHttp.put("el", "el");
        m_OracleToHttp.put("esa", "es-us");
        m_OracleToHttp.put("esm", "es-mx");
        m_OracleToHttp.put("et", "et");
        m_OracleToHttp.put("f", "fr");
        m_OracleToHttp.put("fa", "fa");
        m_OracleToHttp.put("frc", "fr-ca");
        m_OracleToHttp.put("ga", "ga");
        m_OracleToHttp.put("gb", "en-gb");
        m_OracleToHttp.put("gu", "gu");
        m_OracleToHttp.put("hi", "hi");
        m_OracleToHttp.put("hr", "hr");
        m_OracleToHttp.put("hu", "hu");
        m_OracleToHttp.put("hy", "hy");
        m_OracleToHttp.put("i", "it");
        m_OracleToHttp.put("in", "id");
        m_OracleToHttp.put("is", "is");
        m_OracleToHttp.put("iw", "he");
        m_OracleToHttp.put("ja", "ja");
        m_OracleToHttp.put("km", "km");
        m_OracleToHttp.put("kn", "kn");
        m_OracleToHttp.put("ko", "ko");
        m_OracleToHttp.put("lbs", "bs");
        m_OracleToHttp.put("lo", "lo");
        m_OracleToHttp.put("lsr", "sh");
        m_OracleToHttp.put("lt", "lt");
        m_OracleToHttp.put("luz", "uz");
        m_OracleToHttp.put("lv", "lv");
        m_OracleToHttp.put("mk", "mk");
        m_OracleToHttp.put("ml", "ml");
        m_OracleToHttp.put("mr", "mr");
        m_OracleToHttp.put("ms", "ms");
        m_OracleToHttp.put("mt", "mt");
        m_OracleToHttp.put("n", "no");
        m_OracleToHttp.put("ne", "ne");
        m_OracleToHttp.put("nl", "nl");
        m_OracleToHttp.put("or", "or");
        m_OracleToHttp.put("pa", "pa");
        m_OracleToHttp.put("pl", "pl");
        m_OracleToHttp.put("prs", "fa-af");
        m_OracleToHttp.put("pt", "pt");
        m_OracleToHttp.put("ptb", "pt-br");
        m_OracleToHttp.put("ro", "ro");
        m_OracleToHttp.put("ru", "ru");
        m_OracleToHttp.put("s", "sv");
        m_OracleToHttp.put("sf", "fi");
        m_OracleToHttp.put("si", "si");
        m_OracleToHttp.put("sk", "sk");
        m_OracleToHttp.put("sl", "sl");
        m_OracleToHttp.put("sq", "sq");
        m_OracleToHttp.put("sw", "sw");
        m_OracleToHttp.put("ta", "ta");
        m_OracleToHttp.put("te", "te");
        m_OracleToHttp.put("th", "th");
        m_OracleToHttp.put("tr", "tr");
        m_OracleToHttp.put("uk", "uk");
        // The base language defaults to "us", so with no constructor call an unmapped HTTP tag
        // falls back to the code whose tag is "en".
        m_OracleToHttp.put("us", "en");
        m_OracleToHttp.put("vn", "vi");
        m_OracleToHttp.put("zhs", "zh-cn");
        m_OracleToHttp.put("zht", "zh-tw");

        // Fills the reverse table with its fixed entries; it does not read m_OracleToHttp, so its
        // contents do not depend on the puts above.
        rebuildHttpToOracleLangMap();

        // Territory codes are two letters; an application code missing here makes getTerritoryCode
        // return null rather than a default.
        m_LanguageToTerritory.put("sq", "al");
        m_LanguageToTerritory.put("us", "us");
        m_LanguageToTerritory.put("am", "et");
        m_LanguageToTerritory.put("ar", "ae");
        m_LanguageToTerritory.put("hy", "am");
        m_LanguageToTerritory.put("as", "in");
        m_LanguageToTerritory.put("az", "az");
        m_LanguageToTerritory.put("bn", "in");
        m_LanguageToTerritory.put("be", "by");
        m_LanguageToTerritory.put("ptb", "br");
        m_LanguageToTerritory.put("bg", "bg");
        m_LanguageToTerritory.put("frc", "ca");
        m_LanguageToTerritory.put("ca", "es");
        m_LanguageToTerritory.put("hr", "hr");
        m_LanguageToTerritory.put("ckk", "kz");
        m_LanguageToTerritory.put("csr", "rs");
        m_LanguageToTerritory.put("cuz", "uz");
        m_LanguageToTerritory.put("cs", "cz");
        m_LanguageToTerritory.put("dk", "dk");
        m_LanguageToTerritory.put("prs", "af");
        m_LanguageToTerritory.put("dv", "md");
        m_LanguageToTerritory.put("nl", "nl");
        m_LanguageToTerritory.put("eg", "eg");
        m_LanguageToTerritory.put("gb", "gb");
        m_LanguageToTerritory.put("et", "ee");
        m_LanguageToTerritory.put("sf", "fi");
        m_LanguageToTerritory.put("f", "fr");
        m_LanguageToTerritory.put("d", "de");
        m_LanguageToTerritory.put("din", "de");
        m_LanguageToTerritory.put("el", "gr");
        m_LanguageToTerritory.put("gu", "in");
        m_LanguageToTerritory.put("iw", "il");
        m_LanguageToTerritory.put("hi", "in");
        m_LanguageToTerritory.put("hu", "hu");
        m_LanguageToTerritory.put("is", "is");
        m_LanguageToTerritory.put("in", "id");
        m_LanguageToTerritory.put("ga", "ie");
        m_LanguageToTerritory.put("i", "it");
        m_LanguageToTerritory.put("ja", "jp");
        m_LanguageToTerritory.put("kn", "in");
        m_LanguageToTerritory.put("km", "kh");
        m_LanguageToTerritory.put("ko", "kr");
        m_LanguageToTerritory.put("lo", "la");
        // The territory follows the regional variant, not the base language: "esa" gives "us"
        // while "e" gives "es".
        m_LanguageToTerritory.put("esa", "us");
        m_LanguageToTerritory.put("lbs", "ba");
        m_LanguageToTerritory.put("lsr", "rs");
        m_LanguageToTerritory.put("luz", "uz");
        m_LanguageToTerritory.put("lv", "lv");
        m_LanguageToTerritory.put("lt", "lt");
        m_LanguageToTerritory.put("mk", "mk");
        m_LanguageToTerritory.put("ms", "my");
        m_LanguageToTerritory.put("ml", "in");
        m_LanguageToTerritory.put("mt", "mt");
        m_LanguageToTerritory.put("mr", "in");
        m_LanguageToTerritory.put("esm", "mx");
        m_LanguageToTerritory.put("ne", "np");
        m_LanguageToTerritory.put("n", "no");
        m_LanguageToTerritory.put("or", "in");
        m_LanguageToTerritory.put("fa", "ir");
        m_LanguageToTerritory.put("pl", "pl");
        m_LanguageToTerritory.put("pt", "pt");
        m_LanguageToTerritory.put("pa", "in");
        m_LanguageToTerritory.put("ro", "ro");
        m_LanguageToTerritory.put("ru", "ru");
        m_LanguageToTerritory.put("zhs", "cn");
        m_LanguageToTerritory.put("si", "lk");
        m_LanguageToTerritory.put("sk", "sk");
        m_LanguageToTerritory.put("sl", "si");
        m_LanguageToTerritory.put("e", "es");
        m_LanguageToTerritory.put("sw", "ke");
        m_LanguageToTerritory.put("s", "se");
        m_LanguageToTerritory.put("ta", "in");
        m_LanguageToTerritory.put("te", "in");
        m_LanguageToTerritory.put("th", "th");
        m_LanguageToTerritory.put("zht", "tw");
        m_LanguageToTerritory.put("tr", "tr");
        m_LanguageToTerritory.put("uk", "ua");
        m_LanguageToTerritory.put("vn", "vn");
        // The HTTP table is filled here too, so a mapper built with the default base language
        // maps HTTP tags as well.
        rebuildHttpToOracleLangMap();
    }

    /**
     * A null base language throws NullPointerException at the comparison. The rebuild runs before
     * the assignment and refills the same fixed entries each time, so the base language only
     * changes what getOracleLangFromHttp returns when a tag cannot be mapped.
     */
    public SSOMapper(String baseOracleLang)
    {
        // Passing the current base language skips both the rebuild and the assignment, so building
        // many mappers with the same code costs only this comparison.
        if (!baseOracleLang.equals(m_BaseOracleLanguage))
        {
            rebuildHttpToOracleLangMap();
            m_BaseOracleLanguage = baseOracleLang;
        }
    }
    /**
     * constructor
     * @param validator - Calling object needs to be in authorized class list.
     *        Valid classes are oracle.apps.fnd.sso.Authenticator.
     */
    public SSOMapper(Object validator, String baseOracleLang)
    {
        // The caller check runs first, so a rejected caller throws before it can change the shared
        // base language.
        validate(validator);
        // Same rule as the other constructor: only a different base language triggers the rebuild
        // and the new static value, seen by all instances.
        if (!baseOracleLang.equals(m_BaseOracleLanguage))
        {
            rebuildHttpToOracleLangMap();
            m_BaseOracleLanguage = baseOracleLang;
        }
    }

    /**
     * Provides a mapping between the HTTP name for the language and the
     * Oracle's name for the language.
     * @param httpLang - HTTP language to map; can be null
     * @return String - Oracle language that corresponds to HTTP language.
     *                  Returns the base Oracle language if the input HTTP
     *                  language is null or cannot be mapped.
     */
    public String getOracleLangFromHttp(String httpLang)
    {
        // The result starts as the base language, so a null tag skips all lookups and returns it
        // unchanged.
        String oracleLang;
        oracleLang = m_BaseOracleLanguage;

        if (httpLang != null)
        {
            // First try the whole tag, so "es-AR" becomes "es-ar" and matches "esa" directly, and
            // "sr-Latn" matches "lsr" without being split.
            oracleLang = (String) m_HttpToOracle.get(httpLang.toLowerCase(Locale.US));

            if (oracleLang == null)
            {
                int pos;

                // Only the first hyphen is used here; a tag with no hyphen that missed the direct
                // lookup, like "xx" or the empty string, goes to the base-language branch.
                pos = httpLang.indexOf("-");
                if (pos != -1)
                {
                    String lang, territory;

                    lang = httpLang.substring(0, pos);
                    // Everything after the first hyphen; for "zh-Hant-TW" lang is "zh" and
                    // territory is "Hant-TW".
                    territory = httpLang.substring(pos+1, httpLang.length());
                    // A second hyphen means at least three subtags; the part after it is dropped,
                    // so "zh-Hant-TW" keeps only "Hant".
                    pos = territory.indexOf("-");
                    if (pos != -1)
                    {
                        territory = territory.substring(0, pos);
                        // A four-character middle subtag is treated as a script, and the table has
                        // language-script keys such as "zh-hant", "sr-cyrl" and "uz-latn" for this
                        // path.
                        if (territory.length() == 4)
                        {
                            String combo;
                            // Traced: "zh-Hant-TW" gives the combo "zh-hant", which maps to "zht";
                            // "uz-Cyrl-UZ" gives "uz-cyrl" and "cuz".
                            combo = lang.toLowerCase(Locale.US) + "-" + territory.toLowerCase(Locale.US);
                            oracleLang = (String) m_HttpToOracle.get(combo);

                            if (oracleLang == null)
                            {
                                // A script the table does not know falls back to the bare
                                // language, so "zh-Latn-CN" gives "zh" and then "zhs".
                                oracleLang = (String) m_HttpToOracle.get(lang.toLowerCase(Locale.US));
                            }
                        }
                        else
                        {
                            // A middle subtag of any other length is ignored, so "de-DE-1996" is
                            // looked up as "de" and gives "d".
                            oracleLang = (String) m_HttpToOracle.get(lang.toLowerCase(Locale.US));
                        }
                    }
                    else
                    {
                        // Two-part tags not matched directly fall back to the language alone, so
                        // "en-US" gives "en" and then "us", and "fr-BE" gives "f".
                        oracleLang = (String) m_HttpToOracle.get(lang.toLowerCase(Locale.US));
                    }

                    // Reached when even the bare language is missing, for example "xx-YY"; the
                    // result is then the shared base language, never null.
                    if (oracleLang == null)
                    {
                        oracleLang = m_BaseOracleLanguage;
                    }
                }
                else
                { // unknown language without a subtag: use the base language
                    oracleLang = m_BaseOracleLanguage;
                }
            }
        }

        // The result is null only if a table value were null, which Hashtable does not allow, so
        // callers always get a code back.
        return oracleLang;
    }

    /**
     * Provides a mapping between the Oracle's name for the language and the
     * HTTP name for the language.  In case the mapping is not found, it
     * returns null.
     * @param oracleLang - Oracle language to map; can be null
     * @return String - HTTP language that corresponds to Oracle language.
     *                  Returns null if the input Oracle language is null.
     */
    public String getHttpLangFromOracle(String oracleLang)
    {
        // Stays null for a null input and for any code that is not a key, so callers must handle
        // null, unlike the reverse lookup.
        String httpLang = null;

        if (oracleLang != null)
        {
            // Lowercasing with Locale.US keeps the result the same whatever the default locale is,
            // so "ZHS" gives "zh-cn" and "ESA" gives "es-us".
            httpLang  = (String) m_OracleToHttp.get(oracleLang.toLowerCase(Locale.US));
        }

        return httpLang;
    }

    /**
     * Provides a mapping between the Language name and the
     * ISO RegionCode for the language.
     * @param langCode -valid Oracle LanguageCode
     * @return String  - TerritoryCode
     */
    public String getTerritoryCode(String langCode)
    {
        // Null for a null input or an unknown code; nothing falls back to the base language here.
        String regionCode = null;

        if (langCode != null)
        {
            // The lookup is case-insensitive through lowercasing, so "FRC" gives "ca"; the
            // territory comes from this table alone, not from the HTTP tag.
            regionCode  = (String) m_LanguageToTerritory.get(langCode.toLowerCase(Locale.US));
        }

        return regionCode;
    }

    /**
     * Validates that the calling object is in the authorized list of
     * classes.  The check is the class name; if the passed in class
     * name contains an authorized name, the validation passes.
     * @param obj - calling object
     * @throws RestrictedAccessException thrown when calling object
     *         is not in the authorized list of classes.
     */
    private void validate(Object obj)
    {
        // A null object throws NullPointerException here. The text is matched anywhere in the
        // runtime class name, so a nested class whose name starts with that text also passes.
        if (obj.getClass().getName().indexOf("oracle.apps.fnd.sso.Authenticator") == -1)
        {
            // The constructor declares no exception, so this exception type must be unchecked for
            // the code to compile, and callers need no try block.
            throw new RestrictedAccessException();
        }
    }

    /**
     * Builds HTTP to Oracle mapping table
     */
    private static synchronized void rebuildHttpToOracleLangMap()
    {
        // The table's own lock is held throughout, so a reader's get waits for the whole rebuild
        // instead of seeing a cleared or partly refilled table.
        synchronized (m_HttpToOracle)
        {
            // Clearing first makes the table hold exactly the entries below after every rebuild;
            // only the HTTP table is rebuilt, while the other two keep the contents the static
            // block gave them.
            m_HttpToOracle.clear();
            m_HttpToOracle.put("am", "am");
            m_HttpToOracle.put("ar", "ar");
            // A regional key that beats the bare language: "ar-EG" gives "eg" through the direct
            // lookup, while "ar-SA" misses it and falls back to "ar".
            m_HttpToOracle.put("ar-eg", "eg");
            m_HttpToOracle.put("as", "as");
            m_HttpToOracle.put("az", "az");
            m_HttpToOracle.put("be", "be");
            m_HttpToOracle.put("bg", "bg");
            m_HttpToOracle.put("bn", "bn");
            m_HttpToOracle.put("bs", "lbs");
            // Language-script keys like this one are what the four-character check in
            // getOracleLangFromHttp builds, so "bs-Latn-BA" gives "lbs".
            m_HttpToOracle.put("bs-latn", "lbs");
            m_HttpToOracle.put("ca", "ca");
            m_HttpToOracle.put("cs", "cs");
            m_HttpToOracle.put("da", "dk");
            m_HttpToOracle.put("de", "d");
            m_HttpToOracle.put("dv", "dv");
            m_HttpToOracle.put("el", "el");
            m_HttpToOracle.put("en", "us");
            m_HttpToOracle.put("en-gb", "gb");
            m_HttpToOracle.put("es", "e");
            // Each Latin American Spanish region listed maps to "esa", while a region left out,
            // like "es-ES", falls back to "es" and gives "e".
            m_HttpToOracle.put("es-ar", "esa");
            m_HttpToOracle.put("es-bo", "esa");
            m_HttpToOracle.put("es-cl", "esa");
            m_HttpToOracle.put("es-co", "esa");
            m_HttpToOracle.put("es-cr", "esa");
            m_HttpToOracle.put("es-do", "esa");
            m_HttpToOracle.put("es-ec", "esa");
            m_HttpToOracle.put("es-gt", "esa");
            m_HttpToOracle.put("es-hn", "esa");
            m_HttpToOracle.put("es-mx", "esm");
            m_HttpToOracle.put("es-ni", "esa");
            m_HttpToOracle.put("es-pa", "esa");
            m_HttpToOracle.put("es-pe", "esa");
            m_HttpToOracle.put("es-pr", "esa");
            m_HttpToOracle.put("es-py", "esa");
            m_HttpToOracle.put("es-sv", "esa");
            m_HttpToOracle.put("es-us", "esa");
            m_HttpToOracle.put("es-uy", "esa");
            m_HttpToOracle.put("es-ve", "esa");
            m_HttpToOracle.put("et", "et");
            m_HttpToOracle.put("fa", "fa");
            m_HttpToOracle.put("fa-af", "prs");
            m_HttpToOracle.put("fi", "sf");
            m_HttpToOracle.put("fr", "f");
            m_HttpToOracle.put("fr-ca", "frc");
            m_HttpToOracle.put("ga", "ga");
            m_HttpToOracle.put("gu", "gu");
            // Both the older and newer codes for Hebrew and Indonesian are keys, so either form
            // resolves to the same application code.
            m_HttpToOracle.put("he", "iw");
            m_HttpToOracle.put("hi", "hi");
            m_HttpToOracle.put("hr", "hr");
            m_HttpToOracle.put("hu", "hu");
            m_HttpToOracle.put("hy", "hy");
            m_HttpToOracle.put("id", "in");
            m_HttpToOracle.put("in", "in");
            m_HttpToOracle.put("is", "is");
            m_HttpToOracle.put("it", "i");
            m_HttpToOracle.put("iw", "iw");
            m_HttpToOracle.put("ja", "ja");
            m_HttpToOracle.put("kk", "ckk");
            m_HttpToOracle.put("kk-cyrl", "ckk");
            m_HttpToOracle.put("km", "km");
            m_HttpToOracle.put("kn", "kn");
            m_HttpToOracle.put("ko", "ko");
            m_HttpToOracle.put("lo", "lo");
            m_HttpToOracle.put("lt", "lt");
            m_HttpToOracle.put("lv", "lv");
            m_HttpToOracle.put("ml", "ml");
            m_HttpToOracle.put("mr", "mr");
            m_HttpToOracle.put("ms", "ms");
            m_HttpToOracle.put("mk", "mk");
            m_HttpToOracle.put("mt", "mt");
            // Two tags map to the same code here, so both "nb" and "no" give "n", and "n" maps
            // back only to "no".
            m_HttpToOracle.put("nb", "n");
            m_HttpToOracle.put("ne", "ne");
            m_HttpToOracle.put("nl", "nl");
            m_HttpToOracle.put("no", "n");
            m_HttpToOracle.put("or", "or");
            m_HttpToOracle.put("pa", "pa");
            m_HttpToOracle.put("pl", "pl");
            m_HttpToOracle.put("pt", "pt");
            m_HttpToOracle.put("pt-br", "ptb");
            m_HttpToOracle.put("ro", "ro");
            m_HttpToOracle.put("ru", "ru");
            m_HttpToOracle.put("sh", "lsr");
            m_HttpToOracle.put("si", "si");
            m_HttpToOracle.put("sk", "sk");
            m_HttpToOracle.put("sl", "sl");
            m_HttpToOracle.put("sq", "sq");
            m_HttpToOracle.put("sr", "csr");
            m_HttpToOracle.put("sr-cyrl", "csr");
            m_HttpToOracle.put("sr-latn", "lsr");
            m_HttpToOracle.put("sv", "s");
            m_HttpToOracle.put("sw", "sw");
            m_HttpToOracle.put("ta", "ta");
            m_HttpToOracle.put("te", "te");
            m_HttpToOracle.put("th", "th");
            m_HttpToOracle.put("tr", "tr");
            m_HttpToOracle.put("uk", "uk");
            // The bare "uz" gives the Latin-script code; only "uz-Cyrl" or a longer tag with that
            // script reaches "cuz".
            m_HttpToOracle.put("uz", "luz");
            m_HttpToOracle.put("uz-cyrl", "cuz");
            m_HttpToOracle.put("uz-latn", "luz");
            m_HttpToOracle.put("vi", "vn");
            m_HttpToOracle.put("zh", "zhs");
            m_HttpToOracle.put("zh-cn", "zhs");
            // A bare "zh" gives "zhs"; traditional Chinese needs a region key below or the "hant"
            // script key reached through the script path.
            m_HttpToOracle.put("zh-hant", "zht");
            m_HttpToOracle.put("zh-hk", "zht");
            m_HttpToOracle.put("zh-mo", "zht");
            m_HttpToOracle.put("zh-tw", "zht");
        }
    }
}
