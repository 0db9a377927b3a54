/*
 * Part of the stand-in for the database vendor's JDBC driver (see OracleDriver). One handler
 * serves every statement: plain SQL is passed to H2 with :N binds turned into ?, and a PL/SQL
 * block keeps its IN binds and registered OUT types here while Routines carries it out.
 */
package oracle.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StubStatement implements InvocationHandler
{
  /** The registered type of an index table OUT parameter. */
  static final int INDEX_TABLE = Types.ARRAY;
  /** A quoted literal, which is kept as it is, or a :N bind. */
  private static final Pattern BIND = Pattern.compile("'(?:[^']|'')*'|:(\\d+)");
  private static final Pattern BLOCK = Pattern.compile("(?is)\\s*(begin|declare)\\b.*");

  final Connection h2;
  final String sql;
  private final Statement target;
  private final Map<Integer, Object> in = new HashMap<Integer, Object>();
  private final Map<Integer, Integer> outTypes = new HashMap<Integer, Integer>();
  private final Map<Integer, Object> out = new HashMap<Integer, Object>();
  private boolean wasNull;

  private StubStatement(Connection h2, String sql, Statement target)
  {
    this.h2 = h2;
    this.sql = sql;
    this.target = target;
  }

  static boolean isBlock(String sql)
  {
    return BLOCK.matcher(sql).matches();
  }

  /** A statement for prepareCall or prepareStatement: a block, or plain SQL on H2. */
  static Object prepare(Connection h2, String sql) throws SQLException
  {
    if (isBlock(sql))
      return proxy(new StubStatement(h2, sql, null));
    return proxy(new StubStatement(h2, sql, h2.prepareStatement(translate(sql, null))));
  }

  /** A statement for createStatement: each SQL text given to it is plain SQL or a block. */
  static Object plain(Connection h2, Statement target)
  {
    return proxy(new StubStatement(h2, null, target));
  }

  private static Object proxy(StubStatement handler)
  {
    return Proxy.newProxyInstance(StubStatement.class.getClassLoader(),
                                  new Class<?>[] { OracleCallableStatement.class }, handler);
  }

  /** The SQL with each :N bind turned into ?; the bind numbers go to binds, in order. */
  static String translate(String sql, List<Integer> binds)
  {
    Matcher m = BIND.matcher(sql);
    StringBuffer sb = new StringBuffer();
    while (m.find())
    {
      if (m.group(1) == null)
        continue;
      if (binds != null)
        binds.add(Integer.valueOf(m.group(1)));
      m.appendReplacement(sb, "?");
    }
    m.appendTail(sb);
    return sb.toString().replaceAll("(?i)fnd_web_config\\.database_id", "FND_WEB_CONFIG_DATABASE_ID()");
  }

  /** Runs plain SQL on H2 with the given IN binds of this block. */
  int runDml(String dml) throws SQLException
  {
    List<Integer> binds = new ArrayList<Integer>();
    String sql = translate(dml, binds);
    Object[] values = new Object[binds.size()];
    for (int i = 0; i < values.length; i++)
      values[i] = in.get(binds.get(i));
    return Routines.update(h2, sql, values);
  }

  /** IN bind i as text, null when unset or null. */
  String str(int i)
  {
    Object v = in.get(i);
    return v == null ? null : v.toString();
  }

  /** IN bind i as a number, null when unset or null. */
  Long num(int i)
  {
    Object v = in.get(i);
    if (v == null)
      return null;
    return v instanceof Number ? ((Number)v).longValue() : Long.valueOf(v.toString().trim());
  }

  /** Sets OUT parameter i. */
  void set(int i, Object value)
  {
    out.put(i, value);
  }

  /** Whether OUT parameter i was registered. */
  boolean isOut(int i)
  {
    return outTypes.containsKey(i);
  }

  private Object outValue(int i) throws SQLException
  {
    if (!outTypes.containsKey(i))
      throw new SQLException("Parameter " + i + " is not registered as OUT");
    Object v = out.get(i);
    wasNull = v == null;
    if (v == null)
      return null;
    switch (outTypes.get(i))
    {
      case Types.VARCHAR: case Types.CHAR: case Types.LONGVARCHAR:
        return v.toString();
      case Types.INTEGER: case Types.SMALLINT: case Types.BIGINT:
        return Integer.valueOf(v instanceof Number ? ((Number)v).intValue() : Integer.parseInt(v.toString()));
      case Types.NUMERIC: case Types.DECIMAL:
        return new BigDecimal(v.toString());
      default:
        return v;
    }
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
  {
    String name = method.getName();
    int n = args == null ? 0 : args.length;
    if (name.equals("close") || name.equals("isClosed"))
    {
      if (target != null)
        return method.invoke(target, args);
      // On a block, close does nothing and isClosed stays false in this stub, unlike JDBC, where
      // isClosed is true after close.
      return name.equals("close") ? null : Boolean.FALSE;
    }
    if (target == null || (sql == null && n > 0 && args[0] instanceof String && isBlock((String)args[0])))
      return invokeBlock(proxy, name, args, n);
    if (sql == null && n > 0 && args[0] instanceof String)
      args[0] = translate((String)args[0], null);
    if (!method.getDeclaringClass().isInstance(target))
      throw new SQLFeatureNotSupportedException(name + " is not supported on plain SQL");
    try
    {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
  }

  private Object invokeBlock(Object proxy, String name, Object[] args, int n) throws SQLException
  {
    if (name.startsWith("set") && n >= 2 && args[0] instanceof Integer)
    {
      in.put((Integer)args[0], name.equals("setNull") ? null : args[1]);
      return null;
    }
    if (name.equals("registerOutParameter"))
    {
      outTypes.put((Integer)args[0], (Integer)args[1]);
      return null;
    }
    if (name.equals("registerIndexTableOutParameter"))
    {
      // This stub ignores the element type and lengths given to registerIndexTableOutParameter,
      // while the Oracle driver uses them for the returned table.
      outTypes.put((Integer)args[0], INDEX_TABLE);
      return null;
    }
    if (name.startsWith("execute"))
    {
      String block = n > 0 ? (String)args[0] : sql;
      Routines.run(this, block);
      if (name.equals("executeUpdate"))
        return Integer.valueOf(0);
      // executeQuery on a block gives null in this stub, while JDBC's executeQuery never returns
      // null.
      return name.equals("executeQuery") ? null : Boolean.FALSE;
    }
    if (name.equals("wasNull"))
      return Boolean.valueOf(wasNull);
    if (name.equals("getPlsqlIndexTable") || name.equals("getObject") || name.equals("getBytes"))
      return outValue((Integer)args[0]);
    if (name.equals("getString"))
    {
      Object v = outValue((Integer)args[0]);
      return v == null ? null : v.toString();
    }
    if (name.equals("getInt") || name.equals("getLong"))
    {
      Object v = outValue((Integer)args[0]);
      long l = v == null ? 0 : (v instanceof Number ? ((Number)v).longValue() : Long.parseLong(v.toString()));
      return name.equals("getInt") ? (Object)Integer.valueOf((int)l) : (Object)Long.valueOf(l);
    }
    if (name.equals("getBigDecimal"))
    {
      Object v = outValue((Integer)args[0]);
      return v == null ? null : new BigDecimal(v.toString());
    }
    if (name.equals("getConnection"))
      return h2;
    if (name.equals("getResultSet"))
      return null;
    if (name.equals("getUpdateCount"))
      return Integer.valueOf(-1);
    if (name.equals("clearParameters"))
    {
      in.clear();
      return null;
    }
    if (name.equals("hashCode"))
      return Integer.valueOf(System.identityHashCode(proxy));
    if (name.equals("equals"))
      return Boolean.valueOf(proxy == args[0]);
    if (name.equals("toString"))
      return "StubStatement[" + sql + "]";
    throw new SQLFeatureNotSupportedException(name + " is not supported on a PL/SQL block");
  }
}
