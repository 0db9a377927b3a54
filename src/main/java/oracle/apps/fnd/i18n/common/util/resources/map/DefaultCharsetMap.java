/*
 * Translates character-set names between three naming schemes through six one-way lookup tables:
 * the NLS names taken as nlsCharset arguments (such as "WE8ISO8859P1"), Java charset names, and
 * the names this class labels IANA. Every table is a Hashtable filled once during class
 * initialization and only read afterwards, by six public static getters that each use exactly one
 * table. Each getter returns null for a null argument, upper-cases any other argument with
 * Locale.US, and returns the stored value unchanged, or null when the key is absent. No table is
 * derived from another, so a name found in one direction may be missing or different in the
 * reverse direction or in a sibling table.
 */
package oracle.apps.fnd.i18n.common.util.resources.map;

import java.util.Hashtable;
import java.util.Locale;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Holds only static state and static methods, so callers use the class name and there is no
 * construction step. The first call to any getter triggers class initialization, which runs the
 * field initializers and the static block in source order before the getter body executes. The JVM
 * makes other threads wait until that initialization completes, so no getter can see a table that
 * is only partly filled.
 */
public class DefaultCharsetMap
{
    /**
     * A compile-time constant, so another class that reads RCS_ID gets the value inlined when that
     * class is compiled, and the read does not initialize this class. Only the non-constant field
     * below and the lookup tables depend on initialization actually running.
     */
    public static final String RCS_ID="$Header: DefaultCharsetMap.java 120.4 2011/06/27 19:25:01 devuser ship $";
    /**
     * Not a constant expression, so it is evaluated during class initialization, before
     * m_OracleToIANA is created and before the static block runs. The call receives the header
     * string and this package's name, and its boolean result is stored but read nowhere else in
     * this class. If the call throws, initialization fails with ExceptionInInitializerError, later
     * uses of the class fail with NoClassDefFoundError, and no lookup works.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID,
                                       "oracle.apps.fnd.i18n.common.util.resources.map");

  /**
   * Maps NLS names to IANA-style names and is read only by getIANACharsetFromOracle. It is the
   * only table created at its declaration; the other five start as null and are created inside the
   * static block just before they are filled. Java runs static field initializers and static
   * blocks in textual order, so this declaration must stay above the block that fills it. Keys
   * must be stored in uppercase, because every getter upper-cases its argument first, and a key
   * holding a lowercase letter could never be found.
   */
  private static Hashtable m_OracleToIANA = new Hashtable();
  /**
   * Maps NLS names to Java charset names and is read only by getJavaCharsetFromOracle. Its values
   * keep their mixed case exactly as written, for example "MacArabic" or "Cp1141", and are
   * returned without any case change, so callers comparing results must expect that spelling.
   */
  private static Hashtable m_OracleToJava;
  /**
   * Maps Java charset names and aliases to NLS names and is read only by getOracleCharsetFromJava.
   * The lookup changes only letter case and never strips separators or prefixes, so spellings such
   * as "EUC-JP", "EUCJP" and "EUC_JP" each need a key of their own.
   */
  private static Hashtable m_JavaToOracle;
  /**
   * Maps Java charset names and aliases to IANA-style names and is read only by
   * getIANACharsetFromJava. Its keys largely follow m_JavaToOracle but not fully: "CP737" is a key
   * there and absent here, so the two Java-side getters can disagree on whether a name is known at
   * all.
   */
  private static Hashtable m_JavaToIANA;
  /**
   * Maps IANA-style names and aliases to NLS names and is read only by getOracleCharsetFromIANA.
   * It includes two-letter aliases such as "DE", "IT" and "US"; after upper-casing, an argument
   * "de" finds "DE" and yields "D7DEC".
   */
  private static Hashtable m_IANAToOracle;
  /**
   * Maps IANA-style names and aliases to Java charset names and is read only by
   * getJavaCharsetFromIANA. It has no keys for several names that m_IANAToOracle accepts, such as
   * "DIN_66003", "KOI8-U" or "ISO-8859-10", so those return null from this table while the
   * NLS-side getter finds them.
   */
  private static Hashtable m_IANAToJava;

