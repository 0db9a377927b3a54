package oracle.apps.fnd.security;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import oracle.apps.fnd.common.Const;
import oracle.apps.fnd.common.DBC;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.metadata.DatabaseClass;

/**
 * Some shared global methods that multiple other public classes need.
 */

public class Utils implements DatabaseClass
{
    public static final String RCS_ID =
        "$Header: Utils.java 120.12 2013/03/27 07:55:13 rroe ship $";
    /**
     * Evaluated once when the class is initialized, which records the version string.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.security");
    public static final int HEX        = 0;
    public static final int BASE64     = 1;
    public static final int BASE64_URL = 2;
    public static final int ORA_URL    = 3;
    
    private static final String HEX_CHARS = "0123456789ABCDEF";
    private static final String B64_CHARS = 
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";
    private static final String B64URL_CHARS = 
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789_-.";

    /** 
     * Encodes the data array into the reusable channel that can be used as
     * output destination.  This method may throw an
     * ArrayIndexOutOfBoundsException if outchars is not sized enough.
     * @param ops      operations to do during encoding; can be HEX, 
     *                 BASE64, BASE64_URL or ORA_URL
     * @param data     the data array to be encoded
     * @param outchars processed data
     * @return number of characters written
     */
    public static int encode(final int ops, final byte[] data, 
                                  final char[] outchars) {
      // outchars must hold at least 2n chars for HEX, n for ORA_URL, and 4 per started three-byte
      // group for the base64 forms. Extra room is left untouched.
      if (null == data || outchars == null) 
        throw new IllegalArgumentException();

      switch (ops) {
        case HEX:        return hexEncode(data, outchars);
        case BASE64:     return base64Encode(data, outchars);
        case BASE64_URL: return base64URLEncode(data, outchars);
        case ORA_URL:    return oraURLEncode(data, outchars);
        default: throw new IllegalArgumentException();
      }
    }

    /**
     * Encodes data and return it as a String.
     * @param ops      operations to do during encoding; can be HEX, 
     *                 BASE64, BASE64_URL or ORA_URL
     * @param data     data to be encoded
     * @return Data string
     */
    public static String encode(final int ops, final byte[] data) {
      if (null == data) throw new IllegalArgumentException();
      switch (ops) {
        case HEX:        return hexEncode(data);
        case BASE64:     return base64Encode(data);
        case BASE64_URL: return base64URLEncode(data);
        case ORA_URL:    return oraURLEncode(data);
        default: throw new IllegalArgumentException();
      }
    }

    private static String oraURLEncode(final byte[] data) {
      char[] out = new char[data.length];
      oraURLEncode(data, out);
      return new String(out);
    }

    private static int oraURLEncode(final byte[] data, final char[] out){
      for(int i=0; i<data.length; i++)
        out[i] = B64URL_CHARS.charAt(data[i]&0x3f);
      return data.length;
    }
    private static String hexEncode(final byte[] data) {
      char[] out = new char[2*data.length];
      hexEncode(data, out);
      return new String(out);
    }

    private static int hexEncode(final byte[] data, final char[] out) {
      for (int i=0; i<data.length; i++) {
        // A negative byte is sign-extended by the shift, and the 0x0f mask removes that. 0xAB
        // gives "AB".
        out[2*i]      = HEX_CHARS.charAt(((int)data[i] >> 4) & 0x0f);
        out[2*i + 1]  = HEX_CHARS.charAt((int)data[i] & 0x0f);
      }
      return data.length * 2;
    }

    private static String base64Encode(final byte[] data) {
      return b64(data, B64_CHARS);
    }

    private static int base64Encode(final byte[] data, final char[] out){
      return b64(data, B64_CHARS, out);
    }

    private static String base64URLEncode(final byte[] data) {
      return b64(data, B64URL_CHARS);
    }

    private static int base64URLEncode(final byte[] data, final char[] out)   {
      return b64(data, B64URL_CHARS, out);
    }

    private static String b64(final byte[] data, final String chars) {
      int len = data.length;
      char[] out;
      // Four chars for each started three-byte group. A length of 5 gives 4 + 4 = 8.
      if (len%3 == 0) out = new char[(len*4)/3];
      else if (len%3 == 1) out = new char[((len -1)*4)/3 + 4];
      else out = new char[((len -2)*4)/3 + 4];
      b64(data, chars, out);
      return new String(out);
    }

