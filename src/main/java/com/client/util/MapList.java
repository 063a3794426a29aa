/*
 * Gives a list of string-to-string maps its own type name.
 */
package com.client.util;

import java.util.ArrayList;
import java.util.Map;

public class MapList extends ArrayList<Map<String, String>> {
}
