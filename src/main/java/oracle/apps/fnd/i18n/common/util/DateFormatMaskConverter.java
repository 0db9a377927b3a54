/*
 * Converts date format masks written with Oracle-style tokens (HH24, MI, RRRR), MS-style tokens
 * (tt, fff, ggg) or SimpleDateFormat letters into either SimpleDateFormat patterns or Excel date
 * masks. Each public getter returns null for a null pattern, otherwise checks its own static
 * Hashtable cache and, on a miss, runs a recursive converter and stores the result. A converter
 * tests a fixed list of tokens against the front of the remaining pattern, appends the translation
 * to an accumulated string and recurses on the rest, so branch order decides which token wins and
 * every step adds one stack frame; the finished string is trimmed. Quoted literal text goes to a
 * companion method that copies characters up to the closing quote and then returns control to the
 * converter that called it. Where a converter takes a lenient flag, lenient mode copies unmatched
 * characters, and in the Excel converters drops tokens with no Excel form, while strict mode
 * throws IllegalArgumentException instead.
 */
package oracle.apps.fnd.i18n.common.util;

import java.text.DecimalFormatSymbols;
import java.util.Hashtable;
import java.util.Locale;

import oracle.apps.fnd.common.VersionInfo;

/**
 *  This is a utility for browser to convert date format mask into Java 
 *  and Excel format mask:
 *<BR>       (1) Convert date format mask from Oracle date format mask to 
 *               Java format mask
 *<BR>       (2) Convert date format mask from MS date format mask to 
 *               Java format mask
 *<BR>       (3) Convert date format mask from Oracle date format mask to 
 *               Excel format mask
 *<BR>       (4) Convert date format mask from MS date format mask to 
 *               Excel format mask
 *<BR>       (5) Convert date format mask from Java date format mask to 
 *               Excel format mask
*/
public class DateFormatMaskConverter
{
    /**
     * Header string passed, together with the package name, to VersionInfo.recordClassVersion when
     * the class initializes.
     */
    public final static String RCS_ID = "$Header: DateFormatMaskConverter.java 120.9 2011/11/14 19:05:28 devuser ship $";
    /**
     * Being a static field initializer, the recording call runs during class initialization,
     * before any converter method can run.
     */
    public final static boolean RCS_ID_RECORDED =
                            VersionInfo.recordClassVersion(RCS_ID,
                                                 "oracle.apps.fnd.i18n.common.util");

    /**
     * Oracle-to-Java results keyed by the pattern followed by locale.toString(), so "DD-MON-RRRR"
     * with Locale.US is stored under "DD-MON-RRRRen_US". The locale belongs in the key because the
     * X token becomes the locale's decimal separator. Nothing in this class removes entries, so
     * the table grows with each distinct pattern and locale pair; 50 is only the initial capacity.
     * Hashtable synchronizes each get and put but not the getters' get-then-put pair, so two
     * threads missing together both convert and the later put replaces an equal value.
     */
    private static Hashtable m_CachedConvertedPatternOracleToJava = new Hashtable(50);
    /**
     * Keyed by the pattern alone, because the MS-to-Java conversion reads no locale.
     */
    private static Hashtable m_CachedConvertedPatternMSToJava = new Hashtable(50);

    /**
     * The three Excel caches are keyed by the raw pattern; none of the Excel converters reads a
     * locale, so one entry serves every caller.
     */
    private static Hashtable m_CachedConvertedPatternOracleToExcel = new Hashtable(50);
    private static Hashtable m_CachedConvertedPatternMSToExcel = new Hashtable(50);
    private static Hashtable m_CachedConvertedPatternJavaToExcel = new Hashtable(50);

    /**
     *  Converts a date format mask from Oracle to Java 
     *  (for default locale)
     @param pattern Oracle date format mask
     @return Java date format mask
    */
    public static String getJavaDateFormatFromOracle(String pattern)
    { 
        // Reads the JVM default locale at each call, so the same pattern may be cached under
        // several keys if the default changes; the converted text differs between locales only
        // when the pattern contains X.
        return getJavaDateFormatFromOracle(pattern,Locale.getDefault());
    }

    /**
     *  Converts a date format mask from Oracle to Java 
     *  (for given locale)
     @param pattern Oracle date format mask
     @param locale Locale
     @return Java date format mask
    */
    public static String getJavaDateFormatFromOracle(String pattern, Locale locale)
    { 
        // Public callers always get lenient conversion, in which a character that matches no token
        // is copied through rather than raising an exception.
        return getJavaDateFormatFromOracle(pattern,locale,true);
    }


    /**
     * Package-private form that exposes the lenient switch. The locale must not be null, since
     * toString() is called on it to build the cache key once the pattern is known to be non-null.
     */
    static String getJavaDateFormatFromOracle(String pattern, Locale locale,
					      boolean lenient)
    {
        // Without this check a null pattern would be keyed as "null" plus the locale name and
        // would convert to an empty string; here it stays null.
        if(pattern == null) return null;

	String strConvertedPattern = (String)m_CachedConvertedPatternOracleToJava.get(pattern+locale.toString());
	// A strict call converts afresh, so a pattern cached by a lenient call still throws.
	if(!lenient) strConvertedPattern = null;

	// A miss, or any strict call, converts now. If the converter throws, the put is skipped, so
	// failures are never cached. A strict call that returns normally never reached the
	// lenient-only branch, so its text equals the lenient result and is fit to serve later lenient
	// callers.
	if(strConvertedPattern == null)
	{
	    // Starts the recursion with an empty accumulator; the converter returns the trimmed text.
	    strConvertedPattern = convertFromOracleToJava(pattern,"",locale,lenient);
	    m_CachedConvertedPatternOracleToJava.put(pattern+locale.toString(),strConvertedPattern);
	}

        return strConvertedPattern;
    }

    /**
     *  Converts a date format mask from MS to Java
     @param pattern MS date format mask
     @return Java date format mask
    */
    public static String getJavaDateFormatFromMS(String pattern)
    { 
	// Returns before the lookup, as Hashtable.get throws NullPointerException for a null key.
	if(pattern == null) return null;

	String strConvertedPattern = (String)m_CachedConvertedPatternMSToJava.get(pattern);

	// On a miss the pattern is converted and stored; an unterminated quote throws out of the
	// converter before the put, so nothing is cached for it.
	if(strConvertedPattern == null)
	{
	    strConvertedPattern = convertFromMSToJava(pattern,"");
	    m_CachedConvertedPatternMSToJava.put(pattern,strConvertedPattern);
	}

        return strConvertedPattern;
    }
  
    /**
     *  This is a utility to convert the text in date pattern into 
     *  usable form for Java
     @param pattern pattern
     @param result result
     @return String result
    */
    private static String convertInTextFromOracleToJava(String pattern, String result,
							Locale locale,boolean lenient)
    {
	// Entered just after an opening double quote has been written as an apostrophe. Each call
	// consumes one character: a double quote closes the text with another apostrophe and hands the
	// rest back to convertFromOracleToJava; anything else is copied with its case untouched, as no
	// token matching happens inside the quotes. DD "de" MON gives dd 'de' MMM. If the pattern ends
	// before a closing quote, substring(0,1) on the empty rest throws
	// StringIndexOutOfBoundsException in lenient and strict mode alike.
	if(pattern.startsWith("\""))
	{	    
	    return convertFromOracleToJava(pattern.substring(1), result+"'",locale,lenient);
	}
	else
	{
	    String ch = pattern.substring(0,1);
	    return convertInTextFromOracleToJava(pattern.substring(1), result+ch,locale,lenient);
	}
    }


