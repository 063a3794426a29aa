/*
 * Keeps freed JDBC connections in a list and hands the most recently freed one back before opening
 * a new one from the rdmservices.db settings; both methods lock the pool instance.
 */
package com.client.db;

import com.client.util.RDMServicesUtils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

public class DBConnectionPool {
    private final List<Connection> lFree = new ArrayList<Connection>();

    public synchronized Connection getConnection() throws Exception {
        if (!lFree.isEmpty()) {
            // Taking from the end makes reuse last-in first-out.
            return lFree.remove(lFree.size() - 1);
        }
        return DriverManager.getConnection(RDMServicesUtils.getProperty("rdmservices.db.url"),
                RDMServicesUtils.getProperty("rdmservices.db.user"), RDMServicesUtils.getProperty("rdmservices.db.password"));
    }

    /**
     * Null is ignored, and nothing caps the list or rejects a connection already in it.
     */
    public synchronized void free(Connection conn) {
        if (conn != null) {
            lFree.add(conn);
        }
    }
}
