package oracle.apps.fnd.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.apps.fnd.common.VersionInfo;

/**
 * <p>Pre Condition checks. Methods appropriately throw an {@link IllegalArgumentException} with a detailed message
 * if  pre-condition fails.</p>
 * <p>Conveys a message in the detail message associated for IllegalArgumentException or IllegalStateException.</p>
 * The caller can optionally provide a message format template. Uses the standard Java format for message
 * template. The String is as expected by the formatter{@link String#format(String, Object...)} whereby
 * the message is created by filling in the template with the arguments. The order of the arguments in the
 * templated is appropriately set.
 *
 * @version 120.2
 */
public class PreCondition
{
  public static final String RCS_ID = "$Header: PreCondition.java 120.2 2011/12/27 13:18:12 devuser2 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion ( RCS_ID, "oracle.apps.fnd.util" );
  /**
   * Verifies that an expression resolves to true.
   * @param expression boolean expression
   * @param errorMesg Optional error message
   * @return Boolean true if pre-condition is satisfied
   */
  public static boolean assertTrue(boolean expression, String errorMesg)
  {
    // The message is used as a format template. A '%' in it is read as a format specifier.
    String  error = (errorMesg != null) ? errorMesg : "Assert true fails";

    // The appended "%s" takes the empty argument, so the message comes out unchanged.
    return assertTrue(expression, error + "%s", "");
  }

  /**
   * Checks whether the expression passed is true and throws {@link IllegalArgumentException} if not with the passed
   * message using the template passed. See the {@link PreCondition} documentation for detailed description of the
   * template.
   *
   * @param expression boolean expression
   * @param mesgTemplate message template with predefined formatters
   * @param errorArgs list of arguments to construct the error message
   * @return {@code true} if the boolean expression passed into this method is true
   * @throws IllegalArgumentException if the passed expression isn't true.
   * @see String#format(String, Object...)
   * @see java.util.Formatter
   */
  public static boolean assertTrue(final boolean expression, final String mesgTemplate, Object... errorArgs)
  {
    if (!expression)
    {
      // The message is only formatted on failure, so a passing check never formats anything.
      String  errorMesg = String.format(mesgTemplate, errorArgs);

      throw new IllegalArgumentException(errorMesg);
    }

    return true;
  }

  /**
   * Checks if the passed {@literal argument} is not null and throws an {@link IllegalArgumentException} if null.
   * @param <T> the type of the argument
   * @param object object to check for nullness
   * @return the object that is checked for nullness.
   */
  public static <T> T assertNotNull(T object)
  {
    return PreCondition.assertNotNull(object, null);
  }

  /**
   * Checks if the passed {@literal argument} is not null and throws an {@link IllegalArgumentException} if null.
   * @param <T> the type of the argument
   * @param object object to check for nullness
   * @param errorMesg Optional error message
   * @return the object that is checked for nullness.
   */
  public static <T> T assertNotNull(T object, String errorMesg)
  {
    String  error = (errorMesg != null) ? errorMesg : "Illegal null argument";

    return PreCondition.assertNotNull(object, error + "%s", "");
  }

  /**
   * Checks if the passed {@literal argument} is not null and throws an {@link IllegalArgumentException} if null.
   *
   * @param <T> the type of the argument
   * @param object object to be checked for not null
   * @param mesgTemplate message template with predefined formatters. See {@link java.util.Formatter} docs.
   * @param errorArgs arguments used with the message template.
   *
   * @return {@code argument} passed into this method so this can be used in inline initialization context
   * @throws IllegalArgumentException if the object is null.
   * @see String#format(String, Object...)
   * @see java.util.Formatter
   */
  public static <T> T assertNotNull(final T object, final String mesgTemplate, Object... errorArgs)
  {
    if (object == null)
    {
      String  errorMesg = String.format(mesgTemplate, errorArgs);

      throw new IllegalArgumentException(errorMesg);
    }

    return object;
  }

