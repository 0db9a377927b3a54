package oracle.apps.fnd.i18n.common.util.resources.map;

import java.util.Hashtable;
import java.util.Locale;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Map Oracle Language to default territory. Rather than iterate
 * through all the territories, this is a shortcut that allows
 * us to guess the most likely territory for a particular language.
 * Also maps Oracle territories to Java territory ISO codes and back.
 */

public class DefaultTerritoryMap
{
	public static final String RCS_ID = "$Header: DefaultTerritoryMap.java 120.11 2014/10/23 23:38:09 devuser ship $";
	/**
	 * Initializing this constant calls VersionInfo.recordClassVersion once, when the class is
	 * initialized. Since it is the first static initializer in the class, that happens before any
	 * table is filled or any lookup runs.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.i18n.common.util.resources.map");

	/**
	 * In this class the tables are filled only during class initialization and only read
	 * afterwards. Hashtable rejects null keys and values, so every entry must be a non-null
	 * string.
	 */
	private static Hashtable m_OracleLangToOracleTerr = new Hashtable();

	static {
		// Every value in this table is spelled exactly as a key of m_OracleToJava, so a default
		// territory can be passed on to getJavaTerritoryFromOracle. For example, "TAMIL" gives
		// "INDIA", which gives "IN". A new value spelled differently, such as "NETHERLANDS" for
		// "THE NETHERLANDS", would find no code there. Keys must be upper case, because lookups
		// fold the argument to upper case before matching.
		m_OracleLangToOracleTerr.put("ALBANIAN", "ALBANIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("AMERICAN", "AMERICA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("AMHARIC", "ETHIOPIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("ARABIC", "UNITED ARAB EMIRATES"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("ARMENIAN", "ARMENIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("ASSAMESE", "INDIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("AZERBAIJANI", "AZERBAIJAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("BANGLA", "INDIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("BENGALI", "BANGLADESH"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("BELARUSIAN", "BELARUS"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("BRAZILIAN PORTUGUESE", "BRAZIL"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("BULGARIAN", "BULGARIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("CANADIAN FRENCH", "CANADA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("CATALAN", "SPAIN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("CROATIAN", "CROATIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("CYRILLIC KAZAKH", "KAZAKHSTAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("CYRILLIC SERBIAN", "SERBIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("CYRILLIC UZBEK", "UZBEKISTAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("CZECH", "CZECH REPUBLIC"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("DANISH", "DENMARK"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("DARI", "AFGHANISTAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("DIVEHI", "MALDIVES"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("DUTCH", "THE NETHERLANDS"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("EGYPTIAN", "EGYPT"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("ENGLISH", "UNITED KINGDOM"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("ESTONIAN", "ESTONIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("FINNISH", "FINLAND"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("FRENCH", "FRANCE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("GERMAN", "GERMANY"); //$NON-NLS-1$ //$NON-NLS-2$
		// Several languages may share one territory, as here and as with the many languages that
		// map to INDIA. The lookup only runs from language to territory, so the sharing loses
		// nothing.
		m_OracleLangToOracleTerr.put("GERMAN DIN", "GERMANY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("GREEK", "GREECE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("GUJARATI", "INDIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("HEBREW", "ISRAEL"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("HINDI", "INDIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("HUNGARIAN", "HUNGARY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("ICELANDIC", "ICELAND"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("INDONESIAN", "INDONESIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("IRISH", "IRELAND"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("ITALIAN", "ITALY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("JAPANESE", "JAPAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("KANNADA", "INDIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("KHMER", "CAMBODIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("KOREAN", "KOREA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("LAO", "LAOS"); //$NON-NLS-1$ //$NON-NLS-2$
		// Maps to AMERICA, so the code derived through getJavaTerritoryFromOracle is "US".
		m_OracleLangToOracleTerr.put("LATIN AMERICAN SPANISH", "AMERICA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("LATIN BOSNIAN", "BOSNIA AND HERZEGOVINA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("LATIN SERBIAN", "SERBIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("LATIN UZBEK", "UZBEKISTAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("LATVIAN", "LATVIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("LITHUANIAN", "LITHUANIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("MACEDONIAN", "FYR MACEDONIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("MALAY", "MALAYSIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("MALAYALAM", "INDIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("MALTESE", "MALTA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("MARATHI", "INDIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("MEXICAN SPANISH", "MEXICO"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("NEPALI", "NEPAL"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("NORWEGIAN", "NORWAY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("NUMERIC DATE LANGUAGE", "AMERICA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("ORIYA", "INDIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("PERSIAN", "IRAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("POLISH", "POLAND"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("PORTUGUESE", "PORTUGAL"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("PUNJABI", "INDIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("ROMANIAN", "ROMANIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("RUSSIAN", "RUSSIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("SIMPLIFIED CHINESE", "CHINA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("SINHALA", "SRI LANKA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("SLOVAK", "SLOVAKIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("SLOVENIAN", "SLOVENIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("SPANISH", "SPAIN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("SWAHILI", "KENYA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("SWEDISH", "SWEDEN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("TAMIL", "INDIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("TELUGU", "INDIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("THAI", "THAILAND"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("TRADITIONAL CHINESE", "TAIWAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("TURKISH", "TURKEY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("UKRAINIAN", "UKRAINE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleLangToOracleTerr.put("VIETNAMESE", "VIETNAM"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Both tables must be created before the static block below fills them, because static field
	 * initializers and static blocks run in source order.
	 */
	private static Hashtable m_OracleToJava = new Hashtable();
	private static Hashtable m_JavaToOracle = new Hashtable();

	static {
		// Keys are Oracle territory names in upper case with single spaces between words. Values
		// are two-letter upper-case codes. Several names may share a code, and the reverse table
		// below decides which name each code returns.
		m_OracleToJava.put("ALBANIA", "AL"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("ALGERIA", "DZ"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("AMERICA", "US"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("AUSTRALIA", "AU"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("AUSTRIA", "AT"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("BAHRAIN", "BH"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("BANGLADESH", "BD"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("BELGIUM", "BE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("BRAZIL", "BR"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("BULGARIA", "BG"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("CANADA", "CA"); //$NON-NLS-1$ //$NON-NLS-2$
		// Shares "ES" with SPAIN. The reverse lookup of "ES" yields SPAIN, never CATALONIA.
		m_OracleToJava.put("CATALONIA", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("CHILE", "CL"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("CHINA", "CN"); //$NON-NLS-1$ //$NON-NLS-2$
		// Shares "RU" with RUSSIA. The reverse lookup of "RU" yields RUSSIA.
		m_OracleToJava.put("CIS", "RU"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("COLOMBIA", "CO"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("COSTA RICA", "CR"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("CROATIA", "HR"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("CYPRUS", "CY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("CZECH REPUBLIC", "CZ"); //$NON-NLS-1$ //$NON-NLS-2$
		// Shares "CZ" with CZECH REPUBLIC, which is the name the reverse lookup of "CZ" returns.
		m_OracleToJava.put("CZECHOSLOVAKIA", "CZ"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("DENMARK", "DK"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("DJIBOUTI", "DJ"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("EGYPT", "EG"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("EL SALVADOR", "SV"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("ESTONIA", "EE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("FINLAND", "FI"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("FRANCE", "FR"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("GERMANY", "DE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("GREECE", "GR"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("GUATEMALA", "GT"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("HONDURAS", "HN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("HONG KONG", "HK"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("HUNGARY", "HU"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("ICELAND", "IS"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("INDIA", "IN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("INDONESIA", "ID"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("IRAQ", "IQ"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("IRELAND", "IE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("ISRAEL", "IL"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("ITALY", "IT"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("JAPAN", "JP"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("JORDAN", "JO"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("KAZAKHSTAN", "KZ"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("KOREA", "KR"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("KUWAIT", "KW"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("LATVIA", "LV"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("LEBANON", "LB"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("LIBYA", "LY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("LITHUANIA", "LT"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("LUXEMBOURG", "LU"); //$NON-NLS-1$ //$NON-NLS-2$
		// Shares "MK" with FYR MACEDONIA. The reverse lookup of "MK" yields "FYR MACEDONIA", which
		// is also the territory the MACEDONIAN language maps to.
		m_OracleToJava.put("MACEDONIA", "MK"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("MALAYSIA", "MY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("MAURITANIA", "MR"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("MEXICO", "MX"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("MONTENEGRO", "ME"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("MOROCCO", "MA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("NEW ZEALAND", "NZ"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("NICARAGUA", "NI"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("NORWAY", "NO"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("OMAN", "OM"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("PAKISTAN", "PK"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("PANAMA", "PA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("PERU", "PE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("POLAND", "PL"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("PORTUGAL", "PT"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("PUERTO RICO", "PR"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("QATAR", "QA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("ROMANIA", "RO"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("RUSSIA", "RU"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("SAUDI ARABIA", "SA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("SERBIA", "RS"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("SINGAPORE", "SG"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("SLOVAKIA", "SK"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("SLOVENIA", "SI"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("SOMALIA", "SO"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("SOUTH AFRICA", "ZA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("SPAIN", "ES"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("SUDAN", "SD"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("SWEDEN", "SE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("SWITZERLAND", "CH"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("SYRIA", "SY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("TAIWAN", "TW"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("THAILAND", "TH"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("THE NETHERLANDS", "NL"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("TUNISIA", "TN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("TURKEY", "TR"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("UKRAINE", "UA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("UNITED ARAB EMIRATES", "AE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("UNITED KINGDOM", "GB"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("UZBEKISTAN", "UZ"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("VENEZUELA", "VE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("VIETNAM", "VN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("YEMEN", "YE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("YUGOSLAVIA", "YU"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("SENEGAL", "SN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("CAMEROON", "CM"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("CONGO BRAZZAVILLE", "CG"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("CONGO KINSHASA", "CD"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("GABON", "GA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("IVORY COAST", "CI"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("BAHAMAS", "BS"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("BERMUDA", "BM"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("NIGERIA", "NG"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("UGANDA", "UG"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("ZAMBIA", "ZM"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("URUGUAY", "UY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("KENYA", "KE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("TANZANIA", "TZ"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("BOLIVIA", "BO"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("BELIZE", "BZ"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("PARAGUAY", "PY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("AFGHANISTAN", "AF"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("BOSNIA AND HERZEGOVINA", "BA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("ETHIOPIA", "ET"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("LAOS", "LA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("MALTA", "MT"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("NEPAL", "NP"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("ARMENIA", "AM"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("MALDIVES", "MV"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("CAMBODIA", "KH"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("IRAN", "IR"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("SRI LANKA", "LK"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("ARGENTINA", "AR"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("AZERBAIJAN", "AZ"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("BELARUS", "BY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("ECUADOR", "EC"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("FYR MACEDONIA", "MK"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("PHILIPPINES", "PH"); //$NON-NLS-1$ //$NON-NLS-2$
		m_OracleToJava.put("SERBIA AND MONTENEGRO", "CS"); //$NON-NLS-1$ //$NON-NLS-2$

		// This table is not the exact inverse of m_OracleToJava. Where several Oracle territories
		// share one code, only one of them is listed here, so a round trip can change the name:
		// "CATALONIA" gives "ES", and "ES" gives back "SPAIN". Hashtable keeps only the last value
		// put for a key, so a second put of the same code would silently replace the first.
		m_JavaToOracle.put("AL", "ALBANIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("US", "AMERICA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("AE", "UNITED ARAB EMIRATES"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("BH", "BAHRAIN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("DZ", "ALGERIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("EG", "EGYPT"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("IQ", "IRAQ"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("JO", "JORDAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("KW", "KUWAIT"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("LB", "LEBANON"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("LY", "LIBYA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("MA", "MOROCCO"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("OM", "OMAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("QA", "QATAR"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("SA", "SAUDI ARABIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("SD", "SUDAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("SY", "SYRIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("TN", "TUNISIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("YE", "YEMEN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("BG", "BULGARIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("ES", "SPAIN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("CZ", "CZECH REPUBLIC"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("DK", "DENMARK"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("AT", "AUSTRIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("CH", "SWITZERLAND"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("DE", "GERMANY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("LU", "LUXEMBOURG"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("GR", "GREECE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("AU", "AUSTRALIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("CA", "CANADA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("GB", "UNITED KINGDOM"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("IE", "IRELAND"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("NZ", "NEW ZEALAND"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("ZA", "SOUTH AFRICA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("CL", "CHILE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("CO", "COLOMBIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("CR", "COSTA RICA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("GT", "GUATEMALA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("MX", "MEXICO"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("NI", "NICARAGUA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("PA", "PANAMA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("PE", "PERU"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("PR", "PUERTO RICO"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("SV", "EL SALVADOR"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("VE", "VENEZUELA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("EE", "ESTONIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("FI", "FINLAND"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("BE", "BELGIUM"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("FR", "FRANCE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("HR", "CROATIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("HU", "HUNGARY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("IS", "ICELAND"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("IT", "ITALY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("IL", "ISRAEL"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("JP", "JAPAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("KR", "KOREA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("LT", "LITHUANIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("LV", "LATVIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("NL", "THE NETHERLANDS"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("NO", "NORWAY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("PL", "POLAND"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("BR", "BRAZIL"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("PT", "PORTUGAL"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("RO", "ROMANIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("RU", "RUSSIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("YU", "YUGOSLAVIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("SO", "SOMALIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("SK", "SLOVAKIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("SI", "SLOVENIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("SE", "SWEDEN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("TH", "THAILAND"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("TR", "TURKEY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("UA", "UKRAINE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("CN", "CHINA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("HK", "HONG KONG"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("TW", "TAIWAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("VN", "VIETNAM"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("UZ", "UZBEKISTAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("SG", "SINGAPORE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("MY", "MALAYSIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("MR", "MAURITANIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("KZ", "KAZAKHSTAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("IN", "INDIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("ID", "INDONESIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("DJ", "DJIBOUTI"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("CY", "CYPRUS"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("BD", "BANGLADESH"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("ME", "MONTENEGRO"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("RS", "SERBIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("HN", "HONDURAS"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("PK", "PAKISTAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("SN", "SENEGAL"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("CM", "CAMEROON"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("CG", "CONGO BRAZZAVILLE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("CD", "CONGO KINSHASA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("GA", "GABON"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("CI", "IVORY COAST"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("BS", "BAHAMAS"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("BM", "BERMUDA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("NG", "NIGERIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("UG", "UGANDA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("ZM", "ZAMBIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("UY", "URUGUAY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("KE", "KENYA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("TZ", "TANZANIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("BO", "BOLIVIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("BZ", "BELIZE"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("PY", "PARAGUAY"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("AF", "AFGHANISTAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("BA", "BOSNIA AND HERZEGOVINA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("ET", "ETHIOPIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("LA", "LAOS"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("MT", "MALTA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("NP", "NEPAL"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("AM", "ARMENIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("MV", "MALDIVES"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("KH", "CAMBODIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("IR", "IRAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("LK", "SRI LANKA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("AR", "ARGENTINA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("AZ", "AZERBAIJAN"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("BY", "BELARUS"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("EC", "ECUADOR"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("MK", "FYR MACEDONIA"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("PH", "PHILIPPINES"); //$NON-NLS-1$ //$NON-NLS-2$
		m_JavaToOracle.put("CS", "SERBIA AND MONTENEGRO"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/***************************************************************************
	 * For the specified Java territory, try to find the most likely/common
	 * Oracle territory. <br>
	 *
	 * @param javaTerritory
	 *            the Java territory ISO code <br>
	 *
	 * @return the Oracle territory, null if we can't find it. <br>
	 **************************************************************************/

	public static String getOracleTerritoryFromJava(String javaTerritory)
	{
		// A null argument returns null, the same answer as an unknown code, and avoids a
		// NullPointerException from toUpperCase. An empty string finds no key and also returns
		// null.
		if (javaTerritory == null) return null;
		return (String) m_JavaToOracle.get(javaTerritory.toUpperCase(Locale.US));
	}

	/***************************************************************************
	 * Given the specified Oracle territory, return the most likely/common
	 * Java territory equivalent. <br>
	 *
	 * @param oracleTerritory
	 *            the Oracle Territory <br>
	 *
	 * @return the Java territory ISO code i.e. US, null if we can't find it. <br>
	 **************************************************************************/

	public static String getJavaTerritoryFromOracle(String oracleTerritory)
	{
		// Null returns null, the same as an unknown territory, so callers cannot tell the two
		// apart.
		if (oracleTerritory == null) return null;
		// Matching ignores case but is otherwise exact: "the netherlands" finds "NL", while
		// "NETHERLANDS" returns null. Locale.US keeps the upper-casing the same under any default
		// locale.
		return (String) m_OracleToJava.get(oracleTerritory.toUpperCase(Locale.US));
	}

	/***************************************************************************
	 * For the specified Oracle language, try to find the most likely/common
	 * Oracle territory. <br>
	 *
	 * @param oracleLanguage
	 *            the Oracle language <br>
	 *
	 * @return the Oracle territory, null if we can't find it. <br>
	 **************************************************************************/

	public static String getDefualtOracleTerritory(String oracleLanguage)
	{
		// Null returns null, the same as a language with no entry.
		if (oracleLanguage == null) return null;
		// Only case is folded, using Locale.US as in the other lookups: "german din" finds
		// "GERMANY", but the same words with different spacing do not. The result is an Oracle
		// territory name, not an ISO code. Pass it to getJavaTerritoryFromOracle to get the code.
		return (String) m_OracleLangToOracleTerr.get(oracleLanguage.toUpperCase(Locale.US));
	}

}