    private static int b64(final byte[] data, final String chars, 
                                 final char[] out) {

      int j=0, i=0;
      // Runs only while a full three-byte group remains. i advances inside the index expressions,
      // so these four lines must stay in this order.
      while(i < data.length -2) {
        out[j++] = chars.charAt(topSixBits(data[i]));
        out[j++] = chars.charAt(((lowTwoBits(data[i]) << 4) | topFourBits(data[++i])));
        out[j++] = chars.charAt(((lowFourBits(data[i]) << 2) | topTwoBits(data[++i])));
        out[j++] = chars.charAt(lowSixBits(data[i++]));
      }

      // index 64 of the alphabet is the padding character
      if (i < data.length) {
        out[j++] = chars.charAt(topSixBits(data[i]));
        // One leftover byte gives two data chars and two pads. Two leftover bytes give three data
        // chars and one pad.
        if (data.length -1 == i) {
          out[j++] = chars.charAt(((lowTwoBits(data[i]) << 4) | topFourBits((byte)0)));
          out[j++] = chars.charAt(64);
        } else {
          out[j++] = chars.charAt(((lowTwoBits(data[i]) << 4) | topFourBits(data[i+1])));
          out[j++] = chars.charAt(((lowFourBits(data[i+1]) << 2) | topTwoBits((byte)0)));
        }
        out[j++] = chars.charAt(64);
      }
      return j;

    }

    /**
     * The masks remove the sign extension that >> applies to negative bytes.
     */
    private static int topSixBits(final byte b)    { return (b >> 2) & 0x3f; }
    private static int topFourBits(final byte b)   { return (b >> 4) & 0x0f; }
    private static int topTwoBits(final byte b)    { return (b >> 6) & 0x03; }
    private static int lowSixBits(final byte b)    { return (int)b & 0x3f;        }
    private static int lowFourBits(final byte b)   { return (int)b & 0x0f;        }
    private static int lowTwoBits(final byte b)    { return (int)b & 0x03;        }
      
