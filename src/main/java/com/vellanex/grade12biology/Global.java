package com.vellanex.grade12biology;

import java.util.ArrayList;

/**
 * Static state shared by the screens: the content catalogue, the open subject, the search index
 * and the flags that the purchase gates read.
 */
public class Global {

	/** The purchase gates apply only while this is true. */
	public static boolean serversideornot = true;
	/** The store the app was built for; "kindle" uses InAppActivity for purchases. */
	public static String market = "google";
	/** A main subject opens every task without a purchase. */
	public static boolean mainsubject = false;
	/** Tells the tutorial screen a tutorial ("tutorial") from a standard ("knowstanderd"). */
	public static String type;
	public static int flag;

	/** The catalogue, read from the content file when the app starts. */
	public static ArrayList<RootBean> rootarray = new ArrayList<RootBean>();
	/** The open subject, whose appobj holds its modules. */
	public static SubjectBean winobj;
	public static int rootid;
	public static int channelid;
	public static int appid;

	public static ArrayList<SearchBean> GlobalSearchList = new ArrayList<SearchBean>();
	public static GlobalSearchAdapter dataAdapter;
	/** The level the search index was built for: 1 channel, 2 subject, 3 module. */
	public static int searchflag;
	public static boolean searchclick;
	public static boolean refreshmoule;

	public static int flagForStopHandler;
	public static int flagForStopHandlerLB;
	public static boolean isGlobalSearchShowing;
}
