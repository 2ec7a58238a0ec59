/*
 * Shows a searchable list of entries copied from Global.GlobalSearchList, filters it by title as
 * the user types, and routes a tapped entry to another screen. One entry point builds its own
 * full-screen dialog; the other wires the same behaviour into views the caller already holds. Both
 * refill the static searchList and put it in a new GlobalSearchAdapter kept in Global.dataAdapter,
 * so a tapped position always indexes the list on screen. The click handler reads
 * Global.searchflag to choose how to split the entry's "&"-separated id, writes the parsed indices
 * into the application object or Global fields, then starts an activity by action string. The
 * action gets a "_slab" suffix when isTablet() is false, and the host activity is finished;
 * jumpToTaskLevel does the final launch for task entries.
 */
package com.vellanex.grade12biology;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

public class GlobalSearchCode {

	private Context context;
	private Dialog dialog;
	ListView GlobalSearch_listView;
	/**
	 * Static, so every instance and the adapter share one filtered list; click positions index
	 * into it, so it must hold exactly what the adapter shows.
	 */
	public static List<SearchBean> searchList =null;
	/**
	 * SecurePreferences file named from the package; the click handlers read the "GuestLogin" and
	 * "InappDoneornot" flags here and write per-subject "Inapp" + subject key flags.
	 */
	private SharedPreferences sharedPreferences;
	private String userKey;
	SharedPreferences.Editor editor;
	GlobalApplicationClass gas;
	LinearLayout globalsearch_listview_ll_parent;
	EditText editTextGS;
	private SharedPreferences sp;
	Activity ac;

	/**
	 * The context must be an Activity whose application object is a GlobalApplicationClass;
	 * otherwise one of the two casts below throws ClassCastException.
	 */
	public GlobalSearchCode(Context context) {
		this.context = context;
		gas = (GlobalApplicationClass) this.context.getApplicationContext();
		sharedPreferences = new SecurePreferences(this.context,
				"sharedPreferences_".concat(context.getPackageName()));
		userKey = sharedPreferences.getString("user_key", "");
		// One editor is kept for the object's lifetime and reused by every click handler, each of
		// which commits right after its put.
		editor=sharedPreferences.edit();
		ac = (Activity) context;

	}

