package com.vellanex.grade12biology;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.securepreferences.SecurePreferences;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as it joins itself; resets the static state that a new process would start with. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	static final String P = "com.vellanex.grade12biology.";

	static GlobalApplicationClass gas() {
		return (GlobalApplicationClass) RuntimeEnvironment.getApplication();
	}

	static SharedPreferences prefs() {
		return new SecurePreferences(gas(), "sharedPreferences_" + gas().getPackageName());
	}

	/** Opens the chapter screen on a module and chapter, both counted from 1. */
	static HalfCircleOuterActivity open(int module, int chapter) {
		gas().setTagIdModule(module - 1);
		gas().setClickSubInnerCircleTagId(chapter);
		return Robolectric.buildActivity(HalfCircleOuterActivity.class).setup().get();
	}

	static void offline() {
		shadowOf((ConnectivityManager) gas().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** The action, or else the class name, of the next started screen; null when none was started. */
	static String started() {
		Intent intent = shadowOf(gas()).getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		return intent.getAction() != null ? intent.getAction() : intent.getComponent().getClassName();
	}

	/** Taps the search row with this id in a result list. */
	static void tapResult(ListView list, String id) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (((SearchBean) list.getAdapter().getItem(i)).getId().equals(id)) {
				list.performItemClick(null, i, i);
				return;
			}
		}
		throw new AssertionError("no search row " + id);
	}

	@After
	public void resetGlobal() {
		Global.serversideornot = true;
		Global.market = "google";
		Global.mainsubject = false;
		Global.type = null;
		Global.rootid = 0;
		Global.channelid = 0;
		Global.appid = 0;
		Global.searchflag = 0;
		Global.flagForStopHandler = 0;
		Global.flagForStopHandlerLB = 0;
		Global.isGlobalSearchShowing = false;
	}
}
