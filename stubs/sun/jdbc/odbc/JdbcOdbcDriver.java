/*
 * Stand-in for the JDBC-ODBC bridge, which Java 8 dropped and no registry serves. It takes jdbc:odbc:
 * URLs that name an MS Access file (DBQ=<file>) and opens that file through UCanAccess.
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JdbcOdbcDriver implements Driver {
    private static final Pattern DBQ = Pattern.compile("DBQ=([^;]+)", Pattern.CASE_INSENSITIVE);

    static {
        try {
            DriverManager.registerDriver(new JdbcOdbcDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Connection connect(String sUrl, Properties info) throws SQLException {
        if (!acceptsURL(sUrl)) {
            return null;
        }
        Matcher matcher = DBQ.matcher(sUrl);
        // A URL without DBQ=, such as jdbc:odbc: followed by a data source name, fails here, while
        // the real bridge opens such a data source.
        if (!matcher.find()) {
            throw new SQLException("No DBQ=<file> in " + sUrl);
        }
        return DriverManager.getConnection("jdbc:ucanaccess://" + matcher.group(1).trim(), info);
    }

    public boolean acceptsURL(String sUrl) {
        return sUrl != null && sUrl.startsWith("jdbc:odbc:");
    }

    public DriverPropertyInfo[] getPropertyInfo(String sUrl, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
