/*
 * Builds the shared search list Global.GlobalSearchList from the content tree held in Global, at
 * one of three levels: the channels of the current root with their subjects, the subjects of the
 * current channel, or the modules of the current subject with their chapters and content items.
 * Each builder first records its level in Global.searchflag and then fills the list only if it is
 * empty, so the list must be cleared before another level can be built. Every entry gets a title,
 * an image name or kind tag, an id made of indexes joined by '&', and a target intent string whose
 * "_slab" form is used when the device is not a tablet. The constructor reads the user key from
 * the SecurePreferences store, and the module builder uses that key to look up stored chapter
 * counts.
 */
package com.vellanex.grade12biology;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.securepreferences.SecurePreferences;

/**
 * Holds no results itself: every builder writes into Global's static fields, so what a call
 * produces is visible app-wide and lasts after this object is gone.
 */
public class GlobalSearchData
{

Context mContext;
/**
 * The application object, cast from the context's application context; it supplies the tablet
 * check, module count and subject key.
 */
private GlobalApplicationClass gas; 
/**
 * Preference store the "totalsubmodule_" chapter counts are read from.
 */
private SharedPreferences sharedPreferences;
   /**
    * Spliced into the chapter-count keys; it is an empty string when no "user_key" is stored, and
    * lookups still run with that empty part.
    */
   private String userKey;
    public GlobalSearchData(Context ctx) 
     {
	          mContext = ctx;
		  gas = (GlobalApplicationClass)mContext.getApplicationContext();
			// The store name is built from the package name, so the counts read later come from
			// this one file; with any other name every getInt below would return its default.
			sharedPreferences= new SecurePreferences(mContext, "sharedPreferences_"+mContext.getPackageName());
		     userKey=sharedPreferences.getString("user_key", "");
	}	
	public void getDataForGlobalSearch()
	{
		// Any exception ends the build silently; entries added before it stay in the list, and
		// because the list is then non-empty, later calls leave it as it is.
		try
		{
			Log.d("SearchListTotalModule()", "SearchListTotalModule()"+gas.getTotalModule());
			// Set before the empty check, so the flag changes to 3 even when the list is kept from
			// an earlier build.
			Global.searchflag=3;
			if(Global.GlobalSearchList.size()<=0)
			{
				Log.d("inar SearchListTotalModule()", "inar SearchListTotalModule()"+gas.getTotalModule());
				// With more than one app object, each module is one app object whose chapters nest
				// beneath it; with one, the modules are the chapters of app object 0 and the else
				// branch handles them.
				if(Global.winobj.appobj.size()>1)
				{
					// Module numbers are 1-based and read index id-1; if getTotalModule() exceeds
					// the number of app objects, get() throws and the catch stops the build.
					for(int id=1;id<=gas.getTotalModule();id++)
					{
						
						SearchBean sb=new SearchBean();
						sb.setTitle(Global.winobj.appobj.get(id-1).getApptitle());
						sb.setImage(Global.winobj.appobj.get(id-1).getAppimagename());
						// A module entry's id is only its number, e.g. "2".
						sb.setId(String.valueOf(id));
						if(gas.isTablet()){
							sb.setTargetIntent("com.vellanex.grade12biology.halfCircleOuterActivityfirst");
							}else{
							sb.setTargetIntent("com.vellanex.grade12biology.halfCircleOuterActivityfirst_slab");
							}
						Global.GlobalSearchList.add(sb);
						// Logging only; the key here is built from Global.appid with default 0,
						// and nothing it reads affects the list.
						Log.d("submodulelength", "submodulelength"+sharedPreferences.getInt("totalsubmodule_" + Global.appid + "_" + id + "_" + userKey + "_", 0));
						
						// The chapter count is read from preferences, not taken from
						// getChepterlist().size(), and is read again on every pass of the
						// condition; the default of 1 means a module with no stored count still
						// yields its first chapter. A stored 3 gives i = 1, 2, 3, reading chapters
						// 0 to 2.
						for(int i=1;i<=sharedPreferences.getInt("totalsubmodule_"+ gas.getSubjectkey() + "_" + id + "_"+ userKey + "_",1);i++)
						{
							SearchBean sb1=new SearchBean();
							sb1.setTitle(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubtitle());
							sb1.setImage(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubimageview());
							// Chapter entries are "module&chapter", both 1-based, e.g. "2&3".
							sb1.setId(String.valueOf(id)+"&"+String.valueOf(i));
							if(gas.isTablet()){
							sb1.setTargetIntent("com.vellanex.grade12biology.halfCircleOuterActivity");
							}else{
							sb1.setTargetIntent("com.vellanex.grade12biology.halfCircleOuterActivity_slab");
							}
							Global.GlobalSearchList.add(sb1);
							
							// Each content kind is added only when its flag is true; a non-empty
							// list with a false flag is skipped.
							if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).isVideobool())
							{
								int videosiz=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().size();
								for(int l=0;l<videosiz;l++)
								{
									
									
									int orderno=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getOrderno();
									int taskid=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getTaskid();
									// first video path containing "hd", falling back to the SD video
									String htmlvideopath;
									// The check is case-sensitive, so "HD" does not match.
									// Example: streaming "a.mp4" and HD "a_hd.mp4" give the HD
									// path; if none of the five contains "hd", the SD path is
									// used.
									if (Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getStreamingvideo().contains("hd")) {
										htmlvideopath=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getStreamingvideo();
									} else if (Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getHdvideo().contains("hd")) {
										htmlvideopath=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getHdvideo();

									} else if (Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getSdvideo().contains("hd")) {
										htmlvideopath=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getSdvideo();
									} else if (Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getMobilevideo().contains("hd")) {
										htmlvideopath=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getMobilevideo();
									} else if (Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getHttpvideo().contains("hd")) {
										htmlvideopath=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getHttpvideo();
									} else {
										htmlvideopath=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getSdvideo();
									}

									 
									 SearchBean sb21=new SearchBean();
										sb21.setTitle(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubtitle());
										// For content entries the image field carries a kind tag
										// ("video", "quiz", "tutorial", "flashcard") in place of
										// an image name.
										sb21.setImage("video");
										if(gas.isTablet()){
										sb21.setTargetIntent("com.vellanex.grade12biology.videoViewActivity");
										}else{
										sb21.setTargetIntent("com.vellanex.grade12biology.videoViewActivity_slab");
										}
										
										// Five parts: module, chapter, order number, task id and
										// video path, e.g. "2&3&5&17&" followed by the path.
										sb21.setId(String.valueOf(id)+"&"+String.valueOf(i)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+htmlvideopath);
									  Global.GlobalSearchList.add(sb21);
									
								}
							}
							// Quiz entries repeat the video pattern, with the quiz HTML view name
							// as the last id part.
							if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).isQuizbool())
							{
								int quizsiz=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getQuizlist().size();
								for(int l=0;l<quizsiz;l++)
								{
									
									int orderno=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getQuizlist().get(l).getOrderno();
									int taskid=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getQuizlist().get(l).getTaksid();
									String htmlname=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getQuizlist().get(l).getQuizhtmlview();
									 SearchBean sb21=new SearchBean();
										sb21.setTitle(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubtitle());
										sb21.setImage("quiz");
										if(gas.isTablet()){
										sb21.setTargetIntent("com.vellanex.grade12biology.newQuiz");
										}else{
										sb21.setTargetIntent("com.vellanex.grade12biology.newQuiz_slab");
										}	
										sb21.setId(String.valueOf(id)+"&"+String.valueOf(i)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+htmlname);
									   Global.GlobalSearchList.add(sb21);
									
								}
							}
							// Same pattern for tutorials, ending in the tutorial HTML view name.
							if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).isTutorialbool())
							{
								int tutoralsiz=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getTutoriallist().size();
								for(int l=0;l<tutoralsiz;l++)
								{
									int orderno=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getTutoriallist().get(l).getOrderno();
									int taskid=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getTutoriallist().get(l).getTaksid();
									String htmlname=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getTutoriallist().get(l).getTutorialhtmlview();
									 SearchBean sb21=new SearchBean();
										sb21.setTitle(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubtitle());
										sb21.setImage("tutorial");
										if(gas.isTablet()){
										sb21.setTargetIntent("com.vellanex.grade12biology.tutorialActivity");
										}else{
										sb21.setTargetIntent("com.vellanex.grade12biology.tutorialActivity_slab");
										}
										sb21.setId(String.valueOf(id)+"&"+String.valueOf(i)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+htmlname);
									 Global.GlobalSearchList.add(sb21);
									
								}
							}
							