  /**
   * Checks if the passed arguments are not null and throws an {@link IllegalArgumentException} with the passed error
   * message. The exception is thrown at the first occurrence of null in the passed array;
   *
   * @param <T> the type of the arguments
   * @param errorMesg Optional error message
   * @param objects objects to be checked for not null
   *
   * @return array of objects checked for nullness
   * @throws <code>IllegalArgumentException</code> if any of the passed arguments is null.
   */
  public static <T> T[] assertAllNotNull(String errorMesg, T... objects)
  {
    String  error = (errorMesg != null) ? errorMesg : "Illegal null argument(s)";
    // The clone means the returned array is a new array, not the caller's. An empty argument list
    // passes and returns an empty array.
    T[]     results = objects.clone();

    for (int i = 0; i < objects.length; i++)
    {
      if (objects[i] == null)
      {
        // This message is used as given and is not run through String.format, unlike the other
        // checks.
        throw new IllegalArgumentException(error);
      }

      results[i] = objects[i];
    }

    return results;
  }

  /**
   * Check that the string is not null or empty.
   * @param str string to be checked. Can be <code>null</code>.
   * @return str <code>null</code> or empty check fails. Trimmed string.
   */
  public static String assertNotNullOrEmpty(String str)
  {
    return assertNotNullOrEmpty(str, null);
  }

  /**
   * Check that the string is not null or empty.
   * @param str string to be checked. Can be <code>null</code>.
   * @param errorMesg error message String. Can be {@code null}
   * @return  <code>null</code> or empty check fails. Trimmed string.
   */
  public static String assertNotNullOrEmpty(String str, String errorMesg)
  {
    String  error = (errorMesg != null) ? errorMesg : "Illegal empty string argument";

    return assertNotNullOrEmpty(str, error + "%s", "");
  }

  /**
   * Check that the string is not null or empty. Uses the passed message template to create the error message.
   * Refer to class documentation for usage of msgTemplate parameter.
   *
   * @param str string to be checked. Can be <code>null</code> per base assert contract.
   * @param mesgTemplate message template with predefined formatters. See {@link java.util.Formatter} docs.
   * @return  trimmed string.
   * @throws <code>IllegalArgumentException</code> if <code>null</code> or empty check fails.
   * @see String#format(String, Object...)
   * @see java.util.Formatter
   */
  public static String assertNotNullOrEmpty(String str, final String mesgTemplate, Object... errorArgs)
  {
    // The null check runs before trim. Null and whitespace-only input both fail with the same
    // message. A passing value comes back trimmed, so "  ab " returns "ab".
    str = assertNotNull(str, mesgTemplate, errorArgs).trim();

    if ("".equals(str))
    {
      String  errorMesg = String.format(mesgTemplate, errorArgs);

      throw new IllegalArgumentException(errorMesg);
    }

    return str;
  }

  /**
   * Overloaded method. See {@link #assertAllNotNull(Iterable, String)} with a null error message.
   * @param iterables iterable to be checked for not null entries
   * @return Iterable
   */
  public static <T extends java.lang.Iterable<?>> T assertAllNotNull(T iterables)
  {
    // The cast selects the overload that takes a String message instead of the varargs overload.
    return assertAllNotNull(iterables, (String) null);
  }

  /**
   * <p>Checks if each entry in the passed list is not null and throws an {@link IllegalArgumentException} if null.</p>
   * <p><strong>PLEASE NOTE.</strong> : This method iterates over every element, so it is not an efficient way to
   * perform this check for background processes that might deal with millions of elements.</p>
   *
   * @param <T> parameter type that implements the Iterable interface and hence can be used in an  iterator loop.
   * @param iterables iterable passed by client to be checked for not null entries
   * @param errorMesg Optional error message
   * @return iterable checked for nullness
   * @throws IllegalArgumentException if any entry in the iterable is null
   * @see String#format(String, Object...)
   * @see java.util.Formatter
   */
  public static <T extends java.lang.Iterable<?>> T assertAllNotNull(T iterables, String errorMesg)
  {
    if (errorMesg != null)
    {
      return assertAllNotNull(iterables, errorMesg + "%s", "");
    }

    // The default message holds the iterable's toString(). This string is built before any element
    // is checked, even when the check passes.
    return assertAllNotNull(iterables, "Iterable %s contains null object", iterables.toString());
  }

