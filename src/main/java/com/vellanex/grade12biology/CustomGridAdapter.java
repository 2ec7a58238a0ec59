/*
 * Binds a list of GridBean items to grid cells that show an image, a caption and a tick mark, and
 * decides what a tap on a cell does. getView inflates or recycles a cell, stores its position as
 * the view id, and fills the cell from the bean. The click listener is attached once per inflated
 * cell and later reads that id to look up the content type in the application object's image-name
 * list, then starts the matching video, quiz, tutorial or flashcard screen. Before it opens
 * content, it checks encrypted preferences and shared global state: guest login, purchase flags,
 * module and sub-circle indexes, and connectivity. When access is refused, it shows a sign-in
 * dialog or a purchase screen instead, and after a dispatch or a Sign In choice it finishes
 * HalfCircleOuterActivity.activity.
 */
package com.vellanex.grade12biology;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * Extends ArrayAdapter, so the superclass reports the item count from the list passed in, while
 * getView here builds and binds every cell itself.
 */
public class CustomGridAdapter extends ArrayAdapter<GridBean> {


	/**
	 * Must be an Activity at run time, because getView and the purchase branches cast it to
	 * Activity for the inflater and startActivityForResult; any other Context type throws
	 * ClassCastException.
	 */
	private Context context;
	/**
	 * Layout inflated for each new cell. It must contain grid_imageId, grid_textId and
	 * green_tick_image, or the holder fields stay null and getView fails when it first uses them.
	 */
	int layoutResourceId;
	/**
	 * The same list handed to the superclass; getView indexes it by position, so the positions it
	 * receives run from zero up to the list size minus one.
	 */
	ArrayList<GridBean> data;
	/**
	 * Reassigned each time a sign-in dialog is built. The Cancel handlers cancel the dialog held
	 * here, not the handler's own dialog parameter, which shadows this field's name.
	 */
	AlertDialog dialog;

	/**
	 * Application-wide object cast from the application context. It supplies the content-type
	 * names, module and sub-circle indexes, subject key, tablet flag and network status, and it
	 * receives the clicked index and a state value.
	 */
	private GlobalApplicationClass gas;
	/**
	 * Encrypted preferences that hold the guest, login and purchase flags read on each tap.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * A single editor reused by every click and dialog handler; each batch of writes ends in
	 * commit, which writes synchronously.
	 */
	SharedPreferences.Editor editor;
	/**
	 * Stores the arguments, casts the application context to GlobalApplicationClass, and opens the
	 * preferences once so every cell shares them. The cast throws ClassCastException if the app
	 * runs under another Application class.
	 */
	public CustomGridAdapter(Context context, int layoutResourceid, ArrayList<GridBean> data) {
		super(context, layoutResourceid, data);
		this.layoutResourceId = layoutResourceid;
		this.context = context;
		this.data = data;
		gas= (GlobalApplicationClass)context.getApplicationContext();
		// The file name is a fixed prefix plus the package name, for example
		// sharedPreferences_com.vellanex.grade12biology, so each adapter created in this app opens
		// the same file.
		this.sharedPreferences = new SecurePreferences(this.context, "sharedPreferences_" + context.getPackageName());
		editor = sharedPreferences.edit();
	}