    /**
     * Fills all six tables once, in the order the code appears. Hashtable rejects null keys and
     * null values with NullPointerException, so every entry must be non-null; a failure here would
     * abort class initialization. A repeated key within one table silently replaces the earlier
     * value and the last put wins, so before adding an alias, check that the key is not already
     * mapped elsewhere in the same table. The raw Hashtable type stores values as Object, and the
     * getters cast them back to String.
     */
    static
    {
        // Byte order is carried in these names: "AL16UTF16" gives "UTF-16BE" and "AL16UTF16LE"
        // gives "UTF-16LE". Further down, "UCS2" and "UTF16" both give plain "UTF-16", which
        // carries no byte order. m_IANAToOracle maps "UTF-16BE" back to "AL16UTF16", so that key
        // survives a round trip.
        m_OracleToIANA.put("AL16UTF16", "UTF-16BE");
        m_OracleToIANA.put("AL16UTF16LE", "UTF-16LE");
        // Three keys, "AL24UTFFSS", "AL32UTF8" and "UTF8", all map to "UTF-8". In the reverse
        // table, "UTF-8" yields only "UTF8", so
        // getOracleCharsetFromIANA(getIANACharsetFromOracle("AL32UTF8")) returns "UTF8", not the
        // name that was passed in first.
        m_OracleToIANA.put("AL24UTFFSS", "UTF-8");
        m_OracleToIANA.put("AL32UTF8", "UTF-8");
        m_OracleToIANA.put("AR8EBCDIC420S", "CP420");
        m_OracleToIANA.put("AR8EBCDICX", "CP420");
        m_OracleToIANA.put("AR8ISO8859P6", "ISO-8859-6");
        m_OracleToIANA.put("AR8MSAWIN", "WINDOWS-1256");
        m_OracleToIANA.put("AR8MSWIN1256", "WINDOWS-1256");
        m_OracleToIANA.put("BLT8ISO8859P13", "ISO-8859-13");
        m_OracleToIANA.put("BLT8MSWIN1257", "WINDOWS-1257");
        m_OracleToIANA.put("BLT8PC775", "CP775");
        m_OracleToIANA.put("CDN8PC863", "CP863");
        m_OracleToIANA.put("CEL8ISO8859P14", "ISO-8859-14");
        m_OracleToIANA.put("CL8ISO8859P5", "ISO-8859-5");
        // CL8KOI8U maps to "KOI8-U" here, but m_OracleToJava has no CL8KOI8U key and m_IANAToJava
        // has no "KOI8-U" key, so no getter produces a Java name for it.
        // getJavaCharsetFromOracle("CL8KOI8U") returns null.
        m_OracleToIANA.put("CL8KOI8R", "KOI8-R");
        m_OracleToIANA.put("CL8KOI8U", "KOI8-U");
        m_OracleToIANA.put("CL8MSWIN1251", "WINDOWS-1251");
        // The 7-bit national variants have keys only in this table among the NLS-keyed tables.
        // m_OracleToJava has no "D7DEC", so getJavaCharsetFromOracle("D7DEC") returns null while
        // getIANACharsetFromOracle("D7DEC") returns "DIN_66003".
        m_OracleToIANA.put("D7DEC", "DIN_66003");
        m_OracleToIANA.put("D7SIEMENS9780X", "DIN_66003");
        // Euro-enabled EBCDIC names map to zero-padded targets such as "CP01141", while
        // m_OracleToJava gives "Cp1141" for the same key. The two getters therefore return strings
        // that differ in case and padding for "D8EBCDIC1141".
        m_OracleToIANA.put("D8EBCDIC1141", "CP01141");
        m_OracleToIANA.put("D8EBCDIC273", "CP273");
        m_OracleToIANA.put("DK7SIEMENS9780X", "NS_4551-1");
        m_OracleToIANA.put("DK8EBCDIC1142", "CP01142");
        m_OracleToIANA.put("DK8EBCDIC277", "IBM277");
        // Some targets are two-letter strings, such as "ES" for E7DEC and "IT" for I7DEC;
        // m_IANAToOracle has "ES" and "IT" as keys, so both names come back to their original NLS
        // names through getOracleCharsetFromIANA.
        m_OracleToIANA.put("E7DEC", "ES");
        m_OracleToIANA.put("EE8EBCDIC870", "CP870");
        m_OracleToIANA.put("EE8EBCDIC870C", "CP870");
        m_OracleToIANA.put("EE8EBCDIC870S", "CP870");
        m_OracleToIANA.put("EE8ISO8859P2", "ISO-8859-2");
        m_OracleToIANA.put("EE8MSWIN1250", "WINDOWS-1250");
        m_OracleToIANA.put("EE8PC852", "CP852");
        m_OracleToIANA.put("EL8ISO8859P7", "ISO-8859-7");
        m_OracleToIANA.put("EL8MSWIN1253", "WINDOWS-1253");
        m_OracleToIANA.put("EL8PC851", "CP851");
        m_OracleToIANA.put("EL8PC869", "CP869");
        m_OracleToIANA.put("F7DEC", "NF_Z_62-010_(1973)");
        m_OracleToIANA.put("F8EBCDIC1147", "CP01147");
        m_OracleToIANA.put("F8EBCDIC297", "CP297");
        // The key equals its value: "HZ-GB-2312" is both the NLS name and the target.
        // m_OracleToJava has no such key, so only the IANA direction knows this name.
        m_OracleToIANA.put("HZ-GB-2312", "HZ-GB-2312");
        m_OracleToIANA.put("I7DEC", "IT");
        m_OracleToIANA.put("I7SIEMENS9780X", "IT");
        m_OracleToIANA.put("I8EBCDIC1144", "CP01144");
        m_OracleToIANA.put("I8EBCDIC280", "CP280");
        m_OracleToIANA.put("IS8PC861", "CP861");
        m_OracleToIANA.put("ISO2022-CN", "ISO-2022-CN");
        m_OracleToIANA.put("ISO2022-JP", "ISO-2022-JP");
        m_OracleToIANA.put("ISO2022-KR", "ISO-2022-KR");
        m_OracleToIANA.put("IW8EBCDIC424", "CP424");
        m_OracleToIANA.put("IW8EBCDIC424S", "CP424");
        // IW8ISO8859P8 maps to "ISO-8859-8-I" here but to "ISO-8859-8" in m_OracleToJava.
        // m_IANAToOracle holds "ISO-8859-8-I" and "ISO_8859-8-I" but no plain "ISO-8859-8".
        // Passing this table's result to getOracleCharsetFromIANA returns "IW8ISO8859P8", while
        // passing the Java-side result returns null.
        m_OracleToIANA.put("IW8ISO8859P8", "ISO-8859-8-I");
        m_OracleToIANA.put("IW8MSWIN1255", "WINDOWS-1255");
        m_OracleToIANA.put("IW8PC1507", "CP862");
        m_OracleToIANA.put("JA16EUC", "EUC-JP");
        m_OracleToIANA.put("JA16EUCTILDE", "EUC-JP");
        m_OracleToIANA.put("JA16EUCYEN", "EUC-JP");
        // All three shift-JIS variants map to "WINDOWS-31J", and m_IANAToOracle maps "WINDOWS-31J"
        // back to "JA16SJIS" only. For example, getIANACharsetFromOracle("JA16SJISYEN") is
        // "WINDOWS-31J", and getOracleCharsetFromIANA of that is "JA16SJIS", so round trips
        // collapse the variants onto one name.
        m_OracleToIANA.put("JA16SJIS", "WINDOWS-31J");
        m_OracleToIANA.put("JA16SJISTILDE", "WINDOWS-31J");
        m_OracleToIANA.put("JA16SJISYEN", "WINDOWS-31J");
        m_OracleToIANA.put("JA16VMS", "EUC-JP");
        // Both Korean keys give "EUC-KR", and m_IANAToOracle sends "EUC-KR" to "KO16MSWIN949".
        // "KO16KSC5601" therefore does not survive a round trip through the IANA tables.
        m_OracleToIANA.put("KO16KSC5601", "EUC-KR");
        m_OracleToIANA.put("KO16MSWIN949", "EUC-KR");
        m_OracleToIANA.put("N7SIEMENS9780X", "NS_4551-1");
        m_OracleToIANA.put("N8PC865", "CP865");
        m_OracleToIANA.put("NE8ISO8859P10", "ISO-8859-10");
        m_OracleToIANA.put("NEE8ISO8859P4", "ISO-8859-4");
        m_OracleToIANA.put("RU8PC855", "CP855");
        m_OracleToIANA.put("RU8PC866", "CP866");
        m_OracleToIANA.put("S7SIEMENS9780X", "SEN_850200_C");
        m_OracleToIANA.put("S8EBCDIC1143", "CP01143");
        m_OracleToIANA.put("S8EBCDIC278", "CP278");
        m_OracleToIANA.put("SE8ISO8859P3", "ISO-8859-3");
        m_OracleToIANA.put("SF7ASCII", "SEN_850200_B");
        // TH8TISASCII maps to "WINDOWS-874" here and to "MS874" in m_OracleToJava. The two getters
        // spell the same key differently, so callers must use the getter whose naming scheme they
        // need.
        m_OracleToIANA.put("TH8TISASCII", "WINDOWS-874");
        m_OracleToIANA.put("TR8EBCDIC1026", "CP1026");
        m_OracleToIANA.put("TR8EBCDIC1026S", "CP1026");
        m_OracleToIANA.put("TR8MSWIN1254", "WINDOWS-1254");
        m_OracleToIANA.put("TR8PC857", "CP857");
        // UCS2 maps to "UTF-16", the same target as UTF16 two lines further down. m_IANAToOracle
        // maps "UTF-16" to "UTF16", so UCS2 comes back from a round trip as "UTF16".
        m_OracleToIANA.put("UCS2", "UTF-16");
        m_OracleToIANA.put("US7ASCII", "US-ASCII");
        m_OracleToIANA.put("US8PC437", "CP437");
        m_OracleToIANA.put("UTF16", "UTF-16");
        m_OracleToIANA.put("UTF8", "UTF-8");
        m_OracleToIANA.put("VN8MSWIN1258", "WINDOWS-1258");
        // WE8DEC and WE8NCR4970 both map to "DEC-MCS", and m_IANAToOracle maps "DEC-MCS" back to
        // "WE8DEC" only. m_IANAToJava has no "DEC-MCS" key, so neither name has a Java-side answer
        // through the IANA tables.
        m_OracleToIANA.put("WE8DEC", "DEC-MCS");
        // WE8EBCDIC1047 and WE8EBCDIC924 have targets here but no keys in m_OracleToJava, so
        // getJavaCharsetFromOracle returns null for them. m_IANAToOracle maps "IBM1047" back to
        // WE8EBCDIC1047, so WE8EBCDIC1047E comes back without its suffix.
        m_OracleToIANA.put("WE8EBCDIC1047", "IBM1047");
        m_OracleToIANA.put("WE8EBCDIC1047E", "IBM1047");
        m_OracleToIANA.put("WE8EBCDIC1140", "CP01140");
        m_OracleToIANA.put("WE8EBCDIC1140C", "CP01140");
        m_OracleToIANA.put("WE8EBCDIC1145", "CP01145");
        m_OracleToIANA.put("WE8EBCDIC1146", "CP01146");
        m_OracleToIANA.put("WE8EBCDIC1148", "CP01148");
        m_OracleToIANA.put("WE8EBCDIC1148C", "CP01148");
        m_OracleToIANA.put("WE8EBCDIC284", "CP284");
        m_OracleToIANA.put("WE8EBCDIC285", "CP285");
        m_OracleToIANA.put("WE8EBCDIC37", "CP037");
        m_OracleToIANA.put("WE8EBCDIC37C", "CP037");
        m_OracleToIANA.put("WE8EBCDIC500", "CP500");
        m_OracleToIANA.put("WE8EBCDIC500C", "CP500");
        m_OracleToIANA.put("WE8EBCDIC871", "CP871");
        m_OracleToIANA.put("WE8EBCDIC924", "CP00924");
        m_OracleToIANA.put("WE8ISO8859P1", "ISO-8859-1");
        m_OracleToIANA.put("WE8ISO8859P15", "ISO-8859-15");
        m_OracleToIANA.put("WE8ISO8859P9", "ISO-8859-9");
        // Both Mac Roman keys give "MACINTOSH", while m_OracleToJava gives "MacRoman" for the same
        // keys. Each table keeps its values' case exactly as written.
        m_OracleToIANA.put("WE8MACROMAN8", "MACINTOSH");
        m_OracleToIANA.put("WE8MACROMAN8S", "MACINTOSH");
        m_OracleToIANA.put("WE8MSWIN1252", "WINDOWS-1252");
        m_OracleToIANA.put("WE8NCR4970", "DEC-MCS");
        m_OracleToIANA.put("WE8PC850", "CP850");
        m_OracleToIANA.put("WE8PC858", "CP00858");
        m_OracleToIANA.put("WE8PC860", "CP860");
        // WE8ROMAN8 maps to "HP-ROMAN8", which m_IANAToOracle maps back to WE8ROMAN8. No Java-side
        // table has a key for WE8ROMAN8 or "HP-ROMAN8", so getJavaCharsetFromOracle and
        // getJavaCharsetFromIANA return null for them.
        m_OracleToIANA.put("WE8ROMAN8", "HP-ROMAN8");
        m_OracleToIANA.put("YUG7ASCII", "JUS_I.B1.002");
        // The Chinese keys reach "GB2312", "GBK", "GB18030", "BIG5" and "BIG5-HKSCS". ZHT16BIG5
        // and ZHT16MSWIN950 share "BIG5", and m_IANAToOracle maps "BIG5" to "ZHT16MSWIN950", so
        // ZHT16BIG5 comes back as ZHT16MSWIN950 after a round trip.
        m_OracleToIANA.put("ZHS16CGB231280", "GB2312");
        m_OracleToIANA.put("ZHS16GBK", "GBK");
        m_OracleToIANA.put("ZHS32GB18030", "GB18030");
        m_OracleToIANA.put("ZHT16BIG5", "BIG5");
        m_OracleToIANA.put("ZHT16HKSCS", "BIG5-HKSCS");
        m_OracleToIANA.put("ZHT16MSWIN950", "BIG5");

        // Created here rather than at its declaration, after m_OracleToIANA has been filled; until
        // this line runs the field is null, but the static block calls no getter, so nothing reads
        // it in that state. Its key set differs from m_OracleToIANA: it adds Mac sets, more EBCDIC
        // sets and ZHT32EUC, and it lacks others such as the 7-bit national sets. Each direction
        // must therefore be looked up in its own table.
        m_OracleToJava = new Hashtable();
        m_OracleToJava.put("AL16UTF16", "UTF-16BE");
        m_OracleToJava.put("AL16UTF16LE", "UTF-16LE");
        m_OracleToJava.put("AL24UTFFSS", "UTF-8");
        m_OracleToJava.put("AL32UTF8", "UTF-8");
        // Mac-family names are keys only here among the NLS-keyed tables. m_OracleToIANA has no
        // "AR8ARABICMAC", so getJavaCharsetFromOracle("ar8arabicmac") returns "MacArabic" after
        // upper-casing, while getIANACharsetFromOracle with the same argument returns null.
        m_OracleToJava.put("AR8ARABICMAC", "MacArabic");
        m_OracleToJava.put("AR8ARABICMACS", "MacArabic");
        m_OracleToJava.put("AR8ARABICMACT", "MacArabic");
        m_OracleToJava.put("AR8EBCDIC420S", "CP420");
        m_OracleToJava.put("AR8EBCDICX", "CP420");
        m_OracleToJava.put("AR8ISO8859P6", "ISO-8859-6");
        m_OracleToJava.put("AR8MSAWIN", "WINDOWS-1256");
        m_OracleToJava.put("AR8MSWIN1256", "WINDOWS-1256");
        // BLT8CP921 and LT8MSWIN921 further down both map to "CP921", and m_JavaToOracle maps
        // "CP921" back to BLT8CP921 only. Neither name has a key in m_OracleToIANA.
        m_OracleToJava.put("BLT8CP921", "CP921");
        m_OracleToJava.put("BLT8EBCDIC1112", "CP1112");
        m_OracleToJava.put("BLT8EBCDIC1112S", "CP1112");
        m_OracleToJava.put("BLT8ISO8859P13", "ISO-8859-13");
        m_OracleToJava.put("BLT8MSWIN1257", "WINDOWS-1257");
        m_OracleToJava.put("BLT8PC775", "CP775");
        m_OracleToJava.put("CDN8PC863", "CP863");
        // Five CL8EBCDIC1025 variants all map to "CP1025". m_JavaToOracle maps "CP1025" back to
        // the unsuffixed CL8EBCDIC1025, so a suffix such as C or R is lost on a round trip.
        m_OracleToJava.put("CL8EBCDIC1025", "CP1025");
        m_OracleToJava.put("CL8EBCDIC1025C", "CP1025");
        m_OracleToJava.put("CL8EBCDIC1025R", "CP1025");
        m_OracleToJava.put("CL8EBCDIC1025S", "CP1025");
        m_OracleToJava.put("CL8EBCDIC1025X", "CP1025");
        m_OracleToJava.put("CL8ISO8859P5", "ISO-8859-5");
        m_OracleToJava.put("CL8KOI8R", "KOI8-R");
        m_OracleToJava.put("CL8MACCYRILLIC", "MacCyrillic");
        m_OracleToJava.put("CL8MACCYRILLICS", "MacCyrillic");
        m_OracleToJava.put("CL8MSWIN1251", "WINDOWS-1251");
        // Euro EBCDIC targets use the "Cp" spelling, for example "Cp1141", whereas older EBCDIC
        // entries use "CP273". Values are returned unchanged, so a caller comparing results by
        // string equality must expect both spellings. The reverse lookup still works, because
        // "Cp1141" upper-cases to the "CP1141" key in m_JavaToOracle.
        m_OracleToJava.put("D8EBCDIC1141", "Cp1141");
        m_OracleToJava.put("D8EBCDIC273", "CP273");
        m_OracleToJava.put("DK8EBCDIC1142", "Cp1142");
        m_OracleToJava.put("DK8EBCDIC277", "IBM277");
        m_OracleToJava.put("EE8EBCDIC870", "CP870");
        m_OracleToJava.put("EE8EBCDIC870C", "CP870");
        m_OracleToJava.put("EE8EBCDIC870S", "CP870");
        m_OracleToJava.put("EE8ISO8859P2", "ISO-8859-2");
        m_OracleToJava.put("EE8MACCE", "MacCentralEurope");
        m_OracleToJava.put("EE8MACCES", "MacCentralEurope");
        m_OracleToJava.put("EE8MACCROATIAN", "MacCroatian");
        m_OracleToJava.put("EE8MACCROATIANS", "MacCroatian");
        m_OracleToJava.put("EE8MSWIN1250", "WINDOWS-1250");
        m_OracleToJava.put("EE8PC852", "CP852");
        m_OracleToJava.put("EL8EBCDIC875", "CP875");
        m_OracleToJava.put("EL8EBCDIC875R", "CP875");
        m_OracleToJava.put("EL8EBCDIC875S", "CP875");
        m_OracleToJava.put("EL8ISO8859P7", "ISO-8859-7");
        m_OracleToJava.put("EL8MSWIN1253", "WINDOWS-1253");
        m_OracleToJava.put("EL8PC737", "CP737");
        m_OracleToJava.put("EL8PC869", "CP869");
        m_OracleToJava.put("F8EBCDIC1147", "Cp1147");
        m_OracleToJava.put("F8EBCDIC297", "CP297");
        m_OracleToJava.put("I8EBCDIC1144", "Cp1144");
        m_OracleToJava.put("I8EBCDIC280", "CP280");
        m_OracleToJava.put("IS8MACICELANDIC", "MacIceland");
        m_OracleToJava.put("IS8MACICELANDICS", "MacIceland");
        m_OracleToJava.put("IS8PC861", "CP861");
        // ISO2022-CN maps to "ISO2022CN_GB", which m_JavaToOracle maps back to "ISO2022-CN", and
        // m_IANAToJava sends "ISO-2022-CN" to the same value. The three tables agree on this name.
        m_OracleToJava.put("ISO2022-CN", "ISO2022CN_GB");
        m_OracleToJava.put("ISO2022-JP", "ISO-2022-JP");
        m_OracleToJava.put("ISO2022-KR", "ISO-2022-KR");
        m_OracleToJava.put("IW8EBCDIC424", "CP424");
        m_OracleToJava.put("IW8EBCDIC424S", "CP424");
        m_OracleToJava.put("IW8ISO8859P8", "ISO-8859-8");
        m_OracleToJava.put("IW8MACHEBREW", "MacHebrew");
        m_OracleToJava.put("IW8MACHEBREWS", "MacHebrew");
        m_OracleToJava.put("IW8MSWIN1255", "WINDOWS-1255");
        m_OracleToJava.put("IW8PC1507", "CP862");
        // JA16EBCDIC930 has a Java target but no key in m_OracleToIANA, and m_JavaToIANA has no
        // "CP930" key, so no getter produces an IANA-style name for it.
        m_OracleToJava.put("JA16EBCDIC930", "CP930");
        m_OracleToJava.put("JA16EUC", "EUC-JP");
        m_OracleToJava.put("JA16EUCTILDE", "EUC-JP");
        m_OracleToJava.put("JA16EUCYEN", "EUC-JP");
        // The JA16SJIS variants give "MS932". m_JavaToOracle maps "MS932" back to "JA16SJIS", and
        // m_JavaToIANA maps it to "WINDOWS-31J", which matches what m_OracleToIANA gives for the
        // same key, so the Java route and the direct route agree here.
        m_OracleToJava.put("JA16SJIS", "MS932");
        m_OracleToJava.put("JA16SJISTILDE", "MS932");
        m_OracleToJava.put("JA16SJISYEN", "MS932");
        m_OracleToJava.put("JA16VMS", "EUC-JP");
        // KO16KSC5601 maps to "MS949" here but to "EUC-KR" in m_OracleToIANA. Going through Java,
        // getIANACharsetFromJava("MS949") is also "EUC-KR", so both routes reach the same
        // IANA-style name.
        m_OracleToJava.put("KO16KSC5601", "MS949");
        m_OracleToJava.put("KO16MSWIN949", "MS949");
        m_OracleToJava.put("LT8MSWIN921", "CP921");
        m_OracleToJava.put("N8PC865", "CP865");
        m_OracleToJava.put("NEE8ISO8859P4", "ISO-8859-4");
        m_OracleToJava.put("RU8PC855", "CP855");
        m_OracleToJava.put("RU8PC866", "CP866");
        m_OracleToJava.put("S8EBCDIC1143", "Cp1143");
        m_OracleToJava.put("S8EBCDIC278", "CP278");
        m_OracleToJava.put("SE8ISO8859P3", "ISO-8859-3");
        m_OracleToJava.put("TH8MACTHAI", "MacThai");
        m_OracleToJava.put("TH8MACTHAIS", "MacThai");
        m_OracleToJava.put("TH8TISASCII", "MS874");
        m_OracleToJava.put("TH8TISEBCDIC", "CP838");
        m_OracleToJava.put("TH8TISEBCDICS", "CP838");
        m_OracleToJava.put("TR8EBCDIC1026", "CP1026");
        m_OracleToJava.put("TR8EBCDIC1026S", "CP1026");
        m_OracleToJava.put("TR8MACTURKISH", "MacTurkish");
        m_OracleToJava.put("TR8MACTURKISHS", "MacTurkish");
        m_OracleToJava.put("TR8MSWIN1254", "WINDOWS-1254");
        m_OracleToJava.put("TR8PC857", "CP857");
        m_OracleToJava.put("UCS2", "UTF-16");
        m_OracleToJava.put("US7ASCII", "US-ASCII");
        m_OracleToJava.put("US8PC437", "CP437");
        m_OracleToJava.put("UTF16", "UTF-16");
        m_OracleToJava.put("UTF8", "UTF-8");
        m_OracleToJava.put("VN8MSWIN1258", "WINDOWS-1258");
        m_OracleToJava.put("WE8EBCDIC1140", "Cp1140");
        m_OracleToJava.put("WE8EBCDIC1140C", "Cp1140");
        m_OracleToJava.put("WE8EBCDIC1145", "Cp1145");
        m_OracleToJava.put("WE8EBCDIC1146", "Cp1146");
        m_OracleToJava.put("WE8EBCDIC1148", "Cp1148");
        m_OracleToJava.put("WE8EBCDIC1148C", "Cp1148");
        m_OracleToJava.put("WE8EBCDIC284", "CP284");
        m_OracleToJava.put("WE8EBCDIC285", "CP285");
        m_OracleToJava.put("WE8EBCDIC37", "CP037");
        m_OracleToJava.put("WE8EBCDIC37C", "CP037");
        m_OracleToJava.put("WE8EBCDIC500", "CP500");
        m_OracleToJava.put("WE8EBCDIC500C", "CP500");
        m_OracleToJava.put("WE8EBCDIC871", "CP871");
        m_OracleToJava.put("WE8ISO8859P1", "ISO-8859-1");
        m_OracleToJava.put("WE8ISO8859P15", "ISO-8859-15");
        m_OracleToJava.put("WE8ISO8859P9", "ISO-8859-9");
        // "MacRoman" is mixed case, yet getOracleCharsetFromJava("MacRoman") still finds
        // WE8MACROMAN8, because the getter upper-cases the argument to "MACROMAN", a key in
        // m_JavaToOracle.
        m_OracleToJava.put("WE8MACROMAN8", "MacRoman");
        m_OracleToJava.put("WE8MACROMAN8S", "MacRoman");
        m_OracleToJava.put("WE8MSWIN1252", "WINDOWS-1252");
        m_OracleToJava.put("WE8PC850", "CP850");
        m_OracleToJava.put("WE8PC858", "Cp858");
        m_OracleToJava.put("WE8PC860", "CP860");
        // ZHS16CGB231280 gives "EUC_CN" with an underscore. m_JavaToOracle has keys "EUC_CN",
        // "EUC-CN" and "EUCCN", so this value maps back to "ZHS16CGB231280".
        m_OracleToJava.put("ZHS16CGB231280", "EUC_CN");
        m_OracleToJava.put("ZHS16GBK", "MS936");
        m_OracleToJava.put("ZHS32GB18030", "GB18030");
        m_OracleToJava.put("ZHT16BIG5", "MS950");
        m_OracleToJava.put("ZHT16HKSCS", "MS950_HKSCS");
        m_OracleToJava.put("ZHT16MSWIN950", "MS950");
        // ZHT32EUC has a Java target but no key in m_OracleToIANA.
        // getIANACharsetFromJava("EUC-TW") still returns "EUC-TW", so a caller who wants an
        // IANA-style name for ZHT32EUC gets one only by going through the Java table.
        m_OracleToJava.put("ZHT32EUC", "EUC-TW");

        // The largest table, holding many aliases per charset: bare numbers, CP- and IBM-prefixed
        // forms, ISO names with hyphens, with underscores or with no separator, and older
        // spellings. Because getOracleCharsetFromJava only upper-cases its argument, a spelling
        // missing here returns null, even one that differs by a single separator.
        m_JavaToOracle = new Hashtable();
        // Bare numeric keys come first. Digits are unaffected by upper-casing, so
        // getOracleCharsetFromJava("819") and getOracleCharsetFromJava("cp819") both return
        // "WE8ISO8859P1", the second after it becomes "CP819".
        m_JavaToOracle.put("037", "WE8EBCDIC37");
        m_JavaToOracle.put("1025", "CL8EBCDIC1025");
        m_JavaToOracle.put("1026", "TR8EBCDIC1026");
        m_JavaToOracle.put("1089", "AR8ISO8859P6");
        m_JavaToOracle.put("1112", "BLT8EBCDIC1112");
        m_JavaToOracle.put("273", "D8EBCDIC273");
        m_JavaToOracle.put("277", "DK8EBCDIC277");
        m_JavaToOracle.put("278", "S8EBCDIC278");
        m_JavaToOracle.put("280", "I8EBCDIC280");
        m_JavaToOracle.put("284", "WE8EBCDIC284");
        m_JavaToOracle.put("285", "WE8EBCDIC285");
        m_JavaToOracle.put("297", "F8EBCDIC297");
        m_JavaToOracle.put("420", "AR8EBCDIC420S");
        m_JavaToOracle.put("424", "IW8EBCDIC424");
        m_JavaToOracle.put("437", "US8PC437");
        m_JavaToOracle.put("500", "WE8EBCDIC500");
        // "5601" maps to KO16MSWIN949, as do all the KSC5601 and EUC-KR spellings below; no key in
        // this table yields KO16KSC5601.
        m_JavaToOracle.put("5601", "KO16MSWIN949");
        m_JavaToOracle.put("646", "US7ASCII");
        m_JavaToOracle.put("737", "EL8PC737");
        m_JavaToOracle.put("775", "BLT8PC775");
        m_JavaToOracle.put("813", "EL8ISO8859P7");
        m_JavaToOracle.put("819", "WE8ISO8859P1");
        m_JavaToOracle.put("838", "TH8TISEBCDIC");
        m_JavaToOracle.put("850", "WE8PC850");
        m_JavaToOracle.put("852", "EE8PC852");
        m_JavaToOracle.put("855", "RU8PC855");
        m_JavaToOracle.put("857", "TR8PC857");
        m_JavaToOracle.put("860", "WE8PC860");
        m_JavaToOracle.put("861", "IS8PC861");
        m_JavaToOracle.put("862", "IW8PC1507");
        m_JavaToOracle.put("863", "CDN8PC863");
        m_JavaToOracle.put("865", "N8PC865");
        m_JavaToOracle.put("866", "RU8PC866");
        m_JavaToOracle.put("869", "EL8PC869");
        m_JavaToOracle.put("870", "EE8EBCDIC870");
        m_JavaToOracle.put("871", "WE8EBCDIC871");
        m_JavaToOracle.put("874", "TH8TISASCII");
        m_JavaToOracle.put("875", "EL8EBCDIC875");
        // The "8859_n" keys sit alongside the numeric aliases "912" to "923", which reach the same
        // NLS names; for example, "8859_2" and "912" both give "EE8ISO8859P2".
        m_JavaToOracle.put("8859_1", "WE8ISO8859P1");
        m_JavaToOracle.put("8859_13", "BLT8ISO8859P13");
        m_JavaToOracle.put("8859_15", "WE8ISO8859P15");
        m_JavaToOracle.put("8859_2", "EE8ISO8859P2");
        m_JavaToOracle.put("8859_3", "SE8ISO8859P3");
        m_JavaToOracle.put("8859_4", "NEE8ISO8859P4");
        m_JavaToOracle.put("8859_5", "CL8ISO8859P5");
        m_JavaToOracle.put("8859_6", "AR8ISO8859P6");
        m_JavaToOracle.put("8859_7", "EL8ISO8859P7");
        m_JavaToOracle.put("8859_8", "IW8ISO8859P8");
        m_JavaToOracle.put("8859_9", "WE8ISO8859P9");
        m_JavaToOracle.put("912", "EE8ISO8859P2");
        m_JavaToOracle.put("913", "SE8ISO8859P3");
        m_JavaToOracle.put("914", "NEE8ISO8859P4");
        m_JavaToOracle.put("915", "CL8ISO8859P5");
        m_JavaToOracle.put("916", "IW8ISO8859P8");
        m_JavaToOracle.put("920", "WE8ISO8859P9");
        m_JavaToOracle.put("921", "BLT8CP921");
        m_JavaToOracle.put("923", "WE8ISO8859P15");
        // "930", "CP930", "IBM-930" and "IBM930" all give JA16EBCDIC930, the only route from a
        // Java name to that NLS name.
        m_JavaToOracle.put("930", "JA16EBCDIC930");
        m_JavaToOracle.put("950", "ZHT16MSWIN950");

        // Named aliases follow, roughly in alphabetical order. Order has no effect on lookups,
        // since Hashtable ignores insertion order, except that a later put with a key already
        // present replaces the earlier value.
        m_JavaToOracle.put("ANSI-1251", "CL8MSWIN1251");
        m_JavaToOracle.put("ANSI_X3.4-1968", "US7ASCII");
        m_JavaToOracle.put("ARABIC", "AR8ISO8859P6");
        m_JavaToOracle.put("ASCII", "US7ASCII");
        m_JavaToOracle.put("ASCII7", "US7ASCII");
        m_JavaToOracle.put("ASMO-708", "AR8ISO8859P6");
        // BIG5 and BIG5_SOLARIS both give "ZHT16MSWIN950", and every HKSCS spelling gives
        // "ZHT16HKSCS". No key in this table yields "ZHT16BIG5".
        m_JavaToOracle.put("BIG5", "ZHT16MSWIN950");
        m_JavaToOracle.put("BIG5-HKSCS", "ZHT16HKSCS");
        // A key may contain characters such as a colon. The lookup compares the whole upper-cased
        // string exactly, so "big5-hkscs:unicode3.0" matches this entry.
        m_JavaToOracle.put("BIG5-HKSCS:UNICODE3.0", "ZHT16HKSCS");
        m_JavaToOracle.put("BIG5HK", "ZHT16HKSCS");
        m_JavaToOracle.put("BIG5_HKSCS", "ZHT16HKSCS");
        m_JavaToOracle.put("BIG5_SOLARIS", "ZHT16MSWIN950");
        m_JavaToOracle.put("CNS11643", "ZHT32EUC");
        m_JavaToOracle.put("CP-GR", "EL8PC869");
        m_JavaToOracle.put("CP-IS", "IS8PC861");
        m_JavaToOracle.put("CP037", "WE8EBCDIC37");
        m_JavaToOracle.put("CP1025", "CL8EBCDIC1025");
        m_JavaToOracle.put("CP1026", "TR8EBCDIC1026");
        m_JavaToOracle.put("CP1089", "AR8ISO8859P6");
        m_JavaToOracle.put("CP1112", "BLT8EBCDIC1112");
        m_JavaToOracle.put("CP1140", "WE8EBCDIC1140");
        // getJavaCharsetFromOracle returns "Cp1141" for D8EBCDIC1141; upper-casing turns that into
        // this "CP1141" key, so the round trip through the Java tables returns D8EBCDIC1141.
        m_JavaToOracle.put("CP1141", "D8EBCDIC1141");
        m_JavaToOracle.put("CP1142", "DK8EBCDIC1142");
        m_JavaToOracle.put("CP1143", "S8EBCDIC1143");
        m_JavaToOracle.put("CP1144", "I8EBCDIC1144");
        m_JavaToOracle.put("CP1145", "WE8EBCDIC1145");
        m_JavaToOracle.put("CP1146", "WE8EBCDIC1146");
        m_JavaToOracle.put("CP1147", "F8EBCDIC1147");
        m_JavaToOracle.put("CP1148", "WE8EBCDIC1148");
        m_JavaToOracle.put("CP1250", "EE8MSWIN1250");
        m_JavaToOracle.put("CP1251", "CL8MSWIN1251");
        m_JavaToOracle.put("CP1252", "WE8MSWIN1252");
        m_JavaToOracle.put("CP1253", "EL8MSWIN1253");
        m_JavaToOracle.put("CP1254", "TR8MSWIN1254");
        m_JavaToOracle.put("CP1255", "IW8MSWIN1255");
        m_JavaToOracle.put("CP1256", "AR8MSWIN1256");
        m_JavaToOracle.put("CP1257", "BLT8MSWIN1257");
        m_JavaToOracle.put("CP1258", "VN8MSWIN1258");
        m_JavaToOracle.put("CP273", "D8EBCDIC273");
        m_JavaToOracle.put("CP277", "DK8EBCDIC277");
        m_JavaToOracle.put("CP278", "S8EBCDIC278");
        m_JavaToOracle.put("CP280", "I8EBCDIC280");
        m_JavaToOracle.put("CP284", "WE8EBCDIC284");
        m_JavaToOracle.put("CP285", "WE8EBCDIC285");
        m_JavaToOracle.put("CP297", "F8EBCDIC297");
        m_JavaToOracle.put("CP420", "AR8EBCDIC420S");
        m_JavaToOracle.put("CP424", "IW8EBCDIC424");
        m_JavaToOracle.put("CP437", "US8PC437");
        m_JavaToOracle.put("CP500", "WE8EBCDIC500");
        m_JavaToOracle.put("CP737", "EL8PC737");
        m_JavaToOracle.put("CP775", "BLT8PC775");
        m_JavaToOracle.put("CP813", "EL8ISO8859P7");
        m_JavaToOracle.put("CP819", "WE8ISO8859P1");
        m_JavaToOracle.put("CP838", "TH8TISEBCDIC");
        m_JavaToOracle.put("CP850", "WE8PC850");
        m_JavaToOracle.put("CP852", "EE8PC852");
        m_JavaToOracle.put("CP855", "RU8PC855");
        m_JavaToOracle.put("CP857", "TR8PC857");
        m_JavaToOracle.put("CP858", "WE8PC858");
        m_JavaToOracle.put("CP860", "WE8PC860");
        m_JavaToOracle.put("CP861", "IS8PC861");
        m_JavaToOracle.put("CP862", "IW8PC1507");
        m_JavaToOracle.put("CP863", "CDN8PC863");
        m_JavaToOracle.put("CP865", "N8PC865");
        m_JavaToOracle.put("CP866", "RU8PC866");
        m_JavaToOracle.put("CP869", "EL8PC869");
        m_JavaToOracle.put("CP870", "EE8EBCDIC870");
        m_JavaToOracle.put("CP871", "WE8EBCDIC871");
        m_JavaToOracle.put("CP874", "TH8TISASCII");
        m_JavaToOracle.put("CP875", "EL8EBCDIC875");
        m_JavaToOracle.put("CP912", "EE8ISO8859P2");
        m_JavaToOracle.put("CP913", "SE8ISO8859P3");
        m_JavaToOracle.put("CP914", "NEE8ISO8859P4");
        m_JavaToOracle.put("CP915", "CL8ISO8859P5");
        m_JavaToOracle.put("CP916", "IW8ISO8859P8");
        m_JavaToOracle.put("CP920", "WE8ISO8859P9");
        m_JavaToOracle.put("CP921", "BLT8CP921");
        m_JavaToOracle.put("CP923", "WE8ISO8859P15");
        m_JavaToOracle.put("CP930", "JA16EBCDIC930");
        m_JavaToOracle.put("CP950", "ZHT16MSWIN950");

        // CS-prefixed aliases need entries of their own because the getter strips no prefix;
        // "CSISOLATIN1" and "ISO-8859-1" are separate keys that share a value.
        m_JavaToOracle.put("CSEUCPKDFMTJAPANESE", "JA16EUC");
        m_JavaToOracle.put("CSIBM857", "TR8PC857");
        m_JavaToOracle.put("CSIBM860", "WE8PC860");
        m_JavaToOracle.put("CSIBM861", "IS8PC861");
        m_JavaToOracle.put("CSIBM863", "CDN8PC863");
        m_JavaToOracle.put("CSIBM865", "N8PC865");
        m_JavaToOracle.put("CSIBM866", "RU8PC866");
        m_JavaToOracle.put("CSIBM869", "EL8PC869");
        // CSISO2022JP, CSJISENCODING, JIS and JIS_ENCODING all give "ISO2022-JP", the same value
        // as the plain "ISO-2022-JP" key.
        m_JavaToOracle.put("CSISO2022JP", "ISO2022-JP");
        m_JavaToOracle.put("CSISO2022KR", "ISO2022-KR");
        m_JavaToOracle.put("CSISOLATIN0", "WE8ISO8859P15");
        m_JavaToOracle.put("CSISOLATIN1", "WE8ISO8859P1");
        m_JavaToOracle.put("CSISOLATIN2", "EE8ISO8859P2");
        m_JavaToOracle.put("CSISOLATIN3", "SE8ISO8859P3");
        m_JavaToOracle.put("CSISOLATIN4", "NEE8ISO8859P4");
        m_JavaToOracle.put("CSISOLATIN5", "WE8ISO8859P9");
        m_JavaToOracle.put("CSISOLATIN9", "WE8ISO8859P15");
        m_JavaToOracle.put("CSISOLATINARABIC", "AR8ISO8859P6");
        m_JavaToOracle.put("CSISOLATINCYRILLIC", "CL8ISO8859P5");
        m_JavaToOracle.put("CSISOLATINGREEK", "EL8ISO8859P7");
        m_JavaToOracle.put("CSISOLATINHEBREW", "IW8ISO8859P8");
        m_JavaToOracle.put("CSJISENCODING", "ISO2022-JP");
        m_JavaToOracle.put("CSKOI8R", "CL8KOI8R");
        m_JavaToOracle.put("CSPC850MULTILINGUAL", "WE8PC850");
        m_JavaToOracle.put("CSPC862LATINHEBREW", "IW8PC1507");
        m_JavaToOracle.put("CSPC8CODEPAGE437", "US8PC437");
        m_JavaToOracle.put("CSPCP852", "EE8PC852");
        m_JavaToOracle.put("CSPCP855", "RU8PC855");
        m_JavaToOracle.put("CSSHIFTJIS", "JA16SJIS");
        m_JavaToOracle.put("CSWINDOWS31J", "JA16SJIS");
        m_JavaToOracle.put("CYRILLIC", "CL8ISO8859P5");
        // The key "DEFAULT" maps to "US7ASCII", so a caller passing the literal string "default",
        // in any case, gets "US7ASCII" rather than null.
        m_JavaToOracle.put("DEFAULT", "US7ASCII");
        m_JavaToOracle.put("ECMA-114", "AR8ISO8859P6");
        m_JavaToOracle.put("ECMA-118", "EL8ISO8859P7");
        m_JavaToOracle.put("ELOT_928", "EL8ISO8859P7");
        // The EUC names appear in three spellings, with a hyphen, with no separator and with an
        // underscore, all with identical values; a new EUC alias needs one entry for each spelling
        // callers may pass.
        m_JavaToOracle.put("EUC-CN", "ZHS16CGB231280");
        m_JavaToOracle.put("EUC-JP", "JA16EUC");
        m_JavaToOracle.put("EUC-JP-LINUX", "JA16EUC");
        m_JavaToOracle.put("EUC-KR", "KO16MSWIN949");
        m_JavaToOracle.put("EUC-TW", "ZHT32EUC");
        m_JavaToOracle.put("EUCCN", "ZHS16CGB231280");
        m_JavaToOracle.put("EUCJIS", "JA16EUC");
        m_JavaToOracle.put("EUCJP", "JA16EUC");
        m_JavaToOracle.put("EUCKR", "KO16MSWIN949");
        m_JavaToOracle.put("EUCTW", "ZHT32EUC");
        m_JavaToOracle.put("EUC_CN", "ZHS16CGB231280");
        m_JavaToOracle.put("EUC_JP", "JA16EUC");
        m_JavaToOracle.put("EUC_JP_LINUX", "JA16EUC");
        m_JavaToOracle.put("EUC_KR", "KO16MSWIN949");
        m_JavaToOracle.put("EUC_TW", "ZHT32EUC");
        // Key length is not limited: this long descriptive alias is matched like any other after
        // upper-casing and gives JA16EUC.
        m_JavaToOracle.put("EXTENDED_UNIX_CODE_PACKED_FORMAT_FOR_JAPANESE", "JA16EUC");
        m_JavaToOracle.put("GB18030", "ZHS32GB18030");
        m_JavaToOracle.put("GB2312", "ZHS16CGB231280");
        m_JavaToOracle.put("GB2312-1980", "ZHS16CGB231280");
        m_JavaToOracle.put("GB2312-80", "ZHS16CGB231280");
        m_JavaToOracle.put("GBK", "ZHS16GBK");
        m_JavaToOracle.put("GREEK", "EL8ISO8859P7");
        m_JavaToOracle.put("GREEK8", "EL8ISO8859P7");
        m_JavaToOracle.put("HEBREW", "IW8ISO8859P8");
        m_JavaToOracle.put("HKSCS", "ZHT16HKSCS");
        // IBM-prefixed aliases appear both with a hyphen ("IBM-037") and without one ("IBM037"
        // below), with identical values, since separators are not normalized before the lookup.
        m_JavaToOracle.put("IBM-037", "WE8EBCDIC37");
        m_JavaToOracle.put("IBM-1025", "CL8EBCDIC1025");
        m_JavaToOracle.put("IBM-1026", "TR8EBCDIC1026");
        m_JavaToOracle.put("IBM-1089", "AR8ISO8859P6");
        m_JavaToOracle.put("IBM-1112", "BLT8EBCDIC1112");
        m_JavaToOracle.put("IBM-273", "D8EBCDIC273");
        m_JavaToOracle.put("IBM-277", "DK8EBCDIC277");
        m_JavaToOracle.put("IBM-278", "S8EBCDIC278");
        m_JavaToOracle.put("IBM-280", "I8EBCDIC280");
        m_JavaToOracle.put("IBM-284", "WE8EBCDIC284");
        m_JavaToOracle.put("IBM-285", "WE8EBCDIC285");
        m_JavaToOracle.put("IBM-297", "F8EBCDIC297");
        m_JavaToOracle.put("IBM-420", "AR8EBCDIC420S");
        m_JavaToOracle.put("IBM-424", "IW8EBCDIC424");
        m_JavaToOracle.put("IBM-437", "US8PC437");
        m_JavaToOracle.put("IBM-500", "WE8EBCDIC500");
        m_JavaToOracle.put("IBM-737", "EL8PC737");
        m_JavaToOracle.put("IBM-775", "BLT8PC775");
        m_JavaToOracle.put("IBM-813", "EL8ISO8859P7");
        m_JavaToOracle.put("IBM-819", "WE8ISO8859P1");
        m_JavaToOracle.put("IBM-838", "TH8TISEBCDIC");
        m_JavaToOracle.put("IBM-850", "WE8PC850");
        m_JavaToOracle.put("IBM-852", "EE8PC852");
        m_JavaToOracle.put("IBM-855", "RU8PC855");
        m_JavaToOracle.put("IBM-857", "TR8PC857");
        m_JavaToOracle.put("IBM-860", "WE8PC860");
        m_JavaToOracle.put("IBM-861", "IS8PC861");
        m_JavaToOracle.put("IBM-862", "IW8PC1507");
        m_JavaToOracle.put("IBM-863", "CDN8PC863");
        m_JavaToOracle.put("IBM-865", "N8PC865");
        m_JavaToOracle.put("IBM-866", "RU8PC866");
        m_JavaToOracle.put("IBM-869", "EL8PC869");
        m_JavaToOracle.put("IBM-870", "EE8EBCDIC870");
        m_JavaToOracle.put("IBM-871", "WE8EBCDIC871");
        m_JavaToOracle.put("IBM-874", "TH8TISASCII");
        m_JavaToOracle.put("IBM-875", "EL8EBCDIC875");
        m_JavaToOracle.put("IBM-912", "EE8ISO8859P2");
        m_JavaToOracle.put("IBM-913", "SE8ISO8859P3");
        m_JavaToOracle.put("IBM-914", "NEE8ISO8859P4");
        m_JavaToOracle.put("IBM-915", "CL8ISO8859P5");
        m_JavaToOracle.put("IBM-916", "IW8ISO8859P8");
        m_JavaToOracle.put("IBM-920", "WE8ISO8859P9");
        m_JavaToOracle.put("IBM-921", "BLT8CP921");
        m_JavaToOracle.put("IBM-923", "WE8ISO8859P15");
        m_JavaToOracle.put("IBM-930", "JA16EBCDIC930");
        m_JavaToOracle.put("IBM-950", "ZHT16MSWIN950");
        m_JavaToOracle.put("IBM037", "WE8EBCDIC37");
        m_JavaToOracle.put("IBM1025", "CL8EBCDIC1025");
        m_JavaToOracle.put("IBM1026", "TR8EBCDIC1026");
        m_JavaToOracle.put("IBM1089", "AR8ISO8859P6");
        m_JavaToOracle.put("IBM1112", "BLT8EBCDIC1112");
        m_JavaToOracle.put("IBM273", "D8EBCDIC273");
        m_JavaToOracle.put("IBM277", "DK8EBCDIC277");
        m_JavaToOracle.put("IBM278", "S8EBCDIC278");
        m_JavaToOracle.put("IBM280", "I8EBCDIC280");
        m_JavaToOracle.put("IBM284", "WE8EBCDIC284");
        m_JavaToOracle.put("IBM285", "WE8EBCDIC285");
        m_JavaToOracle.put("IBM297", "F8EBCDIC297");
        m_JavaToOracle.put("IBM420", "AR8EBCDIC420S");
        m_JavaToOracle.put("IBM424", "IW8EBCDIC424");
        m_JavaToOracle.put("IBM437", "US8PC437");
        m_JavaToOracle.put("IBM500", "WE8EBCDIC500");
        m_JavaToOracle.put("IBM737", "EL8PC737");
        m_JavaToOracle.put("IBM775", "BLT8PC775");
        m_JavaToOracle.put("IBM813", "EL8ISO8859P7");
        m_JavaToOracle.put("IBM819", "WE8ISO8859P1");
        m_JavaToOracle.put("IBM838", "TH8TISEBCDIC");
        m_JavaToOracle.put("IBM850", "WE8PC850");
        m_JavaToOracle.put("IBM852", "EE8PC852");
        m_JavaToOracle.put("IBM855", "RU8PC855");
        m_JavaToOracle.put("IBM857", "TR8PC857");
        m_JavaToOracle.put("IBM860", "WE8PC860");
        m_JavaToOracle.put("IBM861", "IS8PC861");
        m_JavaToOracle.put("IBM862", "IW8PC1507");
        m_JavaToOracle.put("IBM863", "CDN8PC863");
        m_JavaToOracle.put("IBM865", "N8PC865");
        m_JavaToOracle.put("IBM866", "RU8PC866");
        m_JavaToOracle.put("IBM869", "EL8PC869");
        m_JavaToOracle.put("IBM870", "EE8EBCDIC870");
        m_JavaToOracle.put("IBM871", "WE8EBCDIC871");
        m_JavaToOracle.put("IBM874", "TH8TISASCII");
        m_JavaToOracle.put("IBM875", "EL8EBCDIC875");
        m_JavaToOracle.put("IBM912", "EE8ISO8859P2");
        m_JavaToOracle.put("IBM913", "SE8ISO8859P3");
        m_JavaToOracle.put("IBM914", "NEE8ISO8859P4");
        m_JavaToOracle.put("IBM915", "CL8ISO8859P5");
        m_JavaToOracle.put("IBM916", "IW8ISO8859P8");
        m_JavaToOracle.put("IBM920", "WE8ISO8859P9");
        m_JavaToOracle.put("IBM921", "BLT8CP921");
        m_JavaToOracle.put("IBM923", "WE8ISO8859P15");
        m_JavaToOracle.put("IBM930", "JA16EBCDIC930");
        m_JavaToOracle.put("IBM950", "ZHT16MSWIN950");
        // ISO-10646-UCS-2 and the unmarked Unicode names keep byte order, mapping to AL16UTF16 or
        // AL16UTF16LE, while "UTF-16" and "UTF16" map to "UTF16". m_IANAToOracle maps
        // "ISO-10646-UCS-2" to "UTF16" instead, so the Java and IANA getters give different
        // answers for that key.
        m_JavaToOracle.put("ISO-10646-UCS-2", "AL16UTF16");
        m_JavaToOracle.put("ISO-2022-JP", "ISO2022-JP");
        m_JavaToOracle.put("ISO-2022-KR", "ISO2022-KR");
        m_JavaToOracle.put("ISO-8859-1", "WE8ISO8859P1");
        m_JavaToOracle.put("ISO-8859-13", "BLT8ISO8859P13");
        m_JavaToOracle.put("ISO-8859-15", "WE8ISO8859P15");
        m_JavaToOracle.put("ISO-8859-2", "EE8ISO8859P2");
        m_JavaToOracle.put("ISO-8859-3", "SE8ISO8859P3");
        m_JavaToOracle.put("ISO-8859-4", "NEE8ISO8859P4");
        m_JavaToOracle.put("ISO-8859-5", "CL8ISO8859P5");
        m_JavaToOracle.put("ISO-8859-6", "AR8ISO8859P6");
        m_JavaToOracle.put("ISO-8859-7", "EL8ISO8859P7");
        m_JavaToOracle.put("ISO-8859-8", "IW8ISO8859P8");
        m_JavaToOracle.put("ISO-8859-9", "WE8ISO8859P9");
        // The ISO-IR registration-number aliases reach the same NLS names as the ISO 8859
        // spellings; for example, "ISO-IR-100" and "ISO-8859-1" both give "WE8ISO8859P1".
        m_JavaToOracle.put("ISO-IR-100", "WE8ISO8859P1");
        m_JavaToOracle.put("ISO-IR-101", "EE8ISO8859P2");
        m_JavaToOracle.put("ISO-IR-109", "SE8ISO8859P3");
        m_JavaToOracle.put("ISO-IR-110", "NEE8ISO8859P4");
        m_JavaToOracle.put("ISO-IR-126", "EL8ISO8859P7");
        m_JavaToOracle.put("ISO-IR-127", "AR8ISO8859P6");
        m_JavaToOracle.put("ISO-IR-138", "IW8ISO8859P8");
        m_JavaToOracle.put("ISO-IR-144", "CL8ISO8859P5");
        m_JavaToOracle.put("ISO-IR-148", "WE8ISO8859P9");
        m_JavaToOracle.put("ISO2022CN_GB", "ISO2022-CN");
        m_JavaToOracle.put("ISO2022JP", "ISO2022-JP");
        m_JavaToOracle.put("ISO2022KR", "ISO2022-KR");
        m_JavaToOracle.put("ISO646-US", "US7ASCII");
        // Each ISO 8859 part appears in several spellings, such as "ISO-8859-1", "ISO8859-1",
        // "ISO8859_1", "ISO_8859-1" and "ISO_8859-1:1987", because the lookup compares strings
        // exactly apart from case.
        m_JavaToOracle.put("ISO8859-1", "WE8ISO8859P1");
        m_JavaToOracle.put("ISO8859-13", "BLT8ISO8859P13");
        m_JavaToOracle.put("ISO8859-15", "WE8ISO8859P15");
        m_JavaToOracle.put("ISO8859-2", "EE8ISO8859P2");
        m_JavaToOracle.put("ISO8859-3", "SE8ISO8859P3");
        m_JavaToOracle.put("ISO8859-4", "NEE8ISO8859P4");
        m_JavaToOracle.put("ISO8859-5", "CL8ISO8859P5");
        m_JavaToOracle.put("ISO8859-6", "AR8ISO8859P6");
        m_JavaToOracle.put("ISO8859-7", "EL8ISO8859P7");
        m_JavaToOracle.put("ISO8859-8", "IW8ISO8859P8");
        m_JavaToOracle.put("ISO8859-9", "WE8ISO8859P9");
        m_JavaToOracle.put("ISO8859_1", "WE8ISO8859P1");
        m_JavaToOracle.put("ISO8859_13", "BLT8ISO8859P13");
        m_JavaToOracle.put("ISO8859_15", "WE8ISO8859P15");
        m_JavaToOracle.put("ISO8859_15_FDIS", "WE8ISO8859P15");
        m_JavaToOracle.put("ISO8859_2", "EE8ISO8859P2");
        m_JavaToOracle.put("ISO8859_3", "SE8ISO8859P3");
        m_JavaToOracle.put("ISO8859_4", "NEE8ISO8859P4");
        m_JavaToOracle.put("ISO8859_5", "CL8ISO8859P5");
        m_JavaToOracle.put("ISO8859_6", "AR8ISO8859P6");
        m_JavaToOracle.put("ISO8859_7", "EL8ISO8859P7");
        m_JavaToOracle.put("ISO8859_8", "IW8ISO8859P8");
        m_JavaToOracle.put("ISO8859_9", "WE8ISO8859P9");
        m_JavaToOracle.put("ISO_646.IRV:1983", "US7ASCII");
        m_JavaToOracle.put("ISO_8859-1", "WE8ISO8859P1");
        m_JavaToOracle.put("ISO_8859-13", "BLT8ISO8859P13");
        m_JavaToOracle.put("ISO_8859-15", "WE8ISO8859P15");
        m_JavaToOracle.put("ISO_8859-1:1987", "WE8ISO8859P1");
        m_JavaToOracle.put("ISO_8859-2", "EE8ISO8859P2");
        m_JavaToOracle.put("ISO_8859-2:1987", "EE8ISO8859P2");
        m_JavaToOracle.put("ISO_8859-3", "SE8ISO8859P3");
        m_JavaToOracle.put("ISO_8859-3:1988", "SE8ISO8859P3");
        m_JavaToOracle.put("ISO_8859-4", "NEE8ISO8859P4");
        m_JavaToOracle.put("ISO_8859-4:1988", "NEE8ISO8859P4");
        m_JavaToOracle.put("ISO_8859-5", "CL8ISO8859P5");
        m_JavaToOracle.put("ISO_8859-5:1988", "CL8ISO8859P5");
        m_JavaToOracle.put("ISO_8859-6", "AR8ISO8859P6");
        m_JavaToOracle.put("ISO_8859-6:1987", "AR8ISO8859P6");
        m_JavaToOracle.put("ISO_8859-7", "EL8ISO8859P7");
        m_JavaToOracle.put("ISO_8859-7:1987", "EL8ISO8859P7");
        m_JavaToOracle.put("ISO_8859-8", "IW8ISO8859P8");
        m_JavaToOracle.put("ISO_8859-8:1988", "IW8ISO8859P8");
        m_JavaToOracle.put("ISO_8859-9", "WE8ISO8859P9");
        // JIS and JIS_ENCODING give "ISO2022-JP", not a shift-JIS name. The shift-JIS family is
        // reached only through "SJIS", "SHIFT_JIS", "MS932", "PCK" and similar keys further down.
        m_JavaToOracle.put("JIS", "ISO2022-JP");
        m_JavaToOracle.put("JIS_ENCODING", "ISO2022-JP");
        // KOI8, KOI8-R and KOI8_R give CL8KOI8R; no key in this table yields CL8KOI8U.
        m_JavaToOracle.put("KOI8", "CL8KOI8R");
        m_JavaToOracle.put("KOI8-R", "CL8KOI8R");
        m_JavaToOracle.put("KOI8_R", "CL8KOI8R");
        m_JavaToOracle.put("KSC5601", "KO16MSWIN949");
        m_JavaToOracle.put("KSC5601-1987", "KO16MSWIN949");
        m_JavaToOracle.put("KSC5601_1987", "KO16MSWIN949");
        m_JavaToOracle.put("KSC_5601", "KO16MSWIN949");
        m_JavaToOracle.put("KS_C_5601-1987", "KO16MSWIN949");
        // L5 and LATIN5 map to WE8ISO8859P9, and LATIN0 and LATIN9 map to WE8ISO8859P15. There is
        // no "LATIN-9" key here, though m_IANAToOracle has one, so "latin-9" resolves only through
        // getOracleCharsetFromIANA.
        m_JavaToOracle.put("L1", "WE8ISO8859P1");
        m_JavaToOracle.put("L2", "EE8ISO8859P2");
        m_JavaToOracle.put("L3", "SE8ISO8859P3");
        m_JavaToOracle.put("L4", "NEE8ISO8859P4");
        m_JavaToOracle.put("L5", "WE8ISO8859P9");
        m_JavaToOracle.put("LATIN0", "WE8ISO8859P15");
        m_JavaToOracle.put("LATIN1", "WE8ISO8859P1");
        m_JavaToOracle.put("LATIN2", "EE8ISO8859P2");
        m_JavaToOracle.put("LATIN3", "SE8ISO8859P3");
        m_JavaToOracle.put("LATIN4", "NEE8ISO8859P4");
        m_JavaToOracle.put("LATIN5", "WE8ISO8859P9");
        m_JavaToOracle.put("LATIN9", "WE8ISO8859P15");
        // Mac names map to the NLS Mac sets. m_JavaToIANA has only "MACROMAN" among these, so
        // getIANACharsetFromJava("MacArabic") returns null.
        m_JavaToOracle.put("MACARABIC", "AR8ARABICMAC");
        m_JavaToOracle.put("MACCENTRALEUROPE", "EE8MACCE");
        m_JavaToOracle.put("MACCROATIAN", "EE8MACCROATIAN");
        m_JavaToOracle.put("MACCYRILLIC", "CL8MACCYRILLIC");
        m_JavaToOracle.put("MACHEBREW", "IW8MACHEBREW");
        m_JavaToOracle.put("MACICELAND", "IS8MACICELANDIC");
        m_JavaToOracle.put("MACROMAN", "WE8MACROMAN8");
        m_JavaToOracle.put("MACTHAI", "TH8MACTHAI");
        m_JavaToOracle.put("MACTURKISH", "TR8MACTURKISH");
        // The MS-prefixed keys match values that m_OracleToJava produces, so those values come
        // back here: "MS936" gives "ZHS16GBK", which m_OracleToJava maps back to "MS936".
        m_JavaToOracle.put("MS874", "TH8TISASCII");
        m_JavaToOracle.put("MS932", "JA16SJIS");
        m_JavaToOracle.put("MS936", "ZHS16GBK");
        m_JavaToOracle.put("MS949", "KO16MSWIN949");
        m_JavaToOracle.put("MS950", "ZHT16MSWIN950");
        m_JavaToOracle.put("MS950_HKSCS", "ZHT16HKSCS");
        m_JavaToOracle.put("MS_KANJI", "JA16SJIS");
        m_JavaToOracle.put("PCK", "JA16SJIS");
        m_JavaToOracle.put("SHIFT_JIS", "JA16SJIS");
        m_JavaToOracle.put("SJIS", "JA16SJIS");
        m_JavaToOracle.put("TIS-620", "TH8TISASCII");
        m_JavaToOracle.put("TIS620", "TH8TISASCII");
        m_JavaToOracle.put("TIS620.2533", "TH8TISASCII");
        // UNICODE-1-1-UTF-8 and UTF-8 map to "UTF8". No key here yields "AL32UTF8", so
        // getOracleCharsetFromJava(getJavaCharsetFromOracle("AL32UTF8")) ends at "UTF8".
        m_JavaToOracle.put("UNICODE-1-1", "AL16UTF16");
        m_JavaToOracle.put("UNICODE-1-1-UTF-8", "UTF8");
        m_JavaToOracle.put("UNICODEBIGUNMARKED", "AL16UTF16");
        m_JavaToOracle.put("UNICODELITTLEUNMARKED", "AL16UTF16LE");
        m_JavaToOracle.put("US-ASCII", "US7ASCII");
        m_JavaToOracle.put("UTF-16", "UTF16");
        m_JavaToOracle.put("UTF-16BE", "AL16UTF16");
        m_JavaToOracle.put("UTF-16LE", "AL16UTF16LE");
        m_JavaToOracle.put("UTF-8", "UTF8");
        m_JavaToOracle.put("UTF16", "UTF16");
        m_JavaToOracle.put("UTF8", "UTF8");
        m_JavaToOracle.put("WINDOWS-1250", "EE8MSWIN1250");
        m_JavaToOracle.put("WINDOWS-1251", "CL8MSWIN1251");
        m_JavaToOracle.put("WINDOWS-1252", "WE8MSWIN1252");
        m_JavaToOracle.put("WINDOWS-1253", "EL8MSWIN1253");
        m_JavaToOracle.put("WINDOWS-1254", "TR8MSWIN1254");
        m_JavaToOracle.put("WINDOWS-1255", "IW8MSWIN1255");
        m_JavaToOracle.put("WINDOWS-1256", "AR8MSWIN1256");
        m_JavaToOracle.put("WINDOWS-1257", "BLT8MSWIN1257");
        m_JavaToOracle.put("WINDOWS-1258", "VN8MSWIN1258");
        // WINDOWS-31J and the X-SJIS alias give "JA16SJIS"; the X- prefixed keys are separate
        // entries because the prefix is not stripped.
        m_JavaToOracle.put("WINDOWS-31J", "JA16SJIS");
        m_JavaToOracle.put("WINDOWS-874", "TH8TISASCII");
        m_JavaToOracle.put("WINDOWS-949", "KO16MSWIN949");
        m_JavaToOracle.put("X-EUC-JP", "JA16EUC");
        m_JavaToOracle.put("X-EUCJP", "JA16EUC");
        m_JavaToOracle.put("X-SJIS", "JA16SJIS");
        m_JavaToOracle.put("X-UTF-16BE", "AL16UTF16");
        m_JavaToOracle.put("X-UTF-16LE", "AL16UTF16LE");

        // Parallel to m_JavaToOracle, but with an IANA-style value for each Java alias. It is
        // neither derived from nor checked against m_JavaToOracle, so their key sets differ:
        // "1025", "1112", "737", "838", "875", "921" and "930" are keys there and absent here, and
        // getIANACharsetFromJava returns null for them.
        m_JavaToIANA = new Hashtable();
        m_JavaToIANA.put("037", "CP037");
        m_JavaToIANA.put("1026", "CP1026");
        m_JavaToIANA.put("1089", "ISO-8859-6");
        m_JavaToIANA.put("273", "CP273");
        m_JavaToIANA.put("277", "IBM277");
        m_JavaToIANA.put("278", "CP278");
        m_JavaToIANA.put("280", "CP280");
        m_JavaToIANA.put("284", "CP284");
        m_JavaToIANA.put("285", "CP285");
        m_JavaToIANA.put("297", "CP297");
        m_JavaToIANA.put("420", "CP420");
        m_JavaToIANA.put("424", "CP424");
        m_JavaToIANA.put("437", "CP437");
        m_JavaToIANA.put("500", "CP500");
        // "5601" and every KSC5601 spelling give "EUC-KR", which m_IANAToOracle maps to
        // "KO16MSWIN949", the value m_JavaToOracle gives directly. Both routes from these Java
        // names therefore agree.
        m_JavaToIANA.put("5601", "EUC-KR");
        m_JavaToIANA.put("646", "US-ASCII");
        m_JavaToIANA.put("775", "CP775");
        m_JavaToIANA.put("813", "ISO-8859-7");
        m_JavaToIANA.put("819", "ISO-8859-1");
        m_JavaToIANA.put("850", "CP850");
        m_JavaToIANA.put("852", "CP852");
        m_JavaToIANA.put("855", "CP855");
        m_JavaToIANA.put("857", "CP857");
        m_JavaToIANA.put("860", "CP860");
        m_JavaToIANA.put("861", "CP861");
        m_JavaToIANA.put("862", "CP862");
        m_JavaToIANA.put("863", "CP863");
        m_JavaToIANA.put("865", "CP865");
        m_JavaToIANA.put("866", "CP866");
        m_JavaToIANA.put("869", "CP869");
        m_JavaToIANA.put("870", "CP870");
        m_JavaToIANA.put("871", "CP871");
        m_JavaToIANA.put("874", "WINDOWS-874");
        m_JavaToIANA.put("8859_1", "ISO-8859-1");
        m_JavaToIANA.put("8859_13", "ISO-8859-13");
        m_JavaToIANA.put("8859_15", "ISO-8859-15");
        m_JavaToIANA.put("8859_2", "ISO-8859-2");
        m_JavaToIANA.put("8859_3", "ISO-8859-3");
        m_JavaToIANA.put("8859_4", "ISO-8859-4");
        m_JavaToIANA.put("8859_5", "ISO-8859-5");
        m_JavaToIANA.put("8859_6", "ISO-8859-6");
        m_JavaToIANA.put("8859_7", "ISO-8859-7");
        // Every ISO 8859-8 spelling here gives "ISO-8859-8-I", matching m_OracleToIANA's value for
        // IW8ISO8859P8. This table and m_IANAToOracle fit together for Hebrew even though
        // m_OracleToJava uses plain "ISO-8859-8".
        m_JavaToIANA.put("8859_8", "ISO-8859-8-I");
        m_JavaToIANA.put("8859_9", "ISO-8859-9");
        m_JavaToIANA.put("912", "ISO-8859-2");
        m_JavaToIANA.put("913", "ISO-8859-3");
        m_JavaToIANA.put("914", "ISO-8859-4");
        m_JavaToIANA.put("915", "ISO-8859-5");
        m_JavaToIANA.put("916", "ISO-8859-8-I");
        m_JavaToIANA.put("920", "ISO-8859-9");
        m_JavaToIANA.put("923", "ISO-8859-15");
        m_JavaToIANA.put("950", "BIG5");

        m_JavaToIANA.put("ANSI-1251", "WINDOWS-1251");
        m_JavaToIANA.put("ANSI_X3.4-1968", "US-ASCII");
        m_JavaToIANA.put("ARABIC", "ISO-8859-6");
        m_JavaToIANA.put("ASCII", "US-ASCII");
        m_JavaToIANA.put("ASCII7", "US-ASCII");
        m_JavaToIANA.put("ASMO-708", "ISO-8859-6");
        m_JavaToIANA.put("BIG5", "BIG5");
        m_JavaToIANA.put("BIG5-HKSCS", "BIG5-HKSCS");
        m_JavaToIANA.put("BIG5-HKSCS:UNICODE3.0", "BIG5-HKSCS");
        m_JavaToIANA.put("BIG5HK", "BIG5-HKSCS");
        m_JavaToIANA.put("BIG5_HKSCS", "BIG5-HKSCS");
        m_JavaToIANA.put("BIG5_SOLARIS", "BIG5");
        m_JavaToIANA.put("CP-GR", "CP869");
        m_JavaToIANA.put("CP-IS", "CP861");
        m_JavaToIANA.put("CP037", "CP037");
        m_JavaToIANA.put("CP1026", "CP1026");
        m_JavaToIANA.put("CP1089", "ISO-8859-6");
        // The euro EBCDIC Java names CP1140 to CP1148 map to the zero-padded "CP01140" to
        // "CP01148". m_IANAToOracle has keys of exactly that form, so
        // getOracleCharsetFromIANA(getIANACharsetFromJava("cp1141")) returns "D8EBCDIC1141".
        m_JavaToIANA.put("CP1140", "CP01140");
        m_JavaToIANA.put("CP1141", "CP01141");
        m_JavaToIANA.put("CP1142", "CP01142");
        m_JavaToIANA.put("CP1143", "CP01143");
        m_JavaToIANA.put("CP1144", "CP01144");
        m_JavaToIANA.put("CP1145", "CP01145");
        m_JavaToIANA.put("CP1146", "CP01146");
        m_JavaToIANA.put("CP1147", "CP01147");
        m_JavaToIANA.put("CP1148", "CP01148");
        m_JavaToIANA.put("CP1250", "WINDOWS-1250");
        m_JavaToIANA.put("CP1251", "WINDOWS-1251");
        m_JavaToIANA.put("CP1252", "WINDOWS-1252");
        m_JavaToIANA.put("CP1253", "WINDOWS-1253");
        m_JavaToIANA.put("CP1254", "WINDOWS-1254");
        m_JavaToIANA.put("CP1255", "WINDOWS-1255");
        m_JavaToIANA.put("CP1256", "WINDOWS-1256");
        m_JavaToIANA.put("CP1257", "WINDOWS-1257");
        m_JavaToIANA.put("CP1258", "WINDOWS-1258");
        m_JavaToIANA.put("CP273", "CP273");
        m_JavaToIANA.put("CP277", "IBM277");
        m_JavaToIANA.put("CP278", "CP278");
        m_JavaToIANA.put("CP280", "CP280");
        m_JavaToIANA.put("CP284", "CP284");
        m_JavaToIANA.put("CP285", "CP285");
        m_JavaToIANA.put("CP297", "CP297");
        m_JavaToIANA.put("CP420", "CP420");
        m_JavaToIANA.put("CP424", "CP424");
        m_JavaToIANA.put("CP437", "CP437");
        m_JavaToIANA.put("CP500", "CP500");
        m_JavaToIANA.put("CP775", "CP775");
        m_JavaToIANA.put("CP813", "ISO-8859-7");
        m_JavaToIANA.put("CP819", "ISO-8859-1");
        m_JavaToIANA.put("CP850", "CP850");
        m_JavaToIANA.put("CP852", "CP852");
        m_JavaToIANA.put("CP855", "CP855");
        m_JavaToIANA.put("CP857", "CP857");
        m_JavaToIANA.put("CP858", "CP00858");
        m_JavaToIANA.put("CP860", "CP860");
        m_JavaToIANA.put("CP861", "CP861");
        m_JavaToIANA.put("CP862", "CP862");
        m_JavaToIANA.put("CP863", "CP863");
        m_JavaToIANA.put("CP865", "CP865");
        m_JavaToIANA.put("CP866", "CP866");
        m_JavaToIANA.put("CP869", "CP869");
        m_JavaToIANA.put("CP870", "CP870");
        m_JavaToIANA.put("CP871", "CP871");
        m_JavaToIANA.put("CP874", "WINDOWS-874");
        m_JavaToIANA.put("CP912", "ISO-8859-2");
        m_JavaToIANA.put("CP913", "ISO-8859-3");
        m_JavaToIANA.put("CP914", "ISO-8859-4");
        m_JavaToIANA.put("CP915", "ISO-8859-5");
        m_JavaToIANA.put("CP916", "ISO-8859-8-I");
        m_JavaToIANA.put("CP920", "ISO-8859-9");
        m_JavaToIANA.put("CP923", "ISO-8859-15");
        m_JavaToIANA.put("CP950", "BIG5");
        m_JavaToIANA.put("CSEUCPKDFMTJAPANESE", "EUC-JP");
        m_JavaToIANA.put("CSIBM857", "CP857");
        m_JavaToIANA.put("CSIBM860", "CP860");
        m_JavaToIANA.put("CSIBM861", "CP861");
        m_JavaToIANA.put("CSIBM863", "CP863");
        m_JavaToIANA.put("CSIBM865", "CP865");
        m_JavaToIANA.put("CSIBM866", "CP866");
        m_JavaToIANA.put("CSIBM869", "CP869");
        m_JavaToIANA.put("CSISO2022JP", "ISO-2022-JP");
        m_JavaToIANA.put("CSISO2022KR", "ISO-2022-KR");
        m_JavaToIANA.put("CSISOLATIN0", "ISO-8859-15");
        m_JavaToIANA.put("CSISOLATIN1", "ISO-8859-1");
        m_JavaToIANA.put("CSISOLATIN2", "ISO-8859-2");
        m_JavaToIANA.put("CSISOLATIN3", "ISO-8859-3");
        m_JavaToIANA.put("CSISOLATIN4", "ISO-8859-4");
        m_JavaToIANA.put("CSISOLATIN5", "ISO-8859-9");
        m_JavaToIANA.put("CSISOLATIN9", "ISO-8859-15");
        m_JavaToIANA.put("CSISOLATINARABIC", "ISO-8859-6");
        m_JavaToIANA.put("CSISOLATINCYRILLIC", "ISO-8859-5");
        m_JavaToIANA.put("CSISOLATINGREEK", "ISO-8859-7");
        m_JavaToIANA.put("CSISOLATINHEBREW", "ISO-8859-8-I");
        m_JavaToIANA.put("CSJISENCODING", "ISO-2022-JP");
        m_JavaToIANA.put("CSKOI8R", "KOI8-R");
        m_JavaToIANA.put("CSPC850MULTILINGUAL", "CP850");
        m_JavaToIANA.put("CSPC862LATINHEBREW", "CP862");
        m_JavaToIANA.put("CSPC8CODEPAGE437", "CP437");
        m_JavaToIANA.put("CSPCP852", "CP852");
        m_JavaToIANA.put("CSPCP855", "CP855");
        m_JavaToIANA.put("CSSHIFTJIS", "WINDOWS-31J");
        m_JavaToIANA.put("CSWINDOWS31J", "WINDOWS-31J");
        m_JavaToIANA.put("CYRILLIC", "ISO-8859-5");
        m_JavaToIANA.put("DEFAULT", "US-ASCII");
        m_JavaToIANA.put("ECMA-114", "ISO-8859-6");
        m_JavaToIANA.put("ECMA-118", "ISO-8859-7");
        m_JavaToIANA.put("ELOT_928", "ISO-8859-7");
        // The EUC-CN spellings give "GB2312", which m_IANAToOracle maps to ZHS16CGB231280 and
        // m_IANAToJava maps to "EUC_CN".
        m_JavaToIANA.put("EUC-CN", "GB2312");
        m_JavaToIANA.put("EUC-JP", "EUC-JP");
        m_JavaToIANA.put("EUC-JP-LINUX", "EUC-JP");
        m_JavaToIANA.put("EUC-KR", "EUC-KR");
        m_JavaToIANA.put("EUCCN", "GB2312");
        m_JavaToIANA.put("EUCJIS", "EUC-JP");
        m_JavaToIANA.put("EUCJP", "EUC-JP");
        m_JavaToIANA.put("EUCKR", "EUC-KR");
        m_JavaToIANA.put("EUC_CN", "GB2312");
        m_JavaToIANA.put("EUC_JP", "EUC-JP");
        m_JavaToIANA.put("EUC_JP_LINUX", "EUC-JP");
        m_JavaToIANA.put("EUC_KR", "EUC-KR");
        // These three EUC-TW keys sit in a different order from the other EUC groups, which has no
        // effect, since each key is distinct and Hashtable lookups do not depend on insertion
        // order.
        m_JavaToIANA.put("EUCTW", "EUC-TW");
        m_JavaToIANA.put("EUC_TW", "EUC-TW");
        m_JavaToIANA.put("EUC-TW", "EUC-TW");
        m_JavaToIANA.put("EXTENDED_UNIX_CODE_PACKED_FORMAT_FOR_JAPANESE", "EUC-JP");
        m_JavaToIANA.put("GB18030", "GB18030");
        m_JavaToIANA.put("GB2312", "GB2312");
        m_JavaToIANA.put("GB2312-1980", "GB2312");
        m_JavaToIANA.put("GB2312-80", "GB2312");
        m_JavaToIANA.put("GBK", "GBK");
        m_JavaToIANA.put("GREEK", "ISO-8859-7");
        m_JavaToIANA.put("GREEK8", "ISO-8859-7");
        m_JavaToIANA.put("HEBREW", "ISO-8859-8-I");
        m_JavaToIANA.put("HKSCS", "BIG5-HKSCS");
        m_JavaToIANA.put("IBM-037", "CP037");
        m_JavaToIANA.put("IBM-1026", "CP1026");
        m_JavaToIANA.put("IBM-1089", "ISO-8859-6");
        m_JavaToIANA.put("IBM-273", "CP273");
        m_JavaToIANA.put("IBM-277", "IBM277");
        m_JavaToIANA.put("IBM-278", "CP278");
        m_JavaToIANA.put("IBM-280", "CP280");
        m_JavaToIANA.put("IBM-284", "CP284");
        m_JavaToIANA.put("IBM-285", "CP285");
        m_JavaToIANA.put("IBM-297", "CP297");
        m_JavaToIANA.put("IBM-420", "CP420");
        m_JavaToIANA.put("IBM-424", "CP424");
        m_JavaToIANA.put("IBM-437", "CP437");
        m_JavaToIANA.put("IBM-500", "CP500");
        m_JavaToIANA.put("IBM-775", "CP775");
        m_JavaToIANA.put("IBM-813", "ISO-8859-7");
        m_JavaToIANA.put("IBM-819", "ISO-8859-1");
        m_JavaToIANA.put("IBM-850", "CP850");
        m_JavaToIANA.put("IBM-852", "CP852");
        m_JavaToIANA.put("IBM-855", "CP855");
        m_JavaToIANA.put("IBM-857", "CP857");
        m_JavaToIANA.put("IBM-860", "CP860");
        m_JavaToIANA.put("IBM-861", "CP861");
        m_JavaToIANA.put("IBM-862", "CP862");
        m_JavaToIANA.put("IBM-863", "CP863");
        m_JavaToIANA.put("IBM-865", "CP865");
        m_JavaToIANA.put("IBM-866", "CP866");
        m_JavaToIANA.put("IBM-869", "CP869");
        m_JavaToIANA.put("IBM-870", "CP870");
        m_JavaToIANA.put("IBM-871", "CP871");
        m_JavaToIANA.put("IBM-874", "WINDOWS-874");
        m_JavaToIANA.put("IBM-912", "ISO-8859-2");
        m_JavaToIANA.put("IBM-913", "ISO-8859-3");
        m_JavaToIANA.put("IBM-914", "ISO-8859-4");
        m_JavaToIANA.put("IBM-915", "ISO-8859-5");
        m_JavaToIANA.put("IBM-916", "ISO-8859-8-I");
        m_JavaToIANA.put("IBM-920", "ISO-8859-9");
        m_JavaToIANA.put("IBM-923", "ISO-8859-15");
        m_JavaToIANA.put("IBM-950", "BIG5");
        m_JavaToIANA.put("IBM037", "CP037");
        m_JavaToIANA.put("IBM1026", "CP1026");
        m_JavaToIANA.put("IBM1089", "ISO-8859-6");
        m_JavaToIANA.put("IBM273", "CP273");
        m_JavaToIANA.put("IBM277", "IBM277");
        m_JavaToIANA.put("IBM278", "CP278");
        m_JavaToIANA.put("IBM280", "CP280");
        m_JavaToIANA.put("IBM284", "CP284");
        m_JavaToIANA.put("IBM285", "CP285");
        m_JavaToIANA.put("IBM297", "CP297");
        m_JavaToIANA.put("IBM420", "CP420");
        m_JavaToIANA.put("IBM424", "CP424");
        m_JavaToIANA.put("IBM437", "CP437");
        m_JavaToIANA.put("IBM500", "CP500");
        m_JavaToIANA.put("IBM775", "CP775");
        m_JavaToIANA.put("IBM813", "ISO-8859-7");
        m_JavaToIANA.put("IBM819", "ISO-8859-1");
        m_JavaToIANA.put("IBM850", "CP850");
        m_JavaToIANA.put("IBM852", "CP852");
        m_JavaToIANA.put("IBM855", "CP855");
        m_JavaToIANA.put("IBM857", "CP857");
        m_JavaToIANA.put("IBM860", "CP860");
        m_JavaToIANA.put("IBM861", "CP861");
        m_JavaToIANA.put("IBM862", "CP862");
        m_JavaToIANA.put("IBM863", "CP863");
        m_JavaToIANA.put("IBM865", "CP865");
        m_JavaToIANA.put("IBM866", "CP866");
        m_JavaToIANA.put("IBM869", "CP869");
        m_JavaToIANA.put("IBM870", "CP870");
        m_JavaToIANA.put("IBM871", "CP871");
        m_JavaToIANA.put("IBM874", "WINDOWS-874");
        m_JavaToIANA.put("IBM912", "ISO-8859-2");
        m_JavaToIANA.put("IBM913", "ISO-8859-3");
        m_JavaToIANA.put("IBM914", "ISO-8859-4");
        m_JavaToIANA.put("IBM915", "ISO-8859-5");
        m_JavaToIANA.put("IBM916", "ISO-8859-8-I");
        m_JavaToIANA.put("IBM920", "ISO-8859-9");
        m_JavaToIANA.put("IBM923", "ISO-8859-15");
        m_JavaToIANA.put("IBM950", "BIG5");
        // ISO-10646-UCS-2 gives "UTF-16BE" here, whereas m_IANAToJava maps the same string to
        // "UTF-16" and m_IANAToOracle maps it to "UTF16"; the answer depends on which table is
        // read.
        m_JavaToIANA.put("ISO-10646-UCS-2", "UTF-16BE");
        m_JavaToIANA.put("ISO-2022-JP", "ISO-2022-JP");
        m_JavaToIANA.put("ISO-2022-KR", "ISO-2022-KR");
        m_JavaToIANA.put("ISO-8859-1", "ISO-8859-1");
        m_JavaToIANA.put("ISO-8859-13", "ISO-8859-13");
        m_JavaToIANA.put("ISO-8859-15", "ISO-8859-15");
        m_JavaToIANA.put("ISO-8859-2", "ISO-8859-2");
        m_JavaToIANA.put("ISO-8859-3", "ISO-8859-3");
        m_JavaToIANA.put("ISO-8859-4", "ISO-8859-4");
        m_JavaToIANA.put("ISO-8859-5", "ISO-8859-5");
        m_JavaToIANA.put("ISO-8859-6", "ISO-8859-6");
        m_JavaToIANA.put("ISO-8859-7", "ISO-8859-7");
        m_JavaToIANA.put("ISO-8859-8", "ISO-8859-8-I");
        m_JavaToIANA.put("ISO-8859-9", "ISO-8859-9");
        m_JavaToIANA.put("ISO-IR-100", "ISO-8859-1");
        m_JavaToIANA.put("ISO-IR-101", "ISO-8859-2");
        m_JavaToIANA.put("ISO-IR-109", "ISO-8859-3");
        m_JavaToIANA.put("ISO-IR-110", "ISO-8859-4");
        m_JavaToIANA.put("ISO-IR-126", "ISO-8859-7");
        m_JavaToIANA.put("ISO-IR-127", "ISO-8859-6");
        m_JavaToIANA.put("ISO-IR-138", "ISO-8859-8-I");
        m_JavaToIANA.put("ISO-IR-144", "ISO-8859-5");
        m_JavaToIANA.put("ISO-IR-148", "ISO-8859-9");
        m_JavaToIANA.put("ISO2022CN_GB", "ISO-2022-CN");
        m_JavaToIANA.put("ISO2022JP", "ISO-2022-JP");
        m_JavaToIANA.put("ISO2022KR", "ISO-2022-KR");
        m_JavaToIANA.put("ISO646-US", "US-ASCII");
        m_JavaToIANA.put("ISO8859-1", "ISO-8859-1");
        m_JavaToIANA.put("ISO8859-13", "ISO-8859-13");
        m_JavaToIANA.put("ISO8859-15", "ISO-8859-15");
        m_JavaToIANA.put("ISO8859-2", "ISO-8859-2");
        m_JavaToIANA.put("ISO8859-3", "ISO-8859-3");
        m_JavaToIANA.put("ISO8859-4", "ISO-8859-4");
        m_JavaToIANA.put("ISO8859-5", "ISO-8859-5");
        m_JavaToIANA.put("ISO8859-6", "ISO-8859-6");
        m_JavaToIANA.put("ISO8859-7", "ISO-8859-7");
        m_JavaToIANA.put("ISO8859-8", "ISO-8859-8-I");
        m_JavaToIANA.put("ISO8859-9", "ISO-8859-9");
        m_JavaToIANA.put("ISO8859_1", "ISO-8859-1");
        m_JavaToIANA.put("ISO8859_13", "ISO-8859-13");
        m_JavaToIANA.put("ISO8859_15", "ISO-8859-15");
        m_JavaToIANA.put("ISO8859_15_FDIS", "ISO-8859-15");
        m_JavaToIANA.put("ISO8859_2", "ISO-8859-2");
        m_JavaToIANA.put("ISO8859_3", "ISO-8859-3");
        m_JavaToIANA.put("ISO8859_4", "ISO-8859-4");
        m_JavaToIANA.put("ISO8859_5", "ISO-8859-5");
        m_JavaToIANA.put("ISO8859_6", "ISO-8859-6");
        m_JavaToIANA.put("ISO8859_7", "ISO-8859-7");
        m_JavaToIANA.put("ISO8859_8", "ISO-8859-8-I");
        m_JavaToIANA.put("ISO8859_9", "ISO-8859-9");
        m_JavaToIANA.put("ISO_646.IRV:1983", "US-ASCII");
        m_JavaToIANA.put("ISO_8859-1", "ISO-8859-1");
        m_JavaToIANA.put("ISO_8859-13", "ISO-8859-13");
        m_JavaToIANA.put("ISO_8859-15", "ISO-8859-15");
        m_JavaToIANA.put("ISO_8859-1:1987", "ISO-8859-1");
        m_JavaToIANA.put("ISO_8859-2", "ISO-8859-2");
        m_JavaToIANA.put("ISO_8859-2:1987", "ISO-8859-2");
        m_JavaToIANA.put("ISO_8859-3", "ISO-8859-3");
        m_JavaToIANA.put("ISO_8859-3:1988", "ISO-8859-3");
        m_JavaToIANA.put("ISO_8859-4", "ISO-8859-4");
        m_JavaToIANA.put("ISO_8859-4:1988", "ISO-8859-4");
        m_JavaToIANA.put("ISO_8859-5", "ISO-8859-5");
        m_JavaToIANA.put("ISO_8859-5:1988", "ISO-8859-5");
        m_JavaToIANA.put("ISO_8859-6", "ISO-8859-6");
        m_JavaToIANA.put("ISO_8859-6:1987", "ISO-8859-6");
        m_JavaToIANA.put("ISO_8859-7", "ISO-8859-7");
        m_JavaToIANA.put("ISO_8859-7:1987", "ISO-8859-7");
        m_JavaToIANA.put("ISO_8859-8", "ISO-8859-8-I");
        m_JavaToIANA.put("ISO_8859-8:1988", "ISO-8859-8-I");
        m_JavaToIANA.put("ISO_8859-9", "ISO-8859-9");
        m_JavaToIANA.put("JIS", "ISO-2022-JP");
        m_JavaToIANA.put("JIS_ENCODING", "ISO-2022-JP");
        m_JavaToIANA.put("KOI8", "KOI8-R");
        m_JavaToIANA.put("KOI8-R", "KOI8-R");
        m_JavaToIANA.put("KOI8_R", "KOI8-R");
        m_JavaToIANA.put("KSC5601", "EUC-KR");
        m_JavaToIANA.put("KSC5601-1987", "EUC-KR");
        m_JavaToIANA.put("KSC5601_1987", "EUC-KR");
        m_JavaToIANA.put("KSC_5601", "EUC-KR");
        m_JavaToIANA.put("KS_C_5601-1987", "EUC-KR");
        m_JavaToIANA.put("L1", "ISO-8859-1");
        m_JavaToIANA.put("L2", "ISO-8859-2");
        m_JavaToIANA.put("L3", "ISO-8859-3");
        m_JavaToIANA.put("L4", "ISO-8859-4");
        m_JavaToIANA.put("L5", "ISO-8859-9");
        m_JavaToIANA.put("LATIN0", "ISO-8859-15");
        m_JavaToIANA.put("LATIN1", "ISO-8859-1");
        m_JavaToIANA.put("LATIN2", "ISO-8859-2");
        m_JavaToIANA.put("LATIN3", "ISO-8859-3");
        m_JavaToIANA.put("LATIN4", "ISO-8859-4");
        m_JavaToIANA.put("LATIN5", "ISO-8859-9");
        m_JavaToIANA.put("LATIN9", "ISO-8859-15");
        // MACROMAN gives "MACINTOSH", the only Mac-family key in this table. m_IANAToOracle maps
        // "MACINTOSH" to WE8MACROMAN8 and m_IANAToJava maps it to "MacRoman", so both reverse
        // routes close the loop.
        m_JavaToIANA.put("MACROMAN", "MACINTOSH");
        m_JavaToIANA.put("MS874", "WINDOWS-874");
        m_JavaToIANA.put("MS932", "WINDOWS-31J");
        m_JavaToIANA.put("MS936", "GBK");
        m_JavaToIANA.put("MS949", "EUC-KR");
        m_JavaToIANA.put("MS950", "BIG5");
        m_JavaToIANA.put("MS950_HKSCS", "BIG5-HKSCS");
        m_JavaToIANA.put("MS_KANJI", "WINDOWS-31J");
        // PCK, SHIFT_JIS and SJIS give "SHIFT_JIS", whereas MS932, MS_KANJI and the Windows forms
        // give "WINDOWS-31J". In m_JavaToOracle all of them give "JA16SJIS", whose IANA-style name
        // in m_OracleToIANA is "WINDOWS-31J", so for "SJIS" the direct Java-to-IANA answer differs
        // from the answer reached through the NLS name.
        m_JavaToIANA.put("PCK", "SHIFT_JIS");
        m_JavaToIANA.put("SHIFT_JIS", "SHIFT_JIS");
        m_JavaToIANA.put("SJIS", "SHIFT_JIS");
        m_JavaToIANA.put("TIS-620", "WINDOWS-874");
        m_JavaToIANA.put("TIS620", "WINDOWS-874");
        m_JavaToIANA.put("TIS620.2533", "WINDOWS-874");
        m_JavaToIANA.put("UNICODE-1-1", "UTF-16BE");
        m_JavaToIANA.put("UNICODE-1-1-UTF-8", "UTF-8");
        m_JavaToIANA.put("UNICODEBIGUNMARKED", "UTF-16BE");
        m_JavaToIANA.put("UNICODELITTLEUNMARKED", "UTF-16LE");
        m_JavaToIANA.put("US-ASCII", "US-ASCII");
        m_JavaToIANA.put("UTF-16", "UTF-16");
        m_JavaToIANA.put("UTF-16BE", "UTF-16BE");
        m_JavaToIANA.put("UTF-16LE", "UTF-16LE");
        m_JavaToIANA.put("UTF-8", "UTF-8");
        m_JavaToIANA.put("UTF16", "UTF-16");
        m_JavaToIANA.put("UTF8", "UTF-8");
        m_JavaToIANA.put("WINDOWS-1250", "WINDOWS-1250");
        m_JavaToIANA.put("WINDOWS-1251", "WINDOWS-1251");
        m_JavaToIANA.put("WINDOWS-1252", "WINDOWS-1252");
        m_JavaToIANA.put("WINDOWS-1253", "WINDOWS-1253");
        m_JavaToIANA.put("WINDOWS-1254", "WINDOWS-1254");
        m_JavaToIANA.put("WINDOWS-1255", "WINDOWS-1255");
        m_JavaToIANA.put("WINDOWS-1256", "WINDOWS-1256");
        m_JavaToIANA.put("WINDOWS-1257", "WINDOWS-1257");
        m_JavaToIANA.put("WINDOWS-1258", "WINDOWS-1258");
        m_JavaToIANA.put("WINDOWS-31J", "WINDOWS-31J");
        m_JavaToIANA.put("WINDOWS-874", "WINDOWS-874");
        m_JavaToIANA.put("WINDOWS-949", "EUC-KR");
        m_JavaToIANA.put("X-EUC-JP", "EUC-JP");
        m_JavaToIANA.put("X-EUCJP", "EUC-JP");
        m_JavaToIANA.put("X-SJIS", "SHIFT_JIS");
        m_JavaToIANA.put("X-UTF-16BE", "UTF-16BE");
        m_JavaToIANA.put("X-UTF-16LE", "UTF-16LE");

        // Accepts the widest alias set of the IANA-keyed tables: cs-prefixed aliases, ISO-IR
        // numbers, ISO 646 national variants and two-letter names. Several groups have keys only
        // here, including the 7-bit national sets, DEC-MCS, HP-ROMAN8, KOI8-U, ISO-8859-10 and
        // ISO-8859-14; m_IANAToJava has none of these.
        m_IANAToOracle = new Hashtable();
        // Bare numeric keys such as "437" give the PC code-page sets. "851" appears here but not
        // in m_IANAToJava, so getJavaCharsetFromIANA("851") returns null while this table yields
        // EL8PC851.
        m_IANAToOracle.put("437", "US8PC437");
        m_IANAToOracle.put("850", "WE8PC850");
        m_IANAToOracle.put("851", "EL8PC851");
        m_IANAToOracle.put("852", "EE8PC852");
        m_IANAToOracle.put("855", "RU8PC855");
        m_IANAToOracle.put("857", "TR8PC857");
        m_IANAToOracle.put("860", "WE8PC860");
        m_IANAToOracle.put("861", "IS8PC861");
        m_IANAToOracle.put("862", "IW8PC1507");
        m_IANAToOracle.put("863", "CDN8PC863");
        m_IANAToOracle.put("865", "N8PC865");
        m_IANAToOracle.put("866", "RU8PC866");
        m_IANAToOracle.put("869", "EL8PC869");
        // Both "ANSI_X3.4-1968" and "ANSI_X3.4-1986" give US7ASCII here, whereas m_JavaToOracle
        // holds only the 1968 spelling.
        m_IANAToOracle.put("ANSI_X3.4-1968", "US7ASCII");
        m_IANAToOracle.put("ANSI_X3.4-1986", "US7ASCII");
        m_IANAToOracle.put("ARABIC", "AR8ISO8859P6");
        m_IANAToOracle.put("ASCII", "US7ASCII");
        m_IANAToOracle.put("ASMO-708", "AR8ISO8859P6");
        m_IANAToOracle.put("BIG5", "ZHT16MSWIN950");
        m_IANAToOracle.put("BIG5-HKSCS", "ZHT16HKSCS");
        // CCSID-, CP0- and IBM0-prefixed forms of the euro EBCDIC numbers all reach the same NLS
        // names; "CCSID01141", "CP01141" and "IBM01141" each give "D8EBCDIC1141".
        m_IANAToOracle.put("CCSID00858", "WE8PC858");
        m_IANAToOracle.put("CCSID00924", "WE8EBCDIC924");
        m_IANAToOracle.put("CCSID01140", "WE8EBCDIC1140");
        m_IANAToOracle.put("CCSID01141", "D8EBCDIC1141");
        m_IANAToOracle.put("CCSID01142", "DK8EBCDIC1142");
        m_IANAToOracle.put("CCSID01143", "S8EBCDIC1143");
        m_IANAToOracle.put("CCSID01144", "I8EBCDIC1144");
        m_IANAToOracle.put("CCSID01145", "WE8EBCDIC1145");
        m_IANAToOracle.put("CCSID01146", "WE8EBCDIC1146");
        m_IANAToOracle.put("CCSID01147", "F8EBCDIC1147");
        m_IANAToOracle.put("CCSID01148", "WE8EBCDIC1148");
        // CESU-8 and its cs alias map to "UTF8" here, while m_IANAToJava maps them to "UTF-8".
        m_IANAToOracle.put("CESU-8", "UTF8");
        m_IANAToOracle.put("CHINESE", "ZHS16GBK");
        m_IANAToOracle.put("CP-GR", "EL8PC869");
        m_IANAToOracle.put("CP-IS", "IS8PC861");
        m_IANAToOracle.put("CP00858", "WE8PC858");
        m_IANAToOracle.put("CP00924", "WE8EBCDIC924");
        m_IANAToOracle.put("CP01140", "WE8EBCDIC1140");
        m_IANAToOracle.put("CP01141", "D8EBCDIC1141");
        m_IANAToOracle.put("CP01142", "DK8EBCDIC1142");
        m_IANAToOracle.put("CP01143", "S8EBCDIC1143");
        m_IANAToOracle.put("CP01144", "I8EBCDIC1144");
        m_IANAToOracle.put("CP01145", "WE8EBCDIC1145");
        m_IANAToOracle.put("CP01146", "WE8EBCDIC1146");
        m_IANAToOracle.put("CP01147", "F8EBCDIC1147");
        m_IANAToOracle.put("CP01148", "WE8EBCDIC1148");
        m_IANAToOracle.put("CP037", "WE8EBCDIC37");
        m_IANAToOracle.put("CP1026", "TR8EBCDIC1026");
        m_IANAToOracle.put("CP273", "D8EBCDIC273");
        m_IANAToOracle.put("CP278", "S8EBCDIC278");
        m_IANAToOracle.put("CP280", "I8EBCDIC280");
        m_IANAToOracle.put("CP284", "WE8EBCDIC284");
        m_IANAToOracle.put("CP285", "WE8EBCDIC285");
        m_IANAToOracle.put("CP297", "F8EBCDIC297");
        // CP367, CP891 and CP903, with their IBM and cs forms, all collapse to "US7ASCII", so none
        // of them can be told apart after a lookup.
        m_IANAToOracle.put("CP367", "US7ASCII");
        m_IANAToOracle.put("CP420", "AR8EBCDIC420S");
        m_IANAToOracle.put("CP424", "IW8EBCDIC424");
        m_IANAToOracle.put("CP437", "US8PC437");
        m_IANAToOracle.put("CP500", "WE8EBCDIC500");
        m_IANAToOracle.put("CP775", "BLT8PC775");
        m_IANAToOracle.put("CP819", "WE8ISO8859P1");
        m_IANAToOracle.put("CP850", "WE8PC850");
        m_IANAToOracle.put("CP851", "EL8PC851");
        m_IANAToOracle.put("CP852", "EE8PC852");
        m_IANAToOracle.put("CP855", "RU8PC855");
        m_IANAToOracle.put("CP857", "TR8PC857");
        m_IANAToOracle.put("CP860", "WE8PC860");
        m_IANAToOracle.put("CP861", "IS8PC861");
        m_IANAToOracle.put("CP862", "IW8PC1507");
        m_IANAToOracle.put("CP863", "CDN8PC863");
        m_IANAToOracle.put("CP865", "N8PC865");
        m_IANAToOracle.put("CP866", "RU8PC866");
        m_IANAToOracle.put("CP869", "EL8PC869");
        m_IANAToOracle.put("CP870", "EE8EBCDIC870");
        m_IANAToOracle.put("CP871", "WE8EBCDIC871");
        m_IANAToOracle.put("CP891", "US7ASCII");
        m_IANAToOracle.put("CP903", "US7ASCII");
        m_IANAToOracle.put("CP936", "ZHS16GBK");
        m_IANAToOracle.put("CSASCII", "US7ASCII");
        m_IANAToOracle.put("CSBIG5", "ZHT16MSWIN950");
        m_IANAToOracle.put("CSCESU-8", "UTF8");
        m_IANAToOracle.put("CSDECMCS", "WE8DEC");
        m_IANAToOracle.put("CSEUCKR", "KO16MSWIN949");
        m_IANAToOracle.put("CSEUCPKDFMTJAPANESE", "JA16EUC");
        m_IANAToOracle.put("CSGB2312", "ZHS16CGB231280");
        m_IANAToOracle.put("CSHPROMAN8", "WE8ROMAN8");
        m_IANAToOracle.put("CSIBM037", "WE8EBCDIC37");
        m_IANAToOracle.put("CSIBM1026", "TR8EBCDIC1026");
        m_IANAToOracle.put("CSIBM273", "D8EBCDIC273");
        m_IANAToOracle.put("CSIBM277", "DK8EBCDIC277");
        m_IANAToOracle.put("CSIBM278", "S8EBCDIC278");
        m_IANAToOracle.put("CSIBM280", "I8EBCDIC280");
        m_IANAToOracle.put("CSIBM284", "WE8EBCDIC284");
        m_IANAToOracle.put("CSIBM285", "WE8EBCDIC285");
        m_IANAToOracle.put("CSIBM297", "F8EBCDIC297");
        m_IANAToOracle.put("CSIBM420", "AR8EBCDIC420S");
        m_IANAToOracle.put("CSIBM424", "IW8EBCDIC424");
        m_IANAToOracle.put("CSIBM500", "WE8EBCDIC500");
        m_IANAToOracle.put("CSIBM851", "EL8PC851");
        m_IANAToOracle.put("CSIBM855", "RU8PC855");
        m_IANAToOracle.put("CSIBM857", "TR8PC857");
        m_IANAToOracle.put("CSIBM860", "WE8PC860");
        m_IANAToOracle.put("CSIBM861", "IS8PC861");
        m_IANAToOracle.put("CSIBM863", "CDN8PC863");
        m_IANAToOracle.put("CSIBM865", "N8PC865");
        m_IANAToOracle.put("CSIBM866", "RU8PC866");
        m_IANAToOracle.put("CSIBM869", "EL8PC869");
        m_IANAToOracle.put("CSIBM870", "EE8EBCDIC870");
        m_IANAToOracle.put("CSIBM871", "WE8EBCDIC871");
        m_IANAToOracle.put("CSIBM891", "US7ASCII");
        m_IANAToOracle.put("CSIBM903", "US7ASCII");
        // Each 7-bit national set has several aliases, cs forms here and ISO-IR and ISO646 forms
        // below, all mapping to one NLS name such as "SF7ASCII".
        m_IANAToOracle.put("CSISO10SWEDISH", "SF7ASCII");
        m_IANAToOracle.put("CSISO11SWEDISHFORNAMES", "S7SIEMENS9780X");
        m_IANAToOracle.put("CSISO141JUSIB1002", "YUG7ASCII");
        m_IANAToOracle.put("CSISO15ITALIAN", "I7DEC");
        m_IANAToOracle.put("CSISO17SPANISH", "E7DEC");
        m_IANAToOracle.put("CSISO2022JP", "ISO2022-JP");
        m_IANAToOracle.put("CSISO2022KR", "ISO2022-KR");
        m_IANAToOracle.put("CSISO21GERMAN", "D7DEC");
        m_IANAToOracle.put("CSISO25FRENCH", "F7DEC");
        m_IANAToOracle.put("CSISO58GB231280", "ZHS16CGB231280");
        m_IANAToOracle.put("CSISO60DANISHNORWEGIAN", "N7SIEMENS9780X");
        m_IANAToOracle.put("CSISO60NORWEGIAN1", "N7SIEMENS9780X");
        m_IANAToOracle.put("CSISO88596I", "AR8ISO8859P6");
        m_IANAToOracle.put("CSISO88598I", "IW8ISO8859P8");
        m_IANAToOracle.put("CSISOLATIN1", "WE8ISO8859P1");
        m_IANAToOracle.put("CSISOLATIN2", "EE8ISO8859P2");
        m_IANAToOracle.put("CSISOLATIN3", "SE8ISO8859P3");
        m_IANAToOracle.put("CSISOLATIN4", "NEE8ISO8859P4");
        m_IANAToOracle.put("CSISOLATIN5", "WE8ISO8859P9");
        m_IANAToOracle.put("CSISOLATIN6", "NE8ISO8859P10");
        m_IANAToOracle.put("CSISOLATINARABIC", "AR8ISO8859P6");
        m_IANAToOracle.put("CSISOLATINCYRILLIC", "CL8ISO8859P5");
        m_IANAToOracle.put("CSISOLATINGREEK", "EL8ISO8859P7");
        m_IANAToOracle.put("CSJISENCODING", "ISO2022-JP");
        m_IANAToOracle.put("CSKOI8R", "CL8KOI8R");
        m_IANAToOracle.put("CSKSC56011987", "KO16MSWIN949");
        m_IANAToOracle.put("CSMACINTOSH", "WE8MACROMAN8");
        m_IANAToOracle.put("CSPC775BALTIC", "BLT8PC775");
        m_IANAToOracle.put("CSPC850MULTILINGUAL", "WE8PC850");
        m_IANAToOracle.put("CSPC862LATINHEBREW", "IW8PC1507");
        m_IANAToOracle.put("CSPC8CODEPAGE437", "US8PC437");
        m_IANAToOracle.put("CSPCP852", "EE8PC852");
        m_IANAToOracle.put("CSSHIFTJIS", "JA16SJIS");
        m_IANAToOracle.put("CSUNICODE", "UTF16");
        m_IANAToOracle.put("CSUSDK", "US7ASCII");
        m_IANAToOracle.put("CSWINDOWS30LATIN1", "WE8MSWIN1252");
        m_IANAToOracle.put("CSWINDOWS31J", "JA16SJIS");
        m_IANAToOracle.put("CSWINDOWS31LATIN1", "WE8MSWIN1252");
        m_IANAToOracle.put("CSWINDOWS31LATIN2", "EE8MSWIN1250");
        m_IANAToOracle.put("CSWINDOWS31LATIN5", "TR8MSWIN1254");
        m_IANAToOracle.put("CYRILLIC", "CL8ISO8859P5");
        // Two-letter keys such as "DE" and "ES" are looked up like any other after upper-casing,
        // so a caller passing "es" gets "E7DEC". A new short key may collide with an existing one,
        // in which case the last put wins.
        m_IANAToOracle.put("DE", "D7DEC");
        m_IANAToOracle.put("DEC", "WE8DEC");
        m_IANAToOracle.put("DEC-MCS", "WE8DEC");
        m_IANAToOracle.put("DIN_66003", "D7DEC");
        m_IANAToOracle.put("EBCDIC-CP-AR1", "AR8EBCDIC420S");
        m_IANAToOracle.put("EBCDIC-CP-BE", "WE8EBCDIC500");
        m_IANAToOracle.put("EBCDIC-CP-CA", "WE8EBCDIC37");
        m_IANAToOracle.put("EBCDIC-CP-CH", "WE8EBCDIC500");
        m_IANAToOracle.put("EBCDIC-CP-DK", "DK8EBCDIC277");
        m_IANAToOracle.put("EBCDIC-CP-ES", "WE8EBCDIC284");
        m_IANAToOracle.put("EBCDIC-CP-FI", "S8EBCDIC278");
        m_IANAToOracle.put("EBCDIC-CP-FR", "F8EBCDIC297");
        m_IANAToOracle.put("EBCDIC-CP-GB", "WE8EBCDIC285");
        m_IANAToOracle.put("EBCDIC-CP-HE", "IW8EBCDIC424");
        m_IANAToOracle.put("EBCDIC-CP-IS", "WE8EBCDIC871");
        m_IANAToOracle.put("EBCDIC-CP-IT", "I8EBCDIC280");
        m_IANAToOracle.put("EBCDIC-CP-NL", "WE8EBCDIC37");
        m_IANAToOracle.put("EBCDIC-CP-NO", "DK8EBCDIC277");
        m_IANAToOracle.put("EBCDIC-CP-ROECE", "EE8EBCDIC870");
        m_IANAToOracle.put("EBCDIC-CP-SE", "S8EBCDIC278");
        m_IANAToOracle.put("EBCDIC-CP-US", "WE8EBCDIC37");
        m_IANAToOracle.put("EBCDIC-CP-WT", "WE8EBCDIC37");
        m_IANAToOracle.put("EBCDIC-CP-YU", "EE8EBCDIC870");
        // The "+EURO" aliases map to the euro EBCDIC sets. "EBCDIC-DK-277+EURO" and
        // "EBCDIC-NO-277+EURO" both give "DK8EBCDIC1142", and the FI and SE forms both give
        // "S8EBCDIC1143".
        m_IANAToOracle.put("EBCDIC-DE-273+EURO", "D8EBCDIC1141");
        m_IANAToOracle.put("EBCDIC-DK-277+EURO", "DK8EBCDIC1142");
        m_IANAToOracle.put("EBCDIC-ES-284+EURO", "WE8EBCDIC1145");
        m_IANAToOracle.put("EBCDIC-FI-278+EURO", "S8EBCDIC1143");
        m_IANAToOracle.put("EBCDIC-FR-297+EURO", "F8EBCDIC1147");
        m_IANAToOracle.put("EBCDIC-GB-285+EURO", "WE8EBCDIC1146");
        m_IANAToOracle.put("EBCDIC-INTERNATIONAL-500+EURO", "WE8EBCDIC1148");
        m_IANAToOracle.put("EBCDIC-IT-280+EURO", "I8EBCDIC1144");
        m_IANAToOracle.put("EBCDIC-LATIN9--EURO", "WE8EBCDIC924");
        m_IANAToOracle.put("EBCDIC-NO-277+EURO", "DK8EBCDIC1142");
        m_IANAToOracle.put("EBCDIC-SE-278+EURO", "S8EBCDIC1143");
        m_IANAToOracle.put("EBCDIC-US-37+EURO", "WE8EBCDIC1140");
        m_IANAToOracle.put("ECMA-114", "AR8ISO8859P6");
        m_IANAToOracle.put("ECMA-118", "EL8ISO8859P7");
        m_IANAToOracle.put("ELOT_928", "EL8ISO8859P7");
        m_IANAToOracle.put("ES", "E7DEC");
        m_IANAToOracle.put("EUC-JP", "JA16EUC");
        m_IANAToOracle.put("EUC-KR", "KO16MSWIN949");
        m_IANAToOracle.put("EUC-TW", "ZHT32EUC");
        m_IANAToOracle.put("EXTENDED_UNIX_CODE_PACKED_FORMAT_FOR_JAPANESE", "JA16EUC");
        m_IANAToOracle.put("FI", "SF7ASCII");
        m_IANAToOracle.put("GB18030", "ZHS32GB18030");
        m_IANAToOracle.put("GB2312", "ZHS16CGB231280");
        m_IANAToOracle.put("GBK", "ZHS16GBK");
        m_IANAToOracle.put("GB_2312-80", "ZHS16CGB231280");
        m_IANAToOracle.put("GREEK", "EL8ISO8859P7");
        m_IANAToOracle.put("GREEK8", "EL8ISO8859P7");
        m_IANAToOracle.put("HP-ROMAN8", "WE8ROMAN8");
        m_IANAToOracle.put("HZ-GB-2312", "HZ-GB-2312");
        // "IBM-1047" and "IBM1047" both give WE8EBCDIC1047, so the "IBM1047" value that
        // m_OracleToIANA produces for WE8EBCDIC1047 and WE8EBCDIC1047E comes back as
        // WE8EBCDIC1047.
        m_IANAToOracle.put("IBM-1047", "WE8EBCDIC1047");
        m_IANAToOracle.put("IBM00858", "WE8PC858");
        m_IANAToOracle.put("IBM00924", "WE8EBCDIC924");
        m_IANAToOracle.put("IBM01140", "WE8EBCDIC1140");
        m_IANAToOracle.put("IBM01141", "D8EBCDIC1141");
        m_IANAToOracle.put("IBM01142", "DK8EBCDIC1142");
        m_IANAToOracle.put("IBM01143", "S8EBCDIC1143");
        m_IANAToOracle.put("IBM01144", "I8EBCDIC1144");
        m_IANAToOracle.put("IBM01145", "WE8EBCDIC1145");
        m_IANAToOracle.put("IBM01146", "WE8EBCDIC1146");
        m_IANAToOracle.put("IBM01147", "F8EBCDIC1147");
        m_IANAToOracle.put("IBM01148", "WE8EBCDIC1148");
        m_IANAToOracle.put("IBM037", "WE8EBCDIC37");
        m_IANAToOracle.put("IBM1026", "TR8EBCDIC1026");
        m_IANAToOracle.put("IBM1047", "WE8EBCDIC1047");
        m_IANAToOracle.put("IBM273", "D8EBCDIC273");
        m_IANAToOracle.put("IBM277", "DK8EBCDIC277");
        m_IANAToOracle.put("IBM278", "S8EBCDIC278");
        m_IANAToOracle.put("IBM280", "I8EBCDIC280");
        m_IANAToOracle.put("IBM284", "WE8EBCDIC284");
        m_IANAToOracle.put("IBM285", "WE8EBCDIC285");
        m_IANAToOracle.put("IBM297", "F8EBCDIC297");
        m_IANAToOracle.put("IBM367", "US7ASCII");
        m_IANAToOracle.put("IBM420", "AR8EBCDIC420S");
        m_IANAToOracle.put("IBM424", "IW8EBCDIC424");
        m_IANAToOracle.put("IBM437", "US8PC437");
        m_IANAToOracle.put("IBM500", "WE8EBCDIC500");
        m_IANAToOracle.put("IBM775", "BLT8PC775");
        m_IANAToOracle.put("IBM819", "WE8ISO8859P1");
        m_IANAToOracle.put("IBM850", "WE8PC850");
        m_IANAToOracle.put("IBM851", "EL8PC851");
        m_IANAToOracle.put("IBM852", "EE8PC852");
        m_IANAToOracle.put("IBM855", "RU8PC855");
        m_IANAToOracle.put("IBM857", "TR8PC857");
        m_IANAToOracle.put("IBM860", "WE8PC860");
        m_IANAToOracle.put("IBM861", "IS8PC861");
        m_IANAToOracle.put("IBM862", "IW8PC1507");
        m_IANAToOracle.put("IBM863", "CDN8PC863");
        m_IANAToOracle.put("IBM865", "N8PC865");
        m_IANAToOracle.put("IBM866", "RU8PC866");
        m_IANAToOracle.put("IBM869", "EL8PC869");
        m_IANAToOracle.put("IBM870", "EE8EBCDIC870");
        m_IANAToOracle.put("IBM871", "WE8EBCDIC871");
        m_IANAToOracle.put("IBM891", "US7ASCII");
        m_IANAToOracle.put("IBM903", "US7ASCII");
        // ISO-10646-UCS-2 maps to "UTF16" here but to "AL16UTF16" in m_JavaToOracle, so the NLS
        // name returned depends on which getter is called.
        m_IANAToOracle.put("ISO-10646-UCS-2", "UTF16");
        m_IANAToOracle.put("ISO-2022-CN", "ISO2022-CN");
        m_IANAToOracle.put("ISO-2022-JP", "ISO2022-JP");
        m_IANAToOracle.put("ISO-2022-KR", "ISO2022-KR");
        m_IANAToOracle.put("ISO-8859-1", "WE8ISO8859P1");
        m_IANAToOracle.put("ISO-8859-1-WINDOWS-3.0-LATIN-1", "WE8MSWIN1252");
        m_IANAToOracle.put("ISO-8859-1-WINDOWS-3.1-LATIN-1", "WE8MSWIN1252");
        m_IANAToOracle.put("ISO-8859-10", "NE8ISO8859P10");
        m_IANAToOracle.put("ISO-8859-13", "BLT8ISO8859P13");
        m_IANAToOracle.put("ISO-8859-14", "CEL8ISO8859P14");
        m_IANAToOracle.put("ISO-8859-15", "WE8ISO8859P15");
        m_IANAToOracle.put("ISO-8859-2", "EE8ISO8859P2");
        m_IANAToOracle.put("ISO-8859-2-WINDOWS-LATIN-2", "EE8MSWIN1250");
        m_IANAToOracle.put("ISO-8859-3", "SE8ISO8859P3");
        m_IANAToOracle.put("ISO-8859-4", "NEE8ISO8859P4");
        m_IANAToOracle.put("ISO-8859-5", "CL8ISO8859P5");
        m_IANAToOracle.put("ISO-8859-6", "AR8ISO8859P6");
        m_IANAToOracle.put("ISO-8859-6-I", "AR8ISO8859P6");
        m_IANAToOracle.put("ISO-8859-7", "EL8ISO8859P7");
        // Only the "-I" forms of ISO 8859-8 are keys here. A plain "ISO-8859-8", the value
        // m_OracleToJava gives for IW8ISO8859P8, returns null from getOracleCharsetFromIANA.
        m_IANAToOracle.put("ISO-8859-8-I", "IW8ISO8859P8");
        m_IANAToOracle.put("ISO-8859-9", "WE8ISO8859P9");
        m_IANAToOracle.put("ISO-8859-9-WINDOWS-LATIN-5", "TR8MSWIN1254");
        m_IANAToOracle.put("ISO-CELTIC", "CEL8ISO8859P14");
        m_IANAToOracle.put("ISO-IR-10", "SF7ASCII");
        m_IANAToOracle.put("ISO-IR-100", "WE8ISO8859P1");
        m_IANAToOracle.put("ISO-IR-101", "EE8ISO8859P2");
        m_IANAToOracle.put("ISO-IR-109", "SE8ISO8859P3");
        m_IANAToOracle.put("ISO-IR-11", "S7SIEMENS9780X");
        m_IANAToOracle.put("ISO-IR-110", "NEE8ISO8859P4");
        m_IANAToOracle.put("ISO-IR-126", "EL8ISO8859P7");
        m_IANAToOracle.put("ISO-IR-127", "AR8ISO8859P6");
        m_IANAToOracle.put("ISO-IR-141", "YUG7ASCII");
        m_IANAToOracle.put("ISO-IR-144", "CL8ISO8859P5");
        m_IANAToOracle.put("ISO-IR-148", "WE8ISO8859P9");
        m_IANAToOracle.put("ISO-IR-149", "KO16MSWIN949");
        m_IANAToOracle.put("ISO-IR-15", "I7DEC");
        m_IANAToOracle.put("ISO-IR-157", "NE8ISO8859P10");
        m_IANAToOracle.put("ISO-IR-17", "E7DEC");
        m_IANAToOracle.put("ISO-IR-199", "CEL8ISO8859P14");
        m_IANAToOracle.put("ISO-IR-21", "D7DEC");
        m_IANAToOracle.put("ISO-IR-25", "F7DEC");
        m_IANAToOracle.put("ISO-IR-58", "ZHS16GBK");
        m_IANAToOracle.put("ISO-IR-6", "US7ASCII");
        m_IANAToOracle.put("ISO-IR-60", "N7SIEMENS9780X");
        m_IANAToOracle.put("ISO646-DE", "D7DEC");
        m_IANAToOracle.put("ISO646-ES", "E7DEC");
        m_IANAToOracle.put("ISO646-FI", "SF7ASCII");
        m_IANAToOracle.put("ISO646-FR1", "F7DEC");
        m_IANAToOracle.put("ISO646-IT", "I7DEC");
        m_IANAToOracle.put("ISO646-NO", "N7SIEMENS9780X");
        m_IANAToOracle.put("ISO646-SE", "SF7ASCII");
        m_IANAToOracle.put("ISO646-SE2", "S7SIEMENS9780X");
        m_IANAToOracle.put("ISO646-US", "US7ASCII");
        m_IANAToOracle.put("ISO646-YU", "YUG7ASCII");
        // This table has "ISO_646.IRV:1991", while m_JavaToOracle has the ":1983" spelling; each
        // version string is matched only in its own table.
        m_IANAToOracle.put("ISO_646.IRV:1991", "US7ASCII");
        m_IANAToOracle.put("ISO_8859-1", "WE8ISO8859P1");
        m_IANAToOracle.put("ISO_8859-10:1992", "NE8ISO8859P10");
        m_IANAToOracle.put("ISO_8859-14", "CEL8ISO8859P14");
        m_IANAToOracle.put("ISO_8859-14:1998", "CEL8ISO8859P14");
        m_IANAToOracle.put("ISO_8859-15", "WE8ISO8859P15");
        m_IANAToOracle.put("ISO_8859-1:1987", "WE8ISO8859P1");
        m_IANAToOracle.put("ISO_8859-2", "EE8ISO8859P2");
        m_IANAToOracle.put("ISO_8859-2:1987", "EE8ISO8859P2");
        m_IANAToOracle.put("ISO_8859-3", "SE8ISO8859P3");
        m_IANAToOracle.put("ISO_8859-3:1988", "SE8ISO8859P3");
        m_IANAToOracle.put("ISO_8859-4", "NEE8ISO8859P4");
        m_IANAToOracle.put("ISO_8859-4:1988", "NEE8ISO8859P4");
        m_IANAToOracle.put("ISO_8859-5", "CL8ISO8859P5");
        m_IANAToOracle.put("ISO_8859-5:1988", "CL8ISO8859P5");
        m_IANAToOracle.put("ISO_8859-6", "AR8ISO8859P6");
        m_IANAToOracle.put("ISO_8859-6-I", "AR8ISO8859P6");
        m_IANAToOracle.put("ISO_8859-6:1987", "AR8ISO8859P6");
        m_IANAToOracle.put("ISO_8859-7", "EL8ISO8859P7");
        m_IANAToOracle.put("ISO_8859-7:1987", "EL8ISO8859P7");
        m_IANAToOracle.put("ISO_8859-8-I", "IW8ISO8859P8");
        m_IANAToOracle.put("ISO_8859-9", "WE8ISO8859P9");
        m_IANAToOracle.put("ISO_8859-9:1989", "WE8ISO8859P9");
        m_IANAToOracle.put("IT", "I7DEC");
        m_IANAToOracle.put("JIS_ENCODING", "ISO2022-JP");
        m_IANAToOracle.put("JS", "YUG7ASCII");
        m_IANAToOracle.put("JUS_I.B1.002", "YUG7ASCII");
        m_IANAToOracle.put("KOI8-R", "CL8KOI8R");
        m_IANAToOracle.put("KOI8-U", "CL8KOI8U");
        m_IANAToOracle.put("KOREAN", "KO16MSWIN949");
        m_IANAToOracle.put("KSC_5601", "KO16MSWIN949");
        m_IANAToOracle.put("KS_C_5601-1987", "KO16MSWIN949");
        m_IANAToOracle.put("KS_C_5601-1989", "KO16MSWIN949");
        m_IANAToOracle.put("L1", "WE8ISO8859P1");
        m_IANAToOracle.put("L2", "EE8ISO8859P2");
        m_IANAToOracle.put("L3", "SE8ISO8859P3");
        m_IANAToOracle.put("L4", "NEE8ISO8859P4");
        m_IANAToOracle.put("L5", "WE8ISO8859P9");
        m_IANAToOracle.put("L6", "NE8ISO8859P10");
        m_IANAToOracle.put("L8", "CEL8ISO8859P14");
        // "LATIN-9" with a hyphen is a key here, unlike in the Java-keyed tables, and gives
        // WE8ISO8859P15.
        m_IANAToOracle.put("LATIN-9", "WE8ISO8859P15");
        m_IANAToOracle.put("LATIN1", "WE8ISO8859P1");
        m_IANAToOracle.put("LATIN2", "EE8ISO8859P2");
        m_IANAToOracle.put("LATIN3", "SE8ISO8859P3");
        m_IANAToOracle.put("LATIN4", "NEE8ISO8859P4");
        m_IANAToOracle.put("LATIN5", "WE8ISO8859P9");
        m_IANAToOracle.put("LATIN6", "NE8ISO8859P10");
        m_IANAToOracle.put("LATIN8", "CEL8ISO8859P14");
        m_IANAToOracle.put("MAC", "WE8MACROMAN8");
        m_IANAToOracle.put("MACINTOSH", "WE8MACROMAN8");
        m_IANAToOracle.put("MS936", "ZHS16GBK");
        m_IANAToOracle.put("MS_KANJI", "JA16SJIS");
        m_IANAToOracle.put("NF_Z_62-010_(1973)", "F7DEC");
        m_IANAToOracle.put("NO", "N7SIEMENS9780X");
        m_IANAToOracle.put("NS_4551-1", "N7SIEMENS9780X");
        m_IANAToOracle.put("PC-MULTILINGUAL-850+EURO", "WE8PC858");
        // R8, ROMAN8 and HP-ROMAN8 give WE8ROMAN8, the NLS name whose IANA-style target in
        // m_OracleToIANA is "HP-ROMAN8".
        m_IANAToOracle.put("R8", "WE8ROMAN8");
        m_IANAToOracle.put("ROMAN8", "WE8ROMAN8");
        m_IANAToOracle.put("SE", "SF7ASCII");
        m_IANAToOracle.put("SE2", "S7SIEMENS9780X");
        m_IANAToOracle.put("SEN_850200_B", "SF7ASCII");
        m_IANAToOracle.put("SEN_850200_C", "S7SIEMENS9780X");
        m_IANAToOracle.put("SHIFT_JIS", "JA16SJIS");
        m_IANAToOracle.put("TIS-620", "TH8TISASCII");
        m_IANAToOracle.put("US", "US7ASCII");
        m_IANAToOracle.put("US-ASCII", "US7ASCII");
        m_IANAToOracle.put("US-DK", "US7ASCII");
        // The three UTF-16 names keep byte order apart: "UTF-16" gives "UTF16", "UTF-16BE" gives
        // "AL16UTF16" and "UTF-16LE" gives "AL16UTF16LE". These match the targets in
        // m_OracleToIANA, so AL16UTF16 returns as AL16UTF16 after a round trip through
        // getIANACharsetFromOracle.
        m_IANAToOracle.put("UTF-16", "UTF16");
        m_IANAToOracle.put("UTF-16BE", "AL16UTF16");
        m_IANAToOracle.put("UTF-16LE", "AL16UTF16LE");
        m_IANAToOracle.put("UTF-8", "UTF8");
        m_IANAToOracle.put("WINDOWS-1250", "EE8MSWIN1250");
        m_IANAToOracle.put("WINDOWS-1251", "CL8MSWIN1251");
        m_IANAToOracle.put("WINDOWS-1252", "WE8MSWIN1252");
        m_IANAToOracle.put("WINDOWS-1253", "EL8MSWIN1253");
        m_IANAToOracle.put("WINDOWS-1254", "TR8MSWIN1254");
        m_IANAToOracle.put("WINDOWS-1255", "IW8MSWIN1255");
        m_IANAToOracle.put("WINDOWS-1256", "AR8MSWIN1256");
        m_IANAToOracle.put("WINDOWS-1257", "BLT8MSWIN1257");
        m_IANAToOracle.put("WINDOWS-1258", "VN8MSWIN1258");
        m_IANAToOracle.put("WINDOWS-31J", "JA16SJIS");
        m_IANAToOracle.put("WINDOWS-874", "TH8TISASCII");
        // WINDOWS-936, WINDOWS-949 and WINDOWS-950 give the GBK, Korean and Traditional Chinese
        // NLS names; m_IANAToJava maps the same keys to "MS936", "MS949" and "MS950".
        m_IANAToOracle.put("WINDOWS-936", "ZHS16GBK");
        m_IANAToOracle.put("WINDOWS-949", "KO16MSWIN949");
        m_IANAToOracle.put("WINDOWS-950", "ZHT16MSWIN950");
        m_IANAToOracle.put("YU", "YUG7ASCII");

        // Built last; once the static block finishes, all six fields are non-null, and no code in
        // the class writes to them again. Its values use the same spellings as m_OracleToJava: for
        // example, "BIG5" gives "MS950", the same string getJavaCharsetFromOracle returns for
        // "ZHT16MSWIN950".
        m_IANAToJava = new Hashtable();
        m_IANAToJava.put("437", "CP437");
        m_IANAToJava.put("850", "CP850");
        m_IANAToJava.put("852", "CP852");
        m_IANAToJava.put("855", "CP855");
        m_IANAToJava.put("857", "CP857");
        m_IANAToJava.put("860", "CP860");
        m_IANAToJava.put("861", "CP861");
        m_IANAToJava.put("862", "CP862");
        m_IANAToJava.put("863", "CP863");
        m_IANAToJava.put("865", "CP865");
        m_IANAToJava.put("866", "CP866");
        m_IANAToJava.put("869", "CP869");
        m_IANAToJava.put("ANSI_X3.4-1968", "US-ASCII");
        m_IANAToJava.put("ANSI_X3.4-1986", "US-ASCII");
        m_IANAToJava.put("ARABIC", "ISO-8859-6");
        m_IANAToJava.put("ASCII", "US-ASCII");
        m_IANAToJava.put("ASMO-708", "ISO-8859-6");
        // BIG5-HKSCS gives "MS950_HKSCS", the same string m_OracleToJava gives for ZHT16HKSCS.
        m_IANAToJava.put("BIG5", "MS950");
        m_IANAToJava.put("BIG5-HKSCS", "MS950_HKSCS");
        m_IANAToJava.put("CCSID00858", "Cp858");
        m_IANAToJava.put("CCSID01140", "Cp1140");
        m_IANAToJava.put("CCSID01141", "Cp1141");
        m_IANAToJava.put("CCSID01142", "Cp1142");
        m_IANAToJava.put("CCSID01143", "Cp1143");
        m_IANAToJava.put("CCSID01144", "Cp1144");
        m_IANAToJava.put("CCSID01145", "Cp1145");
        m_IANAToJava.put("CCSID01146", "Cp1146");
        m_IANAToJava.put("CCSID01147", "Cp1147");
        m_IANAToJava.put("CCSID01148", "Cp1148");
        m_IANAToJava.put("CESU-8", "UTF-8");
        m_IANAToJava.put("CHINESE", "MS936");
        m_IANAToJava.put("CP-GR", "CP869");
        m_IANAToJava.put("CP-IS", "CP861");
        m_IANAToJava.put("CP00858", "Cp858");
        m_IANAToJava.put("CP01140", "Cp1140");
        m_IANAToJava.put("CP01141", "Cp1141");
        m_IANAToJava.put("CP01142", "Cp1142");
        m_IANAToJava.put("CP01143", "Cp1143");
        m_IANAToJava.put("CP01144", "Cp1144");
        m_IANAToJava.put("CP01145", "Cp1145");
        m_IANAToJava.put("CP01146", "Cp1146");
        m_IANAToJava.put("CP01147", "Cp1147");
        m_IANAToJava.put("CP01148", "Cp1148");
        // Identity entries such as "CP037" to "CP037" are needed because a lookup never falls back
        // to returning its argument; without this key, getJavaCharsetFromIANA("CP037") would
        // return null.
        m_IANAToJava.put("CP037", "CP037");
        m_IANAToJava.put("CP1026", "CP1026");
        m_IANAToJava.put("CP273", "CP273");
        m_IANAToJava.put("CP278", "CP278");
        m_IANAToJava.put("CP280", "CP280");
        m_IANAToJava.put("CP284", "CP284");
        m_IANAToJava.put("CP285", "CP285");
        m_IANAToJava.put("CP297", "CP297");
        m_IANAToJava.put("CP367", "US-ASCII");
        m_IANAToJava.put("CP420", "CP420");
        m_IANAToJava.put("CP424", "CP424");
        m_IANAToJava.put("CP437", "CP437");
        m_IANAToJava.put("CP500", "CP500");
        m_IANAToJava.put("CP775", "CP775");
        m_IANAToJava.put("CP819", "ISO-8859-1");
        m_IANAToJava.put("CP850", "CP850");
        m_IANAToJava.put("CP852", "CP852");
        m_IANAToJava.put("CP855", "CP855");
        m_IANAToJava.put("CP857", "CP857");
        m_IANAToJava.put("CP860", "CP860");
        m_IANAToJava.put("CP861", "CP861");
        m_IANAToJava.put("CP862", "CP862");
        m_IANAToJava.put("CP863", "CP863");
        m_IANAToJava.put("CP865", "CP865");
        m_IANAToJava.put("CP866", "CP866");
        m_IANAToJava.put("CP869", "CP869");
        m_IANAToJava.put("CP870", "CP870");
        m_IANAToJava.put("CP871", "CP871");
        m_IANAToJava.put("CP891", "US-ASCII");
        m_IANAToJava.put("CP903", "US-ASCII");
        m_IANAToJava.put("CP936", "MS936");
        m_IANAToJava.put("CSASCII", "US-ASCII");
        m_IANAToJava.put("CSBIG5", "MS950");
        m_IANAToJava.put("CSCESU-8", "UTF-8");
        m_IANAToJava.put("CSEUCKR", "MS949");
        m_IANAToJava.put("CSEUCPKDFMTJAPANESE", "EUC-JP");
        // CSGB2312, CSISO58GB231280 and GB2312 give "EUC_CN", while "GB_2312-80", "ISO-IR-58",
        // "CHINESE" and "GBK" give "MS936".
        m_IANAToJava.put("CSGB2312", "EUC_CN");
        m_IANAToJava.put("CSIBM037", "CP037");
        m_IANAToJava.put("CSIBM1026", "CP1026");
        m_IANAToJava.put("CSIBM273", "CP273");
        m_IANAToJava.put("CSIBM277", "IBM277");
        m_IANAToJava.put("CSIBM278", "CP278");
        m_IANAToJava.put("CSIBM280", "CP280");
        m_IANAToJava.put("CSIBM284", "CP284");
        m_IANAToJava.put("CSIBM285", "CP285");
        m_IANAToJava.put("CSIBM297", "CP297");
        m_IANAToJava.put("CSIBM420", "CP420");
        m_IANAToJava.put("CSIBM424", "CP424");
        m_IANAToJava.put("CSIBM500", "CP500");
        m_IANAToJava.put("CSIBM855", "CP855");
        m_IANAToJava.put("CSIBM857", "CP857");
        m_IANAToJava.put("CSIBM860", "CP860");
        m_IANAToJava.put("CSIBM861", "CP861");
        m_IANAToJava.put("CSIBM863", "CP863");
        m_IANAToJava.put("CSIBM865", "CP865");
        m_IANAToJava.put("CSIBM866", "CP866");
        m_IANAToJava.put("CSIBM869", "CP869");
        m_IANAToJava.put("CSIBM870", "CP870");
        m_IANAToJava.put("CSIBM871", "CP871");
        m_IANAToJava.put("CSIBM891", "US-ASCII");
        m_IANAToJava.put("CSIBM903", "US-ASCII");
        m_IANAToJava.put("CSISO2022JP", "ISO-2022-JP");
        m_IANAToJava.put("CSISO2022KR", "ISO-2022-KR");
        m_IANAToJava.put("CSISO58GB231280", "EUC_CN");
        m_IANAToJava.put("CSISO88596I", "ISO-8859-6");
        // The Hebrew "-I" aliases map to plain "ISO-8859-8", the spelling m_OracleToJava uses, so
        // getJavaCharsetFromIANA(getIANACharsetFromOracle("IW8ISO8859P8")) returns "ISO-8859-8".
        m_IANAToJava.put("CSISO88598I", "ISO-8859-8");
        m_IANAToJava.put("CSISOLATIN1", "ISO-8859-1");
        m_IANAToJava.put("CSISOLATIN2", "ISO-8859-2");
        m_IANAToJava.put("CSISOLATIN3", "ISO-8859-3");
        m_IANAToJava.put("CSISOLATIN4", "ISO-8859-4");
        m_IANAToJava.put("CSISOLATIN5", "ISO-8859-9");
        m_IANAToJava.put("CSISOLATINARABIC", "ISO-8859-6");
        m_IANAToJava.put("CSISOLATINCYRILLIC", "ISO-8859-5");
        m_IANAToJava.put("CSISOLATINGREEK", "ISO-8859-7");
        m_IANAToJava.put("CSJISENCODING", "ISO-2022-JP");
        m_IANAToJava.put("CSKOI8R", "KOI8-R");
        m_IANAToJava.put("CSKSC56011987", "MS949");
        m_IANAToJava.put("CSMACINTOSH", "MacRoman");
        m_IANAToJava.put("CSPC775BALTIC", "CP775");
        m_IANAToJava.put("CSPC850MULTILINGUAL", "CP850");
        m_IANAToJava.put("CSPC862LATINHEBREW", "CP862");
        m_IANAToJava.put("CSPC8CODEPAGE437", "CP437");
        m_IANAToJava.put("CSPCP852", "CP852");
        m_IANAToJava.put("CSSHIFTJIS", "MS932");
        m_IANAToJava.put("CSUNICODE", "UTF-16");
        m_IANAToJava.put("CSUSDK", "US-ASCII");
        m_IANAToJava.put("CSWINDOWS30LATIN1", "WINDOWS-1252");
        m_IANAToJava.put("CSWINDOWS31J", "MS932");
        m_IANAToJava.put("CSWINDOWS31LATIN1", "WINDOWS-1252");
        m_IANAToJava.put("CSWINDOWS31LATIN2", "WINDOWS-1250");
        m_IANAToJava.put("CSWINDOWS31LATIN5", "WINDOWS-1254");
        m_IANAToJava.put("CYRILLIC", "ISO-8859-5");
        // EBCDIC country aliases map to the non-euro Java names, and the "+EURO" aliases map to
        // "Cp1140" to "Cp1148". The DK and NO aliases share "IBM277", the only value in this table
        // with an IBM prefix.
        m_IANAToJava.put("EBCDIC-CP-AR1", "CP420");
        m_IANAToJava.put("EBCDIC-CP-BE", "CP500");
        m_IANAToJava.put("EBCDIC-CP-CA", "CP037");
        m_IANAToJava.put("EBCDIC-CP-CH", "CP500");
        m_IANAToJava.put("EBCDIC-CP-DK", "IBM277");
        m_IANAToJava.put("EBCDIC-CP-ES", "CP284");
        m_IANAToJava.put("EBCDIC-CP-FI", "CP278");
        m_IANAToJava.put("EBCDIC-CP-FR", "CP297");
        m_IANAToJava.put("EBCDIC-CP-GB", "CP285");
        m_IANAToJava.put("EBCDIC-CP-HE", "CP424");
        m_IANAToJava.put("EBCDIC-CP-IS", "CP871");
        m_IANAToJava.put("EBCDIC-CP-IT", "CP280");
        m_IANAToJava.put("EBCDIC-CP-NL", "CP037");
        m_IANAToJava.put("EBCDIC-CP-NO", "IBM277");
        m_IANAToJava.put("EBCDIC-CP-ROECE", "CP870");
        m_IANAToJava.put("EBCDIC-CP-SE", "CP278");
        m_IANAToJava.put("EBCDIC-CP-US", "CP037");
        m_IANAToJava.put("EBCDIC-CP-WT", "CP037");
        m_IANAToJava.put("EBCDIC-CP-YU", "CP870");
        m_IANAToJava.put("EBCDIC-DE-273+EURO", "Cp1141");
        m_IANAToJava.put("EBCDIC-DK-277+EURO", "Cp1142");
        m_IANAToJava.put("EBCDIC-ES-284+EURO", "Cp1145");
        m_IANAToJava.put("EBCDIC-FI-278+EURO", "Cp1143");
        m_IANAToJava.put("EBCDIC-FR-297+EURO", "Cp1147");
        m_IANAToJava.put("EBCDIC-GB-285+EURO", "Cp1146");
        m_IANAToJava.put("EBCDIC-INTERNATIONAL-500+EURO", "Cp1148");
        m_IANAToJava.put("EBCDIC-IT-280+EURO", "Cp1144");
        m_IANAToJava.put("EBCDIC-NO-277+EURO", "Cp1142");
        m_IANAToJava.put("EBCDIC-SE-278+EURO", "Cp1143");
        m_IANAToJava.put("EBCDIC-US-37+EURO", "Cp1140");
        m_IANAToJava.put("ECMA-114", "ISO-8859-6");
        m_IANAToJava.put("ECMA-118", "ISO-8859-7");
        m_IANAToJava.put("ELOT_928", "ISO-8859-7");
        m_IANAToJava.put("EUC-JP", "EUC-JP");
        m_IANAToJava.put("EUC-KR", "MS949");
        m_IANAToJava.put("EUC-TW", "EUC-TW");
        m_IANAToJava.put("EXTENDED_UNIX_CODE_PACKED_FORMAT_FOR_JAPANESE", "EUC-JP");
        m_IANAToJava.put("GB18030", "GB18030");
        m_IANAToJava.put("GB2312", "EUC_CN");
        m_IANAToJava.put("GBK", "MS936");
        m_IANAToJava.put("GB_2312-80", "MS936");
        m_IANAToJava.put("GREEK", "ISO-8859-7");
        m_IANAToJava.put("GREEK8", "ISO-8859-7");
        m_IANAToJava.put("IBM00858", "Cp858");
        m_IANAToJava.put("IBM01140", "Cp1140");
        m_IANAToJava.put("IBM01141", "Cp1141");
        m_IANAToJava.put("IBM01142", "Cp1142");
        m_IANAToJava.put("IBM01143", "Cp1143");
        m_IANAToJava.put("IBM01144", "Cp1144");
        m_IANAToJava.put("IBM01145", "Cp1145");
        m_IANAToJava.put("IBM01146", "Cp1146");
        m_IANAToJava.put("IBM01147", "Cp1147");
        m_IANAToJava.put("IBM01148", "Cp1148");
        m_IANAToJava.put("IBM037", "CP037");
        m_IANAToJava.put("IBM1026", "CP1026");
        m_IANAToJava.put("IBM273", "CP273");
        m_IANAToJava.put("IBM277", "IBM277");
        m_IANAToJava.put("IBM278", "CP278");
        m_IANAToJava.put("IBM280", "CP280");
        m_IANAToJava.put("IBM284", "CP284");
        m_IANAToJava.put("IBM285", "CP285");
        m_IANAToJava.put("IBM297", "CP297");
        m_IANAToJava.put("IBM367", "US-ASCII");
        m_IANAToJava.put("IBM420", "CP420");
        m_IANAToJava.put("IBM424", "CP424");
        m_IANAToJava.put("IBM437", "CP437");
        m_IANAToJava.put("IBM500", "CP500");
        m_IANAToJava.put("IBM775", "CP775");
        m_IANAToJava.put("IBM819", "ISO-8859-1");
        m_IANAToJava.put("IBM850", "CP850");
        m_IANAToJava.put("IBM852", "CP852");
        m_IANAToJava.put("IBM855", "CP855");
        m_IANAToJava.put("IBM857", "CP857");
        m_IANAToJava.put("IBM860", "CP860");
        m_IANAToJava.put("IBM861", "CP861");
        m_IANAToJava.put("IBM862", "CP862");
        m_IANAToJava.put("IBM863", "CP863");
        m_IANAToJava.put("IBM865", "CP865");
        m_IANAToJava.put("IBM866", "CP866");
        m_IANAToJava.put("IBM869", "CP869");
        m_IANAToJava.put("IBM870", "CP870");
        m_IANAToJava.put("IBM871", "CP871");
        m_IANAToJava.put("IBM891", "US-ASCII");
        m_IANAToJava.put("IBM903", "US-ASCII");
        // ISO-10646-UCS-2 gives "UTF-16" here, which m_JavaToOracle maps to "UTF16", matching what
        // m_IANAToOracle gives for the same key directly.
        m_IANAToJava.put("ISO-10646-UCS-2", "UTF-16");
        m_IANAToJava.put("ISO-2022-CN", "ISO2022CN_GB");
        m_IANAToJava.put("ISO-2022-JP", "ISO-2022-JP");
        m_IANAToJava.put("ISO-2022-KR", "ISO-2022-KR");
        m_IANAToJava.put("ISO-8859-1", "ISO-8859-1");
        m_IANAToJava.put("ISO-8859-1-WINDOWS-3.0-LATIN-1", "WINDOWS-1252");
        m_IANAToJava.put("ISO-8859-1-WINDOWS-3.1-LATIN-1", "WINDOWS-1252");
        m_IANAToJava.put("ISO-8859-13", "ISO-8859-13");
        m_IANAToJava.put("ISO-8859-15", "ISO-8859-15");
        m_IANAToJava.put("ISO-8859-2", "ISO-8859-2");
        m_IANAToJava.put("ISO-8859-2-WINDOWS-LATIN-2", "WINDOWS-1250");
        m_IANAToJava.put("ISO-8859-3", "ISO-8859-3");
        m_IANAToJava.put("ISO-8859-4", "ISO-8859-4");
        m_IANAToJava.put("ISO-8859-5", "ISO-8859-5");
        m_IANAToJava.put("ISO-8859-6", "ISO-8859-6");
        m_IANAToJava.put("ISO-8859-6-I", "ISO-8859-6");
        m_IANAToJava.put("ISO-8859-7", "ISO-8859-7");
        m_IANAToJava.put("ISO-8859-8-I", "ISO-8859-8");
        m_IANAToJava.put("ISO-8859-9", "ISO-8859-9");
        m_IANAToJava.put("ISO-8859-9-WINDOWS-LATIN-5", "WINDOWS-1254");
        m_IANAToJava.put("ISO-IR-100", "ISO-8859-1");
        m_IANAToJava.put("ISO-IR-101", "ISO-8859-2");
        m_IANAToJava.put("ISO-IR-109", "ISO-8859-3");
        m_IANAToJava.put("ISO-IR-110", "ISO-8859-4");
        m_IANAToJava.put("ISO-IR-126", "ISO-8859-7");
        m_IANAToJava.put("ISO-IR-127", "ISO-8859-6");
        m_IANAToJava.put("ISO-IR-144", "ISO-8859-5");
        m_IANAToJava.put("ISO-IR-148", "ISO-8859-9");
        // ISO-IR-149 and the KS C 5601 aliases give "MS949", the Java name m_OracleToJava uses for
        // both Korean NLS names.
        m_IANAToJava.put("ISO-IR-149", "MS949");
        m_IANAToJava.put("ISO-IR-58", "MS936");
        m_IANAToJava.put("ISO-IR-6", "US-ASCII");
        m_IANAToJava.put("ISO646-US", "US-ASCII");
        m_IANAToJava.put("ISO_646.IRV:1991", "US-ASCII");
        m_IANAToJava.put("ISO_8859-1", "ISO-8859-1");
        m_IANAToJava.put("ISO_8859-15", "ISO-8859-15");
        m_IANAToJava.put("ISO_8859-1:1987", "ISO-8859-1");
        m_IANAToJava.put("ISO_8859-2", "ISO-8859-2");
        m_IANAToJava.put("ISO_8859-2:1987", "ISO-8859-2");
        m_IANAToJava.put("ISO_8859-3", "ISO-8859-3");
        m_IANAToJava.put("ISO_8859-3:1988", "ISO-8859-3");
        m_IANAToJava.put("ISO_8859-4", "ISO-8859-4");
        m_IANAToJava.put("ISO_8859-4:1988", "ISO-8859-4");
        m_IANAToJava.put("ISO_8859-5", "ISO-8859-5");
        m_IANAToJava.put("ISO_8859-5:1988", "ISO-8859-5");
        m_IANAToJava.put("ISO_8859-6", "ISO-8859-6");
        m_IANAToJava.put("ISO_8859-6-I", "ISO-8859-6");
        m_IANAToJava.put("ISO_8859-6:1987", "ISO-8859-6");
        m_IANAToJava.put("ISO_8859-7", "ISO-8859-7");
        m_IANAToJava.put("ISO_8859-7:1987", "ISO-8859-7");
        m_IANAToJava.put("ISO_8859-8-I", "ISO-8859-8");
        m_IANAToJava.put("ISO_8859-9", "ISO-8859-9");
        m_IANAToJava.put("ISO_8859-9:1989", "ISO-8859-9");
        m_IANAToJava.put("JIS_ENCODING", "ISO-2022-JP");
        m_IANAToJava.put("KOI8-R", "KOI8-R");
        m_IANAToJava.put("KOREAN", "MS949");
        m_IANAToJava.put("KSC_5601", "MS949");
        m_IANAToJava.put("KS_C_5601-1987", "MS949");
        m_IANAToJava.put("KS_C_5601-1989", "MS949");
        m_IANAToJava.put("L1", "ISO-8859-1");
        m_IANAToJava.put("L2", "ISO-8859-2");
        m_IANAToJava.put("L3", "ISO-8859-3");
        m_IANAToJava.put("L4", "ISO-8859-4");
        m_IANAToJava.put("L5", "ISO-8859-9");
        m_IANAToJava.put("LATIN-9", "ISO-8859-15");
        m_IANAToJava.put("LATIN1", "ISO-8859-1");
        m_IANAToJava.put("LATIN2", "ISO-8859-2");
        m_IANAToJava.put("LATIN3", "ISO-8859-3");
        m_IANAToJava.put("LATIN4", "ISO-8859-4");
        m_IANAToJava.put("LATIN5", "ISO-8859-9");
        // MAC and MACINTOSH give "MacRoman" in mixed case, returned as stored.
        m_IANAToJava.put("MAC", "MacRoman");
        m_IANAToJava.put("MACINTOSH", "MacRoman");
        m_IANAToJava.put("MS936", "MS936");
        m_IANAToJava.put("MS_KANJI", "MS932");
        m_IANAToJava.put("PC-MULTILINGUAL-850+EURO", "Cp858");
        m_IANAToJava.put("SHIFT_JIS", "MS932");
        // TIS-620 and WINDOWS-874 give "MS874", the value m_OracleToJava gives for TH8TISASCII.
        m_IANAToJava.put("TIS-620", "MS874");
        m_IANAToJava.put("US", "US-ASCII");
        m_IANAToJava.put("US-ASCII", "US-ASCII");
        m_IANAToJava.put("US-DK", "US-ASCII");
        m_IANAToJava.put("UTF-16", "UTF-16");
        m_IANAToJava.put("UTF-16BE", "UTF-16BE");
        m_IANAToJava.put("UTF-16LE", "UTF-16LE");
        m_IANAToJava.put("UTF-8", "UTF-8");
        m_IANAToJava.put("WINDOWS-1250", "WINDOWS-1250");
        m_IANAToJava.put("WINDOWS-1251", "WINDOWS-1251");
        m_IANAToJava.put("WINDOWS-1252", "WINDOWS-1252");
        m_IANAToJava.put("WINDOWS-1253", "WINDOWS-1253");
        m_IANAToJava.put("WINDOWS-1254", "WINDOWS-1254");
        m_IANAToJava.put("WINDOWS-1255", "WINDOWS-1255");
        m_IANAToJava.put("WINDOWS-1256", "WINDOWS-1256");
        m_IANAToJava.put("WINDOWS-1257", "WINDOWS-1257");
        m_IANAToJava.put("WINDOWS-1258", "WINDOWS-1258");
        // The shift-JIS aliases here all give "MS932", including "SHIFT_JIS", whereas m_JavaToIANA
        // maps "SHIFT_JIS" to itself.
        m_IANAToJava.put("WINDOWS-31J", "MS932");
        m_IANAToJava.put("WINDOWS-874", "MS874");
        m_IANAToJava.put("WINDOWS-936", "MS936");
        m_IANAToJava.put("WINDOWS-949", "MS949");
        m_IANAToJava.put("WINDOWS-950", "MS950");
    }