							// Same pattern for flashcards, ending in the flashcard HTML view name.
							if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).isCardbool())
							{
								int flashcardsiz=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getFlashcardlist().size();
								for(int l=0;l<flashcardsiz;l++)
								{
									int orderno=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getFlashcardlist().get(l).getOrderno();
									int taskid=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getFlashcardlist().get(l).getTaksid();
									String htmlname=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getFlashcardlist().get(l).getFlashcardhtmlview();
									 SearchBean sb21=new SearchBean();
										sb21.setTitle(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubtitle());
										sb21.setImage("flashcard");
										if(gas.isTablet()){
										sb21.setTargetIntent("com.vellanex.grade12biology.flashcard");
										}else{
										sb21.setTargetIntent("com.vellanex.grade12biology.flashcard_slab");
										}
										sb21.setId(String.valueOf(id)+"&"+String.valueOf(i)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+htmlname);
									 Global.GlobalSearchList.add(sb21);
									
								}
							}
							
						}
					}
				}
				else
				{
					// Single-app layout: getTotalModule() counts chapters of app object 0 here,
					// there is no preference lookup and no nested chapter loop; with no app
					// objects at all, get(0) throws and the catch ends the build.
					for(int id=1;id<=gas.getTotalModule();id++)
					{
						SearchBean sb=new SearchBean();
						sb.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubtitle());
						sb.setImage(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubimageview());
						sb.setId(String.valueOf(id));
						if(gas.isTablet()){
							// The plain halfCircleOuterActivity target is used here, because these
							// entries are chapters, not modules.
							sb.setTargetIntent("com.vellanex.grade12biology.halfCircleOuterActivity");
						}else{
							sb.setTargetIntent("com.vellanex.grade12biology.halfCircleOuterActivity_slab");
						}
						Global.GlobalSearchList.add(sb);
						Log.d("submodulelength", "submodulelength"+sharedPreferences.getInt("totalsubmodule_" + Global.appid + "_" + id + "_" + userKey + "_", 0));
						// Content kinds are gated by the chapter's flags, as in the nested layout.
						if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).isVideobool())
							
						{ 
						  int videosize=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().size();
						  for(int i=0;i<videosize;i++)
							{
							int orderno=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(i).getOrderno();
							int taskid=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(i).getTaskid();
							// first video path containing "hd", falling back to the SD video
							String htmlvideopath; 
							// Same path choice as the nested layout: the first of streaming, HD,
							// SD, mobile and HTTP containing "hd", otherwise SD.
							if (Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(i).getStreamingvideo().contains("hd")) {
								htmlvideopath=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(i).getStreamingvideo();
							} else if (Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(i).getHdvideo().contains("hd")) {
								htmlvideopath=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(i).getHdvideo();

							} else if (Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(i).getSdvideo().contains("hd")) {
								htmlvideopath=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(i).getSdvideo();
							} else if (Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(i).getMobilevideo().contains("hd")) {
								htmlvideopath=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(i).getMobilevideo();
							} else if (Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(i).getHttpvideo().contains("hd")) {
								htmlvideopath=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(i).getHttpvideo();
							} else {
								htmlvideopath=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(i).getSdvideo();
							}
							 SearchBean sb2=new SearchBean();
								sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubtitle());
								sb2.setImage("video");
								if(gas.isTablet()){
								sb2.setTargetIntent("com.vellanex.grade12biology.videoViewActivity");
								}else{
									sb2.setTargetIntent("com.vellanex.grade12biology.videoViewActivity_slab");
								}
								
								// Four parts with no chapter index, e.g. "4&2&9&" followed by the
								// path; ids in the nested layout have five.
								sb2.setId(String.valueOf(id)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+htmlvideopath);
							  Global.GlobalSearchList.add(sb2);
						
							}
						 } 
						 if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).isQuizbool())
						 {
							 // Unlike the nested layout, the list size is re-read on each pass.
							 for(int l=0;l<Global.winobj.appobj.get(0).getChepterlist().get(id-1).getQuizlist().size();l++)
								{
								int orderno=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getQuizlist().get(l).getOrderno();
								int taskid=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getQuizlist().get(l).getTaksid();
								String htmlname=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getQuizlist().get(l).getQuizhtmlview();
								 SearchBean sb21=new SearchBean();
									sb21.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubtitle());
									sb21.setImage("quiz");
									if(gas.isTablet()){
									sb21.setTargetIntent("com.vellanex.grade12biology.newQuiz");
									}else{
										sb21.setTargetIntent("com.vellanex.grade12biology.newQuiz_slab");
									}	
									
									// Quiz id: chapter, order number, task id, HTML view name.
									sb21.setId(String.valueOf(id)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+htmlname);
								   Global.GlobalSearchList.add(sb21);
								
								}
						 }
						 if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).isTutorialbool())
						 {
							 for(int l=0;l<Global.winobj.appobj.get(0).getChepterlist().get(id-1).getTutoriallist().size();l++)
								{
								int orderno=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getTutoriallist().get(l).getOrderno();
								int taskid=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getTutoriallist().get(l).getTaksid();
								String htmlname=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getTutoriallist().get(l).getTutorialhtmlview();
								 SearchBean sb21=new SearchBean();
									sb21.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubtitle());
									sb21.setImage("tutorial");
									if(gas.isTablet()){
									sb21.setTargetIntent("com.vellanex.grade12biology.tutorialActivity");
									}else{
										sb21.setTargetIntent("com.vellanex.grade12biology.tutorialActivity_slab");
									}
									
									// Tutorial id, same four-part form.
									sb21.setId(String.valueOf(id)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+htmlname);
								  Global.GlobalSearchList.add(sb21);
								
								}
						 }
						 if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).isCardbool())
						 {
							 for(int l=0;l<Global.winobj.appobj.get(0).getChepterlist().get(id-1).getFlashcardlist().size();l++)
								{
								int orderno=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getFlashcardlist().get(l).getOrderno();
								int taskid=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getFlashcardlist().get(l).getTaksid();
								String htmlname=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getFlashcardlist().get(l).getFlashcardhtmlview();
								 SearchBean sb21=new SearchBean();
									sb21.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubtitle());
									sb21.setImage("flashcard");
									if(gas.isTablet()){
									sb21.setTargetIntent("com.vellanex.grade12biology.flashcard");
									}else{
										sb21.setTargetIntent("com.vellanex.grade12biology.flashcard_slab");
									}
									
									// Flashcard id, same four-part form.
									sb21.setId(String.valueOf(id)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+htmlname);
								   Global.GlobalSearchList.add(sb21);
								
								}
						 }
						
					}
				}				
			}
			
		}
		catch(Exception e){}		
	}
	
	/**
	 * Channel level: lists each channel of the current root followed by that channel's subjects.
	 */
	void getDataForGlobalSearchchannel()
	    {
			try
			{
				// Flag 1 marks the channel level; like the other builders it is set even if the
				// list is not rebuilt.
				Global.searchflag=1;
				if(Global.GlobalSearchList.size()<=0){
		Log.d("channela size", "channelsize" +Global.rootarray.get(Global.rootid).getRootchannelBeans().size());
	   // Reads channels of Global.rootid; an out-of-range root id throws and the catch leaves the
	   // list empty.
	   for(int i=0;i<Global.rootarray.get(Global.rootid).getRootchannelBeans().size();i++)
		   {
		   SearchBean sb = new SearchBean();
		   sb.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getChannelTitle());
		   sb.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getChannelimage());
		   // Channel ids are 0-based, unlike module ids, e.g. "0" for the first channel.
		   sb.setId(String.valueOf(i));
		   if(gas.isTablet()){
		   sb.setTargetIntent("com.vellanex.grade12biology.goSalesTrainActivity");
		   }
		   else
		   {
			   sb.setTargetIntent("com.vellanex.grade12biology.goSalesTrainActivity_slab");
		   }
		   Global.GlobalSearchList.add(sb);
		   
		   // Each channel's subjects follow it directly, keeping channels grouped in list order.
		   for(int j=0;j<Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().size();j++)
			{
			   SearchBean sb1 = new SearchBean();
			   sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().get(j).getSubjectname());
			   sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().get(j).getImagename());
			   // "channel&subject", both 0-based: "1&0" is the second channel's first subject.
			   sb1.setId(String.valueOf(i)+"&"+String.valueOf(j));
			   if(gas.isTablet())
				{
			   sb1.setTargetIntent("com.vellanex.grade12biology.module");
				}else{
					sb1.setTargetIntent("com.vellanex.grade12biology.module_slab");
				}
			   Global.GlobalSearchList.add(sb1);
			   }
		   
		   
		   }
				}
			}
			catch (Exception e)
			{
			}
	    }
	
	/**
	 * Subject level: lists only the subjects of channel Global.channelid under root Global.rootid.
	 */
	void getDataForGlobalSearchSubject()
	    {
			try
			{
				// Flag 2 marks the subject level.
				Global.searchflag=2;
				if(Global.GlobalSearchList.size()<=0){
			
		   // Both indexes come from Global, so they must be set before this call; an out-of-range
		   // index throws and the catch leaves the list empty.
		   for(int j=0;j<Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().size();j++)
			{
			   SearchBean sb1 = new SearchBean();
			    Log.d("loop", "loop" +Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getSubjectname());
			   sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getSubjectname());
			   sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getImagename());
			   // Here a subject id is a lone 0-based index, e.g. "0", with no channel part, since
			   // the channel is fixed by Global.channelid.
			   sb1.setId(String.valueOf(j));
			   if(gas.isTablet())
				{
			   sb1.setTargetIntent("com.vellanex.grade12biology.module");
				}else{
					sb1.setTargetIntent("com.vellanex.grade12biology.module_slab");
				}
			   Global.GlobalSearchList.add(sb1);
			}
		   // Logs the final list size, including entries added by earlier builds.
		   Log.d("list size", "list size" +Global.GlobalSearchList.size());
				}
			}
			catch (Exception e)
			{
			}
	    }
}
