package oracle.apps.fnd.ext.logging;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Implementations can be named in the "<handler class>.logLevelMapper" property. They are created
 * reflectively, so they need a public no-argument constructor.
 */
public interface LogLevelMapper
{
  public static final String RCS_ID =
    "$Header: LogLevelMapper.java 120.2 2011/12/27 13:05:24 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.fnd.ext.logging");

  /**
   * <pre>
   * For a given java log level (in the form of integer) it needs to return 
   * a corresponding log level. Corresponding log level means the level
   * which acts as the target level.
   * Any implementation of this level mapper for any handler need to provide the
   * implementation of this method.
   * @param levelInt java log level in the form of integer
   * @return the target log level
   * </pre>
   */
  public int getTargetedLevel(int levelInt);
}
