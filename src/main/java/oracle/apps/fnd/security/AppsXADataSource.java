package oracle.apps.fnd.security;

import java.sql.SQLException;

/**
 * The DataSource of the DBC settings, for callers that ask for the XA form.
 */
public class AppsXADataSource extends AppsDataSource
{
  /**
   * The only constructor, so the file named by DBC.getFileName() is always the one loaded.
   */
  public AppsXADataSource() throws SQLException
  {
    super();
  }
}