    /**
     * Looks up a Java charset name or alias in m_JavaToOracle. For example, "iso8859_1" becomes
     * "ISO8859_1" and returns "WE8ISO8859P1"; "utf-8" returns "UTF8"; a name with no key returns
     * null, as does a null argument. The result is an uppercase NLS name exactly as stored.
     */
    public static String getOracleCharsetFromJava(String javaCharset) {
        // Calling toUpperCase on null would throw, and Hashtable.get throws NullPointerException
        // for a null key; the early return turns a null argument into a null result instead.
        // Callers cannot tell a null input from an unknown name by the result alone.
        if (javaCharset == null) { return null; }
        return (String) m_JavaToOracle.get(javaCharset.toUpperCase(Locale.US));
    }
    /**
     * Looks up m_IANAToOracle after upper-casing with Locale.US. For example, "iso-8859-8-i"
     * returns "IW8ISO8859P8" and "windows-31j" returns "JA16SJIS", while "iso-8859-8" returns null
     * because only the "-I" forms are keys.
     */
    public static String getOracleCharsetFromIANA(String ianaCharset) {
        if (ianaCharset == null) { return null; }
        // The argument is not trimmed, so " latin1" with a leading space misses the "LATIN1" key
        // and returns null.
        return (String) m_IANAToOracle.get(ianaCharset.toUpperCase(Locale.US));
    }
    /**
     * Reads m_OracleToJava. For example, "we8mswin1252" returns "WINDOWS-1252" and "d8ebcdic1141"
     * returns "Cp1141" with its mixed case intact, while "WE8DEC", which only m_OracleToIANA
     * knows, returns null.
     */
    public static String getJavaCharsetFromOracle(String nlsCharset) {
        if (nlsCharset == null) { return null; }
        // The result is only a name string; nothing here checks that the running Java platform
        // supports it, so passing it to Charset.forName can still throw.
        return (String) m_OracleToJava.get(nlsCharset.toUpperCase(Locale.US));
    }
    /**
     * Reads m_IANAToJava. For example, "shift_jis" returns "MS932" and "euc-kr" returns "MS949",
     * while "koi8-u" returns null because that key exists only in m_IANAToOracle.
     */
    public static String getJavaCharsetFromIANA(String ianaCharset) {
        if (ianaCharset == null) { return null; }
        // Upper-casing changes only letters; hyphens, underscores and digits pass through
        // unchanged, so "iso_8859-1" and "iso-8859-1" hit two separate entries that here share the
        // value "ISO-8859-1".
        return (String) m_IANAToJava.get(ianaCharset.toUpperCase(Locale.US));
    }
    /**
     * Reads m_OracleToIANA. For example, "al32utf8" returns "UTF-8" and "ja16sjistilde" returns
     * "WINDOWS-31J", while "AR8ARABICMAC" returns null because the Mac sets have keys only in
     * m_OracleToJava.
     */
    public static String getIANACharsetFromOracle(String nlsCharset) {
        if (nlsCharset == null) { return null; }
        // The returned name is exactly the stored value and is not passed through any other table.
        // Chaining it into getOracleCharsetFromIANA can give a different NLS name from the one
        // passed in: "AL24UTFFSS" gives "UTF-8", which comes back as "UTF8".
        return (String) m_OracleToIANA.get(nlsCharset.toUpperCase(Locale.US));
    }
    /**
     * Reads m_JavaToIANA. For example, "cp1252" returns "WINDOWS-1252" and "8859_8" returns
     * "ISO-8859-8-I", while "CP737" returns null even though getOracleCharsetFromJava finds it.
     */
    public static String getIANACharsetFromJava(String javaCharset) {
        if (javaCharset == null) { return null; }
        // Like the other five getters, this one only reads. The tables are never written after
        // class initialization, which completes before any getter body runs, so concurrent callers
        // all see the same contents.
        return (String) m_JavaToIANA.get(javaCharset.toUpperCase(Locale.US));
    }
}
