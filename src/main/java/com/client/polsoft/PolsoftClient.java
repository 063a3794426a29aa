/*
 * Copies the newest readings from a source database into the schema's POLMONDL120 table, and reads
 * the latest stored batch back as values grouped by room. main builds one client and runs
 * saveLogData, which reads up to nine of the newest dldata rows over a JDBC-ODBC connection. It
 * then inserts them oldest first, all with one shared timestamp. getLogData reads the rows holding
 * the latest timestamp and maps each channel to a room and parameter through LIST_VALUES_MAP. It
 * also adds a cooling load computed from the batch five minutes earlier. The constructor must run
 * first, because it sets the static pool and schema that every pooled query uses.
 */
package com.client.polsoft;

import com.client.db.DBConnectionPool;
import com.client.util.MapList;
import com.client.util.RDMServicesUtils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Channel lists and the channel-to-room map come from PolsoftConstants. Database setup lives in
 * static fields shared by all instances.
 */
public class PolsoftClient extends PolsoftConstants{
    /**
     * Each constructor call replaces this, so every instance uses the pool of the most recently
     * built client.
     */
    private static DBConnectionPool connectionPool;
    /**
     * Schema prefix put before POLMONDL120 in every pooled query here, read from the
     * rdmservices.db.user property.
     */
    private static String SCHEMA;
    /**
     * Formats the cooling load with at most two decimals and no trailing zeros, so 663.30 prints
     * as 663.3.
     */
    private static final DecimalFormat df = new DecimalFormat("#.##");
    private static ResourceBundle resourceBundle = null;
    
    static {
        // Loaded once when the class initialises; if no PolSoft bundle is found, ResourceBundle
        // throws MissingResourceException and the class cannot be used.
        resourceBundle = ResourceBundle.getBundle("PolSoft");
    }

    /**
     * Runs one copy cycle; the finally block calls System.exit after either the normal or the
     * exception path, so the JVM ends here.
     */
    public static void main(String[] args) throws Exception {
        try {
            PolsoftClient oPolsoftClient = new PolsoftClient();
            oPolsoftClient.saveLogData();
        } catch (Exception e) {
            e.printStackTrace(System.out);
            throw new Exception(e.getLocalizedMessage());
        } finally {
            System.exit(0);
        }
    }
    
    /**
     * Must run before writeLogData or getLogData, because it assigns the static pool and schema
     * those methods read.
     */
    public PolsoftClient() throws Exception {
        connectionPool = new DBConnectionPool();
        SCHEMA  = RDMServicesUtils.getProperty("rdmservices.db.user");
    }

    public void saveLogData() throws Exception {
        // Taken once before reading, so every row inserted in this run gets the same LOGDATE;
        // getLogData finds the batch by that shared max(LOGDATE).
        Date date = new Date();
        MapList mlLogData = readLogData();
        writeLogData(mlLogData, date);
    }

    private MapList readLogData() throws Exception {
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        MapList mlLogData  = new MapList();
        
        try{
            Map<String, String> mLogData = null;
            // The newest nine source rows come back newest first, which is why writeLogData walks
            // the list backwards.
            String sQuery = "select TOP 9 * from dldata order by LOGDATE desc";

            // A missing key comes back from getProperty as an empty string, not null.
            String url = getProperty("polsoft.db.url");
            String username = getProperty("polsoft.db.user");
            String password = getProperty("polsoft.db.password");
            // Loads the JDBC-ODBC bridge driver; this connection is opened directly and closed in
            // finally, not taken from the pool.
            Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
            conn = DriverManager.getConnection(url, username, password);
            stmt = conn.createStatement();
            rs = stmt.executeQuery(sQuery);
            while (rs.next()) {
                mLogData = new HashMap<String, String>();
                // Each column is trimmed, so a null column throws NullPointerException, which the
                // catch rewraps.
                mLogData.put("LOGDATE", rs.getString("LOGDATE").trim());
                mLogData.put("CARDNO", rs.getString("CARDNO").trim());
                mLogData.put("DLNO", rs.getString("DLNO").trim());
                mLogData.put("CH01", rs.getString("CH01").trim());
                mLogData.put("CH02", rs.getString("CH02").trim());
                mLogData.put("CH03", rs.getString("CH03").trim());
                mLogData.put("CH04", rs.getString("CH04").trim());
                mLogData.put("CH05", rs.getString("CH05").trim());
                mLogData.put("CH06", rs.getString("CH06").trim());
                mLogData.put("CH07", rs.getString("CH07").trim());
                mLogData.put("CH08", rs.getString("CH08").trim());
                mLogData.put("CH09", rs.getString("CH09").trim());
                mLogData.put("CH10", rs.getString("CH10").trim());
                mLogData.put("CH11", rs.getString("CH11").trim());
                mLogData.put("CH12", rs.getString("CH12").trim());
                mLogData.put("CH13", rs.getString("CH13").trim());
                mLogData.put("CH14", rs.getString("CH14").trim());
                mLogData.put("CH15", rs.getString("CH15").trim());
                mLogData.put("CH16", rs.getString("CH16").trim());
                mlLogData.add(mLogData);
            }
            return mlLogData;
        } catch (Exception e) {
            // Rewrapping keeps only the message text; the original exception type and stack trace
            // are dropped.
            throw new Exception(e.getLocalizedMessage());
        } finally {
            close(conn, stmt, rs);
        }
    }

