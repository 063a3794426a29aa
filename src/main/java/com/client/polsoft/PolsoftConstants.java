/*
 * Holds fixed lookup data as static members: string name constants, a table from composite channel
 * keys to a room label and a quantity name, a list of the sixteen channel names, and pairs of
 * display label and quantity name. The JVM fills the collections once, during class
 * initialization, in the order they appear in the file, and nothing in this class changes them
 * afterward. A caller can join a prefix with a name from CHANNEL_LIST to get a LIST_VALUES_MAP
 * key, read the room and quantity from the result, and use DISPLAY_VALUES to find a readable label
 * for that quantity.
 */
package com.client.polsoft;

import com.client.util.StringList;

import java.util.HashMap;
import java.util.Map;

/**
 * Has only static members and no instance state, so it is used through the class name and never
 * needs an instance.
 */
public class PolsoftConstants
{	public static final String VIEWS_POLMONDL120 = "VIEWS.POLMONDL120";
	/**
	 * Each string constant here holds its own name as its value. Code that uses the symbol instead
	 * of a literal gets a compile error if the name is misspelled, while a misspelled literal
	 * would only fail when it is looked up.
	 */
	public static final String DLNO = "DLNO";
	public static final String CARDNO = "CARDNO";
	public static final String LOGDATE = "LOGDATE";
	/**
	 * The sixteen channel names are the same strings that end every key in LIST_VALUES_MAP and
	 * that fill CHANNEL_LIST, so changing one here changes all three places together.
	 */
	public static final String CH01 = "CH01";
	public static final String CH02 = "CH02";
	public static final String CH03 = "CH03";
	public static final String CH04 = "CH04";
	public static final String CH05 = "CH05";
	public static final String CH06 = "CH06";
	public static final String CH07 = "CH07";
	public static final String CH08 = "CH08";
	public static final String CH09 = "CH09";
	public static final String CH10 = "CH10";
	public static final String CH11 = "CH11";
	public static final String CH12 = "CH12";
	public static final String CH13 = "CH13";
	public static final String CH14 = "CH14";
	public static final String CH15 = "CH15";
	public static final String CH16 = "CH16";
	/**
	 * These quantity names are the second element of each LIST_VALUES_MAP value, and several of
	 * them also appear as the second column of DISPLAY_VALUES, which is how a mapped channel is
	 * matched to a display label.
	 */
	public static final String COOLING_FB = "COOLING_FB";
	public static final String DRIVE_FB = "DRIVE_FB";
	public static final String FRSHAIR_FB = "FRSHAIR_FB";
	public static final String CWIN_FLOW = "CWIN_FLOW";
	public static final String CWOUT_TEMP = "CWOUT_TEMP";
	/**
	 * Only the CH16 entries of LIST_VALUES_MAP map to CWTEM, and each of those entries covers a
	 * whole group of rooms rather than one room.
	 */
	public static final String CWTEM = "CWTEM";
	public static final String CWIN_FLOW_PREV = "CWIN_FLOW_PREV";
	/**
	 * COOLING_LOAD is never a value in LIST_VALUES_MAP and appears only in DISPLAY_VALUES, so no
	 * channel key leads to it through the map.
	 */
	public static final String COOLING_LOAD = "COOLING_LOAD";
	
	