  /**
   * <p>Checks if each entry in the passed list is not null and throws an {@link IllegalArgumentException} if null.</p>
   * <p><strong>PLEASE NOTE.</strong> : This method iterates over every element, so it is not an efficient way to
   * perform this check for background processes that might deal with millions of elements.</p>
   *
   * <p>The message template is used as by {@link String#format(String, Object...)} and {@link java.util.Formatter}.
   *
   * @param <T> type that implements the Iterable interface and hence can be used in an  iterator loop.
   * @param iterables iterable passed by client to be checked for not null entries
   * @return iterable checked for nullness
   * @throws IllegalArgumentException if any entry in the iterable is null
   */
  public static <T extends java.lang.Iterable<?>> T assertAllNotNull(T iterables, String mesgTemplate,
      Object... errorArgs)
  {
    // A null iterable fails here with a NullPointerException, not an IllegalArgumentException.
    Iterator<?> iter = iterables.iterator();
    Object      object = null;

    while (iter.hasNext())
    {
      // The check stops at the first null. An empty iterable passes.
      if ((object = iter.next()) == null)
      {
        String  errorMesg = String.format(mesgTemplate, errorArgs);

        throw new IllegalArgumentException(errorMesg);
      }
    }

    return iterables;
  }

  /**
   * Checks if the passed in value falls within the range [min, max]
   *
   * @param value integer to be checked
   * @param min lower bound, inclusive
   * @param max upper bound, inclusive
   * @return integer passes the check.
   */
  public static int assertInRange(int value, int min, int max)
  {
    // The bounds are inclusive: 5 in [1, 5] passes and 6 fails. If min is greater than max, every
    // value fails. The ints are boxed to fill the %d specifiers.
    return assertInRange(value, min, max,  "Argument value %d not in the range [ %d, %d]",
        Integer.valueOf(value), Integer.valueOf(min), Integer.valueOf(max));
  }

  /**
   * Checks if the passed in value falls within the range [min, max]
   *
   * @param value integer to be checked
   * @param min lower bound, inclusive
   * @param max upper bound, inclusive
   * @param mesgTemplate message template with predefined formatters. See {@link java.util.Formatter} docs.
   * @return integer passes the check.
   */
  public static int assertInRange(int value, int min, int max, String mesgTemplate, Object... errorArgs)
  {
    if ((value < min) || (value > max))
    {
      String  errorMesg = String.format(mesgTemplate, errorArgs);

      throw new IllegalArgumentException(errorMesg);
    }

    return value;
  }

  /**
   * Checks that the passed argument is positive not 0. Used as a pre-condition check.
   *
   * @param value integer to be checked.
   * @return the integer if the pre-condition is satisfied
   * @throws IllegalArgumentException if pre-condition fails.
   */
  public static int assertPositive(int value)
  {
    return assertPositive(value, "Argument value %d is not positive", Integer.valueOf(value));
  }

  /**
   * Checks that the passed argument is positive not 0. Used as a pre-condition check.
   *
   * @param value integer to be checked.
   * @param errorMesg Optional error message
   * @return the integer if the pre-condition is satisfied
   * @throws IllegalArgumentException if pre-condition fails.
   */
  public static int assertPositive(int value, String errorMesg)
  {
    // A null errorMesg is not replaced with a default here. Concatenation makes the template
    // "null%s", so the message reads "null".
    return assertPositive(value, errorMesg + "%s", "");
  }

  /**
   * Checks that the passed argument is positive not 0. Used as a pre-condition check.
   *
   * @param value integer to be checked.
   * @param mesgTemplate message template with predefined formatters. See {@link java.util.Formatter} docs.
   * @return <code>value</code> assuming the pre-condition is satisfied
   * @throws IllegalArgumentException if pre-condition fails.
   */
  public static int assertPositive(int value, String mesgTemplate, Object... errorArgs)
  {
    // Zero fails, so only values of 1 or more pass.
    if (value <= 0)
    {
      String  errorMesg = String.format(mesgTemplate, errorArgs);

      throw new IllegalArgumentException(errorMesg);
    }

    return value;
  }

  /**
   * Checks that the integer passed in is negative. Used as a pre-condition check.
   *
   * @param value integer to be checked.
   * @return the integer if the pre-condition is satisfied
   * @throws IllegalArgumentException if integer passed in is not negative
   */
  public static int assertNegative(int value)
  {
    return assertNegative(value, "Argument value %d is not negative", Integer.valueOf(value));
  }

  /**
   * Checks that the integer passed in is negative. Used as a pre-condition check.
   *
   * @param value integer to be checked.
   * @param errorMesg Optional error message
   * @return the integer if the pre-condition is satisfied
   * @throws IllegalArgumentException if integer passed in is not negative
   */
  public static int assertNegative(int value, String errorMesg)
  {
    return assertNegative(value, errorMesg + "%s", "");
  }

