/*
 * Tests PolsoftClient against the configured database. Before each test the POLMONDL120 table is
 * emptied through a connection from DBConnectionPool. One test builds an Access logger table of
 * eleven rows and checks which rows saveLogData copies and how it stamps them. The other inserts
 * two readings five minutes apart and checks the per-room values getLogData derives. Rows in both
 * tables are written through the shared insert helper.
 */
package com.client.polsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.client.db.DBConnectionPool;
import com.client.util.RDMServicesUtils;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class PolsoftClientTest {
    /**
     * The table is qualified with the database user, used as the schema name.
     */
    private static final String TABLE = RDMServicesUtils.getProperty("rdmservices.db.user") + ".POLMONDL120";
    /**
     * Nineteen placeholders: LOGDATE, CARDNO and DLNO, then the sixteen channels.
     */
    private static final String INSERT = " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private Connection conn;

    @Before
    public void emptyTable() throws Exception {
        conn = new DBConnectionPool().getConnection();
        // Emptying the table first means results depend only on the rows each test inserts.
        conn.createStatement().executeUpdate("delete from " + TABLE);
    }

    private static String channel(int iRow, int iCh) {
        // Row 3 channel 2 gives "3.2". Row 5 channel 1 gives "skip", and the first test expects
        // row 5 to be left out.
        return iCh == 1 && iRow == 5 ? "skip" : iRow + "." + iCh;
    }

    private static void insert(Connection conn, String sTable, Timestamp logDate, String sCardNo, String sDlNo,
            String[] saChannels) throws Exception {
        PreparedStatement pstmt = conn.prepareStatement("insert into " + sTable + INSERT);
        pstmt.setTimestamp(1, logDate);
        pstmt.setString(2, sCardNo);
        pstmt.setString(3, sDlNo);
        // saChannels needs at least sixteen entries: entry i goes to parameter 4 + i, so channel 1
        // is parameter 4 and channel 16 is parameter 19.
        for (int i = 0; i < 16; i++) {
            pstmt.setString(4 + i, saChannels[i]);
        }
        pstmt.executeUpdate();
        pstmt.close();
    }

    @Test
    public void saveLogDataCopiesTheNineNewestLoggerRowsLessSkipped() throws Exception {
        File file = new File("target/test-dldata.accdb");
        // Deleting an earlier file lets create table run on a fresh database.
        file.delete();
        // newdatabaseversion=V2010 has UCanAccess create a new Access file at this path;
        // try-with-resources closes it before the client reads it.
        try (Connection connLogger = DriverManager.getConnection("jdbc:ucanaccess://" + file.getPath()
                + ";newdatabaseversion=V2010", "Admin", "")) {
            StringBuilder sbCreate = new StringBuilder("create table dldata (LOGDATE datetime, CARDNO text, DLNO text");
            // The logger columns take the names in CHANNEL_LIST, the same names used to read the
            // copied rows back.
            for (String sChannel : PolsoftConstants.CHANNEL_LIST) {
                sbCreate.append(", ").append(sChannel).append(" text");
            }
            connLogger.createStatement().execute(sbCreate.append(")").toString());
            // Rows 1 to 11 get times 10:00:11 to 10:00:21, so row 11 is newest and the nine newest
            // are rows 3 to 11.
            for (int iRow = 1; iRow <= 11; iRow++) {
                String[] saChannels = new String[16];
                for (int iCh = 1; iCh <= 16; iCh++) {
                    saChannels[iCh - 1] = channel(iRow, iCh);
                }
                insert(connLogger, "dldata", Timestamp.valueOf("2026-12-11 10:00:" + (10 + iRow)), "c" + iRow, "d" + iRow, saChannels);
            }
        }

        // The call is timed so the stored LOGDATE can be shown to be the run time, not the
        // logger's.
        long lStart = System.currentTimeMillis();
        new PolsoftClient().saveLogData();
        long lEnd = System.currentTimeMillis();

        ResultSet rs = conn.createStatement().executeQuery("select * from " + TABLE + " order by CARDNO");
        StringBuilder sbRows = new StringBuilder();
        Timestamp runTime = null;
        while (rs.next()) {
            // Drops the leading "c" to get the row number back.
            int iRow = Integer.parseInt(rs.getString("CARDNO").substring(1));
            sbRows.append(iRow).append(" ");
            assertEquals("d" + iRow, rs.getString("DLNO"));
            for (int iCh = 1; iCh <= 16; iCh++) {
                assertEquals(channel(iRow, iCh), rs.getString(PolsoftConstants.CHANNEL_LIST.get(iCh - 1)));
            }
            // Every copied row must carry the same LOGDATE as the first one read.
            if (runTime == null) {
                runTime = rs.getTimestamp("LOGDATE");
            }
            assertEquals(runTime, rs.getTimestamp("LOGDATE"));
        }
        // Rows 3 to 11 minus row 5 leave eight. Sorting CARDNO as text puts c10 and c11 before c3.
        assertEquals("10 11 3 4 6 7 8 9 ", sbRows.toString());
        assertTrue(lStart <= runTime.getTime() && runTime.getTime() <= lEnd);
    }

    @Test
    public void getLogDataGivesRoomReadingsWithTheLoadFromFiveMinutesBefore() throws Exception {
        String[] saNow = {"40", "41", "42", "1", "1", "1", "1", "1", "1", "3", "x", "2", "12.5", "11", "10", "7"};
        String[] saPrev = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "2", "4", "n/a", "0", "0", "0", "0"};
        // Same card and logger number, about five minutes apart, so the older row is the previous
        // reading.
        insert(conn, TABLE, Timestamp.valueOf("2026-12-11 10:00:00.250"), "01", "0001", saPrev);
        insert(conn, TABLE, Timestamp.valueOf("2026-12-11 10:05:00.700"), "01", "0001", saNow);

        Map<String, Map<String, String>> mParams = new PolsoftClient().getLogData();

        Map<String, String> mRoom1 = mParams.get("Room1");
        // Timestamp.toString drops trailing zeros, so .700 reads back as .7.
        assertEquals("2026-12-11 10:05:00.7", mRoom1.get("LOGDATE"));
        assertEquals("40", mRoom1.get("COOLING_FB"));
        assertEquals("3", mRoom1.get("CWIN_FLOW"));
        assertEquals("12.5", mRoom1.get("CWOUT_TEMP"));
        assertEquals("2", mRoom1.get("CWIN_FLOW_PREV"));
        assertEquals("16.5", mRoom1.get("COOLING_LOAD"));
        // All three rooms report 7, the last channel of saNow.
        for (String sRoom : new String[]{"Room1", "Room2", "Room24"}) {
            assertEquals("7", mParams.get(sRoom).get("CWTEM"));
        }
        // a reading that is not a number counts as 0: Room2 now "x", Room24 before "n/a"
        assertEquals("9.6", mParams.get("Room2").get("COOLING_LOAD"));
        // A non-numeric previous reading is passed through as text, even though the load treats it
        // as 0.
        assertEquals("n/a", mParams.get("Room24").get("CWIN_FLOW_PREV"));
        assertEquals("3.6", mParams.get("Room24").get("COOLING_LOAD"));
    }
}
