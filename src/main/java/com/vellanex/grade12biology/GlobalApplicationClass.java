/*
 * Loads the catalogue from the content.json asset with Gson when the process starts, then has
 * MakeApp.open select the first subject. After that, the screens share their selection here
 * through plain getters and setters. The module index and chapter number set here decide which
 * chapter HalfCircleOuterActivity lists, and that screen writes back the task texts and image
 * names that the ring reads by position.
 */
package com.vellanex.grade12biology;

import android.app.Application;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

/**
 * The app's state for the current screen: the open subject, module, chapter and task, the tasks
 * that the ring and the grid show, and the last network status. On start it reads the content
 * catalogue into Global.rootarray and opens the first subject.
 */
public class GlobalApplicationClass extends Application {

	/**
	 * Key of the open subject, copied from Global.winobj by MakeApp.open and used in the
	 * chapter-count preference keys.
	 */
	private String subjectkey;
	/**
	 * Last text from NetworkStatus: "Not connected to Internet", "Wifi enabled" or "Mobile data
	 * enabled"; null until the first check.
	 */
	private String networkStatus;
	private int clickInnerCircleTagId;
	/**
	 * Module index counted from 0; HalfCircleOuterActivity adds 1 when it builds done-flag keys.
	 */
	private int tagIdModule;
	/**
	 * Chapter number counted from 1, so chapter 1 is list index 0.
	 */
	private int clickSubInnerCircleTagId;
	private ArrayList<String> imagename = new ArrayList<String>();
	private ArrayList<String> innerTextArrayforOuterHalfCircle = new ArrayList<String>();
	/**
	 * For a subject with more than one module this is the module count; for a single-module
	 * subject it is that module's chapter count.
	 */
	private int totalModule;
	private int taskid;
	private String htmlviewname;
	private int statemanage;
	private String classNameComeFrom;
	private String fromWhereSubscriptionCall;

	@Override
	public void onCreate() {
		super.onCreate();
		try (Reader reader = new InputStreamReader(getAssets().open("content.json"), "UTF-8")) {
			Global.rootarray = new Gson().fromJson(reader, new TypeToken<ArrayList<RootBean>>() {}.getType());
		} catch (IOException e) {
			// A missing or unreadable catalogue stops start-up here, because MakeApp.open and the
			// screens index into Global.rootarray.
			throw new IllegalStateException("content.json could not be read", e);
		}
		// Must follow the load, because open indexes Global.rootarray by the Global ids; those are
		// still 0 at start, so the first subject of the first channel opens.
		MakeApp.open(this);
	}

	/** A device whose smallest width is 600dp or more is a tablet. */
	public boolean isTablet() {
		return getResources().getConfiguration().smallestScreenWidthDp >= 600;
	}

	/** The diagonal of the screen in inches. */
	public double getScreenInches() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Pixels divided by dots per inch give inches per side; e.g. 1080 by 1920 at 420 dpi gives
		// about 2.57 and 4.57, a diagonal near 5.24.
		return Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
	}

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

	public String getNetworkStatus() {
		return networkStatus;
	}

	public void setNetworkStatus(String networkStatus) {
		this.networkStatus = networkStatus;
	}

	public void setClickInnerCircleTagId(int clickInnerCircleTagId) {
		this.clickInnerCircleTagId = clickInnerCircleTagId;
	}

	public int getTagIdModule() {
		return tagIdModule;
	}

	public void setTagIdModule(int tagIdModule) {
		this.tagIdModule = tagIdModule;
	}

	public int getClickSubInnerCircleTagId() {
		return clickSubInnerCircleTagId;
	}

	public void setClickSubInnerCircleTagId(int clickSubInnerCircleTagId) {
		this.clickSubInnerCircleTagId = clickSubInnerCircleTagId;
	}

	public ArrayList<String> getImagename() {
		return imagename;
	}

	public void setImagename(ArrayList<String> imagename) {
		this.imagename = imagename;
	}

	public ArrayList<String> getInnerTextArrayforOuterHalfCircle() {
		return innerTextArrayforOuterHalfCircle;
	}

	public void setInnerTextArrayforOuterHalfCircle(ArrayList<String> innerTextArrayforOuterHalfCircle) {
		this.innerTextArrayforOuterHalfCircle = innerTextArrayforOuterHalfCircle;
	}

	/** The number of tasks in the ring, counted from their texts. */
	public int getInnerlengthOfTextArrayforOuterHalfCircle() {
		// 0 until a chapter screen has set the texts.
		return innerTextArrayforOuterHalfCircle.size();
	}

	public int getTotalModule() {
		return totalModule;
	}

	public void setTotalModule(int totalModule) {
		this.totalModule = totalModule;
	}

	public void setTaskid(int taskid) {
		this.taskid = taskid;
	}

	public void setHtmlviewname(String htmlviewname) {
		this.htmlviewname = htmlviewname;
	}

	public void setStatemanage(int statemanage) {
		this.statemanage = statemanage;
	}

	public String getClassNameComeFrom() {
		return classNameComeFrom;
	}

	public void setClassNameComeFrom(String classNameComeFrom) {
		this.classNameComeFrom = classNameComeFrom;
	}

	public void setFromWhereSubscriptionCall(String fromWhereSubscriptionCall) {
		this.fromWhereSubscriptionCall = fromWhereSubscriptionCall;
	}
}
