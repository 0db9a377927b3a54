package oracle.apps.fnd.ext.common;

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
    if (!(o instanceof Resource))
      return false;
    Resource r = (Resource)o;
    return same(appName, r.appName) && same(mesgName, r.mesgName) && same(langCode, r.langCode);
  }

  private static boolean same(String a, String b)
  {
    return a == null ? b == null : a.equals(b);
  }

  @Override
  public int hashCode()
  {
    return toString().hashCode();
  }

  @Override
  public String toString()
  {
    return appName + "/" + mesgName + "/" + langCode;
  }
}
