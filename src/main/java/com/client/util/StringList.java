/*
 * Gives a list of strings its own type name.
 */
package com.client.util;

import java.util.ArrayList;

public class StringList extends ArrayList<String> {
}
