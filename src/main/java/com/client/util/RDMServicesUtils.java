/*
 * Looks up settings in the RDMServices resource bundle, loaded once at class initialization, and
 * returns them trimmed.
 */
package com.client.util;

import java.util.ResourceBundle;

public class RDMServicesUtils {
    private static ResourceBundle resourceBundle = ResourceBundle.getBundle("RDMServices");

    public static String getProperty(String sProperty) {
        if (resourceBundle.containsKey(sProperty)) {
            return resourceBundle.getString(sProperty).trim();
        }
        // A missing key gives an empty string instead of throwing.
        return "";
    }
}
