/*
 * Supplies the rows of one module's ring of items. Each row is a custom view, inflated from a
 * layout picked by device type, screen size and the module's item count, then given a label and a
 * circular icon whose ring colour shows completion flags read from a SecurePreferences store. Most
 * state comes from the application object on every call: the current module index, the item count,
 * the labels and the image names. Each view's id is set to its position, and the click handler
 * reads that id back to decide what to open: a content screen, a congratulation screen once the
 * module reaches 99 percent, or the purchase screen when no subscription flag is set. Every path
 * that starts another screen also finishes HalfCircleOuterActivity.activity.
 */
package com.vellanex.grade12biology;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the list adapter and also registers as selection and click listener. Taps are handled
 * instead by an OnClickListener attached to each row view in getView.
 */
public class ScrollAdapter extends BaseAdapter implements
		AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {
	private static final String TAG = ScrollAdapter.class.getSimpleName();

	/**
	 * Only sets the row count and backs getItem. Labels, icons and click targets come from the
	 * application object's lists, indexed by position.
	 */
	private List<MyBean> scrollViews;
	/**
	 * Labels for the current module's items, taken from the application object at construction.
	 * Both click dispatch and getView index it by position.
	 */
	private ArrayList<String> TextArrayforOuterHalfCircleLocal;
	private ArrayList<String> imagenamelocal;
	Context cont;
	/**
	 * Static, so it holds the value from the most recent constructor call. getRoundedCornerBitmap
	 * reads it to pick the ring stroke width.
	 */
	private static boolean istablet;
	private GlobalApplicationClass gas;
	/**
	 * Holds progress flags and module percentages. Nearly every key ends in userKey, so each
	 * user's progress is kept under separate keys.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * Suffix for per-user preference keys. If nothing is stored under "user_key", it is the empty
	 * default.
	 */
	private String userKey;
	/**
	 * Plain private preferences named "subscription". Only the "goslaes_subcription" flag affects
	 * behaviour, by gating every item other than the free first item of the first module.
	 */
	private SharedPreferences sp;
	SharedPreferences.Editor e;
	

	/**
	 * The context must belong to an application whose application object is
	 * GlobalApplicationClass, because the cast below throws otherwise.
	 */
	public ScrollAdapter(List<MyBean> list, final Context ctx) {
		scrollViews = list;
		cont = ctx;
		gas = ((GlobalApplicationClass) cont.getApplicationContext());
		istablet = gas.isTablet();
		Log.e("Tag..", "gas.getInnerlengthOfTextArrayforOuterHalfCircle() scrollViews " + gas.getInnerlengthOfTextArrayforOuterHalfCircle() + " " + list.size());
		TextArrayforOuterHalfCircleLocal = gas.getInnerTextArrayforOuterHalfCircle();
		imagenamelocal = gas.getImagename();
		// The preference file name includes the package name, so the file is specific to this
		// application id.
		sharedPreferences = new SecurePreferences(cont, "sharedPreferences_" + cont.getPackageName());
		userKey = sharedPreferences.getString("user_key", "");
		
		sp = ctx.getSharedPreferences("subscription", Context.MODE_PRIVATE);
		e = sp.edit();
}

	@Override
	public int getCount() {
		// The count can exceed the module's item count. getView leaves positions at or past that
		// count without text or icon.
		return scrollViews.size();
	}

	@Override
	public MyBean getItem(int position) {
		return scrollViews.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, matching the view id that getView assigns.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is not reused. The view returned is
		// the inner custom view found inside the inflated layout, not the layout root.
		LayoutInflater inflater = (LayoutInflater) cont
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 MyView currentView;
		// Layout choice: on a tablet under 9 inches, a count above 3 gives custom_smalltab with
		// myv, 3 gives the three-item layout with myv3, 2 gives the two-item layout with myv2, and
		// any other count falls back to the general layout. For example, a count of 1 on a small
		// tablet uses custom_smalltab.
		if (gas.isTablet()) {
			if (gas.getScreenInches() < 9) {
				if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {
					View view = inflater.inflate(R.layout.custom_smalltab,
							parent, false);
					currentView = view.findViewById(R.id.myv);
				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {
					View view = inflater.inflate(
							R.layout.customforthree_smalltab, parent, false);
					currentView = view.findViewById(R.id.myv3);
				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {
					View view = inflater.inflate(
							R.layout.customfortwo_smalltab, parent, false);
					currentView = view.findViewById(R.id.myv2);
				} else {
					View view = inflater.inflate(R.layout.custom_smalltab,
							parent, false);
					currentView = view.findViewById(R.id.myv);
				}
			} else {
				if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {
					View view = inflater.inflate(R.layout.custom, parent, false);
					currentView = view.findViewById(R.id.myv);
				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {
					View view = inflater.inflate(R.layout.customforthree,
							parent, false);
					currentView = view.findViewById(R.id.myv3);
				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {
					View view = inflater.inflate(R.layout.customfortwo, parent, false);
					currentView = view.findViewById(R.id.myv2);
				} else {
					View view = inflater.inflate(R.layout.custom, parent, false);
					currentView = view.findViewById(R.id.myv);
				}
			}
		} else {
			if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {
				View view = inflater.inflate(R.layout.custom_slab, parent, false);
				currentView = view.findViewById(R.id.myv);
			} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {
				View view = inflater.inflate(R.layout.customforthree_slab,
						parent, false);
				currentView = view.findViewById(R.id.myv3);
			} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {
				View view = inflater.inflate(R.layout.customfortwo_slab, parent, false);
				currentView = view.findViewById(R.id.myv2);
			} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {
				View view = inflater.inflate(R.layout.customforone_slab, parent, false);
				currentView = view.findViewById(R.id.myv2);
			} else {
				View view = inflater.inflate(R.layout.custom_slab, parent, false);
				currentView = view.findViewById(R.id.myv);
			}

		}
		// The id is set before the listener is attached. Every later branch sets it to the same
		// position again.
		currentView.setId(position);
		Log.e("tomas","userKey "+userKey);
		
		currentView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only the exact status text "Not connected to Internet", compared ignoring case,
				// blocks the click. Any other string from gas.getNetworkStatus() lets it through.
				NetworkStatus ns = new NetworkStatus();
				ns.getConnectivityStatusString(cont);
				if (!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet")) {
					// Stores a one-based item number, so position 0 is stored as 1.
					gas.setClickInnerCircleTagId(v.getId()+1);
					Log.e("gas.getTagIdModule() ", "currentView " + gas.getTagIdModule() + " " + v.getId() + " " + gas.getInnerlengthOfTextArrayforOuterHalfCircle() + " " + sharedPreferences.getBoolean("ModuleDone_" + (gas.getTagIdModule() + 1) + "_" + v.getId() + "_" + userKey, false) + "Per " + sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule()+1)+"_"+userKey, 0f));
					
					// For a module index above 0, this sums the stored item counts of modules 0
					// through the current index inclusive and adds the position. With counts 4, 3
					// and 5, module index 2 and position 1, that gives 4+3+5+1 = 13. The result is
					// only written to the log.
					int currentTagId = 0;
					
					if (gas.getTagIdModule()!=0){
						
						for(int x=0; x<=gas.getTagIdModule(); x++){
							
							Log.e("", "Each module has : " + sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_"+x , 0 ));
							currentTagId += sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_"+x , 0 );
						}
						currentTagId = currentTagId + v.getId();
						Log.e("", "currentTagId has : "+currentTagId);
					}else{
						
						Log.e("", "v.getId() : "+v.getId());
					}
					
					// The first item of the first module is open without a subscription
					if (v.getId() == 0 && gas.getTagIdModule()==0) {
						if (v.getId() != 0) {
							
							if (v.getId() == gas.getInnerlengthOfTextArrayforOuterHalfCircle() + 1) {
								Log.e("", "if");
								if (sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule() + 1) + "_" + userKey, 0f) >= 99f) {
									if (gas.isTablet()) {
										cont.startActivity(new Intent("com.vellanex.grade12biology.congratulation"));
									} else {
										cont.startActivity(new Intent("com.vellanex.grade12biology.congratulation_slab"));
									}
									HalfCircleOuterActivity.activity.finish();
								} else {
									Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
								}
							} else {
								Log.e("", "else ");
								if (v.getId()==1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle()==1) {
									if (sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule() + 1) + "_" + userKey, 0f) >= 99f) {
										if (gas.isTablet()) {
											cont.startActivity(new Intent("com.vellanex.grade12biology.congratulation"));
										} else {
											cont.startActivity(new Intent("com.vellanex.grade12biology.congratulation_slab"));
										}
										HalfCircleOuterActivity.activity.finish();
									}
								} else {
									if (gas.isTablet()) {
										if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
											cont.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity"));
										} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
											cont.startActivity(new Intent("com.vellanex.grade12biology.newQuiz"));
										} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
											Global.type = "tutorial";
											cont.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
										} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
											cont.startActivity(new Intent("com.vellanex.grade12biology.flashcard"));
										} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
											Global.type = "knowstanderd";
											cont.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
										}
									} else {
										if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {// in slab for video
											cont.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity_slab"));
										} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
											cont.startActivity(new Intent("com.vellanex.grade12biology.newQuiz_slab"));
										} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
											Global.type = "tutorial";
											cont.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
										} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
											cont.startActivity(new Intent("com.vellanex.grade12biology.flashcard_slab"));
										} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
											Global.type = "knowstanderd";
											cont.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
										}
									}
									HalfCircleOuterActivity.activity.finish();
								}
							}
						}else {
							
							// Dispatch order: the image name "Video" is checked first, then the
							// label "Quiz", "Tutorial" or "FlashCard", then the image name
							// "knowstatnder". The first match wins. Tablets start the intent
							// actions without a suffix and phones start the _slab actions.
							if (gas.isTablet()) {
								if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
									cont.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity"));
								} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
									cont.startActivity(new Intent("com.vellanex.grade12biology.newQuiz"));
								} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
									// Global.type is assigned before the start call. It is the
									// only thing that tells the two branches that open the
									// tutorial action apart.
									Global.type = "tutorial";
									cont.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
								} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
									cont.startActivity(new Intent("com.vellanex.grade12biology.flashcard"));
								} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
									Global.type = "knowstanderd";
									cont.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
								}
							} else {
								if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {// in slab for video
									cont.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity_slab"));
								} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
									cont.startActivity(new Intent("com.vellanex.grade12biology.newQuiz_slab"));
								} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
									Global.type = "tutorial";
									cont.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
								} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
									cont.startActivity(new Intent("com.vellanex.grade12biology.flashcard_slab"));
								} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
									Global.type = "knowstanderd";
									cont.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
								}
							}
							// The finish runs even when no label or image name matched, so an
							// unmatched item closes the screen without opening anything.
							HalfCircleOuterActivity.activity.finish();
						}
						
					} else {
						String subcribenumber = sp.getString("status", "");
						// This flag alone decides access to every item other than the free first
						// one. The "status" string read just above has no effect on the path
						// taken.
						boolean payment_status = sp.getBoolean("goslaes_subcription", false);
						if (payment_status) {
							// Position 0 of a paid module skips the end-row check and goes
							// straight to the dispatch in the final else branch.
							if (v.getId() != 0) {
								
								// The row whose position equals the item count is the end row.
								// With 4 items, positions 0 to 3 open content and position 4 leads
								// to the congratulation check.
								if (v.getId() == gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
									Log.e("", "if");
									// The threshold is 99, not 100. With module index 2 the key
									// read is "modulePercentage_3_" followed by userKey, and a
									// missing key reads as 0 and shows the toast.
									if (sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule() + 1) + "_" + userKey, 0f) >= 99f) {
										if (gas.isTablet()) {
											cont.startActivity(new Intent("com.vellanex.grade12biology.congratulation"));
										} else {
											cont.startActivity(new Intent("com.vellanex.grade12biology.congratulation_slab"));
										}
										HalfCircleOuterActivity.activity.finish();
									} else {
										Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
									}
								} else {
									Log.e("", "else ");
									if (v.getId()==1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle()==1) {
										if (sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule() + 1) + "_" + userKey, 0f) >= 99f) {
											Log.e("", "else 99");
											if (gas.isTablet()) {
												cont.startActivity(new Intent("com.vellanex.grade12biology.congratulation"));
											} else {
												cont.startActivity(new Intent("com.vellanex.grade12biology.congratulation_slab"));
											}
											HalfCircleOuterActivity.activity.finish();
										} else {
											Log.e("", "else else");
											Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
										}
									} else {
										Log.e("", "else else else");
										// Same dispatch rules as the free item: video and the
										// standards item are matched by image name, the rest by
										// label.
										if (gas.isTablet()) {
											if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
												cont.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity"));
											} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
												cont.startActivity(new Intent("com.vellanex.grade12biology.newQuiz"));
											} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
												Global.type = "tutorial";
												cont.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
											} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
												cont.startActivity(new Intent("com.vellanex.grade12biology.flashcard"));
											} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
												Global.type = "knowstanderd";
												cont.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
											}
										} else {
											if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {// in slab for video
												cont.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity_slab"));
											} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
												cont.startActivity(new Intent("com.vellanex.grade12biology.newQuiz_slab"));
											} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
												Global.type = "tutorial";
												cont.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
											} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
												cont.startActivity(new Intent("com.vellanex.grade12biology.flashcard_slab"));
											} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
												Global.type = "knowstanderd";
												cont.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
											}
											
										}
										
										HalfCircleOuterActivity.activity.finish();
										
									}
									
								}
							} else { // sub task image id ==0
								
								// Position 0 in a paid module is always dispatched as content.
								// Only later positions can be the end row.
								if (gas.isTablet()) {
									if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
										cont.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity"));
									} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
										cont.startActivity(new Intent("com.vellanex.grade12biology.newQuiz"));
									} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
										Global.type = "tutorial";
										cont.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
									} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
										cont.startActivity(new Intent("com.vellanex.grade12biology.flashcard"));
									} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
										Global.type = "knowstanderd";
										cont.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity"));
									}
								} else {
									if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {// in slab for video
										cont.startActivity(new Intent("com.vellanex.grade12biology.videoViewActivity_slab"));
									} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
										cont.startActivity(new Intent("com.vellanex.grade12biology.newQuiz_slab"));
									} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
										Global.type = "tutorial";
										cont.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
									} else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
										cont.startActivity(new Intent("com.vellanex.grade12biology.flashcard_slab"));
									} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
										Global.type = "knowstanderd";
										cont.startActivity(new Intent("com.vellanex.grade12biology.tutorialActivity_slab"));
									}
									
								}
								
								HalfCircleOuterActivity.activity.finish();
							}
						} else {
							// subscribe for other modules 
							gas.setFromWhereSubscriptionCall("HalfCircleOuterActivity");
							// The origin tag is stored on the application object before
							// MasterInAppClass starts, and the current screen is then finished.
							cont.startActivity(new Intent(cont, MasterInAppClass.class));
							HalfCircleOuterActivity.activity.finish();
						}
					}
				} else {
					// With no connection, nothing is stored and no screen changes. The text comes
					// from the network_error string resource.
					Toast.makeText(cont, cont.getString(R.string.network_error), Toast.LENGTH_LONG).show();
				}

			}
		});
		
		Log.e("Tag", position + " " + gas.getTagIdModule() + "  " + TextArrayforOuterHalfCircleLocal+" "+sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"+(gas.getTagIdModule()+1)+"_"+userKey,false));
		if (gas.isTablet()) {
			// A tablet module with a single item always shows the video label. Its drawable name
			// is built from numbers rather than read from the image list: position 0 of module
			// index 0 looks up "sub_task_1_1".
			if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {
				if (position < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
					currentView.setText(cont.getResources().getString(R.string.strVideo));
					currentView.setId(position);
					int imageId = cont.getResources().getIdentifier("sub_task_" + (position + 1) + "_" + (gas.getTagIdModule() + 1), "drawable", cont.getPackageName());
					Bitmap icon = BitmapFactory.decodeResource(cont.getResources(), imageId);
					// In this branch the ring gets the done colour only when both the video and
					// quiz flags are true. These keys have no Global.appid part, unlike those in
					// the other branches.
					if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
							icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
						} else {
							icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
						}
					} else {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
					}
					currentView.setBt(icon);
				}
			} else {
				// Positions at or past the module's item count get no text or icon. Their view
				// keeps its position as id, so the row past the last item is the end marker.
				if (position < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
					currentView.setText(TextArrayforOuterHalfCircleLocal.get(position));
					// The click handler reads the position back from the view id, so the id must
					// be the position. The listener is attached above this, but it only runs on a
					// later click.
					currentView.setId(position);
					// The drawable is looked up by the name stored at the same position in the
					// image list, so that list must be at least as long as the item count.
					int imageId = cont.getResources().getIdentifier(imagenamelocal.get(position), "drawable", cont.getPackageName());
					Bitmap icon = BitmapFactory.decodeResource(cont.getResources(), imageId);
					// Any one of the five flags gives the done ring, and the checks stop at the
					// first true flag. For example, module index 1, position 2 reads keys like
					// "InnerCircleQuizDoneOrNot_" + appid + "_2_3_" + userKey.
					if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
						
					}  else if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					}	else if (sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1)  + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					}  else if (sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1)  + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
					}
					currentView.setBt(icon);
				}
			}
		} else {// Slabs
			// On phones a single-item module also gets the video label, but, unlike the tablet, it
			// takes its drawable from the image list.
			if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {
				if (position < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
					currentView.setText(cont.getResources().getString(R.string.strVideo));
					currentView.setId(position);
					int imageId = cont.getResources().getIdentifier(imagenamelocal.get(position), "drawable", cont.getPackageName());
					Bitmap icon = BitmapFactory.decodeResource(cont.getResources(), imageId);
					// The KnowtoStandards key in both phone branches joins the module and position
					// numbers with two underscores. It therefore matches only flags stored in that
					// exact form, not the single-underscore form the tablet branch reads.
					if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					}  else if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1)  + "__" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					}  else if (sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1)  + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
					}
					currentView.setBt(icon);
				}
			} else {
				// Phone rows with several items follow the same label, id, icon and five-flag ring
				// rules as tablet rows with several items.
				if (position < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
					currentView.setText(TextArrayforOuterHalfCircleLocal.get(position));
					currentView.setId(position);
					int imageId = cont.getResources().getIdentifier(imagenamelocal.get(position), "drawable", cont.getPackageName());
					Bitmap icon = BitmapFactory.decodeResource(cont.getResources(), imageId);
					if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					}  else if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1)  + "__" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					}  else if (sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1)  + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					}  else {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
					}
					currentView.setBt(icon);
				}
			}
		}

		// Returned without the inflated parent layout, so the adapter row is the custom view
		// itself.
		return currentView;
	}

	/**
	 * Returns a new bitmap 8 pixels larger in each dimension. The input is cut to a centred circle
	 * and outlined with a ring in the given colour, and the input bitmap itself is not changed.
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int color) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();

		// Integer division gives the radius of the largest circle that fits. A 100x80 input gives
		// radius 40, centre (54, 44) and a 108x88 output.
		int radius = Math.min(h / 2, w / 2);
		// The 4-pixel border on every side leaves room for the ring, because a stroke is centred
		// on the circle edge. A 6-pixel stroke reaches 3 pixels outside the radius and still fits.
		Bitmap output = Bitmap.createBitmap(w + 8, h + 8, Bitmap.Config.ARGB_8888);

		Paint p = new Paint();
		p.setAntiAlias(true);

		Canvas c = new Canvas(output);
		// Fills the output with fully transparent pixels, so everything outside the circle stays
		// see-through.
		c.drawARGB(0, 0, 0, 0);
		p.setStyle(Paint.Style.FILL);
		// The filled circle is drawn first to act as the mask for the next step.
		c.drawCircle((w / 2) + 4, (h / 2) + 4, radius, p);

		// With SRC_IN, the source bitmap is kept only where the circle already has pixels, and its
		// 4-pixel offset keeps it aligned with the circle centre.
		p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		c.drawBitmap(bitmap, 4, 4, p);
		// The transfer mode is cleared so the ring is drawn normally on top of the clipped image
		// rather than masked.
		p.setXfermode(null);
		p.setStyle(Paint.Style.STROKE);
		p.setColor(color);

		// Reads the static flag set by the last constructor call: tablets get a 3-pixel ring and
		// other devices a 6-pixel ring.
		if (istablet) {
			p.setStrokeWidth(3);
		} else {
			p.setStrokeWidth(6);
		}
		// Same centre and radius as the mask, so the ring sits exactly on the edge of the clipped
		// image.
		c.drawCircle((w / 2) + 4, (h / 2) + 4, radius, p);

		return output;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {

	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

	}

}
