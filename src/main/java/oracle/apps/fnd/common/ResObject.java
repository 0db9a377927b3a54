package oracle.apps.fnd.common;

/**
 * A message as the database returns it: text, number, type, maximum length, category and
 * severity.
 */
public class ResObject
{
  private final String resText;
  private final String number;
  private final String type;
  private final int maxLength;
  private final String category;
  private final String severity;

  public ResObject(String resText, String number, String type, int maxLength,
                   String category, String severity)
  {
    this.resText = resText;
    this.number = number;
    this.type = type;
    this.maxLength = maxLength;
    this.category = category;
    this.severity = severity;
  }

  public String getResText()
  {
    return resText;
  }

  @Override
  public String toString()
  {
    // The text comes last, so a colon inside it leaves the first five fields in place; number
    // "100" with maxLength 240 starts "100:<type>:240:".
    return number + ":" + type + ":" + maxLength + ":" + category + ":" + severity + ":" + resText;
  }
}