  /**
   * Checks that the integer passed in is negative. Used as a pre-condition check.
   *
   * Refer to the class documentation for creation of the template and appropriate arguments.
   *
   * @param value integer to be checked.
   * @param mesgTemplate message template with predefined formatters. See {@link java.util.Formatter} docs.
   * @return <code>value</code> if passed else an exception is thrown
   * @throws IllegalArgumentException if integer passed in is not  negative
   */
  public static int assertNegative(int value, String mesgTemplate, Object... errorArgs)
  {
    // Zero fails, so only values of -1 or less pass.
    if (value >= 0)
    {
      String  errorMesg = String.format(mesgTemplate, errorArgs);

      throw new IllegalArgumentException(errorMesg);
    }

    return value;
  }

  /**
   * Checks that a certain condition holds true.
   *
   * @param expression boolean expression to be checked
   * @param errorMesg optional pass in error message
   * @throws IllegalStateException if check fails.
   */
  public static void assertState(final boolean expression, final String errorMesg)
  {
    // The default message can only show the boolean. It reads "false doesn't hold true" whenever
    // it is thrown.
    String  error = (errorMesg != null) ? errorMesg : "" + expression + " doesn't hold true";

    error = error + "%s";
    assertState(expression, error, "");
  }

  /**
   * Checks that a certain condition holds true.
   *
   * Refer to the class documentation for creation of the template and appropriate arguments.
   *
   * @param expression boolean expression to be checked
   * @param mesgTemplate message template with predefined formatters. See {@link java.util.Formatter} docs.
   * @throws IllegalStateException if check fails.
   */
  public static void assertState(final boolean expression, final String mesgTemplate, Object... errorArgs)
  {
    if (!expression)
    {
      String  errorMesg = String.format(mesgTemplate, errorArgs);

      throw new IllegalStateException(errorMesg);
    }
  }

  /**
   * Validates the pattern of the passed in String by throwing an {@link IllegalArgumentException} with an appropriate
   * generic message.
   *
   * A null value is matched against the pattern as an empty string.
   *
   * @param val String to be checked
   * @param pattern pattern as a regular expression
   * @throws IllegalArgumentException if the pattern isn't found in <code>val</code>
   * @return argument value as it needs to be checked for
   */
  public static String assertValueMatches(String val, final String pattern)
  {
    // The default message shows val as given, so a null val prints as "null".
    return assertValueMatches(val, pattern, "Argument %s doesn't match pattern %s", val, pattern);
  }

  /**
   * Validates the pattern of the passed in String by throwing an {@link IllegalArgumentException} with an appropriate
   * generic message. An error message can be explicitly passed.
   *
   * A null value is matched against the pattern as an empty string.
   *
   * @param val String to be checked
   * @param pattern pattern as a regular expression
   * @param errorMesg Optional error message
   * @throws IllegalArgumentException if the pattern isn't found in <code>val</code>
   * @return argument value as it needs to be checked for
   */
  public static String assertValueMatches(String val, final String pattern, String errorMesg)
  {
    if (errorMesg == null)
    {
      return assertValueMatches(val, pattern);
    }

    return assertValueMatches(val, pattern, errorMesg + "%s", "");
  }

  /**
   * <p>Validates the pattern of the passed in String by throwing an {@link IllegalArgumentException} with an
   * appropriate message.</p>
   *
   * A null value is matched against the pattern as an empty string.
   *
   * @param val String to be checked
   * @param pattern pattern as a regular expression
   * @param mesgTemplate message template with predefined formatters. See {@link java.util.Formatter} docs.
   * @throws IllegalArgumentException if the pattern isn't found in <code>val</code>
   * @return argument value as it needs to be checked for
   */
  public static String assertValueMatches(String val, final String pattern, final String mesgTemplate,
      Object... errorArgs)
  {
    boolean wasValNull = (val == null);

    // A null value passes only if the pattern also matches an empty string, for example "^$" or
    // "a*".
    val = wasValNull ? "" : val;

    // The pattern is compiled on every call, and a bad regex throws PatternSyntaxException. find()
    // looks for a match anywhere in the text, so "abc1" passes "\\d". To check the whole string,
    // anchor the pattern with ^ and $.
    Pattern regex = Pattern.compile(pattern);
    Matcher m = regex.matcher(val);

    if (!m.find())
    {
      String  errorMesg = String.format(mesgTemplate, errorArgs);

      throw new IllegalArgumentException(errorMesg);
    }

    // A null input is handed back as null.
    return wasValNull ? null : val;
  }