	/**
	 * Reuses the recycled row when one is passed in; otherwise it inflates a new row and wires up
	 * its holder and click listener. Either way it then rebinds the id, tick, image and caption
	 * for this position.
	 */
	@Override
	public View getView(final int position, View row, ViewGroup parent) {
		View rowview = row;
		GridData holder = null;

		// Only a freshly inflated row gets a new holder and listener; recycled rows keep the ones
		// set when they were first built.
		if (rowview == null) {

			// Uses the Activity's own inflater, which is one more place where context must be an
			// Activity.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			// attachToRoot is false because the grid adds the returned row to itself.
			rowview = inflater.inflate(layoutResourceId, parent, false);
			holder = new GridData();
			holder.imageItem = rowview.findViewById(R.id.grid_imageId);
			holder.txtTitle = rowview.findViewById(R.id.grid_textId);
			holder.green_tick_image=rowview.findViewById(R.id.green_tick_image);
			// The font is loaded from assets once per inflated row, not on every bind, and
			// recycled rows keep the typeface already applied to them.
			Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/forumregular.ttf");
			holder.txtTitle.setTypeface(type);
			// The holder is stored as the tag, so the recycled-row branch below can get the views
			// back without calling findViewById.
			rowview.setTag(holder);
			// The listener does not capture position. It reads v.getId(), which every getView
			// resets below, so a recycled row always acts on the item it currently shows.
			rowview.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A completed purchase unlocks the current subject
					if( sharedPreferences.getBoolean("InappDoneornot", false)){
						// The unlock is keyed by the current subject; for example, a subject key
						// of 5 writes Inapp5. InappDoneornot itself is left set, so every later
						// tap repeats this write for whichever subject is current then.
						editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
						editor.commit();
					}
					// When this global flag is false, the whole access gate is skipped, and the
					// final else branch opens the content directly.
					if (Global.serversideornot) {
						NetworkStatus ns = new NetworkStatus();
						// The returned string is discarded, and the check below reads
						// gas.getNetworkStatus() instead, so that value must already be current
						// when the tap happens.
						ns.getConnectivityStatusString(context);		
						// The comparison is case-insensitive against the exact offline text; any
						// other status string counts as connected.
						if (!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet")) {

							// Stored one-based: the first cell (id 0) is recorded as 1, and the
							// third cell (id 2) as 3.
							gas.setClickInnerCircleTagId(v.getId()+1);
							Log.d("id", "id"+v.getId());
							// Chooses between two sets of access rules by how many entries
							// Global.winobj.appobj holds. More than one entry uses the
							// module-index rules; one or none uses the simpler sub-circle rules in
							// the outer else.
							if (Global.winobj.appobj.size()> 1) {
								// Guests may open content only in module 0 with a sub-circle index
								// below 3. Anything else shows the sign-in prompt, never the
								// purchase screen.
								if( sharedPreferences.getBoolean("GuestLogin", false)==true){
									if (gas.getTagIdModule()==0) {							
										// Example: module 0 with sub-circle 2 opens the content,
										// while module 0 with sub-circle 3 falls through to the
										// dialog.
										if (gas.getClickSubInnerCircleTagId()<3) {
											// Tablets use the plain action names and other devices
											// the _slab variants. The four name checks ignore
											// case, so quiz matches Quiz.
											if (gas.isTablet()) {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {							
													context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
													// Only the tutorial path writes Global.type, always
													// before startActivity; the other types leave
													// whatever value it already held.
													Global.type="tutorial";
													context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {					
													context.startActivity(new Intent("com.vellanex.grade12biology.flashcard"));
												}					
											} else {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz_slab"));										
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {	
													Global.type="tutorial";
													context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {								
													context.startActivity(new Intent("com.vellanex.grade12biology.flashcard_slab"));
												}				
											}
											// Runs after any of the four branches, and also when
											// the name matched none of them, so an unknown type
											// closes the outer screen without opening anything.
											HalfCircleOuterActivity.activity.finish();
										}else {
											// setCancelable(false) means back or an outside tap
											// cannot dismiss the dialog; only Sign In or Cancel
											// closes it.
											dialog = new AlertDialog.Builder(context).setMessage("You need to login for further access!").setCancelable(false).setPositiveButton("Sign In",
													new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int id) {							
													// Sign In logs the guest out: it clears the guest
													// and GooglePlusLogin flags, empties user_key and
													// commits. Then it sets state value 1 and
													// Global.flag to 1 before it opens the sign-in
													// screen.
													editor.putBoolean("GuestLogin", false);
													editor.putString("user_key", "");
													editor.putBoolean("GooglePlusLogin", false);
													editor.commit();
													gas.setStatemanage(1);		
													Global.flag=1;
													if (gas.isTablet()) {
														context.startActivity(new Intent("com.vellanex.grade12biology.createAccountAndSignInActivity"));
													} else {
														context.startActivity(new Intent("com.vellanex.grade12biology.createAccountAndSignInActivity_slab"));
													}									
													// finish comes after startActivity, so the sign-in
													// screen has already been launched when the outer
													// screen closes.
													HalfCircleOuterActivity.activity.finish();
												}
											}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {
													// Cancel only closes the dialog. No preference or
													// state changes, and the tapped content stays
													// closed.
													CustomGridAdapter.this.dialog.cancel();

												}
											}).show();
										}
									}else {
										// Guests in any module other than 0 always get this
										// prompt, whatever their sub-circle index.
										dialog = new AlertDialog.Builder(context).setMessage("You need to login for further access!").setCancelable(false).setPositiveButton("Sign In",
												new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
												editor.putBoolean("GuestLogin", false);
												editor.putString("user_key", "");
												editor.putBoolean("GooglePlusLogin", false);
												editor.commit();
												gas.setStatemanage(1);
												Global.flag=1;			
												if (gas.isTablet()) {
													context.startActivity(new Intent("com.vellanex.grade12biology.createAccountAndSignInActivity"));
												} else {
													context.startActivity(new Intent("com.vellanex.grade12biology.createAccountAndSignInActivity_slab"));
												}				
												HalfCircleOuterActivity.activity.finish();
											}
										}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int which) {
												CustomGridAdapter.this.dialog.cancel();

											}
										}).show();

									}
								}else {
									// Signed-in users get free access in modules 0 and 1 for
									// sub-circles below 3. For example, module 1 with sub-circle 0
									// opens directly, while module 1 with sub-circle 3 goes on to
									// the purchase checks.
									if (gas.getTagIdModule()<2) {		
										if (gas.getClickSubInnerCircleTagId()<3) {
											if (gas.isTablet()) {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {	
													Global.type="tutorial";
													context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {						
													context.startActivity(new Intent("com.vellanex.grade12biology.flashcard"));
												}					
											} else {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {										
													context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz_slab"));				
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {	
													Global.type="tutorial";													
													context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {								
													context.startActivity(new Intent("com.vellanex.grade12biology.flashcard_slab"));
												}				
											}	
											HalfCircleOuterActivity.activity.finish();
										} else{									
											// Beyond the free range, content opens if this
											// subject's Inapp key is true, which the write at the
											// top of the listener may have just set.
											if (sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false)) {
												if (gas.isTablet()) {
													if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
														context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
														context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {	
														Global.type="tutorial";
														context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {						
														context.startActivity(new Intent("com.vellanex.grade12biology.flashcard"));
													}					
												} else {
													if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
														context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity_slab"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {										
														context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz_slab"));				
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {	
														Global.type="tutorial";													
														context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {								
														context.startActivity(new Intent("com.vellanex.grade12biology.flashcard_slab"));
													}				
												}	
												HalfCircleOuterActivity.activity.finish();
											} else {
												// Global.mainsubject being true also opens content
												// without any purchase record.
												if (Global.mainsubject) {
													if (gas.isTablet()) {
														if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
															context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
															context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {	
															Global.type="tutorial";
															context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {						
															context.startActivity(new Intent("com.vellanex.grade12biology.flashcard"));
														}					
													} else {
														if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
															context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {										
															context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz_slab"));				
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {	
															Global.type="tutorial";													
															context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {								
															context.startActivity(new Intent("com.vellanex.grade12biology.flashcard_slab"));
														}				
													}	
													HalfCircleOuterActivity.activity.finish();
												}else {
													// Otherwise the purchase screen is started for a
													// result with request code 1, which comes back to
													// the hosting activity's onActivityResult. The
													// kindle market uses the explicit InAppActivity
													// class, every other market uses the
													// MasterInAppClass action, and the outer activity is
													// not finished on this path.
													if (Global.market.equalsIgnoreCase("kindle")) {
														((Activity) context).startActivityForResult(new Intent(context, InAppActivity.class), 1);
													} else {
														((Activity) context).startActivityForResult(new Intent("com.vellanex.grade12biology.MasterInAppClass"), 1);
													}
												}
											}
										}						
									} else {
										// Modules 2 and above have no free range: only a purchase
										// of the subject or Global.mainsubject opens content, and
										// otherwise the purchase screen appears.
										if (sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false)) {
											if (gas.isTablet()) {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {	
													Global.type="tutorial";
													context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {						
													context.startActivity(new Intent("com.vellanex.grade12biology.flashcard"));
												}					
											} else {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {										
													context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz_slab"));				
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {	
													Global.type="tutorial";													
													context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {								
													context.startActivity(new Intent("com.vellanex.grade12biology.flashcard_slab"));
												}				
											}	
											HalfCircleOuterActivity.activity.finish();
										} else {
											if (Global.mainsubject) {
												if (gas.isTablet()) {
													if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
														context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
														context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {	
														Global.type="tutorial";
														context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {						
														context.startActivity(new Intent("com.vellanex.grade12biology.flashcard"));
													}					
												} else {
													if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
														context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity_slab"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {										
														context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz_slab"));				
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {	
														Global.type="tutorial";													
														context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {								
														context.startActivity(new Intent("com.vellanex.grade12biology.flashcard_slab"));
													}				
												}	
												HalfCircleOuterActivity.activity.finish();
											}else {
												if (Global.market.equalsIgnoreCase("kindle")) {
													((Activity) context).startActivityForResult(new Intent(context, InAppActivity.class), 1);
												} else {
													((Activity) context).startActivityForResult(new Intent("com.vellanex.grade12biology.MasterInAppClass"), 1);
												}
											}
										}
									}
								}
							} else {
								// With one app entry or none, guests may open only sub-circle
								// index 1. For example, index 0 or 2 shows the sign-in prompt, and
								// the module index is not checked at all.
								if( sharedPreferences.getBoolean("GuestLogin", false)==true){
									if (gas.getClickSubInnerCircleTagId()==1) {
										if (gas.isTablet()) {
											if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
												context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity"));
											} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz"));										
											} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
												Global.type="tutorial";
												context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
											} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {								
												context.startActivity(new Intent("com.vellanex.grade12biology.flashcard"));
											}					
										} else {
											if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
												context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity_slab"));	
											} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz_slab"));	
											} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
												Global.type="tutorial";
												context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
											} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {								
												context.startActivity(new Intent("com.vellanex.grade12biology.flashcard_slab"));
											}				
										}
										// Finished after the dispatch, just as on the other paths
										// that open content.
										HalfCircleOuterActivity.activity.finish();
									} else{
										dialog = new AlertDialog.Builder(context).setMessage("You need to login for further access!").setCancelable(false).setPositiveButton("Sign In",
												new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
												editor.putBoolean("GuestLogin", false);
												editor.putString("user_key", "");
												editor.putBoolean("GooglePlusLogin", false);
												editor.commit();
												gas.setStatemanage(1);		
												Global.flag=1;
												if (gas.isTablet()) {
													context.startActivity(new Intent("com.vellanex.grade12biology.createAccountAndSignInActivity"));
												} else {
													context.startActivity(new Intent("com.vellanex.grade12biology.createAccountAndSignInActivity_slab"));
												}									
												HalfCircleOuterActivity.activity.finish();
											}
										}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int which) {
												CustomGridAdapter.this.dialog.cancel();

											}
										}).show();

									}
								}else{						
									// Signed-in users here get every sub-circle below 3 free in
									// any module. Beyond that they follow the same order as above:
									// purchase flag, then main subject, then purchase screen.
									if (gas.getClickSubInnerCircleTagId()<3) {					
										if (gas.isTablet()) {
											if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
												context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity"));
											} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz"));										
											} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
												Global.type="tutorial";
												context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
											} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {								
												context.startActivity(new Intent("com.vellanex.grade12biology.flashcard"));
											}					
										} else {
											if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
												context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity_slab"));	
											} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz_slab"));	
											} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
												Global.type="tutorial";
												context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
											} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {								
												context.startActivity(new Intent("com.vellanex.grade12biology.flashcard_slab"));
											}				
										}
										HalfCircleOuterActivity.activity.finish();
									} else{					
										// Same per-subject purchase key as above, so a purchase
										// made in either layout counts here too.
										if (sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false)) {
											if (gas.isTablet()) {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz"));										
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
													Global.type="tutorial";
													context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {								
													context.startActivity(new Intent("com.vellanex.grade12biology.flashcard"));
												}					
											} else {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity_slab"));	
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz_slab"));	
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
													Global.type="tutorial";
													context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {								
													context.startActivity(new Intent("com.vellanex.grade12biology.flashcard_slab"));
												}				
											}
											HalfCircleOuterActivity.activity.finish();
										} else {
											if (Global.mainsubject) {
												if (gas.isTablet()) {
													if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
														context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
														context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz"));										
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
														Global.type="tutorial";
														context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {								
														context.startActivity(new Intent("com.vellanex.grade12biology.flashcard"));
													}					
												} else {
													if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
														context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity_slab"));	
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
														context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz_slab"));	
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
														Global.type="tutorial";
														context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
													} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {								
														context.startActivity(new Intent("com.vellanex.grade12biology.flashcard_slab"));
													}				
												}
												HalfCircleOuterActivity.activity.finish();
											}else {
												if (Global.market.equalsIgnoreCase("kindle")) {
													((Activity) context).startActivityForResult(new Intent(context, InAppActivity.class), 1);
												} else {
													((Activity) context).startActivityForResult(new Intent("com.vellanex.grade12biology.MasterInAppClass"), 1);
												}
											}
										}
									}
								}
							}						

						} else {
							// Offline taps only show this message; the clicked index is not stored
							// and nothing is launched.
							Toast.makeText(context, context.getString(R.string.network_error), Toast.LENGTH_LONG).show();
						}					
					} else {
						// Without the access gate, every tap stores the index and opens the
						// content type directly, ignoring login and purchase state.
						gas.setClickInnerCircleTagId(v.getId()+1);
						Log.d("id", "id"+v.getId());
						if (gas.isTablet()) {
							if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
								context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity"));
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
								context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz"));										
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
								Global.type="tutorial";
								context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {								
								context.startActivity(new Intent("com.vellanex.grade12biology.flashcard"));
							}					
						} else {
							if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
								context.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity_slab"));	
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
								context.startActivity(new Intent("com.vellanex.grade12biology.newQuiz_slab"));	
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
								Global.type="tutorial";
								context.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {								
								context.startActivity(new Intent("com.vellanex.grade12biology.flashcard_slab"));
							}				
						}
						// Finished here just as on the gated paths, even when no content type
						// matched.
						HalfCircleOuterActivity.activity.finish();
					}

				}

			});			
		} else {
			// Recycled row: its tag already holds the view references, and its existing listener
			// stays attached.
			holder = (GridData) rowview.getTag();
		}
		// The view id carries the position to the click listener, which uses it as the index into
		// gas.getImagename() and, plus one, as the stored tag id. So that list needs at least as
		// many entries as data, or get throws IndexOutOfBoundsException on the tap.
		rowview.setId(position);
		GridBean item = data.get(position);
		// Only a value of exactly 1 shows the tick; 0 or any other value hides it.
		if(item.getGreenflag()==1) {
			holder.green_tick_image.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the tick's space, so every cell keeps the same
			// layout. Every bind sets the visibility one way or the other, so a recycled row never
			// shows a tick left over from its previous item.
			holder.green_tick_image.setVisibility(View.INVISIBLE);
		}
        
		// Image and caption are set on every bind, overwriting whatever the recycled row showed
		// before.
		holder.imageItem.setImageBitmap(item.getImage());
		holder.txtTitle.setText(item.getImageText());

		// Logs each bound caption under a fixed tag.
		Log.d("111111111", ""+item.getImageText());
		return rowview;
	}

	/**
	 * View holder kept in each row's tag. Its package-private fields are filled once, right after
	 * inflation, and read on every later bind.
	 */
	static class GridData {
		
		ImageView imageItem;
		ImageView green_tick_image;
		TextView txtTitle;
	}

}
