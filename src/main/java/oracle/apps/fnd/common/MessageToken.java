package oracle.apps.fnd.common;

/**
 * A token substituted into a message text as &amp;NAME. A translated token's value is itself the
 * name of a message whose text is substituted.
 */
public class MessageToken
{
  private final String tokenName;
  private final String tokenValue;
  private final boolean translated;

  /**
   * Nothing is checked here; a null name or value is kept as given. For a translated token,
   * tokenValue names a message rather than holding text.
   */
  public MessageToken(String tokenName, String tokenValue, boolean translated)
  {
    this.tokenName = tokenName;
    this.tokenValue = tokenValue;
    this.translated = translated;
  }

  public String getTokenName()
  {
    return tokenName;
  }

  public String getTokenValue()
  {
    return tokenValue;
  }

  public boolean isTranslated()
  {
    return translated;
  }
}