	/**
	 * Keys have the form of two digit groups and a channel name joined by underscores, as in
	 * "0002_01_CH07". Each value is a two-element array of room label and quantity name. A key
	 * that was never put returns null from HashMap.get, so callers must handle null for any prefix
	 * or channel outside the table.
	 */
	public static final Map<String, String[]>  LIST_VALUES_MAP = 
			new HashMap<String, String[]>();
	/**
	 * This block must stay below the declaration of LIST_VALUES_MAP, because Java rejects a static
	 * initializer that uses a static field by its simple name before the field's declaration. Each
	 * key group repeats one layout over three rooms: CH01–CH03 are COOLING_FB, CH04–CH06 DRIVE_FB,
	 * CH07–CH09 FRSHAIR_FB, CH10–CH12 CWIN_FLOW and CH13–CH15 CWOUT_TEMP, in that room order each
	 * time.
	 */
	static
	{
//DLNO	
		LIST_VALUES_MAP.put("0001_01_CH01", new String[]{"Room1", COOLING_FB});
		// Because the rooms rotate with a period of three, a channel's room is fixed by (channel
		// number − 1) mod 3. Here CH02 gives 1, which is the second room, "Room2", and the same
		// room comes back on CH05, CH08, CH11 and CH14.
		LIST_VALUES_MAP.put("0001_01_CH02", new String[]{"Room2", COOLING_FB});
		LIST_VALUES_MAP.put("0001_01_CH03", new String[]{"Room24", COOLING_FB});
		LIST_VALUES_MAP.put("0001_01_CH04", new String[]{"Room1", DRIVE_FB});
		LIST_VALUES_MAP.put("0001_01_CH05", new String[]{"Room2", DRIVE_FB});
		LIST_VALUES_MAP.put("0001_01_CH06", new String[]{"Room24", DRIVE_FB});
		LIST_VALUES_MAP.put("0001_01_CH07", new String[]{"Room1", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0001_01_CH08", new String[]{"Room2", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0001_01_CH09", new String[]{"Room24", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0001_01_CH10", new String[]{"Room1", CWIN_FLOW});
		LIST_VALUES_MAP.put("0001_01_CH11", new String[]{"Room2", CWIN_FLOW});
		LIST_VALUES_MAP.put("0001_01_CH12", new String[]{"Room24", CWIN_FLOW});
		LIST_VALUES_MAP.put("0001_01_CH13", new String[]{"Room1", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0001_01_CH14", new String[]{"Room2", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0001_01_CH15", new String[]{"Room24", CWOUT_TEMP});
		// The CH16 label joins the group's three room names with underscores in the same order as
		// CH01–CH03. A caller that needs the separate rooms has to split this string on "_".
		LIST_VALUES_MAP.put("0001_01_CH16", new String[]{"Room1_Room2_Room24", CWTEM});
		
		
		// The second "0001" group follows the same pattern with its own rooms. As a trace,
		// "0001_02_CH05" gives (5 − 1) mod 3 = 1, so the room is "Room23", and CH04–CH06 is the
		// DRIVE_FB band, so the lookup returns {"Room23", DRIVE_FB}.
		LIST_VALUES_MAP.put("0001_02_CH01", new String[]{"Room22", COOLING_FB});
		LIST_VALUES_MAP.put("0001_02_CH02", new String[]{"Room23", COOLING_FB});
		LIST_VALUES_MAP.put("0001_02_CH03", new String[]{"Room3", COOLING_FB});
		LIST_VALUES_MAP.put("0001_02_CH04", new String[]{"Room22", DRIVE_FB});
		LIST_VALUES_MAP.put("0001_02_CH05", new String[]{"Room23", DRIVE_FB});
		LIST_VALUES_MAP.put("0001_02_CH06", new String[]{"Room3", DRIVE_FB});
		LIST_VALUES_MAP.put("0001_02_CH07", new String[]{"Room22", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0001_02_CH08", new String[]{"Room23", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0001_02_CH09", new String[]{"Room3", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0001_02_CH10", new String[]{"Room22", CWIN_FLOW});
		LIST_VALUES_MAP.put("0001_02_CH11", new String[]{"Room23", CWIN_FLOW});
		LIST_VALUES_MAP.put("0001_02_CH12", new String[]{"Room3", CWIN_FLOW});
		LIST_VALUES_MAP.put("0001_02_CH13", new String[]{"Room22", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0001_02_CH14", new String[]{"Room23", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0001_02_CH15", new String[]{"Room3", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0001_02_CH16", new String[]{"Room22_Room23_Room3", CWTEM});
		
		
		LIST_VALUES_MAP.put("0001_03_CH01", new String[]{"Room4", COOLING_FB});
		LIST_VALUES_MAP.put("0001_03_CH02", new String[]{"Room5", COOLING_FB});
		LIST_VALUES_MAP.put("0001_03_CH03", new String[]{"Room21", COOLING_FB});
		LIST_VALUES_MAP.put("0001_03_CH04", new String[]{"Room4", DRIVE_FB});
		LIST_VALUES_MAP.put("0001_03_CH05", new String[]{"Room5", DRIVE_FB});
		LIST_VALUES_MAP.put("0001_03_CH06", new String[]{"Room21", DRIVE_FB});
		LIST_VALUES_MAP.put("0001_03_CH07", new String[]{"Room4", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0001_03_CH08", new String[]{"Room5", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0001_03_CH09", new String[]{"Room21", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0001_03_CH10", new String[]{"Room4", CWIN_FLOW});
		LIST_VALUES_MAP.put("0001_03_CH11", new String[]{"Room5", CWIN_FLOW});
		LIST_VALUES_MAP.put("0001_03_CH12", new String[]{"Room21", CWIN_FLOW});
		LIST_VALUES_MAP.put("0001_03_CH13", new String[]{"Room4", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0001_03_CH14", new String[]{"Room5", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0001_03_CH15", new String[]{"Room21", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0001_03_CH16", new String[]{"Room4_Room5_Room21", CWTEM});
		
		
		// The first part of the key changes to "0002" from here on. A room label is unique to one
		// group, so a room maps back to exactly one prefix, for example "Room6" belongs only to
		// "0002_01".
		LIST_VALUES_MAP.put("0002_01_CH01", new String[]{"Room19", COOLING_FB});
		LIST_VALUES_MAP.put("0002_01_CH02", new String[]{"Room20", COOLING_FB});
		LIST_VALUES_MAP.put("0002_01_CH03", new String[]{"Room6", COOLING_FB});
		LIST_VALUES_MAP.put("0002_01_CH04", new String[]{"Room19", DRIVE_FB});
		LIST_VALUES_MAP.put("0002_01_CH05", new String[]{"Room20", DRIVE_FB});
		LIST_VALUES_MAP.put("0002_01_CH06", new String[]{"Room6", DRIVE_FB});
		LIST_VALUES_MAP.put("0002_01_CH07", new String[]{"Room19", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0002_01_CH08", new String[]{"Room20", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0002_01_CH09", new String[]{"Room6", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0002_01_CH10", new String[]{"Room19", CWIN_FLOW});
		LIST_VALUES_MAP.put("0002_01_CH11", new String[]{"Room20", CWIN_FLOW});
		LIST_VALUES_MAP.put("0002_01_CH12", new String[]{"Room6", CWIN_FLOW});
		LIST_VALUES_MAP.put("0002_01_CH13", new String[]{"Room19", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0002_01_CH14", new String[]{"Room20", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0002_01_CH15", new String[]{"Room6", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0002_01_CH16", new String[]{"Room19_Room20_Room6", CWTEM});
		
		
		LIST_VALUES_MAP.put("0002_02_CH01", new String[]{"Room7", COOLING_FB});
		LIST_VALUES_MAP.put("0002_02_CH02", new String[]{"Room8", COOLING_FB});
		LIST_VALUES_MAP.put("0002_02_CH03", new String[]{"Room18", COOLING_FB});
		LIST_VALUES_MAP.put("0002_02_CH04", new String[]{"Room7", DRIVE_FB});
		LIST_VALUES_MAP.put("0002_02_CH05", new String[]{"Room8", DRIVE_FB});
		LIST_VALUES_MAP.put("0002_02_CH06", new String[]{"Room18", DRIVE_FB});
		LIST_VALUES_MAP.put("0002_02_CH07", new String[]{"Room7", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0002_02_CH08", new String[]{"Room8", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0002_02_CH09", new String[]{"Room18", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0002_02_CH10", new String[]{"Room7", CWIN_FLOW});
		LIST_VALUES_MAP.put("0002_02_CH11", new String[]{"Room8", CWIN_FLOW});
		LIST_VALUES_MAP.put("0002_02_CH12", new String[]{"Room18", CWIN_FLOW});
		LIST_VALUES_MAP.put("0002_02_CH13", new String[]{"Room7", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0002_02_CH14", new String[]{"Room8", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0002_02_CH15", new String[]{"Room18", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0002_02_CH16", new String[]{"Room7_Room8_Room18", CWTEM});
		
		
		LIST_VALUES_MAP.put("0002_03_CH01", new String[]{"Room16", COOLING_FB});
		LIST_VALUES_MAP.put("0002_03_CH02", new String[]{"Room17", COOLING_FB});
		LIST_VALUES_MAP.put("0002_03_CH03", new String[]{"Room9", COOLING_FB});
		LIST_VALUES_MAP.put("0002_03_CH04", new String[]{"Room16", DRIVE_FB});
		LIST_VALUES_MAP.put("0002_03_CH05", new String[]{"Room17", DRIVE_FB});
		LIST_VALUES_MAP.put("0002_03_CH06", new String[]{"Room9", DRIVE_FB});
		LIST_VALUES_MAP.put("0002_03_CH07", new String[]{"Room16", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0002_03_CH08", new String[]{"Room17", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0002_03_CH09", new String[]{"Room9", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0002_03_CH10", new String[]{"Room16", CWIN_FLOW});
		LIST_VALUES_MAP.put("0002_03_CH11", new String[]{"Room17", CWIN_FLOW});
		LIST_VALUES_MAP.put("0002_03_CH12", new String[]{"Room9", CWIN_FLOW});
		LIST_VALUES_MAP.put("0002_03_CH13", new String[]{"Room16", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0002_03_CH14", new String[]{"Room17", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0002_03_CH15", new String[]{"Room9", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0002_03_CH16", new String[]{"Room16_Room17_Room9", CWTEM});
		
		
		// The "0003" groups keep the same layout. "0003_01_CH16" returns the combined label
		// "Room10_Room11_Room15" with CWTEM.
		LIST_VALUES_MAP.put("0003_01_CH01", new String[]{"Room10", COOLING_FB});
		LIST_VALUES_MAP.put("0003_01_CH02", new String[]{"Room11", COOLING_FB});
		LIST_VALUES_MAP.put("0003_01_CH03", new String[]{"Room15", COOLING_FB});
		LIST_VALUES_MAP.put("0003_01_CH04", new String[]{"Room10", DRIVE_FB});
		LIST_VALUES_MAP.put("0003_01_CH05", new String[]{"Room11", DRIVE_FB});
		LIST_VALUES_MAP.put("0003_01_CH06", new String[]{"Room15", DRIVE_FB});
		LIST_VALUES_MAP.put("0003_01_CH07", new String[]{"Room10", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0003_01_CH08", new String[]{"Room11", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0003_01_CH09", new String[]{"Room15", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0003_01_CH10", new String[]{"Room10", CWIN_FLOW});
		LIST_VALUES_MAP.put("0003_01_CH11", new String[]{"Room11", CWIN_FLOW});
		LIST_VALUES_MAP.put("0003_01_CH12", new String[]{"Room15", CWIN_FLOW});
		LIST_VALUES_MAP.put("0003_01_CH13", new String[]{"Room10", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0003_01_CH14", new String[]{"Room11", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0003_01_CH15", new String[]{"Room15", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0003_01_CH16", new String[]{"Room10_Room11_Room15", CWTEM});
		
		
		LIST_VALUES_MAP.put("0003_02_CH01", new String[]{"Room13", COOLING_FB});
		LIST_VALUES_MAP.put("0003_02_CH02", new String[]{"Room14", COOLING_FB});
		LIST_VALUES_MAP.put("0003_02_CH03", new String[]{"Room12", COOLING_FB});
		LIST_VALUES_MAP.put("0003_02_CH04", new String[]{"Room13", DRIVE_FB});
		LIST_VALUES_MAP.put("0003_02_CH05", new String[]{"Room14", DRIVE_FB});
		LIST_VALUES_MAP.put("0003_02_CH06", new String[]{"Room12", DRIVE_FB});
		LIST_VALUES_MAP.put("0003_02_CH07", new String[]{"Room13", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0003_02_CH08", new String[]{"Room14", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0003_02_CH09", new String[]{"Room12", FRSHAIR_FB});
		LIST_VALUES_MAP.put("0003_02_CH10", new String[]{"Room13", CWIN_FLOW});
		LIST_VALUES_MAP.put("0003_02_CH11", new String[]{"Room14", CWIN_FLOW});
		LIST_VALUES_MAP.put("0003_02_CH12", new String[]{"Room12", CWIN_FLOW});
		LIST_VALUES_MAP.put("0003_02_CH13", new String[]{"Room13", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0003_02_CH14", new String[]{"Room14", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0003_02_CH15", new String[]{"Room12", CWOUT_TEMP});
		LIST_VALUES_MAP.put("0003_02_CH16", new String[]{"Room13_Room14_Room12", CWTEM});
		
		
		
		
		// Every channel key of this group is present, so get returns a non-null array for it. Both
		// elements are empty strings, which is unlike an absent key, which returns null.
		LIST_VALUES_MAP.put("0003_03_CH01", new String[]{"", ""});
		LIST_VALUES_MAP.put("0003_03_CH02", new String[]{"", ""});
		LIST_VALUES_MAP.put("0003_03_CH03", new String[]{"", ""});
		LIST_VALUES_MAP.put("0003_03_CH04", new String[]{"", ""});
		LIST_VALUES_MAP.put("0003_03_CH05", new String[]{"", ""});
		LIST_VALUES_MAP.put("0003_03_CH06", new String[]{"", ""});
		LIST_VALUES_MAP.put("0003_03_CH07", new String[]{"", ""});
		LIST_VALUES_MAP.put("0003_03_CH08", new String[]{"", ""});
		LIST_VALUES_MAP.put("0003_03_CH09", new String[]{"", ""});
		LIST_VALUES_MAP.put("0003_03_CH10", new String[]{"", ""});
		LIST_VALUES_MAP.put("0003_03_CH11", new String[]{"", ""});
		LIST_VALUES_MAP.put("0003_03_CH12", new String[]{"", ""});
		LIST_VALUES_MAP.put("0003_03_CH13", new String[]{"", ""});
		LIST_VALUES_MAP.put("0003_03_CH14", new String[]{"", ""});
		LIST_VALUES_MAP.put("0003_03_CH15", new String[]{"", ""});
		LIST_VALUES_MAP.put("0003_03_CH16", new String[]{"", ""});
	}
	/**
	 * The channel names in this list make up the channel part of every LIST_VALUES_MAP key.
	 */
	public static final StringList CHANNEL_LIST = new StringList();
	
	/**
	 * The channels are added in ascending order from CH01 to CH16, one call each with no repeats,
	 * so the list's contents match the channel suffixes used in every key group of the map.
	 */
	static
	{	CHANNEL_LIST.add(CH01);
		CHANNEL_LIST.add(CH02);
		CHANNEL_LIST.add(CH03);
		CHANNEL_LIST.add(CH04);
		CHANNEL_LIST.add(CH05);
		CHANNEL_LIST.add(CH06);
		CHANNEL_LIST.add(CH07);
		CHANNEL_LIST.add(CH08);
		CHANNEL_LIST.add(CH09);
		CHANNEL_LIST.add(CH10);
		CHANNEL_LIST.add(CH11);
		CHANNEL_LIST.add(CH12);
		CHANNEL_LIST.add(CH13);
		CHANNEL_LIST.add(CH14);
		CHANNEL_LIST.add(CH15);
		CHANNEL_LIST.add(CH16);
	}
	
	
	/**
	 * Each row pairs a readable label with a quantity name. Seven rows use constants from this
	 * class. Three rows use lowercase literals ("fan percentage", "airvalve", "cooling") that
	 * match no constant here and no LIST_VALUES_MAP value, so those rows cannot be reached through
	 * a channel lookup. The row order is the order in which the rows are listed, from fan
	 * percentage to cooling load.
	 */
	public static final String[][] DISPLAY_VALUES = 
		{{"Fan Percentage", "fan percentage"}, 
		 {"Fan Percentage Feedback", DRIVE_FB},
		 {"Fresh Air set valve", "airvalve"}, 
		 {"Fresh Air valve Feedback", FRSHAIR_FB},
		 {"Cooling set valve", "cooling"}, 
		 {"Cooling valve Feedback", COOLING_FB},
		 {"CW in flow temp", CWTEM},
		 {"CW out flow temp", CWOUT_TEMP},
		 {"CW in flow", CWIN_FLOW},
		 {"Cooling Load", COOLING_LOAD}
		};

}
