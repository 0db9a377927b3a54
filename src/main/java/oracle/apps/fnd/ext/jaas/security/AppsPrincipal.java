package oracle.apps.fnd.ext.jaas.security;

import java.io.Serializable;
import java.security.Principal;

/**
 * A user or a role of the applications, as it stands in a JAAS Subject. Principals of the same
 * name are equal.
 */
public class AppsPrincipal implements Principal, Serializable
{
  private final String name;

  public AppsPrincipal(String name)
  {
    // Rejected here so equals and hashCode can use name without a null check.
    if (name == null)
      throw new NullPointerException("name");
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  @Override
  public boolean equals(Object o)
  {
    // Any AppsPrincipal, a subclass included, is equal when the names match.
    return o instanceof AppsPrincipal && name.equals(((AppsPrincipal)o).name);
  }

  @Override
  public int hashCode()
  {
    return name.hashCode();
  }

  @Override
  public String toString()
  {
    return "AppsPrincipal[" + name + "]";
  }
}
