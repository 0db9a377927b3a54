package oracle.apps.fnd.i18n.util;

/**
 * Thrown when a class that is not authorized calls a restricted method.
 */
public class RestrictedAccessException extends RuntimeException
{
  /**
   * Unchecked, so restricted methods need not declare it.
   */
  public RestrictedAccessException()
  {
    super("The calling class is not authorized for this method");
  }
}