    /**
     *  This is a utility to convert the text in date pattern into usable
     *  form for Java
     @param pattern pattern
     @param result result
     @param quote the quote that closes the text, an apostrophe or a double quote
     @return String result
    */
    private static String convertInTextFromMSToJava(String pattern, String result, String quote)
    {
	// Quoted MS text is copied unchanged, and its closing quote becomes an apostrophe, after which
	// normal conversion resumes. "d 'de' MMMM" and "d \"de\" MMMM" both give "d 'de' MMMM". A
	// missing closing quote makes substring(0,1) throw on the empty remainder.
	if(pattern.startsWith(quote))
	{	    
	    return convertFromMSToJava(pattern.substring(1), result+"'");
	}
	else
	{
	    // One character per call, so quoted text of n characters costs n stack frames.
	    String ch = pattern.substring(0,1);
	    return convertInTextFromMSToJava(pattern.substring(1), result+ch, quote);
	}
    }
  

    /**
     *  This is a recursive utility  method to construct SimpleDateFormat
     *  string
     @param pattern pattern
     @param result result
     @return String result
    */
    private static String convertFromOracleToJava(String pattern,String result,
						  Locale locale,boolean lenient) 
                                        throws IllegalArgumentException
    {
        // Empty or exhausted input ends the recursion. trim strips leading and trailing spaces of
        // the whole result, so " DD " gives dd, while spaces between tokens are kept.
        if(pattern == null || pattern.length()==0)
        {
	    return (result).trim();
        }

	// Tests run against an upper-cased copy, so lower-case input such as hh24:mi matches too, and
	// Locale.US keeps that upper-casing independent of the default locale. A longer token must be
	// tested before any shorter one it starts with: were DD tested before DDD, DDD would come out
	// as dd followed by D.
	if(pattern.toUpperCase(Locale.US).startsWith("AD"))
	{
	    // All four era spellings become the single Java era letter G, which prints whichever era
	    // the date falls in, so AD and BC yield the same output pattern.
	    return  convertFromOracleToJava(pattern.substring(2),result+"G",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("A.D."))
	{
	    return convertFromOracleToJava(pattern.substring(4),result+"G",
					   locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("BC"))
	{
	    return  convertFromOracleToJava(pattern.substring(2),result+"G",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("B.C."))
	{
	    return convertFromOracleToJava(pattern.substring(4),result+"G",
					   locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("AM"))
	{
	    // Meridian markers, with or without periods, all become a, the Java AM/PM field.
	    return  convertFromOracleToJava(pattern.substring(2),result+"a",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("A.M."))
	{
	    return  convertFromOracleToJava(pattern.substring(4),result+"a",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("PM"))
	{
	    return  convertFromOracleToJava(pattern.substring(2),result+"a",
					    locale,lenient);
	}
        else if(pattern.toUpperCase(Locale.US).startsWith("P.M."))
	{
	    return  convertFromOracleToJava(pattern.substring(4),result+"a",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("FM"))
	{
	    // FM and FX are consumed without adding anything to the result.
	    return  convertFromOracleToJava(pattern.substring(2),result,
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("FX"))
	{
	    return  convertFromOracleToJava(pattern.substring(2),result,
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("DDD"))
	{
	    // DDD is copied as DDD and is tested ahead of DD, which would otherwise take its first two
	    // letters.
	    return  convertFromOracleToJava(pattern.substring(3),result+"DDD",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("DAY"))
	{
	    // DAY becomes EEEE, the full day name, and DY becomes EEE, the abbreviated one.
	    return  convertFromOracleToJava(pattern.substring(3),result+"EEEE",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("DY"))
	{
	    return  convertFromOracleToJava(pattern.substring(2),result+"EEE",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("DD"))
	{
	    return  convertFromOracleToJava(pattern.substring(2),result+"dd",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("HH24"))
	{
	    // HH24 and HH12 must precede HH; otherwise HH24 would become hh followed by the copied
	    // digits 24. Plain HH is read as the 12-hour form hh.
	    return  convertFromOracleToJava(pattern.substring(4),result+"HH",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("HH12"))
	{
	    return  convertFromOracleToJava(pattern.substring(4),result+"hh",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("HH"))
	{
	    return  convertFromOracleToJava(pattern.substring(2),result+"hh",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("IW"))
	{
	    // IW and WW both become ww, so the two week schemes give the same Java field.
	    return  convertFromOracleToJava(pattern.substring(2),
					    result+"ww",locale,lenient);
	}
        else if(pattern.toUpperCase(Locale.US).startsWith("MI"))
	{
	    // MI is minutes and becomes mm; MM is the month and stays MM. Since the test uses the
	    // upper-cased copy, lower-case mm in the input also means month, so hh:mm gives hh:MM.
	    return  convertFromOracleToJava(pattern.substring(2),result+"mm",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("MM"))
	{
	    return  convertFromOracleToJava(pattern.substring(2),result+"MM",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("MONTH"))
	{
	    // MONTH gives five M's and must precede MON; otherwise MONTH would become MMM followed by
	    // the copied letters TH.
	    return  convertFromOracleToJava(pattern.substring(5),result+"MMMMM",
					    locale,lenient);
	}
        else if(pattern.toUpperCase(Locale.US).startsWith("MON"))
	{
	    return  convertFromOracleToJava(pattern.substring(3),result+"MMM",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("SS"))
	{
	    return  convertFromOracleToJava(pattern.substring(2),result+"ss",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("WW"))
	{
	    return  convertFromOracleToJava(pattern.substring(2),result+"ww",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("W"))
	{
	    // A single W becomes W; it comes after WW so that WW is not split into two week-in-month
	    // fields.
	    return  convertFromOracleToJava(pattern.substring(1),result+"W",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("YYYY"))
	{
	    // Y runs of one to four letters map to the same number of y's, longest first, so YYYY
	    // gives yyyy and YY gives yy.
	    return  convertFromOracleToJava(pattern.substring(4),
					    result+"yyyy",locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("YYY"))
	{
	    return  convertFromOracleToJava(pattern.substring(3),
					    result+"yyy",locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("YY"))
	{
	    return  convertFromOracleToJava(pattern.substring(2),result+"yy",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("Y"))
	{
	    return  convertFromOracleToJava(pattern.substring(1),result+"y",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("RRRR"))
	{
	    // R runs map exactly like Y runs of the same length, for example RRRR to yyyy and RR to
	    // yy.
	    return  convertFromOracleToJava(pattern.substring(4),result+"yyyy",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("RRR"))
	{
	    return  convertFromOracleToJava(pattern.substring(3),result+"yyy",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("RR"))
	{
	    return  convertFromOracleToJava(pattern.substring(2),result+"yy",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("R"))
	{
	    return  convertFromOracleToJava(pattern.substring(1),result+"y",
					    locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("X"))
	{
	    // X is the only token that uses the locale: it appends that locale's decimal separator
	    // character, so HH24:MI:SSXFF3 gives HH:mm:ss.SSS for Locale.US and HH:mm:ss,SSS for
	    // Locale.GERMANY.
	    return  convertFromOracleToJava(pattern.substring(1),result+new DecimalFormatSymbols(locale).getDecimalSeparator(), locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("FF3"))
	{
	    // FF3 becomes SSS, milliseconds; this test uses the upper-cased copy, unlike the other FF
	    // tests further down.
	    return  convertFromOracleToJava(pattern.substring(3),
					    result+"SSS",locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("TZD"))
	{
	    // TZD becomes z, the short zone name, and TZR becomes zzzz, the long one.
	    return  convertFromOracleToJava(pattern.substring(3),
					    result+"z",locale,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("TZR"))
	{
	    return  convertFromOracleToJava(pattern.substring(3),
					    result+"zzzz",locale,lenient);
	}
	else if(pattern.startsWith("'"))
	{
	    // A lone apostrophe is doubled, which SimpleDateFormat reads as a literal apostrophe
	    // rather than the start of quoted text.
	    return  convertFromOracleToJava(pattern.substring(1),result+"''",
					    locale,lenient);
	}
	else if(pattern.startsWith("\""))
	{
	    // If we encounter another double quote, then we can no longer be
	    // sure if we are at the beginning or end of a new text sequence
	    // so we have to try subsequent characters until we get to the
	    // end
	    return  convertInTextFromOracleToJava(pattern.substring(1),result+"'",
						  locale,lenient);
	}
	else if(pattern.startsWith("-"))
	{
	    // Separators are copied unchanged and are accepted in strict mode, unlike other unmatched
	    // characters.
	    return convertFromOracleToJava(pattern.substring(1),result+"-",
					   locale,lenient);
	}
	else if(pattern.startsWith("/"))
	{
	    return convertFromOracleToJava(pattern.substring(1),result+"/",
					   locale,lenient);
	}
	else if(pattern.startsWith(","))
	{
	    return convertFromOracleToJava(pattern.substring(1),result+",",
					   locale,lenient);
	}
	else if(pattern.startsWith("."))
	{
	    return convertFromOracleToJava(pattern.substring(1),result+".",
					   locale,lenient);
	}
	else if(pattern.startsWith(";"))
	{
	    return convertFromOracleToJava(pattern.substring(1),result+";",
					   locale,lenient);
	}
	else if(pattern.startsWith(":"))
	{
	    return convertFromOracleToJava(pattern.substring(1),result+":",
					   locale,lenient);
	}
	else if(pattern.startsWith(" "))
	{
	    return convertFromOracleToJava(pattern.substring(1),result+" ",
					   locale,lenient);
	}
	else if(pattern.startsWith("CC"))
	{
	    // From here the tests use the pattern as given, not upper-cased, so these tokens match
	    // only in capitals, and each is copied in its Oracle spelling rather than translated.
	    return  convertFromOracleToJava(pattern.substring(2),result+"CC",
					    locale,lenient);
	}
	else if(pattern.startsWith("D"))
	{
	    // A capital D reaches this point only after DDD, DAY, DY and DD have failed to match.
	    return  convertFromOracleToJava(pattern.substring(1),result+"D",
					    locale,lenient);
	}
	else if(pattern.startsWith("DL"))
	{
	    return  convertFromOracleToJava(pattern.substring(2),result+"DL",
					    locale,lenient);
	}
	else if(pattern.startsWith("DS"))
	{
	    return  convertFromOracleToJava(pattern.substring(2),result+"DS",
					    locale,lenient);
	}
	else if(pattern.startsWith("EE"))
	{
	    return  convertFromOracleToJava(pattern.substring(2),result+"EE",
					    locale,lenient);
	}
	else if(pattern.startsWith("TZH"))
	{
	    return  convertFromOracleToJava(pattern.substring(3),result+"TZH",
					    locale,lenient);
	}
	else if(pattern.startsWith("TZM"))
	{
	    return  convertFromOracleToJava(pattern.substring(3),result+"TZM",
					    locale,lenient);
	}
	else if(pattern.startsWith("FF1"))
	{
	    // FF tokens other than the FF3 handled above keep their Oracle spelling in the output.
	    return  convertFromOracleToJava(pattern.substring(3),result+"FF1",
					    locale,lenient);
	}
	else if(pattern.startsWith("FF2"))
	{
	    return  convertFromOracleToJava(pattern.substring(3),result+"FF2",
					    locale,lenient);
	}
	else if(pattern.startsWith("FF3"))
	{
	    return  convertFromOracleToJava(pattern.substring(3),result+"FF3",
					    locale,lenient);
	}
	else if(pattern.startsWith("FF4"))
	{
	    return  convertFromOracleToJava(pattern.substring(3),result+"FF4",
					    locale,lenient);
	}
	else if(pattern.startsWith("FF5"))
	{
	    return  convertFromOracleToJava(pattern.substring(3),result+"FF5",
					    locale,lenient);
	}
	else if(pattern.startsWith("FF6"))
	{
	    return  convertFromOracleToJava(pattern.substring(3),result+"FF6",
					    locale,lenient);
	}
	else if(pattern.startsWith("FF7"))
	{
	    return  convertFromOracleToJava(pattern.substring(3),result+"FF7",
					    locale,lenient);
	}
	else if(pattern.startsWith("FF8"))
	{
	    return  convertFromOracleToJava(pattern.substring(3),result+"FF8",
					    locale,lenient);
	}
	else if(pattern.startsWith("FF9"))
	{
	    return  convertFromOracleToJava(pattern.substring(3),result+"FF9",
					    locale,lenient);
	}
	else if(lenient)
	{
	    //copying unknown characters through unchanged
	    return convertFromOracleToJava(pattern.substring(1),result+pattern.substring(0,1),locale,lenient);
	}
	else
	{
	    // Strict mode stops at the first character no branch accepts; the exception carries no
	    // message, and the calling getter stores nothing.
	    throw new IllegalArgumentException();
	}
    }
  

    /**
     *  This is a recursive utility method to convert date pattern into
     *  appropriate Java format
     @param pattern pattern
     @param result result
     @return String result
    */
    private static String convertFromMSToJava(String pattern, String result)
    {
	// This converter has no lenient flag and no strict mode, so unknown input never makes it
	// throw; only an unterminated quote does.
	if(pattern == null || pattern.length()==0)
	{
	    return (result).trim();
	}

	// Tests are case-sensitive and, within each letter family, longest first: ggg, gg and g are
	// checked in that order and all yield G.
	if(pattern.startsWith("ggg"))
	{
	    return  convertFromMSToJava(pattern.substring(3),result+"G");
	}
	else if(pattern.startsWith("gg"))
	{
	    return  convertFromMSToJava(pattern.substring(2),result+"G");
	}
	else if(pattern.startsWith("g"))
	{
	    return  convertFromMSToJava(pattern.substring(1),result+"G");
	}
	else if(pattern.startsWith("EEEE"))
	{
	    // Any run of one to four E's, and a lone e below, becomes the four-digit year field yyyy.
	    return  convertFromMSToJava(pattern.substring(4),result+"yyyy");
	}
	else if(pattern.startsWith("EEE"))
	{
	    return  convertFromMSToJava(pattern.substring(3),result+"yyyy");
	}
	else if(pattern.startsWith("EE"))
	{
	    return  convertFromMSToJava(pattern.substring(2),result+"yyyy");
	}
	else if(pattern.startsWith("E"))
	{
	    return  convertFromMSToJava(pattern.substring(1),result+"yyyy");
	}
	else if(pattern.startsWith("e"))
	{
	    return  convertFromMSToJava(pattern.substring(1),result+"yyyy");
	}
	else if(pattern.startsWith("星期W"))
	{
	    // This three-character token becomes EEEE; each of its characters is one UTF-16 unit, so
	    // substring(3) skips exactly the token.
	    return  convertFromMSToJava(pattern.substring(3),result+"EEEE");
	}
	else if(pattern.startsWith("O"))
	{
	    // O maps to the month letter M, and aaa below maps to the day letter E.
	    return  convertFromMSToJava(pattern.substring(1),result+"M");
	}
	else if(pattern.startsWith("aaa"))
	{
	    return  convertFromMSToJava(pattern.substring(3),result+"E");
	}
	else if(pattern.startsWith("AMPM"))
	{
	    // AMPM must be tested before A; otherwise it would be read as A, giving d, followed by the
	    // copied letters MPM.
	    return convertFromMSToJava(pattern.substring(4),result+"a");
	}
	else if(pattern.startsWith("A"))
	{
	    return convertFromMSToJava(pattern.substring(1),result+"d");
	}
	else if(pattern.startsWith("am/pm"))
	{
	    return  convertFromMSToJava(pattern.substring(5),result+"a");
	}
	else if(pattern.startsWith("dddd"))
	{
	    // dddd gives EEEE and ddd gives E. dd, d, MM, M, HH, hh, mm and ss have no branch here, so
	    // they reach the final case and are copied one letter at a time.
	    return  convertFromMSToJava(pattern.substring(4),result+"EEEE");
	}
	else if(pattern.startsWith("ddd"))
	{
	    return  convertFromMSToJava(pattern.substring(3),result+"E");
	}
	else if(pattern.startsWith("yyyy"))
	{
	    // y runs of one to four letters keep their length.
	    return  convertFromMSToJava(pattern.substring(4),result+"yyyy");
	}
	else if(pattern.startsWith("yyy"))
	{
	    return convertFromMSToJava(pattern.substring(3),result+"yyy");
	}
	else if(pattern.startsWith("yy"))
	{
	    return convertFromMSToJava(pattern.substring(2),result+"yy");
	}
	else if(pattern.startsWith("y"))
	{
	    return  convertFromMSToJava(pattern.substring(1),result+"y");
	}
	else if(pattern.startsWith("zzz"))
	{
	    // Any run of one to three z's becomes zzzz, the long zone name.
	    return convertFromMSToJava(pattern.substring(3),result+"zzzz");
	}
	else if(pattern.startsWith("zz"))
	{
	    return convertFromMSToJava(pattern.substring(2),result+"zzzz");
	}
	else if(pattern.startsWith("z"))
	{
	    return convertFromMSToJava(pattern.substring(1),result+"zzzz");
	}
	else if(pattern.startsWith("tt"))
	{
	    // tt and t both become the AM/PM field a.
	    return convertFromMSToJava(pattern.substring(2),result+"a");
	}
	else if(pattern.startsWith("t"))
	{
	    return convertFromMSToJava(pattern.substring(1),result+"a");
	}
	else if(pattern.startsWith("fffffff"))
	{
	    // Any run of one to seven f's becomes SSS, so finer precision is cut to milliseconds:
	    // ss.fffffff gives ss.SSS.
	    return convertFromMSToJava(pattern.substring(7),result+"SSS");
	}
	else if(pattern.startsWith("ffffff"))
	{
	    return convertFromMSToJava(pattern.substring(6),result+"SSS");
	}
	else if(pattern.startsWith("fffff"))
	{
	    return convertFromMSToJava(pattern.substring(5),result+"SSS");
	}
	else if(pattern.startsWith("ffff"))
	{
	    return convertFromMSToJava(pattern.substring(4),result+"SSS");
	}
	else if(pattern.startsWith("fff"))
	{
	    return convertFromMSToJava(pattern.substring(3),result+"SSS");
	}
	else if(pattern.startsWith("ff"))
	{
	    return convertFromMSToJava(pattern.substring(2),result+"SSS");
	}
	else if(pattern.startsWith("f"))
	{
	    return convertFromMSToJava(pattern.substring(1),result+"SSS");
	}
	else if(pattern.startsWith("\""))
	{
	    // Double-quoted text is copied unchanged between apostrophes, like single-quoted text.
	    return convertInTextFromMSToJava(pattern.substring(1),result+"'","\"");
	}
	else if(pattern.startsWith("'"))
	{
	    // If we encounter another single quote, then we can no longer be
	    // sure if we are at the beginning or end of a new text sequence
	    // so we have to try subsequent characters until we get to the
	    // end
	    return convertInTextFromMSToJava(pattern.substring(1),result+"'","'");
	}
	else
	{
	    //copying unknown characters through unchanged
	    String ch = pattern.substring(0,1);	  
	    // Digits, separators and letters without a branch all come through here, since this
	    // converter has no strict mode.
	    return convertFromMSToJava(pattern.substring(1),result+ch);
	}
    }
    

    /**
     *  Converts date format mask from Oracle to Excel
     @param pattern Oracle date format mask
     @return Excel date format mask
    */
    public static String getExcelDateFormatFromOracle(String pattern) 
    {
	// Public callers get lenient conversion: tokens with no Excel form are dropped and unmatched
	// characters are copied.
	return getExcelDateFormatFromOracle(pattern,true);
    }

    /**
     * The cache key is the pattern alone, because the Excel conversion reads no locale.
     */
    static String getExcelDateFormatFromOracle(String pattern, boolean lenient)
    {
	// The converter would map null to an empty string; here null stays null.
	if(pattern == null) return null;
        
	String strConvertedPattern = (String)m_CachedConvertedPatternOracleToExcel.get(pattern);
	// A strict call converts afresh, so a pattern cached by a lenient call still throws.
	if(!lenient) strConvertedPattern = null;
	
	// Same rule as the Oracle-to-Java getter: an exception skips the put, and a strict call that
	// returns normally gives the lenient text, because lenient only changes branches that
	// otherwise throw.
	if(strConvertedPattern == null)
	{
	    strConvertedPattern = convertFromOracleToExcel(pattern,"",lenient);
	    m_CachedConvertedPatternOracleToExcel.put(pattern,strConvertedPattern);
	}

	return strConvertedPattern;
    }

    /**
     *  Converts date format mask from MS to Excel
     @param pattern MS date format mask
     @return Excel date format mask
    */
    public static String getExcelDateFormatFromMS(String pattern) 
    {
	// Delegates with lenient set to true.
	return getExcelDateFormatFromMS(pattern,true);
    }

    /**
     * Unlike getExcelDateFormatFromOracle, a cached value is returned whatever the lenient flag
     * says.
     */
    private static String getExcelDateFormatFromMS(String pattern, boolean lenient)
    {
	if(pattern == null) return null;
	
	String strConvertedPattern = (String)m_CachedConvertedPatternMSToExcel.get(pattern);
	
	if(strConvertedPattern == null)
	{
	    // On a miss, converts and stores; an unterminated quote throws out of the converter before
	    // the put.
	    strConvertedPattern = convertFromMSToExcel(pattern,"",lenient);
	    m_CachedConvertedPatternMSToExcel.put(pattern,strConvertedPattern);
	}
	
	return strConvertedPattern;
    }

    /**
     *  Converts date format mask from Java to Excel
     @param pattern Java date format mask
     @return Excel date format mask
    */
    public static String getExcelDateFormatFromJava(String pattern) 
    {
	return getExcelDateFormatFromJava(pattern,true);
    }

    /**
     * Same lookup-then-convert sequence as the MS getter, with its own cache keyed by the Java
     * pattern.
     */
    private static String getExcelDateFormatFromJava(String pattern, boolean lenient)
    {
	if(pattern == null) return null;
	
	String strConvertedPattern = (String)m_CachedConvertedPatternJavaToExcel.get(pattern);
	
	if(strConvertedPattern == null)
	{
	    strConvertedPattern = convertFromJavaToExcel(pattern,"",lenient);
	    m_CachedConvertedPatternJavaToExcel.put(pattern,strConvertedPattern);
	}
	
	return strConvertedPattern;
    }

    /**
     *  This method converts MS format to Excel
     @param pattern MS date format mask
     @param result result
     @return String result
     */
    private static String convertFromMSToExcel(String pattern,String result, boolean lenient)
    {
	// Empty or exhausted input ends the recursion and trims the result.
	if(pattern == null || pattern.length()==0)
	{
	    return (result).trim();
	}
	
	// Tests are case-sensitive. AMPM and am/pm are checked first and both become AM/PM, so the
	// single A further down only sees an A not followed by MPM.
	if (pattern.startsWith("AMPM"))
	{
	    return convertFromMSToExcel(pattern.substring(4),result+"AM/PM",lenient);
	}
	else if (pattern.startsWith("am/pm"))
	{
	    return convertFromMSToExcel(pattern.substring(5),result+"AM/PM",lenient);
	}
	else if(pattern.startsWith("dddd"))
	{
	    // Day runs keep their length: dddd, ddd, dd and d pass through unchanged.
	    return convertFromMSToExcel(pattern.substring(4),result+"dddd",lenient);
	}
	else if(pattern.startsWith("ddd"))
	{
	    return convertFromMSToExcel(pattern.substring(3),result+"ddd",lenient);
	}
	else if(pattern.startsWith("dd"))
	{
	    return convertFromMSToExcel(pattern.substring(2),result+"dd",lenient);
	}
	else if(pattern.startsWith("d"))
	{
	    return convertFromMSToExcel(pattern.substring(1),result+"d",lenient);

	}
	else if (pattern.startsWith("MMMM"))
	{
	    // Upper-case M runs are lower-cased at the same length, e.g. MMM to mmm, so months and the
	    // minute runs below both come out as m runs.
	    return convertFromMSToExcel(pattern.substring(4),result+"mmmm",lenient);
	}
	else if (pattern.startsWith("MMM"))
	{
	    return convertFromMSToExcel(pattern.substring(3),result+"mmm",lenient);
	}
	else if (pattern.startsWith("MM"))
	{
	    return convertFromMSToExcel(pattern.substring(2),result+"mm",lenient);
	}
	else if (pattern.startsWith("M"))
	{
	    return convertFromMSToExcel(pattern.substring(1),result+"m",lenient);
	}
	else if(pattern.startsWith("yyyy"))
	{
	    return convertFromMSToExcel(pattern.substring(4),result+"yyyy",lenient);
	}
	else if(pattern.startsWith("yyy"))
	{
	    return convertFromMSToExcel(pattern.substring(3),result+"yyy",lenient);
	}
	else if(pattern.startsWith("yy"))
	{
	    return convertFromMSToExcel(pattern.substring(2),result+"yy",lenient);
	}
	else if(pattern.startsWith("y"))
	{
	    return convertFromMSToExcel(pattern.substring(1),result+"y",lenient);
	}
	else if (pattern.startsWith("hh"))
	{
	    // hh and h keep their form, while HH and H both become hh, so H:mm gives hh:mm and 12-hour
	    // and 24-hour input produce the same output.
	    return convertFromMSToExcel(pattern.substring(2),result+"hh",lenient);
	}
	else if (pattern.startsWith("h"))
	{
	    return convertFromMSToExcel(pattern.substring(1),result+"h",lenient);
	}
	else if (pattern.startsWith("HH"))
	{
	    return convertFromMSToExcel(pattern.substring(2),result+"hh",lenient);
	}
	else if (pattern.startsWith("H"))
	{
	    return convertFromMSToExcel(pattern.substring(1),result+"hh",lenient);
	}
	else if (pattern.startsWith("mm"))
	{
	    // Minute and second runs mm, m, ss and s pass through unchanged.
	    return convertFromMSToExcel(pattern.substring(2),result+"mm",lenient);
	}
	else if (pattern.startsWith("m"))
	{
	    return convertFromMSToExcel(pattern.substring(1),result+"m",lenient);
	}
	else if (pattern.startsWith("ss"))
	{
	    return convertFromMSToExcel(pattern.substring(2),result+"ss",lenient);
	}
	else if (pattern.startsWith("s"))
	{
	    return convertFromMSToExcel(pattern.substring(1),result+"s",lenient);
	}
	else if(pattern.startsWith("fffffff"))
	{
	    // Runs of one to seven f's become that many zeros, Excel's digit placeholders for
	    // fractional seconds, so ss.fff gives ss.000.
	    return convertFromMSToExcel(pattern.substring(7),result+"0000000",lenient);
	}
	else if(pattern.startsWith("ffffff"))
	{
	    return convertFromMSToExcel(pattern.substring(6),result+"000000",lenient);
	}
	else if(pattern.startsWith("fffff"))
	{
	    return convertFromMSToExcel(pattern.substring(5),result+"00000",lenient);
	}
	else if(pattern.startsWith("ffff"))
	{
	    return convertFromMSToExcel(pattern.substring(4),result+"0000",lenient);
	}
	else if(pattern.startsWith("fff"))
	{
	    return convertFromMSToExcel(pattern.substring(3),result+"000",lenient);
	}
	else if(pattern.startsWith("ff"))
	{
	    return convertFromMSToExcel(pattern.substring(2),result+"00",lenient);
	}
	else if(pattern.startsWith("f"))
	{
	    return convertFromMSToExcel(pattern.substring(1),result+"0",lenient);
	}
	else if (pattern.startsWith("tt"))
	{
	    // tt and t become AM/PM like AMPM above.
	    return convertFromMSToExcel(pattern.substring(2),result+"AM/PM",lenient);
	}
	else if (pattern.startsWith("t"))
	{
	    return convertFromMSToExcel(pattern.substring(1),result+"AM/PM",lenient);
	}
	else if(pattern.startsWith("ggg"))
	{
	    // From here to the single A, tokens have no Excel form: lenient mode drops them without
	    // output and strict mode throws. They cover g runs, E and e runs, the three-character
	    // weekday token, O, aaa and z runs; E runs and e, which become yyyy in the Java
	    // conversion, are dropped here.
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(3),result,lenient);	    
	}
	else if(pattern.startsWith("gg"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(2),result,lenient);	    
	}
	else if(pattern.startsWith("g"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(1),result,lenient);	    
	}
	else if(pattern.startsWith("EEEE"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(4),result,lenient);	    
	}
	else if(pattern.startsWith("EEE"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(3),result,lenient);	    
	}
	else if(pattern.startsWith("EE"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(2),result,lenient);	    
	}
	else if(pattern.startsWith("E"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(1),result,lenient);	    
	}
	else if(pattern.startsWith("ee"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(2),result,lenient);	    
	}
	else if(pattern.startsWith("e"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(1),result,lenient);
	    
	}
	else if(pattern.startsWith("星期W"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(3),result,lenient);
	}
	else if(pattern.startsWith("O"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(1),result,lenient);
	}
	else if(pattern.startsWith("aaa"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(3),result,lenient);
	}
	else if(pattern.startsWith("zzzz"))
	{
	    if (!lenient)
	    {
	     	throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(4),result,lenient);
	}
	else if(pattern.startsWith("zzz"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(3),result,lenient);
	}
	else if(pattern.startsWith("zz"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(2),result,lenient);
	}
	else if(pattern.startsWith("z"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(1),result,lenient);
	}
	else if(pattern.startsWith("A"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return convertFromMSToExcel(pattern.substring(1),result,lenient);	    
	}
	else if(pattern.startsWith("\""))
	{
	    // Both quote styles open Excel literal text with a double quote; each helper copies
	    // characters until the closing quote of its own style.
	    return convertInTextFromMSToExcelDouble(pattern.substring(1),result+"\"",lenient);
	}
	else if(pattern.startsWith("'"))
	{
	    // If we encounter another single quote, then we can no longer be
	    // sure if we are at the beginning or end of a new text sequence
	    // so we have to try subsequent characters until we get to the
	    // end
	    return convertInTextFromMSToExcelSingle(pattern.substring(1),result+"\"",lenient);
	}
	else
	{
	    // Separators such as - / and : have no branch in this converter, so they also land here:
	    // kept when lenient, rejected in strict mode, e.g. strict conversion of dd/MM/yyyy throws
	    // at the slash.
	    if(lenient)
	    {
		String ch = pattern.substring(0,1);	 
		return convertFromMSToExcel(pattern.substring(1),result+ch,lenient);
	    }
	    else
	    {
		throw new IllegalArgumentException();
	    }
	}
    }
    

    /**
     * Copies single-quoted MS text into Excel literal text, one character per call. A closing
     * single quote appends a double quote and resumes convertFromMSToExcel; every other character
     * is appended as is. d 'de' MMMM gives d "de" mmmm. An unterminated quote ends in
     * StringIndexOutOfBoundsException from substring(0,1) on the empty rest.
     */
    private static String convertInTextFromMSToExcelSingle(String pattern, String result,boolean lenient)
    {
	String ch ="";
	if(pattern.startsWith("'"))
	{
	    return convertFromMSToExcel(pattern.substring(1),result+"\"",lenient); 

	}
	else
	{
	    ch = pattern.substring(0,1);	  
	    if (pattern.startsWith("\""))
	    {
		return convertInTextFromMSToExcelSingle(pattern.substring(1),result+ch,lenient);
	    }
	    else
	    {
		return convertInTextFromMSToExcelSingle(pattern.substring(1),result+ch,lenient);
	    }
	}
    }

    /**
     * Double-quoted counterpart: characters up to the next double quote are copied, that quote
     * closes the Excel literal and the main converter resumes; a missing closing quote throws
     * StringIndexOutOfBoundsException.
     */
    private static String convertInTextFromMSToExcelDouble(String pattern, String result,boolean lenient)
    {
	if(pattern.startsWith("\""))
	{
	    return convertFromMSToExcel(pattern.substring(1),result+"\"",lenient);
	}
	else
	{
	    String ch = pattern.substring(0,1);	
	    return convertInTextFromMSToExcelDouble(pattern.substring(1),result+ch,lenient);
	}
    }


    /**
     *  This method converts oracle format to excel
     @param pattern Oracle date format mask
     @param result result
     @return String result
    */
    private static String convertFromOracleToExcel(String pattern,String result, boolean lenient) 
	throws IllegalArgumentException

    {
	// Empty or exhausted input ends the recursion and trims the result.
	if(pattern == null || pattern.length()==0)
	{
	    return (result).trim();
	}
	
	// Letter tokens are matched against an upper-cased copy, except CC, DL, DS, D, EE, E, TZH, TZM
	// and the FF tokens, which must be written in capitals. AM, PM and their dotted forms all
	// become the Excel marker AM/PM.
	if(pattern.toUpperCase(Locale.US).startsWith("AM"))
	{
	    return  convertFromOracleToExcel(pattern.substring(2),result+"AM/PM",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("A.M."))
	{
	    return  convertFromOracleToExcel(pattern.substring(4),result+"AM/PM",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("PM"))
	{
	    return  convertFromOracleToExcel(pattern.substring(2),result+"AM/PM",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("P.M."))
	{
	    return  convertFromOracleToExcel(pattern.substring(4),result+"AM/PM",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("FM"))
	{
	    // FM and FX are dropped in lenient and strict mode alike.
	    return  convertFromOracleToExcel(pattern.substring(2),result,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("FX"))
	{
	    return  convertFromOracleToExcel(pattern.substring(2),result,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("DAY"))
	{
	    // DAY gives dddd, the full day name, and DY gives ddd.
	    return  convertFromOracleToExcel(pattern.substring(3),result+"dddd",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("DY"))
	{
	    return  convertFromOracleToExcel(pattern.substring(2),result+"ddd",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("DD") && !pattern.toUpperCase(Locale.US).startsWith("DDD"))
	{
	    // The DDD test keeps day-of-year out of this branch; without it, lenient conversion of DDD
	    // would yield dd from this branch, with the trailing D dropped, instead of producing
	    // nothing through the DDD branch below.
	    return  convertFromOracleToExcel(pattern.substring(2),result+"dd",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("HH24"))
	{
	    // HH24, HH12 and HH all become hh, so the 12/24-hour distinction does not reach Excel;
	    // HH24 and HH12 are still tested first so their digits are consumed rather than copied.
	    return  convertFromOracleToExcel(pattern.substring(4),result+"hh",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("HH12"))
	{
	    return  convertFromOracleToExcel(pattern.substring(4),result+"hh",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("HH"))
	{
	    return  convertFromOracleToExcel(pattern.substring(2),result+"hh",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("MI"))
	{
	    // MI (minutes) and MM (month) both become mm, as do lower-case mi and mm, since the test
	    // uses the upper-cased copy.
	    return  convertFromOracleToExcel(pattern.substring(2),result+"mm",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("MM"))
	{
	    return  convertFromOracleToExcel(pattern.substring(2),result+"mm",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("MONTH"))
	{
	    // MONTH gives mmmm and is tested before MON, which gives mmm.
	    return  convertFromOracleToExcel(pattern.substring(5),result+"mmmm",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("MON"))
	{
	    return  convertFromOracleToExcel(pattern.substring(3),result+"mmm",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("SS"))
	{
	    return  convertFromOracleToExcel(pattern.substring(2),result+"ss",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("YYYY"))
	{
	    // Y and R runs of two to four letters keep their length; a single Y or R becomes yy.
	    return  convertFromOracleToExcel(pattern.substring(4),result+"yyyy",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("YYY"))
	{
	    return  convertFromOracleToExcel(pattern.substring(3),result+"yyy",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("YY"))
	{
	    return  convertFromOracleToExcel(pattern.substring(2),result+"yy",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("Y"))
	{
	    return  convertFromOracleToExcel(pattern.substring(1),result+"yy",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("RRRR"))
	{
	    return  convertFromOracleToExcel(pattern.substring(4),result+"yyyy",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("RRR"))
	{
	    return  convertFromOracleToExcel(pattern.substring(3),result+"yyy",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("RR"))
	{
	    return  convertFromOracleToExcel(pattern.substring(2),result+"yy",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("R"))
	{
	    return  convertFromOracleToExcel(pattern.substring(1),result+"yy",lenient);
	}
	else if(pattern.startsWith("FF1"))
	{
	    // FF1 to FF3 become one to three zero placeholders; FF4 to FF9 are handled further down
	    // and produce nothing.
	    return  convertFromOracleToExcel(pattern.substring(3),result+"0",lenient);
	}
	else if(pattern.startsWith("FF2"))
	{
	    return  convertFromOracleToExcel(pattern.substring(3),result+"00",lenient);
	}
	else if(pattern.startsWith("FF3"))
	{
	    return  convertFromOracleToExcel(pattern.substring(3),result+"000",lenient);
	}
	else if(pattern.startsWith("'"))
	{
	    // An apostrophe is copied as a single apostrophe, whereas the Java conversion doubles it.
	    return  convertFromOracleToExcel(pattern.substring(1),result+"'",lenient);
	}
	else if(pattern.startsWith("\""))
	{
	    // If we encounter another double quote, then we can no longer be
	    // sure if we are at the beginning or end of a new text sequence
	    // so we have to try subsequent characters until we get to the
	    // end
	    return  convertInTextFromOracleToExcel(pattern.substring(1),result+"\"",lenient);
	}
	else if(pattern.startsWith("-"))
	{
	    // Separators are copied unchanged and are accepted in strict mode.
	    return convertFromOracleToExcel(pattern.substring(1),result+"-",lenient);
	}
	else if(pattern.startsWith("/"))
	{
	    return convertFromOracleToExcel(pattern.substring(1),result+"/",lenient);
	}
	else if(pattern.startsWith(","))
	{
	    return convertFromOracleToExcel(pattern.substring(1),result+",",lenient);
	}
	else if(pattern.startsWith("."))
	{
	    return convertFromOracleToExcel(pattern.substring(1),result+".",lenient);
	}
	else if(pattern.startsWith(";"))
	{
	    return convertFromOracleToExcel(pattern.substring(1),result+";",lenient);
	}
	else if(pattern.startsWith(":"))
	{
	    return convertFromOracleToExcel(pattern.substring(1),result+":",lenient);
	}
	else if(pattern.startsWith(" "))
	{
	    return convertFromOracleToExcel(pattern.substring(1),result+" ",lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("AD"))
	{
	    // Era, day-of-year and week tokens have no Excel form here: lenient mode drops them,
	    // strict mode throws.
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(2),result,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("A.D."))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(4),result,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("BC"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(2),result,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("B.C."))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(4),result,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("DDD"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(3),result,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("IW"))
	{   
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(2),result,lenient);
	} 
	else if(pattern.toUpperCase(Locale.US).startsWith("WW"))
	{   
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(2),result,lenient);
	} 
	else if(pattern.toUpperCase(Locale.US).startsWith("W"))
	{   
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(1),result,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("X"))
	{   
	    // X is the decimal separator before fractional seconds, as in "ss.000".
	    return  convertFromOracleToExcel(pattern.substring(1),result+".",lenient);
	}
	else if(pattern.startsWith("CC"))
	{   
	    // CC, DL, DS, D, EE and E match only in capitals; DL and DS are tested before D so they
	    // are consumed whole, and all are dropped or rejected.
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(2),result,lenient);
	}
	else if(pattern.startsWith("DL"))
	{   
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(2),result,lenient);
	}
	else if(pattern.startsWith("DS"))
	{   
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(2),result,lenient);
	}
	else if(pattern.startsWith("D"))
	{   
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(1),result,lenient);
	}
	else if(pattern.startsWith("EE"))
	{   
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(2),result,lenient);
	}
	else if(pattern.startsWith("E"))
	{   
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(1),result,lenient);
	}
	else if(pattern.startsWith("TZH"))
	{   
	    // Time-zone tokens are dropped or rejected; TZH and TZM must be capitals, while TZD and
	    // TZR use the upper-cased copy.
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(3),result,lenient);
	}
	else if(pattern.startsWith("TZM"))
	{   
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(3),result,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("TZD"))
	{
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(3),result,lenient);
	}
	else if(pattern.toUpperCase(Locale.US).startsWith("TZR"))
	{   
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(3),result,lenient);
	}
	else if(pattern.startsWith("FF4"))
	{   
	    // Fractional-second tokens above three digits are dropped or rejected.
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(3),result,lenient);
	}
	else if(pattern.startsWith("FF5"))
	{   
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(3),result,lenient);
	}
	else if(pattern.startsWith("FF6"))
	{   
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(3),result,lenient);
	}
	else if(pattern.startsWith("FF7"))
	{   
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(3),result,lenient);
	}
	else if(pattern.startsWith("FF8"))
	{   
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(3),result,lenient);
	}
	else if(pattern.startsWith("FF9"))
	{   
	    if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromOracleToExcel(pattern.substring(3),result,lenient);
	}
	else if(lenient)
	{
	    //copying unknown characters through unchanged
	    return convertFromOracleToExcel(pattern.substring(1),result+pattern.substring(0,1),lenient);
	}
	else
	{
	    // Strict mode rejects the first character no branch accepts.
	    throw new IllegalArgumentException();
	}
	
    }

    /**
     * Copies double-quoted Oracle text into Excel literal text, one character per call; the
     * closing double quote is appended and conversion resumes. DD "of" MONTH gives dd "of" mmmm.
     * Without a closing quote, substring(0,1) on the empty rest throws
     * StringIndexOutOfBoundsException.
     */
    private static String convertInTextFromOracleToExcel(String pattern, String result, boolean lenient)
    {
	if(pattern.startsWith("\""))
	{   
	    return convertFromOracleToExcel(pattern.substring(1),result+"\"",lenient);
	}
	else
	{
	    String ch = pattern.substring(0,1);
	    return convertInTextFromOracleToExcel(pattern.substring(1),result+ch,lenient);
	}
    }


   /**
     *  This method converts java format to excel
     @param pattern Java date format mask
     @param result result
     @return String result
    */
    private static String convertFromJavaToExcel(String pattern,String result, boolean lenient)
    {
	// Empty or exhausted input ends the recursion and trims the result.
	if(pattern == null || pattern.length()==0)
	{
	    return (result).trim();
	}
	
	// Letters are matched case-sensitively as SimpleDateFormat spells them. y runs of three to
	// five give yyyy and runs of one or two give yy, so yyy gives yyyy.
	if(pattern.startsWith("yyyyy"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(5),result+"yyyy",lenient);
	}
	else if(pattern.startsWith("yyyy"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(4),result+"yyyy",lenient);
	}
	if(pattern.startsWith("yyy"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(3),result+"yyyy",lenient);
	}
	else if(pattern.startsWith("yy"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(2),result+"yy",lenient);
	}
	else if(pattern.startsWith("y"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(1),result+"yy",lenient);
	}
	else if(pattern.startsWith("MMMMM"))
	{   
	    // MMMMM and MMMM both give mmmm; shorter M runs keep their length in lower case.
	    return  convertFromJavaToExcel(pattern.substring(5),result+"mmmm",lenient);
	}
	else if(pattern.startsWith("MMMM"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(4),result+"mmmm",lenient);
	}
	else if(pattern.startsWith("MMM"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(3),result+"mmm",lenient);
	}
	else if(pattern.startsWith("MM"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(2),result+"mm",lenient);
	}
	else if(pattern.startsWith("M"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(1),result+"m",lenient);
	}
	else if(pattern.startsWith("dd"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(2),result+"dd",lenient);
	}
	else if(pattern.startsWith("d"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(1),result+"d",lenient);
	}
	else if(pattern.startsWith("EEEE"))
	{   
	    // EEEE gives the full day name dddd; one to three E's give ddd.
	    return  convertFromJavaToExcel(pattern.substring(4),result+"dddd",lenient);
	}
	else if(pattern.startsWith("EEE"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(3),result+"ddd",lenient);
	}
	else if(pattern.startsWith("EE"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(2),result+"ddd",lenient);
	}
	else if(pattern.startsWith("E"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(1),result+"ddd",lenient);
	}
	else if(pattern.startsWith("aaa"))
	{   
	    // Runs of one to three a's collapse to one AM/PM marker.
	    return  convertFromJavaToExcel(pattern.substring(3),result+"AM/PM",lenient);
	}
	else if(pattern.startsWith("aa"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(2),result+"AM/PM",lenient);
	}
	else if(pattern.startsWith("a"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(1),result+"AM/PM",lenient);
	}
	else if(pattern.startsWith("H"))
	{   
	    // H is tested before HH and h before hh, so hour runs are consumed one letter at a time,
	    // each letter giving h: HH yields hh, H yields h, and 24-hour input is not marked
	    // separately.
	    return  convertFromJavaToExcel(pattern.substring(1),result+"h",lenient);
	}
	else if(pattern.startsWith("HH"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(2),result+"hh",lenient);
	}
	else if(pattern.startsWith("h"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(1),result+"h",lenient);
	}
	else if(pattern.startsWith("hh"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(2),result+"h",lenient);
	}
	else if(pattern.startsWith("h"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(1),result+"h",lenient);
	}
	else if(pattern.startsWith("mm"))
	{   
	    // Minute and second runs keep their form.
	    return  convertFromJavaToExcel(pattern.substring(2),result+"mm",lenient);
	}
	else if(pattern.startsWith("m"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(1),result+"m",lenient);
	}
	else if(pattern.startsWith("ss"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(2),result+"ss",lenient);
	}
	else if(pattern.startsWith("s"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(1),result+"s",lenient);
	}
	else if(pattern.startsWith("SSS"))
	{   
	    // S runs of one to three become that many zero placeholders, so ss.SSS gives ss.000; four
	    // S's are read as SSS then S, giving 0000.
	    return  convertFromJavaToExcel(pattern.substring(3),result+"000",lenient);
	}
	else if(pattern.startsWith("SS"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(2),result+"00",lenient);
	}
	else if(pattern.startsWith("S"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(1),result+"0",lenient);
	}
	else if(pattern.startsWith("oooo"))
	{   
	    // oooo gives yyyy and oo gives yy; a single o has no branch and reaches the final case.
	    return  convertFromJavaToExcel(pattern.substring(4),result+"yyyy",lenient);
	}
	else if(pattern.startsWith("oo"))
	{   
	    return  convertFromJavaToExcel(pattern.substring(2),result+"yy",lenient);
	}
	else if(pattern.startsWith("G"))
	{   if (!lenient)
	    {
		// G, g, w, W, D, F, k, K, z and Z have no Excel mapping here: lenient mode drops each
		// letter, strict mode throws.
		throw new IllegalArgumentException();
	    }
	    return  convertFromJavaToExcel(pattern.substring(1),result,lenient);
	}
	else if(pattern.startsWith("g"))
	{   if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromJavaToExcel(pattern.substring(1),result,lenient);
	}
	else if(pattern.startsWith("w"))
	{   if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromJavaToExcel(pattern.substring(1),result,lenient);
	}
	else if(pattern.startsWith("W"))
	{   if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromJavaToExcel(pattern.substring(1),result,lenient);
	}
	else if(pattern.startsWith("D"))
	{   if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromJavaToExcel(pattern.substring(1),result,lenient);
	}
	else if(pattern.startsWith("F"))
	{   if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromJavaToExcel(pattern.substring(1),result,lenient);
	}
	else if(pattern.startsWith("k"))
	{   if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromJavaToExcel(pattern.substring(1),result,lenient);
	}
	else if(pattern.startsWith("K"))
	{   if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromJavaToExcel(pattern.substring(1),result,lenient);
	}
	else if(pattern.startsWith("z"))
	{   if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromJavaToExcel(pattern.substring(1),result,lenient);
	}
	else if(pattern.startsWith("Z"))
	{   if (!lenient)
	    {
		throw new IllegalArgumentException();
	    }
	    return  convertFromJavaToExcel(pattern.substring(1),result,lenient);
	}
	else if(pattern.startsWith("''"))
	{   
	    // Two apostrophes outside quotes are the escaped apostrophe and become one; tested before
	    // the single apostrophe so '' is not read as an empty quoted section.
	    return  convertFromJavaToExcel(pattern.substring(2),result+"'",lenient);
	}
	else if(pattern.startsWith("'"))
	{   
	    // A single apostrophe opens quoted text, which Excel writes between double quotes.
	    return  convertInTextFromJavaToExcel(pattern.substring(1),result+"\"",lenient);
	}
	else if(lenient)
	{
	    //copying unknown characters through unchanged
	    return convertFromJavaToExcel(pattern.substring(1),result+pattern.substring(0,1),lenient);
	}
	else
	{
	    // Strict mode rejects every other character, separators such as : and / included, as this
	    // converter has no separator branches; lenient conversion of HH:mm:ss.SSS gives
	    // hh:mm:ss.000, with : and . copied by the lenient branch.
	    throw new IllegalArgumentException();
	}
	
    }

    /**
     * Inside quoted text, '' stands for one apostrophe and must be tested before the single
     * apostrophe that ends the text; 'o''clock' becomes "o'clock". Other characters are copied one
     * per call, and a missing closing apostrophe throws StringIndexOutOfBoundsException.
     */
    private static String convertInTextFromJavaToExcel(String pattern, String result, boolean lenient)
    {
	if(pattern.startsWith("''"))
	{   
	    return convertInTextFromJavaToExcel(pattern.substring(2),result+"'",lenient);
	}
	else if(pattern.startsWith("'"))
	{
	    return convertFromJavaToExcel(pattern.substring(1),result+"\"",lenient);
	}
	else
	{
	    String ch = pattern.substring(0,1);
	    if(pattern.startsWith("\""))

	    {
		return convertInTextFromJavaToExcel(pattern.substring(1),result+ch,lenient);
	    }	
	    else
	    {
		return convertInTextFromJavaToExcel(pattern.substring(1),result+ch,lenient);
	    }
	}
    }
}