  /**
   * <p>Checks if the String argument passed is a valid number for the passed Number subtype.</p>
   * <p>This method needs to be applied to extremely limited scenarios.
   *
   * @param numValue String argument to be checked for integrity.
   * @param numType subtype of Number eg BigDecimal.class, Float.class
   * @param errorMesg Optional error message
   */
  public static <T extends Number> T assertValidNumber(String numValue, Class<T> numType, String errorMesg)
  {
    String  error = (errorMesg != null) ? errorMesg : "Argumnent value " + numValue + " invalid for type " + numType;

    error = error + "%s";

    return assertValidNumber(numValue, numType, error, "");
  }

  /**
   * Checks if the String argument passed is a valid number for the passed Number subtype.
   *
   * Refer to the class documentation for creation of the template and appropriate arguments.
   *
   *
   * This method needs to be applied to extremely limited scenarios.
   *
   * @param numValue String argument to be checked for integrity.
   * @param numType subtype of Number eg BigDecimal.class, Float.class
   * @param mesgTemplate message template with predefined formatters. See {@link java.util.Formatter} docs.
   * @throws IllegalArgumentException if the String passed is null or if it is un-convertible to the passed Number sub
   *         type.
   * @return Number converted from the String value, or null if the type has no usable String constructor
   */
  public static <T extends Number> T assertValidNumber(String numValue, Class<T> numType, String mesgTemplate,
      Object... errorArgs)
  {
    try
    {
      // The type needs a public constructor that takes a single String, as BigDecimal, Integer and
      // Float have. A type without one, such as AtomicInteger, ends up in the
      // NoSuchMethodException branch.
      Constructor<T>  constructor = numType.getConstructor(String.class);
      T               val = constructor.newInstance(numValue);

      return val;
    }
    catch (SecurityException e)
    {
      e.printStackTrace();
    }
    catch (NumberFormatException e)
    {
      throw new IllegalArgumentException(String.format(mesgTemplate, errorArgs));
    }
    catch (IllegalArgumentException e)
    {
      throw new IllegalArgumentException(String.format(mesgTemplate, errorArgs));
    }
    catch (NoSuchMethodException e)
    {
      e.printStackTrace();
    }
    catch (InstantiationException e)
    {
      throw new IllegalArgumentException(String.format(mesgTemplate, errorArgs));
    }
    catch (IllegalAccessException e)
    {
      e.printStackTrace();
    }
    catch (InvocationTargetException e)
    {
      // Exceptions thrown inside the constructor arrive wrapped here. For example, "abc" for
      // Integer, or a null numValue, become an IllegalArgumentException with the caller's message.
      throw new IllegalArgumentException(String.format(mesgTemplate, errorArgs));
    }

    // This is reached only after one of the branches that print a stack trace, so callers must
    // handle a null result.
    return null;
  }

  /**
   * Verifies if the string is a valid date. The date format used is the short format of the default locale.
   *
   * @param dateStr String value of the date
   * @param errorMesg Optional error message
   * @return the parsed date
   */
  public static  Date assertValidDate(String dateStr, String errorMesg)
  {
    String  error = (errorMesg != null) ? errorMesg : "Argumnent date value is invalid";

    error = error + "%s";

    return assertValidDate(dateStr, error, "");
  }

  /**
   * Verifies if the string is a valid date. The date format used is the short format of the default locale.
   *
   * Refer to the class documentation for creation of the template and appropriate arguments.
   *
   *
   * @param dateStr String value of the date. This could be null but then it is deemed invalid and an error is thrown.
   * @param mesgTemplate message template with predefined formatters. See {@link java.util.Formatter} docs.
   * @return the parsed date
   */
  public static  Date assertValidDate(String dateStr, String mesgTemplate, Object... errorArgs)
  {
    try
    {
      // The format depends on the JVM's default locale, so the same string can pass on one server
      // and fail on another. A new instance is made on each call because DateFormat is not
      // thread-safe.
      DateFormat  df = DateFormat.getDateInstance(java.text.DateFormat.SHORT);

      // Strict parsing rejects dates such as month 2, day 30, instead of rolling them into the
      // next month.
      df.setLenient(false);

      // parse reads from the start of the string and may stop before the end, so trailing text
      // after a valid date is not rejected.
      return df.parse(dateStr);
    }
    catch (ParseException e)
    {
      throw new IllegalArgumentException(String.format(mesgTemplate, errorArgs));
    }
    catch (IllegalArgumentException e)
    {
      // An IllegalArgumentException passes through unchanged and is not rebuilt with the caller's
      // message.
      throw e;
    }
  }

