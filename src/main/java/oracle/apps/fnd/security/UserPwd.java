/*
 * Holds a username and password pair, taken either from one "user/password" string or from two
 * separate values, with the username stored upper-cased; clone copies both fields and toString
 * rejoins them with a slash.
 */
package oracle.apps.fnd.security;

import oracle.apps.fnd.metadata.DatabaseClass;

public class UserPwd implements Cloneable, DatabaseClass
{
    public static final String RCS_ID =
    "$Header: UserPwd.java 120.6 2012/08/23 09:22:51 jdoe ship $";
    

    private String mUsername;
    private String mPassword;

    public UserPwd(String pUserPwd)
    {
        this(pUserPwd, null);
    }

    // Accepts either "user/password" in pUser or the user and password separately.
    public UserPwd(String pUser, String pPwd)
    {
    	int index = -1;
        if (pUser == null) throw new IllegalArgumentException("Null Username");
        
        // Splits at the first slash only, so "scott/ti/ger" gives SCOTT and "ti/ger"; when a slash
        // is found, pPwd is ignored, even if null.
        index = pUser.indexOf("/");
		if (index != -1) {
			mUsername = pUser.substring(0, index).toUpperCase();
			mPassword = pUser.substring(index + 1);
		} else {
			// The username is always stored in upper case.
			mUsername = pUser.toUpperCase();
			// A null password is rejected only when pUser holds no slash.
			if (pPwd == null)
				throw new IllegalArgumentException("Null Password");
			mPassword = pPwd;
		}
    }

    public String getUsername()
    {
        return mUsername;
    }

    public String getPassword()
    {
        return mPassword;
    }

   public Object clone()
   {
      try
      {
        UserPwd up = (UserPwd)super.clone();
        up.mUsername = mUsername;
        up.mPassword = mPassword;
        return up;
      }catch(CloneNotSupportedException e)
      {
        throw new InternalError();
      }
   }

   public String toString()
   {
     return getUsername() + "/" + getPassword();
   }


}
