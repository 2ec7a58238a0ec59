package com.vellanex.grade12biology;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.securepreferences.SecurePreferences;

/**
 * Opens the subject chosen by Global.rootid, Global.channelid and Global.appid, starts its
 * screen and closes the calling one.
 */
public class MakeApp {

	public MakeApp(Context context) {
		open(context);
		GlobalApplicationClass gas = (GlobalApplicationClass) context.getApplicationContext();
		if (gas.isTablet()) {
			context.startActivity(new Intent("com.vellanex.grade12biology.module"));
		} else {
			context.startActivity(new Intent("com.vellanex.grade12biology.module_slab"));
		}
		((Activity) context).finish();
	}

	/**
	 * Makes the chosen subject current: its modules become Global.winobj, the module and chapter
	 * counts are stored where GlobalSearchData reads them, module 0 chapter 1 is selected, and the
	 * search list is cleared so that the next search is built for this subject.
	 */
	static void open(Context context) {
		GlobalApplicationClass gas = (GlobalApplicationClass) context.getApplicationContext();
		Global.winobj = Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid)
				.getSubjectlist().get(Global.appid);
		gas.setSubjectkey(Global.winobj.getSubjectkey());
		SharedPreferences sharedPreferences = new SecurePreferences(context, "sharedPreferences_" + context.getPackageName());
		String userKey = sharedPreferences.getString("user_key", "");
		SharedPreferences.Editor editor = sharedPreferences.edit();
		for (int id = 1; id <= Global.winobj.appobj.size(); id++) {
			editor.putInt("totalsubmodule_" + gas.getSubjectkey() + "_" + id + "_" + userKey + "_",
					Global.winobj.appobj.get(id - 1).getChepterlist().size());
		}
		editor.commit();
		if (Global.winobj.appobj.size() > 1) {
			gas.setTotalModule(Global.winobj.appobj.size());
		} else {
			gas.setTotalModule(Global.winobj.appobj.get(0).getChepterlist().size());
		}
		gas.setTagIdModule(0);
		gas.setClickSubInnerCircleTagId(1);
		Global.GlobalSearchList.clear();
	}
}
