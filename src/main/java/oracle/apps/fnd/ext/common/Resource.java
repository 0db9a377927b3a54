package oracle.apps.fnd.ext.common;

import java.util.Objects;

/**
 * Key of a message: application, message name and language. Equal keys find the same cached
 * message.
 */
public class Resource
{
  private final String appName;
  private final String mesgName;
  private final String langCode;

  public Resource(String appName, String mesgName, String langCode)
  {
    this.appName = appName;
    this.mesgName = mesgName;
    this.langCode = langCode;
  }

  public String getAppName()
  {
    return appName;
  }

  public String getMesgName()
  {
    return mesgName;
  }

  public String getLangCode()
  {
    return langCode;
  }

  @Override
  public boolean equals(Object o)
  {
    // Also false for null.
    if (!(o instanceof Resource))
      return false;
    Resource r = (Resource)o;
    return Objects.equals(appName, r.appName) && Objects.equals(mesgName, r.mesgName)
      && Objects.equals(langCode, r.langCode);
  }

  @Override
  public int hashCode()
  {
    // Built from the string form, so equal keys hash alike: ("FND", "X", "US") hashes as
    // "FND/X/US". Nulls print as "null" rather than failing; ("a/b", "c", l) and ("a", "b/c", l)
    // collide but stay unequal.
    return toString().hashCode();
  }

  @Override
  public String toString()
  {
    return appName + "/" + mesgName + "/" + langCode;
  }
}