    public static String processOutgoingURL(String url, HMAC hmac)
    {
        if (hmac != null && url != null && !url.equals(""))
        {
            int paramIndex = url.indexOf("?");
            // A null hmac, an empty or null url, or a url without "?" is returned unchanged.
            if ( paramIndex == -1) // do not deal with non dynamic urls
                return url;
            int macIndex = url.indexOf(Const.MAC_PARAMETER + "=", paramIndex);
            int moreParams = -1; // is the location of more parameters after the MAC parameter
            if ( macIndex != -1)
            {
                // Text from the first "&" after the old MAC is kept as extraParams and appended
                // after the new MAC.
                moreParams = url.indexOf("&", macIndex);
            }
            else  macIndex = url.length() + 1; // command to strip off any MAC parameters
            // get the JSP file name. optional slash and file name up to the ';' or '?'
            // note: optional ';' could be directly after filename or with sessionID
            int jspIndex = url.lastIndexOf('/', paramIndex) + 1;
            int semiColon = url.indexOf(';', jspIndex);
            int jspIndexEnd = paramIndex;
            if (semiColon != -1 && semiColon < paramIndex)
            {
                jspIndexEnd = semiColon;
            }
            String jspPage = url.substring(jspIndex, jspIndexEnd);
            
            // For frameRedirect.jsp the page name used in the MAC is taken
            // from the redirect parameter.
            if("frameRedirect.jsp".equals(jspPage))
            {
              // For frameRedirect.jsp, the name runs to the next "&" and starts after the last "/"
              // of the redirect value. The 9 skipped characters are the length of "redirect=".
              int redirectBeginIndex = url.indexOf("redirect=",jspIndexEnd);
              int redirectEndIndex = url.indexOf("&",redirectBeginIndex);
              // A redirect parameter at the end runs to the end of the url.
              if(redirectEndIndex == -1)
                redirectEndIndex = url.length();
              int pageNameIndex = url.lastIndexOf('/',redirectEndIndex);
              if(pageNameIndex < redirectBeginIndex)
                pageNameIndex = redirectBeginIndex + 9;
              else 
                pageNameIndex +=1;
              jspPage = url.substring(pageNameIndex, redirectEndIndex);
            }
            
            // part of the url up to and including the "?"
            String temp = url.substring( 0, paramIndex + 1 /*plus one for "?"*/);
            String paramsOnly = null;
            // making the assumption that the parameters coming in are not going to be excessively long
            StringBuffer url1 = new StringBuffer(url.length() + 35 /* room for HMAC code*/);

            // macIndex - 1 drops the separator before the old MAC parameter; a MAC that is the first
            // parameter has none. When there is no MAC, macIndex is url.length() + 1, so this takes
            // every parameter to the end.
            url1.append(url.substring(paramIndex + 1, Math.max(paramIndex + 1, macIndex - 1))); // append all other parameters
            String extraParams = "";
            if (moreParams != -1) // have to keep the parameters going to the next MAC
               extraParams = url.substring(moreParams);
            String decodedUrl = null;
            // The MAC covers only the decoded page name, "?" and the parameters before any old
            // MAC. Host, path, session part and parameters after the old MAC are not covered.
            decodedUrl = decodeUrl(new StringBuffer(jspPage.length() + 1 + url1.length()).append(jspPage).append('?').append(url1.toString()).toString());
            String mac  = hmac.getHMAC(decodedUrl, Utils.BASE64_URL);
            url1.append("&" + Const.MAC_PARAMETER + "=").append(mac).append(extraParams);
            // Result: url through "?", the kept parameters, the new MAC, then any parameters that
            // followed the old one.
            return url1.insert(0, temp).toString();
        }

        return url;
    }



 
    /*=======================================================================*/
     private static String decodeUrl(String url)  {
 
           // encoding starts as null, so the platform's file.encoding
           // is always used.
           String encoding = null;
           // If the file.encoding is null,
           // then we're unable to decode properly
           //
           if (encoding == null) {
               // encoding is always file.encoding here. Any decoding failure returns null rather
               // than a partly decoded string.
               encoding = System.getProperty("file.encoding");
               if (encoding == null)
               {
                 return null;
               }
          }
 
           StringBuffer sb = new StringBuffer(1*url.length() );
 
           for(int i=0; i<url.length(); i++) {
               char c = url.charAt(i);
               switch (c) {
                   case '+':
                       sb.append(' ');
                       break;
                   case '%':
                       try {
                           if (url.charAt(i+1) != 'u')  //Simple byte to byte conversion
                           {
                               sb.append((char)Integer.parseInt(url.substring(i+1,i+3),16));
                               i += 2;
                           }
                           else {
                               // %uXXXX escape: convert the character to bytes of the encoding
                               try {
                                   // %uXXXX is turned into the bytes of file.encoding, each stored
                                   // as a Latin-1 char, so that the final decode step rebuilds the
                                   // same character.
                                   String uniStr = "" + (char) Integer.parseInt(url.substring(i+2,i+6),16);
                                   byte[] inputBytes = uniStr.getBytes(encoding);
                                   String latin1 = new String(inputBytes, "8859_1");
                                   sb.append(latin1);
                                   i += 5;
                           }
                           catch (java.lang.Exception ex) {
                               return null;
                       }
                   }
                   }
                   catch (NumberFormatException | IndexOutOfBoundsException e) {
                       //No valid hex digits follow the % sign.
                       return null;
                   }
                   break;
                   default:
                       sb.append(c);
                       break;
               }
           }
           String decodedURL = null;
           try {
               String result = sb.toString();
               // The buffer holds one char per byte (0 to 255). Re-reading it as Latin-1 bytes and
               // decoding with file.encoding joins multi-byte escapes, so "%C3%A9" becomes one
               // character under UTF-8.
               byte[] inputBytes = result.getBytes("8859_1");
               decodedURL = new String(inputBytes, encoding);
           } catch (Exception e) {
               return null;
           }
          return decodedURL;
     }

    // simple version (no logging)
    public static void apply  (
        String label, 
        Object obj, 
        Properties prop
    ) {
        apply(label, obj, prop, null);
    }
    