    private void writeLogData(MapList mlLogData, Date date) throws Exception {
        Connection conn = null;
        PreparedStatement pstmt = null;
        
        try {
            StringBuilder sbInsert = new StringBuilder();
            // Nineteen placeholders: the run timestamp, CARDNO, DLNO and CH01 to CH16 in that
            // order.
            sbInsert.append("insert into ").append(SCHEMA).append(".POLMONDL120 (LOGDATE, CARDNO, DLNO, ");
            sbInsert.append("CH01, CH02, CH03, CH04, CH05, CH06, CH07, CH08, CH09, CH10, CH11, CH12, CH13, CH14, CH15, CH16");
            sbInsert.append(") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
           
            conn = connectionPool.getConnection();
            pstmt = conn.prepareStatement(sbInsert.toString());
    
            int iSz = mlLogData.size();
            // Lowest index to insert, so at most the last nine entries are written. With 12
            // entries idx is 3 and i runs 11 down to 3; with 5 entries idx is 0; with none the
            // loop does not run.
            int idx = Math.max(iSz - 9, 0);
            Map<String, String> mLogData = null;
            // rows were read newest first, so insert them from the oldest
            for (int i = iSz - 1; idx <= i; i--) {
                mLogData = mlLogData.get(i);
                // Rows whose CH01 reads skip in any letter case are not inserted.
                if ("skip".equalsIgnoreCase(mLogData.get("CH01"))) {
                    continue;
                }
                // Uses the run time captured in saveLogData rather than the row's own LOGDATE read
                // from the source.
                pstmt.setTimestamp(1, new Timestamp(date.getTime()));
                pstmt.setString(2, mLogData.get("CARDNO"));
                pstmt.setString(3, mLogData.get("DLNO"));
                pstmt.setString(4, mLogData.get("CH01"));
                pstmt.setString(5, mLogData.get("CH02"));
                pstmt.setString(6, mLogData.get("CH03"));
                pstmt.setString(7, mLogData.get("CH04"));
                pstmt.setString(8, mLogData.get("CH05"));
                pstmt.setString(9, mLogData.get("CH06"));
                pstmt.setString(10, mLogData.get("CH07"));
                pstmt.setString(11, mLogData.get("CH08"));
                pstmt.setString(12, mLogData.get("CH09"));
                pstmt.setString(13, mLogData.get("CH10"));
                pstmt.setString(14, mLogData.get("CH11"));
                pstmt.setString(15, mLogData.get("CH12"));
                pstmt.setString(16, mLogData.get("CH13"));
                pstmt.setString(17, mLogData.get("CH14"));
                pstmt.setString(18, mLogData.get("CH15"));
                pstmt.setString(19, mLogData.get("CH16"));
                pstmt.executeUpdate();
            }
        } catch (Exception e) {
            throw new Exception(e.getLocalizedMessage());
        } finally {
            if (pstmt != null) {
                pstmt.close();
            }
            // The pooled connection goes back to the pool instead of being closed.
            connectionPool.free(conn);
        }
    }

    /**
     * Returns room name to parameter values; each room map also holds LOGDATE and, when the
     * earlier batch matches, COOLING_LOAD and CWIN_FLOW_PREV.
     */
    public Map<String, Map<String, String>> getLogData() throws Exception {
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        Map<String, Map<String, String>> mParams = new HashMap<String, Map<String, String>>();
        
        try {
            conn = connectionPool.getConnection();
            stmt = conn.createStatement();
            String sDlCardNo = null;
            String sChannel = null;
            String sValue = null;
            String sPrevValue = null;
            String[] sKey = null;
            String[] saRooms = null;
            String sRoom = null;
            String sParam = null;
            String sLogDate = null;
            Map<String, String> mInfo = null;

            // Selects every row sharing the highest LOGDATE, i.e. the rows one saveLogData run
            // wrote together.
            String sQry = new StringBuilder("select * from ").append(SCHEMA).append(".POLMONDL120")
                            .append(" where LOGDATE = (select max(LOGDATE) from ").append(SCHEMA)
                                .append(".POLMONDL120)").toString();
            rs = stmt.executeQuery(sQry);
            while (rs.next()) {
                // Key prefix DLNO_CARDNO; a null DLNO becomes the text null through
                // String.valueOf.
                sDlCardNo = new StringBuilder(String.valueOf(rs.getString("DLNO"))).append("_").append(rs.getString("CARDNO")).toString(); 
                sLogDate = rs.getString("LOGDATE");
                
                int iSz = CHANNEL_LIST.size();
                for (int i = 0; i < iSz; i++) {
                    sChannel = CHANNEL_LIST.get(i);
                    sValue = rs.getString(sChannel);
                    // Looks up DLNO_CARDNO_channel to get a room and a parameter name; a missing
                    // entry leaves sKey null and the next line throws NullPointerException.
                    sKey = LIST_VALUES_MAP.get(new StringBuilder(sDlCardNo).append("_").append(sChannel).toString());
                    sRoom = sKey[0];
                    sParam = sKey[1];
                    // CWTEM entries can name several rooms joined by underscores, so a room string
                    // R1_R2 stores the same value under R1 and under R2.
                    saRooms = "CWTEM".equals(sParam) ? sRoom.split("_") : new String[]{sRoom};
                    for (int j = 0; j < saRooms.length; j++) {
                        sRoom = saRooms[j];
                        if (mParams.containsKey(sRoom)) {
                            mInfo = mParams.get(sRoom);
                        } else {
                            // LOGDATE is set only when a room's map is first created; later
                            // channels for the same room add to that map.
                            mInfo = new HashMap<String, String>();
                            mInfo.put("LOGDATE", sLogDate);
                        }
                        mInfo.put(sParam, sValue);
                        mParams.put(sRoom, mInfo);
                    }
                }
            }
            
            // Matches rows whose LOGDATE, cut to whole seconds, equals the latest LOGDATE minus
            // five minutes, also cut; if no run landed exactly then, nothing returns and no
            // cooling load is added.
            sQry = new StringBuilder("select DLNO,CARDNO,CH10,CH11,CH12 from ").append(SCHEMA).append(".POLMONDL120")
                    .append(" where date_trunc('seconds', LOGDATE) = (select date_trunc('seconds', (max(LOGDATE) - INTERVAL '5' MINUTE)) from ")
                        .append(SCHEMA).append(".POLMONDL120)").toString();
            // Re-executing the same Statement closes the first ResultSet under JDBC, so only this
            // one is left for the finally block.
            rs = stmt.executeQuery(sQry);
            while (rs.next()) {
                sDlCardNo = new StringBuilder(String.valueOf(rs.getString("DLNO"))).append("_").append(rs.getString("CARDNO")).toString();

                // CHANNEL_LIST entries 9 to 11 must be among the selected columns CH10, CH11 and
                // CH12, or getString fails. Each of these channels is taken as the previous inlet
                // flow of the room it maps to.
                for (int i = 9; i < 12; i++) {
                    sChannel = CHANNEL_LIST.get(i);
                    sPrevValue = rs.getString(sChannel);
                    double dPrevVal = 0;
                    try {
                        // Non-numeric text falls back to 0 through the empty catch.
                        dPrevVal = Double.parseDouble(sPrevValue);
                    } catch (NumberFormatException nfe) {    
                    }
                    sKey = LIST_VALUES_MAP.get(new StringBuilder(sDlCardNo).append("_").append(sChannel).toString());
                    sRoom = sKey[0];
                    sParam = sKey[1];
                    // Only rooms already filled by the first query get a cooling load; other rooms
                    // are ignored.
                    if (mParams.containsKey(sRoom)) {
                        mInfo = mParams.get(sRoom);
                        sValue = mInfo.get("CWIN_FLOW");
                        double dVal = 0;
                        try {
                            dVal = Double.parseDouble(sValue);
                        } catch (NumberFormatException nfe) {    
                        }
                        
                        sValue = mInfo.get("CWTEM");
                        double dCWInTemp = 0;
                        try {
                            dCWInTemp = Double.parseDouble(sValue);
                        } catch (NumberFormatException nfe) {    
                        }

                        // Example of the load written below: outlet 12.5, CWTEM 7, previous flow
                        // 100 and current flow 101 give 5.5 × 100.5 × 1.2 = 663.3.
                        sValue = mInfo.get("CWOUT_TEMP");
                        double dCWOutTemp = 0;
                        try {
                            dCWOutTemp = Double.parseDouble(sValue);
                        } catch (NumberFormatException nfe) {    
                        }

                        // temperature difference times the average of the previous and current inlet flow
                        mInfo.put("COOLING_LOAD", df.format((dCWOutTemp - dCWInTemp) * ((dPrevVal + dVal)/2) * 1.2 ));
                        // Stores the previous flow as read, so it may hold text that counted as 0
                        // above.
                        mInfo.put("CWIN_FLOW_PREV", sPrevValue);
                        mParams.put(sRoom, mInfo);
                    }
                }
            }
        } finally {
            // Passing null keeps the connection open so the next line can return it to the pool.
            close(null, stmt, rs);
            connectionPool.free(conn);
        }
        return mParams;
    }

    /**
     * Closes the result set, then the statement, then the connection, skipping any null argument.
     */
    private void close(Connection conn, Statement stmt, ResultSet rs) throws SQLException {
        if (rs != null) {
            rs.close();
        }
        
        if (stmt != null) {
            stmt.close();
        }
        
        if (conn != null) {
            conn.close();
        }
    }
    
    /**
     * Returns the trimmed bundle value, or an empty string when the key is absent, so a missing
     * key never raises MissingResourceException here.
     */
    public static String getProperty(String sProperty) {
        if (resourceBundle.containsKey(sProperty)) {
            return resourceBundle.getString(sProperty).trim();
        }
        return "";
    }
}