	public void showGlobalSearchDialog() {

		dialog = new Dialog(context);
		
		// Back is consumed and closes the dialog; any other key returns false so the dialog's
		// default key handling still runs.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					
					@Override
					public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							Log.e("On dismiss", "On dismiss");
							GlobalSearchCode.this.dialog.dismiss();
							return true;	
						}
						return false;
					}
				});
		// Must come before setContentView, since Android rejects window feature requests once
		// content is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.globalsearch_layout);

		editTextGS = dialog.findViewById(R.id.editTextGS);
		GlobalSearch_listView = dialog
				.findViewById(R.id.globalsearch_listView);
		// Touches outside do not cancel, so the back key handled above is the only way to close
		// the dialog.
		dialog.setCanceledOnTouchOutside(false);
		// A transparent window lets only the layout's own background show.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		// Filtering clears searchList on every keystroke, so it must be a copy and not the master
		// list. The clone is shallow and shares the beans.
		searchList=(ArrayList<SearchBean>) Global.GlobalSearchList.clone();
		Global.dataAdapter = new GlobalSearchAdapter(context,
				R.layout.globalsearch, searchList);

		GlobalSearch_listView.setAdapter(Global.dataAdapter);

		// Tap handling is chosen by Global.searchflag (3, 2 or 1); any other value makes a tap do
		// nothing.
		GlobalSearch_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg) {
				
				if (Global.searchflag == 3) {
					
					
					// When the in-app purchase flag is set, the current subject is marked as
					// bought before the access checks below. The synchronous commit means the
					// "Inapp" check further down already sees it.
					if (sharedPreferences.getBoolean("InappDoneornot", false))
					{
       					
       					editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
       					editor.commit();
       				
       				}
					
					// With more than one entry in appobj, ids start with a one-based module number
					// that is turned into a zero-based tag. Otherwise the module is fixed at 0 and
					// ids carry one part fewer.
					if (Global.winobj.appobj.size() > 1) {

						// This test must precede the plain "halfCircleOuterActivity" test, which
						// also matches these targets. A one-part id such as "5" would then reach
						// the split branch, where reading id[1] throws
						// ArrayIndexOutOfBoundsException.
						if (searchList.get(position).getTargetIntent()
								.contains("halfCircleOuterActivityfirst")) {

							String id = searchList.get(position).getId();
							Log.i("", "id halfCircleOuterActivity" + id);
							// Example: id "3" sets tag module 2.
							gas.setTagIdModule(Integer.parseInt(id) - 1);
							if(gas.isTablet())
							 context.startActivity(new Intent("com.vellanex.grade12biology.halfCircleOuterActivityfirst"));
							else
						     context.startActivity(new Intent("com.vellanex.grade12biology.halfCircleOuterActivityfirst_slab"));
									 
							((Activity) context).finish();

						} else if (searchList.get(position).getTargetIntent()
								.contains("halfCircleOuterActivity")) {

							// Two-part id "module&subInner"; "2&4" gives module 1 and sub inner
							// circle 4.
							String id[] = searchList.get(position).getId()
									.split("&");
							Log.i("", "id halfCircleInnerActivity" + id[0]);
							gas.setTagIdModule(Integer.parseInt(id[0]) - 1);
							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(id[1]));
							if(gas.isTablet())
							context.startActivity(new Intent("com.vellanex.grade12biology.halfCircleOuterActivity"));
							else
							context.startActivity(new Intent("com.vellanex.grade12biology.halfCircleOuterActivity_slab"));
							((Activity) context).finish();

						} else {
							// Five-part id "module&subInner&inner&task&htmlName", e.g.
							// "1&2&0&7&intro" gives module 0, sub inner 2, inner 0, task 7 and
							// html view name "intro". Any missing part throws before the flag
							// below is set.
							String id[] = searchList.get(position).getId()
									.split("&");
							Log.i("", "id else123 " + id[2]);

							gas.setTagIdModule(Integer.parseInt(id[0]) - 1);
							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(id[1]));
							gas.setClickInnerCircleTagId(Integer
									.parseInt(id[2]));
							gas.setTaskid(Integer.parseInt(id[3]));
							gas.setHtmlviewname(id[4]);
							// Set before the access checks, so it stays true even when a toast
							// blocks the jump.
							Global.searchclick = true;

							if (sharedPreferences.getBoolean(
									"GuestLogin", false)) {
								
								
     						    // Guests may open only module 0 with sub inner circle below 3;
     						    // anything else shows the sign-in toast.
     						    if(gas.getTagIdModule()==0&&gas.getClickSubInnerCircleTagId()<3)
     						   	{jumpToTaskLevel(position);}
     						  else
     						  {Toast.makeText(context, context.getString(R.string.sign_in_text), Toast.LENGTH_SHORT).show();}
								     						
							}
							else
							{
								
     						  // A bought subject opens everything. Otherwise modules 0 and 1 with
     						  // sub inner below 3 are open, and Global.mainsubject opens the rest.
     						  // Example: module 2, sub 1, not bought, mainsubject false leads to
     						  // the purchase toast.
     						  if(sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false))
         					   { 
     						    	jumpToTaskLevel(position); 
         					   }
         					  else
         					   {
         						  if(gas.getTagIdModule()<2&&gas.getClickSubInnerCircleTagId()<3)
          						{jumpToTaskLevel(position);}
         						  else
 							{
         							  if(Global.mainsubject)
         							  {jumpToTaskLevel(position);}
         							  else
                     				 {Toast.makeText(context, context.getString(R.string.purchase_in_text), Toast.LENGTH_SHORT).show();}
         							}
         					   }
							}
							
						}

					} else {

						if (searchList.get(position).getTargetIntent()
								.contains("halfCircleOuterActivity")) {

							// Single-module layout: the whole id is the sub inner circle number,
							// and the module is forced to 0.
							String id = searchList.get(position).getId();
							Log.i("", "id halfCircleOuterActivity" + id);
							gas.setTagIdModule(0);
							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(id));
							if(gas.isTablet())
							context.startActivity(new Intent("com.vellanex.grade12biology.halfCircleOuterActivity"));
							else
							    context.startActivity(new Intent("com.vellanex.grade12biology.halfCircleOuterActivity_slab"));
							((Activity) context).finish();

						} else {

							// Four-part id "subInner&inner&task&htmlName", one part shorter than
							// in the multi-module layout because the module is implied.
							String id[] = searchList.get(position).getId()
									.split("&");

							
							Log.i("", "id else " + id[0]);
							gas.setTagIdModule(0);
							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(id[0]));
							gas.setClickInnerCircleTagId(Integer
									.parseInt(id[1]));
							gas.setTaskid(Integer.parseInt(id[2]));
							gas.setHtmlviewname(id[3]);
							Global.searchclick = true;
							
							if (sharedPreferences.getBoolean("GuestLogin", false)) {
								  // Here guests get only sub inner circle exactly 1, a narrower
								  // rule than the below-3 rule in the multi-module branch.
								  if(gas.getClickSubInnerCircleTagId()==1)
						     		   	{jumpToTaskLevel(position);}
						     		  else
						     		  {Toast.makeText(context, context.getString(R.string.sign_in_text), Toast.LENGTH_SHORT).show();}
									
								
							}
							else
							{
								if(sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false))
        					   { 
        						    jumpToTaskLevel(position); 
        					   }
        					  else
        					   {
        						  // The module was just set to 0, so only the sub inner circle
        						  // below 3 decides this test.
        						  if(gas.getTagIdModule()<2&&gas.getClickSubInnerCircleTagId()<3)
        						  {jumpToTaskLevel(position);}
        						  else
        							{	
        							  if(Global.mainsubject)
        							  {jumpToTaskLevel(position);}
        							  else
                    				 {Toast.makeText(context, context.getString(R.string.purchase_in_text), Toast.LENGTH_SHORT).show();}
        							  }
        					   }
								
								
							}
								
							

						}
					}

				}
				else	if (Global.searchflag == 2) {
					
					  // Set whether or not the target matches, so a tap on a non-"module" entry
					  // still sets it and does nothing else.
					  Global.refreshmoule=true;
						if (searchList.get(position).getTargetIntent()
								.contains("module")) {

							String id = searchList.get(position).getId();
							// The id must be a plain integer; it indexes the subject list of the
							// channel at Global.rootid and Global.channelid.
							Global.appid = Integer.parseInt(id);
							gas.setSubjectkey(Global.rootarray
									.get(Global.rootid)
									.getRootchannelBeans()
									.get(Global.channelid).getSubjectlist()
									.get(Global.appid).getSubjectkey());
							
							// Copies the purchase flag onto the newly selected subject key, which
							// differs from the key the top of this handler used.
							if (sharedPreferences.getBoolean("InappDoneornot", false)) {
								editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
			   					editor.commit();
							}
		    			// Constructed only for its effect on the given context; the instance is
		    			// not kept.
		    			new MakeApp(context);	
					
				  }
				}   else	if (Global.searchflag == 1) {
					
					
					Global.refreshmoule=true;
						// Channel entries carry a channel index. "module" entries carry
						// "channel&subject", and both indices are stored before the subject key is
						// looked up.
						if (searchList.get(position).getTargetIntent()
								.contains("goSalesTrainActivity")) {

							String id = searchList.get(position).getId();
							Log.i("", "id halfCircleOuterActivity" + id);
							Global.channelid = Integer.parseInt(id);
							if(gas.isTablet())
							context.startActivity(new Intent("com.vellanex.grade12biology.goSalesTrainActivity"));
							else
							context.startActivity(new Intent("com.vellanex.grade12biology.goSalesTrainActivity_slab"));
							((Activity) context).finish();

						} else if (searchList.get(position).getTargetIntent()
								.contains("module")) {

							String id[] = searchList.get(position).getId()
									.split("&");
							Log.i("", "id halfCircleInnerActivity" + id[0]);
							// channelid must be updated before the lookup below, which reads it to
							// reach the subject list.
							Global.channelid = Integer.parseInt(id[0]);
							Global.appid = Integer.parseInt(id[1]);
							gas.setSubjectkey(Global.rootarray
									.get(Global.rootid)
									.getRootchannelBeans()
									.get(Global.channelid).getSubjectlist()
									.get(Global.appid).getSubjectkey());
							if (sharedPreferences.getBoolean("InappDoneornot", false)) {
								editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
			   					editor.commit();
							}
							new MakeApp(context);

						}
					
				    
				
			}

			}

		});
		dialog.show();
		// Added after show(), so each keystroke rebuilds searchList in place from the master list
		// and rebinds a fresh adapter.
		editTextGS.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				Log.i("Size of before.before aaa ", "before "
						+ s.toString().length() + " " + count);
				// Any exception during filtering is only printed, which can leave searchList
				// partly filled until the next keystroke.
				try {
					Log.i("Size of Global.GlobalSearchList ", Global.GlobalSearchList.size()
							+ " " + searchList.size());

					

					try{
						// Passing the list to its own removeAll empties it. Because searchList is
						// a copy, the master list keeps all entries.
						searchList.removeAll(searchList);
					}catch(Exception e){
						e.printStackTrace();
					}

					Log.i("Size of before.before ", "before .. " + s.toString());
					for(int i=0;i< Global.GlobalSearchList.size();i++){

						// Case-insensitive substring match on the title; typing "CELL" keeps a
						// title such as "Animal cell".
						if(Global.GlobalSearchList.get(i).getTitle().toLowerCase().contains(s.toString().toLowerCase())){
							searchList.add(Global.GlobalSearchList.get(i));
						}
					}

					// A new adapter is made on each change and replaces the shared
					// Global.dataAdapter.
					Global.dataAdapter = new GlobalSearchAdapter(context,
							R.layout.globalsearch, searchList);

					GlobalSearch_listView.setAdapter(Global.dataAdapter);
					Global.dataAdapter.notifyDataSetChanged();

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				

			}

			public void afterTextChanged(Editable s) {
			
			}

		});

	}

	/**
	 * Embedded variant: no dialog is created, and the caller's views are stored in fields because
	 * the text watcher below reads them after this method returns.
	 */
	public void showGlobalSearchDialog(EditText editTextGS, ListView GlobalSearch_listView, LinearLayout globalsearch_listview_ll_parent) {

		this.editTextGS=editTextGS;
		this.GlobalSearch_listView=GlobalSearch_listView;
		this.globalsearch_listview_ll_parent=globalsearch_listview_ll_parent;
		
		// Same shallow copy as the dialog variant, so filtering never shrinks the master list.
		searchList = (ArrayList<SearchBean>) Global.GlobalSearchList
				.clone();
		Global.dataAdapter = new GlobalSearchAdapter(context,
				R.layout.globalsearch, searchList);

		GlobalSearch_listView.setAdapter(Global.dataAdapter);

		GlobalSearch_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg) {

				if (Global.searchflag == 3) {

					if (sharedPreferences.getBoolean(
							"InappDoneornot", false)) {

						editor.putBoolean(
								"Inapp" + gas.getSubjectkey(),
								true);
						editor.commit();

					}

					// Same routing and access rules as the dialog variant's handler; only the
					// searchflag 2 branch differs, by checking connectivity first.
					if (Global.winobj.appobj.size() > 1) {

						if (searchList.get(position).getTargetIntent()
								.contains("halfCircleOuterActivityfirst")) {

							String id = searchList.get(position).getId();
							Log.i("", "id halfCircleOuterActivity" + id);
							gas.setTagIdModule(Integer.parseInt(id) - 1);
							if(gas.isTablet())
							context.startActivity(new Intent(
									"com.vellanex.grade12biology.halfCircleOuterActivityfirst"));
							else
							context.startActivity(new Intent(
									"com.vellanex.grade12biology.halfCircleOuterActivityfirst_slab"));


							((Activity) context).finish();

						} else if (searchList.get(position).getTargetIntent()
								.contains("halfCircleOuterActivity")) {

							String id[] = searchList.get(position).getId()
									.split("&");
							Log.i("", "id halfCircleInnerActivity" + id[0]);
							gas.setTagIdModule(Integer.parseInt(id[0]) - 1);
							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(id[1]));
							if(gas.isTablet())
							context.startActivity(new Intent(
									"com.vellanex.grade12biology.halfCircleOuterActivity"));
							else
							context.startActivity(new Intent(
								"com.vellanex.grade12biology.halfCircleOuterActivity_slab"));
							((Activity) context).finish();

						} else {
							String id[] = searchList.get(position).getId()
									.split("&");
							Log.i("", "id else " + id[0]);

							gas.setTagIdModule(Integer.parseInt(id[0]) - 1);
							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(id[1]));
							gas.setClickInnerCircleTagId(Integer
									.parseInt(id[2]));
							gas.setTaskid(Integer.parseInt(id[3]));
							gas.setHtmlviewname(id[4]);
							Global.searchclick = true;

							if (sharedPreferences.getBoolean(
									"GuestLogin", false)) {
								if (gas.getTagIdModule() == 0
										&& gas.getClickSubInnerCircleTagId() < 3) {
									jumpToTaskLevel(position);
								} else {
									Toast.makeText(
											context,
											context.getString(R.string.sign_in_text),
											Toast.LENGTH_SHORT).show();
								}

							} else {
								if (sharedPreferences
										.getBoolean(
												"Inapp"
														+ gas.getSubjectkey(),
												false)) {
									jumpToTaskLevel(position);
								} else {
									if (gas.getTagIdModule() < 2
											&& gas.getClickSubInnerCircleTagId() < 3) {
										jumpToTaskLevel(position);
									} else {
										if (Global.mainsubject) {
											jumpToTaskLevel(position);
										} else {
											Toast.makeText(
													context,
													context.getString(R.string.purchase_in_text),
													Toast.LENGTH_SHORT).show();
										}
									}
								}
							}
						}

					} else {

						if (searchList.get(position).getTargetIntent()
								.contains("halfCircleOuterActivity")) {

							String id = searchList.get(position).getId();
							Log.i("", "id halfCircleOuterActivity" + id);
							gas.setTagIdModule(0);
							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(id));
							if(gas.isTablet())
							context.startActivity(new Intent(
									"com.vellanex.grade12biology.halfCircleOuterActivity"));
							else
							context.startActivity(new Intent(
								"com.vellanex.grade12biology.halfCircleOuterActivity_slab"));
							((Activity) context).finish();

						} else {

							String id[] = searchList.get(position).getId()
									.split("&");
							Log.i("", "id else " + id[0]);

							gas.setTagIdModule(0);
							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(id[0]));
							gas.setClickInnerCircleTagId(Integer
									.parseInt(id[1]));
							gas.setTaskid(Integer.parseInt(id[2]));
							gas.setHtmlviewname(id[3]);
							Global.searchclick = true;

							if (sharedPreferences.getBoolean(
									"GuestLogin", false)) {
								if (gas.getClickSubInnerCircleTagId() == 1) {
									jumpToTaskLevel(position);
								} else {
									Toast.makeText(
											context,
											context.getString(R.string.sign_in_text),
											Toast.LENGTH_SHORT).show();
								}

							} else {

								if (sharedPreferences
										.getBoolean(
												"Inapp"
														+ gas.getSubjectkey(),
												false)) {
									jumpToTaskLevel(position);
								} else {
									if (gas.getTagIdModule() < 2
											&& gas.getClickSubInnerCircleTagId() < 3) {
										jumpToTaskLevel(position);
									} else {
										if (Global.mainsubject) {
											jumpToTaskLevel(position);
										} else {
											Toast.makeText(
													context,
													context.getString(R.string.purchase_in_text),
													Toast.LENGTH_SHORT).show();
										}
									}
								}
							}
						}
					}

				} else if (Global.searchflag == 2) {
					 
					
					
					
					// Only the exact text "Not connected to Internet" (ignoring case) counts as
					// offline; any other status value lets the module switch go ahead.
					NetworkStatus ns=new NetworkStatus();
					ns.getConnectivityStatusString(context);
					if(!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet"))
					  {
					Global.refreshmoule = true;
					if (searchList.get(position).getTargetIntent()
							.contains("module")) {

						String id = searchList.get(position).getId();
						Global.appid = Integer.parseInt(id);
						gas.setSubjectkey(Global.rootarray
								.get(Global.rootid)
								.getRootchannelBeans()
								.get(Global.channelid).getSubjectlist()
								.get(Global.appid).getSubjectkey());

						if (sharedPreferences.getBoolean(
								"InappDoneornot", false)) {
							editor.putBoolean(
									"Inapp"
											+ gas.getSubjectkey(), true);
							editor.commit();
						}
						new MakeApp(context);

					}
					}
					else{
						// Offline taps leave Global.refreshmoule and the selection unchanged.
						Toast.makeText(context, context.getString(R.string.network_error), Toast.LENGTH_LONG).show();
					  }
				} else if (Global.searchflag == 1) {

					Global.refreshmoule = true;
					if (searchList.get(position).getTargetIntent()
							.contains("goSalesTrainActivity")) {

						String id = searchList.get(position).getId();
						Log.i("", "id halfCircleOuterActivity" + id);
						Global.channelid = Integer.parseInt(id);
						if(gas.isTablet())
						  context.startActivity(new Intent(
								"com.vellanex.grade12biology.goSalesTrainActivity"));
						else
							context.startActivity(new Intent(
									"com.vellanex.grade12biology.goSalesTrainActivity_slab"));
						((Activity) context).finish();

					} else if (searchList.get(position).getTargetIntent()
							.contains("module")) {

						String id[] = searchList.get(position).getId()
								.split("&");
						Log.i("", "id halfCircleInnerActivity" + id[0]);
						Global.channelid = Integer.parseInt(id[0]);
						Global.appid = Integer.parseInt(id[1]);
						gas.setSubjectkey(Global.rootarray
								.get(Global.rootid)
								.getRootchannelBeans()
								.get(Global.channelid).getSubjectlist()
								.get(Global.appid).getSubjectkey());
						if (sharedPreferences.getBoolean(
								"InappDoneornot", false)) {
							editor.putBoolean(
									"Inapp"
											+ gas.getSubjectkey(), true);
							editor.commit();
						}
						new MakeApp(context);

					}

				}

			}

		});
		
		editTextGS.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				Log.i("Size of before.before bbb ", "before "
						+ s.toString().length() + " " + count);
				try {

					
					// Non-empty text shows the result panel and empty text hides it. When the host
					// is "NewQuiz", two Global flags record that the search panel is open or
					// closed.
					if (s.toString().length() > 0) {
						
						// getClassNameComeFrom() must not return null; otherwise the outer catch
						// skips filtering for this keystroke.
						if (gas.getClassNameComeFrom()
								.equalsIgnoreCase(
										"NewQuiz")) {
							Global.flagForStopHandler = 1;
							
							Global.isGlobalSearchShowing=true;
						}

						if (gas.getClassNameComeFrom()
								.equalsIgnoreCase(
										"VideoViewActivity")) {
							
							
						}
						globalsearch_listview_ll_parent
								.setVisibility(View.VISIBLE);
					} else {
					
						if (gas.getClassNameComeFrom()
								.equalsIgnoreCase(
										"NewQuiz")) {
							// Closing sets flagForStopHandlerLB, a different field from the
							// flagForStopHandler set on opening.
							Global.flagForStopHandlerLB = 1;
							
							Global.isGlobalSearchShowing=false;
						}

						if (gas.getClassNameComeFrom()
								.equalsIgnoreCase(
										"VideoViewActivity")) 
						{
						}
						globalsearch_listview_ll_parent.setVisibility(View.GONE);
					}

					Log.i("Size of Global.GlobalSearchList ", Global.GlobalSearchList.size()
							+ " " + searchList.size());
					

					try {
						searchList.removeAll(searchList);
					} catch (Exception e) {
						e.printStackTrace();
					}

					Log.i("Size of before.before ", "before .. " + s.toString());
					
					for (int i = 0; i < Global.GlobalSearchList.size(); i++) {

						if (Global.GlobalSearchList.get(i).getTitle()
								.toLowerCase().contains(s.toString().toLowerCase())) {
							searchList.add(Global.GlobalSearchList.get(i));
						}
					}

					Log.i("", "searchList.size : " + searchList.size());
					
					// Zero matches resets the "NewQuiz" flags as empty text does, but the panel
					// itself stays visible.
					if (searchList.size() == 0) {
						
							if (gas.getClassNameComeFrom()
									.equalsIgnoreCase(
											"NewQuiz")) {
								Global.flagForStopHandlerLB = 1;
								
								Global.isGlobalSearchShowing=false;
							}

							if (gas.getClassNameComeFrom()
									.equalsIgnoreCase(
											"VideoViewActivity")) 
							{
							}
						}
					
					
					Global.dataAdapter = new GlobalSearchAdapter(context,
							R.layout.globalsearch, searchList);

					// Rebinding the list view to the new adapter means the next tap indexes the
					// freshly filtered searchList.
					GlobalSearch_listView.setAdapter(Global.dataAdapter);
					Global.dataAdapter.notifyDataSetChanged();

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void afterTextChanged(Editable s) {

			}

		});
		
		
		

	}
	
	
	/**
	 * Reads the entry at position from searchList, so it relies on being called straight from a
	 * tap handler before any further filtering. It launches a screen chosen by the entry's image
	 * kind once a connectivity check passes.
	 */
	public void jumpToTaskLevel(int position) {
		NetworkStatus ns=new NetworkStatus();
		ns.getConnectivityStatusString(context);
		// Same status-text test as the module branch: only "Not connected to Internet" blocks the
		// launch.
		if(!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet"))
		  {
		// Kinds are matched ignoring case; any kind other than video, quiz, tutorial or flashcard
		// launches nothing and leaves the host activity open.
		if (searchList.get(position).getImage()
				.equalsIgnoreCase("video")) {
			if(gas.isTablet())
			context.startActivity(new Intent(
					"com.vellanex.grade12biology.videoViewActivity"));
			else
				context.startActivity(new Intent(
						"com.vellanex.grade12biology.videoViewActivity_slab"));
			((Activity) context).finish();

		} else if (searchList.get(position).getImage()
				.equalsIgnoreCase("quiz")) {
			if(gas.isTablet())
			context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz"));
			else
			context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz_slab"));
			((Activity) context).finish();

		} else if (searchList.get(position).getImage()
				.equalsIgnoreCase("tutorial")) {
			if(gas.isTablet())
			context.startActivity(new Intent(
					"com.vellanex.grade12biology.tutorialActivity"));
			else
			context.startActivity(new Intent(
					"com.vellanex.grade12biology.tutorialActivity_slab"));
			((Activity) context).finish();

		} else if (searchList.get(position).getImage()
				.equalsIgnoreCase("flashcard")) {
			if(gas.isTablet())
			context.startActivity(new Intent(
					"com.vellanex.grade12biology.flashcard"));
			else
			context.startActivity(new Intent(
					"com.vellanex.grade12biology.flashcard_slab"));
			((Activity) context).finish();

		}
		}
		else{
		// The id fields already written to the application object stay set even though no screen
		// opens.
		Toast.makeText(context, context.getString(R.string.network_error), Toast.LENGTH_LONG).show();
	  }
	}


}