  /**
   * Verifies if the string is a valid date in the passed in date format.
   *
   * @param dateStr String value of the date
   * @param format format in which the date is encoded.
   * @param errorMesg Optional error message
   * @return the parsed date
   */
  public static  Date assertValidFormattedDate(String dateStr, String format, String errorMesg)
  {
    String  error = (errorMesg != null) ? errorMesg : "Argumnent date value is invalid";

    error = error + "%s";

    return assertValidFormattedDate(dateStr, format, error, "");
  }

  /**
   * Verifies if the string is a valid date in the passed in date format.
   *
   * Refer to the class documentation for creation of the template and appropriate arguments.
   *
   * @param dateStr String value of the date
   * @param format format in which the date is encoded.
   * @param mesgTemplate message template with predefined formatters. See {@link java.util.Formatter} docs.
   * @return a valid date if it conforms to the format.
   */
  public static  Date assertValidFormattedDate(String dateStr, String format, String mesgTemplate, Object... errorArgs)
  {
    try
    {
      // An invalid format pattern makes this constructor throw IllegalArgumentException. That
      // exception carries its own message, not the caller's template.
      SimpleDateFormat  sdf = new SimpleDateFormat(format);

      sdf.setLenient(false);

      return sdf.parse(dateStr);
    }
    catch (ParseException e)
    {
      throw new IllegalArgumentException(String.format(mesgTemplate, errorArgs));
    }
    catch (IllegalArgumentException e)
    {
      throw e;
    }
  }

  /**
   * Checks if the date passed is between the from and to date, with the boundaries excluded.
   *
   * @param inputDate input date
   * @param lowerDate from date which is lower in value than upperDate
   * @param upperDate to date which is greater in value than from date
   * @param errorMesg Optional error message
   * @return the input date
   */
  public static  Date assertDateBetween(Date inputDate, Date lowerDate, Date upperDate, String errorMesg)
  {
    return assertDateBetween(inputDate, lowerDate, upperDate, true, errorMesg);
  }

  /**
   * Checks if the date passed is between the from and to date. The passed boolean states if the from and to
   * date are to be excluded. Passing <code>true</code> makes it exclusive by shrinking the range by one day
   * at each end.
   *
   * @param inputDate input date
   * @param lowerDate from date which is lower in value than upperDate
   * @param upperDate to date which is greater in value than from date
   * @param isToExcludeBoundaries flag set indicating whether the ends are excluded from the range.
   * @param errorMesg Optional error message
   * @return the input date
   */
  public static  Date assertDateBetween(Date inputDate, Date lowerDate, Date upperDate, boolean isToExcludeBoundaries,
      String errorMesg)
  {
    if (errorMesg != null)
    {
      // The array is passed explicitly so that it fills the varargs parameter itself.
      return assertDateBetween(inputDate, lowerDate, upperDate, isToExcludeBoundaries, errorMesg + "%s", new Object[] { "" });
    }

    return assertDateBetween(inputDate, lowerDate, upperDate, isToExcludeBoundaries,
        "Argument date %s is not between [%s, %s](Boundaries excluded %s)",
        new Object[] { inputDate, lowerDate, upperDate, Boolean.valueOf(isToExcludeBoundaries) });
  }

  /**
   * Checks if the date passed is between the from and to date, with the boundaries excluded.
   *
   * Refer to the class documentation for creation of the template and appropriate arguments.
   *
   * @param inputDate input date
   * @param lowerDate from date which is lower in value than upperDate
   * @param upperDate to date which is greater in value than from date
   * @param mesgTemplate message template with predefined formatters. See {@link java.util.Formatter} docs.
   * @return the input date
   */
  public static  Date assertDateBetween(Date inputDate, Date lowerDate, Date upperDate, String mesgTemplate,
      Object... errorArgs)
  {
    return assertDateBetween(inputDate, lowerDate, upperDate, true, mesgTemplate, errorArgs);
  }