    // version that logs to the given writer, if any
    public static void apply  (
        String label, 
        Object obj, 
        Properties prop, 
        PrintWriter log
    ) {
        String attName, attValue;


        try {

            if (log != null) {
                log.println("Applying label:" + label);
            }

        	Method[] methods = obj.getClass() .getMethods();
            String previous = null;
			for (int i = 0; i < methods.length; i++) {
                if (log != null && previous != null) {
                    log.println("          skipping " + previous);
                    previous = null;
                }
                String methodName = methods[i].getName();
				// Applies every public one-argument method whose name starts with "set" in any
				// case and is longer than three chars. The property key is label, "_" and the rest
				// of the name upper-cased: label "DB" with setPort reads "DB_PORT".
				if ("SET".equalsIgnoreCase(
					methodName.length() > 3 ? methodName.substring(0, 3) : "")) {
                    // previous holds a matched setter until it is applied. Otherwise it is printed
                    // as skipped when the next method is examined.
                    previous = methods[i].toString();
                    Class[] parameterClasses = methods[i].getParameterTypes();
					if (parameterClasses != null && parameterClasses.length == 1) {
                        // check for my property
                        attName  = label + "_" + methodName.substring(3).toUpperCase();
                        attValue = prop.getProperty(attName);
						// Empty values are skipped. Only primitive, String and Properties
						// parameters are set.
						if (attValue != null && attValue.length() != 0 && 
								(parameterClasses[0].isPrimitive()
                                || parameterClasses[0] == String.class
                                || parameterClasses[0] == Properties.class
								)) {

                            Object[] param = new Object[1];
                            param[0] = null;
								if (parameterClasses[0] == String.class) {
                                param[0] = attValue;
									} else
								if (parameterClasses[0] == Properties.class) {
                                param[0] = stringToProperties(attValue);
                            } else {
                                attValue = attValue.toUpperCase() ;
                                // first capital to match right capitalization
                                // for the parsing later.
                                String paramClassName     = parameterClasses[0].getName();
                                // The wrapper class name is built from the primitive name, and
                                // "int" is mapped to Integer. A primitive with no matching class
                                // is skipped, and later logged as skipped.
                                String possibleExtParamClassName = "java.lang." + 
                                            paramClassName.substring(0, 1).toUpperCase() +
                                            paramClassName.substring(1);
                                if ("java.lang.Int".equals(possibleExtParamClassName)) {
                                    possibleExtParamClassName = "java.lang.Integer";
                                }
                                Method valueOfMethod;
                                try {
                                    parameterClasses [0] = 
                                    Class.forName(possibleExtParamClassName);
									valueOfMethod = null;
                                } catch (ClassNotFoundException e) {
                                    continue;
                                }

                                try {
								valueOfMethod = parameterClasses [0] . getMethod("valueOf", String .class );
								// The value is parsed through the wrapper's static
								// valueOf(String). Reflection unwraps the result for the primitive
								// setter.
								param[0] = valueOfMethod .invoke(null /* static*/, attValue );
								} catch ( Exception e )			   	{
									                    /* non matching, continue */
                                    param[0] = null;
                                }

								// parameterClasses[0] now holds the wrapper, so Boolean is what a
								// boolean setter has here; Y, YES, 1, T, ON and their opposites are
								// read as well as TRUE and FALSE.
								if ( parameterClasses [0] == Boolean .class ) {
									if ("Y" .equals(attValue ) || "YES" .equals(attValue ) || "1" .equals(attValue )
											|| "T" .equals(attValue ) || "TRUE" .equals(attValue ) || "ON" .equals(attValue ) ) {
												                         param[0] = Boolean .TRUE ;
									}
									if ("N" .equals(attValue ) || "NO" .equals(attValue ) || "0" .equals(attValue )
											|| "F" .equals(attValue ) || "FALSE" .equals(attValue ) || "OFF" .equals(attValue ) ) {
									   param[0] = Boolean .FALSE ;
                                    }
                                }

                            }

                                			if (param[ 0] != null ) {
                                try {
                                    previous = null;
                                    if (log != null) {
                                        log.println("  " + methods [i] .getName()) ;
                                    }
                                // A failing setter is logged when a writer is given, and the
                                // remaining setters are still tried.
                                methods[i].invoke(obj, param);
                                } catch (Exception e) {
                                    if (log != null) {
                                        log.println("      FAILED " + methods[i].getName());
                                    }
                                	if ( log != null )	 e.printStackTrace(log);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any other failure ends the whole pass quietly unless a log writer is given.
            if (log != null) {
                e.printStackTrace(log);
            }
        }
    }
    
    
    
    /** syntax:
      * propName=propValue[,propName2=propValue2]...
      * where propValue cannot contain a comma 
     */
    public static Properties stringToProperties(String inp) {
        if (inp == null) {
            return null;
        }

        String[] item = inp.split(",");
        if (item == null || item.length == 0) {
            return null;
        }
        Properties p = null;
        String s = null;
        for (int i=0 ;item != null && i<item.length; i++) {
            s = item[i];
            // The item is trimmed, but key and value are not trimmed separately. Items without
            // exactly one "=" are dropped, and null is returned when none is valid, including for
            // "".
            String [] prop = s.trim().split("=");
            if (prop != null && prop.length == 2) {
                if (p == null) {
                    p = new Properties();
                }
                p.setProperty(prop[0], prop[1]);
            }
        }

        return p;
    }

	public static Properties DBC () {
        return load(DBC.getFileName());
    }
    
    /**
     * A missing file and a read error both give null, the same as an empty name.
     */
    public static Properties load(final String fName) {
        if (fName == null || fName.length() == 0) {
            return null;
        }

        FileInputStream f;
        try {
            f = new FileInputStream(fName);
        } catch (FileNotFoundException e) {
            return null;
        }
        Properties ret = new Properties();
        try {
            ret.load(f);
        } catch (IOException e) {
            return null;
        } finally {
            try {
                f.close();
            } catch (IOException e) {
            }
        }
        return ret;
    }
    
    public static Properties merge(final Properties a, final Properties b) {
        Properties ret = new Properties();
        if(b != null)
            ret.putAll(b);
        // a is copied last, so its values win over b on equal keys. Either argument may be null.
        if(a != null)
            ret.putAll(a);

        return ret;
    }    
    
    /**
     * String keys are stored in upper case, so lookups must also use upper-case keys.
     */
    public static class UpperKeyProperties extends Properties {
        public synchronized Object put( Object key, Object value) {
            if (key instanceof String)
                return super.put (((String) key).toUpperCase(), value);
            else
                return super.put (key, value);

        }
        
        public synchronized Object setProperty (String key, String value) {
            return super.setProperty(key.toUpperCase(), value);
        }
        
        /**
         * Loads into a plain Properties first so that every key then passes through put and is
         * upper-cased.
         */
        public synchronized void load ( InputStream inStream ) throws IOException {            
            Properties tmp = new Properties();
            tmp.load(inStream);
            this.putAll(tmp);
        }
        
        public synchronized void load ( Reader reader ) throws IOException {
            throw (new IOException ("Cannot load from a reader"));
        }
        
        /**
         * Goes through put one entry at a time so each key is upper-cased.
         */
        public synchronized void putAll(Map t) {
            if (t == null || t.size() == 0) return;
            
            Iterator ik = t.keySet().iterator();
            Object   k;
            while (ik.hasNext()) {
                k = ik.next();
                put(k, t.get(k));
            }
        }
    }

    
// Thread.getStackTrace is looked up by reflection; if it is not available
// the stack trace of a new exception is used instead.
static Object getStacTraceMethod = null;
public static StackTraceElement[] getStackTrace (){
    // The lookup runs once. A plain Object marks a failed lookup so that it is not retried.
    if (getStacTraceMethod == null) {
        synchronized (Utils.class) {
            if (getStacTraceMethod == null) {
                try {
                        getStacTraceMethod = Thread.class.getMethod("getStackTrace", null);
                    } catch (NoSuchMethodException e) {
                        getStacTraceMethod = new Object();
                    }
            }
        }
    }
    if (getStacTraceMethod instanceof Method) {
        try {
                StackTraceElement[] s1 = (StackTraceElement[]) ((Method) getStacTraceMethod).invoke(Thread.currentThread(), null);
                // The first five frames are dropped. With fewer than five frames the exception is
                // caught and null is returned.
                StackTraceElement[] s2 = new StackTraceElement[s1.length -5];
                System.arraycopy(s1, 5, s2, 0, s1.length -5);
    
            return s2;
            } catch (Exception e) {
                return null;
            }
    }
 
    StackTraceElement[] s1 = (new java.lang.Exception()).getStackTrace();
    // This copy is one longer, with s1[0] placed at both index 0 and index 1.
    StackTraceElement[] s2 = new StackTraceElement[s1.length +1];   
    System.arraycopy(s1, 0, s2, 1, s1.length);
    s2[0] = s1[0] ;
    return s2;
}

public static StackTraceElement getCaller () {
    StackTraceElement[] s = getStackTrace();
    // Index 3 assumes getStackTrace returned at least four frames.
    return s [3];
}

}
