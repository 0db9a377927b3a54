package oracle.apps.fnd.common;

/**
 * One row of the installed languages: code, NLS settings, installed flag and description.
 */
public class LangInfo
{
  /**
   * All fields are final and set once; nulls are kept as given.
   */
  private final String langCode;
  private final String nlsLanguage;
  private final String nlsTerritory;
  private final String nlsCodeset;
  private final String installedFlag;
  private final String description;

  public LangInfo(String langCode, String nlsLanguage, String nlsTerritory,
                  String nlsCodeset, String installedFlag, String description)
  {
    this.langCode = langCode;
    this.nlsLanguage = nlsLanguage;
    this.nlsTerritory = nlsTerritory;
    this.nlsCodeset = nlsCodeset;
    this.installedFlag = installedFlag;
    this.description = description;
  }

  public String getLangCode()
  {
    return langCode;
  }

  public String getNLSLanguage()
  {
    return nlsLanguage;
  }

  public String getInstalledFlag()
  {
    return installedFlag;
  }

  @Override
  public String toString()
  {
    // Every field appears, nulls as "null": code "US" with the rest null gives
    // US[null,null,null,null,null].
    return langCode + "[" + nlsLanguage + "," + nlsTerritory + "," + nlsCodeset + "," +
           installedFlag + "," + description + "]";
  }
}