  /**
   * Checks if the date passed is between the from and to date. The passed boolean states if the from and to
   * date are to be excluded. Passing <code>true</code> makes it exclusive by shrinking the range by one day
   * at each end.
   *
   * Refer to the class documentation for creation of the template and appropriate arguments.
   *
   * @param inputDate input date
   * @param lowerDate from date which is lower in value than upperDate
   * @param upperDate to date which is greater in value than from date
   * @param isToExcludeBoundaries flag set indicating whether the ends are excluded from the range.
   * @param mesgTemplate message template with predefined formatters. See {@link java.util.Formatter} docs.
   * @return the input date
   */
  public static  Date assertDateBetween(final Date inputDate, final Date lowerDate, final Date upperDate,
      final boolean isToExcludeBoundaries, final String mesgTemplate, Object... errorArgs)
  {
    // The calendars use the default time zone and locale. Days are added as calendar days.
    Calendar  inputCal = Calendar.getInstance();
    Calendar  lowerCal = Calendar.getInstance();
    Calendar  upperCal = Calendar.getInstance();

    inputCal.setTime(inputDate);
    lowerCal.setTime(lowerDate);
    upperCal.setTime(upperDate);

    // Exclusion shifts each bound by a whole day, keeping the time of day. For example, bounds of
    // day 1 at 00:00 and day 10 at 00:00 become day 2 at 00:00 and day 9 at 00:00. An input of day
    // 9 at 12:00 then fails, even though it falls before day 10.
    if (isToExcludeBoundaries)
    {
      lowerCal.add(Calendar.DATE, 1);
      upperCal.add(Calendar.DATE, -1);
    }

    // before and after are strict, so an input equal to a bound, after any shift, passes.
    if (inputCal.before(lowerCal) || inputCal.after(upperCal))
    {
      throw new IllegalArgumentException(String.format(mesgTemplate, errorArgs));
    }

    return inputDate;
  }

  /**
   * Checks if the date passed is after a check date
   *
   * @param inputDate input date
   * @param benchDate check date
   * @param errorMesg Optional error message
   * @return the input date
   */
  public static  Date assertDateAfter(Date inputDate, Date benchDate, String errorMesg)
  {
    if (errorMesg != null)
    {
      return assertDateAfter(inputDate, benchDate, errorMesg + "%s", "");
    }

    return assertDateAfter(inputDate, benchDate, "Argument date %s isn't after %s", inputDate, benchDate);
  }

  /**
   * Checks if the date passed is after a check date
   *
   * Refer to the class documentation for creation of the template and appropriate arguments.
   *
   * @param inputDate input date
   * @param benchDate check date
   * @param mesgTemplate message template with predefined formatters. See {@link java.util.Formatter} docs.
   * @return the input date
   */
  public static  Date assertDateAfter(Date inputDate, Date benchDate, String mesgTemplate, Object... errorArgs)
  {
    Calendar  inputCal = Calendar.getInstance();
    Calendar  benchCal = Calendar.getInstance();

    inputCal.setTime(inputDate);
    benchCal.setTime(benchDate);

    // An input equal to the bench date fails, because only a strictly later instant passes.
    if (!inputCal.after(benchCal))
    {
      throw new IllegalArgumentException(String.format(mesgTemplate, errorArgs));
    }

    return inputDate;
  }

  /**
   * Checks if the date passed is before a check date
   *
   * @param inputDate input date
   * @param benchDate check date
   * @param errorMesg Optional error message
   * @return the input date
   */
  public static  Date assertDateBefore(Date inputDate, Date benchDate, String errorMesg)
  {
    if (errorMesg != null)
    {
      return assertDateBefore(inputDate, benchDate, errorMesg + "%s", "");
    }

    return assertDateBefore(inputDate, benchDate, "Argument date %s isn't before %s", inputDate, benchDate);
  }

  /**
   * Checks if the date passed is before a check date
   *
   * Refer to the class documentation for creation of the template and appropriate arguments.
   *
   * @param inputDate input date
   * @param benchDate check date
   * @param mesgTemplate message template with predefined formatters. See {@link java.util.Formatter} docs.
   * @return the input date
   */
  public static  Date assertDateBefore(Date inputDate, Date benchDate, String mesgTemplate, Object... errorArgs)
  {
    Calendar  inputCal = Calendar.getInstance();
    Calendar  benchCal = Calendar.getInstance();

    inputCal.setTime(inputDate);
    benchCal.setTime(benchDate);

    // An input equal to the bench date fails, because only a strictly earlier instant passes.
    if (!inputCal.before(benchCal))
    {
      throw new IllegalArgumentException(String.format(mesgTemplate, errorArgs));
    }

    return inputDate;
  }

}
