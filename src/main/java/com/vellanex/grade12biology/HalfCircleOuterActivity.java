/*
 * Builds the chapter screen from the module and chapter selected on GlobalApplicationClass. It
 * gathers the chapter's tasks by order number, reads each task's done flag from the encrypted
 * preferences and feeds the ring and the grid. The task texts and image names are stored on
 * GlobalApplicationClass before the adapters are set, because the ring reads them by position.
 * Last, it builds the search index for the open subject and wires the search box.
 */
package com.vellanex.grade12biology;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * The chapter screen: the tasks of the current module and chapter in the ring and in the grid,
 * and the search box over the open subject.
 */
public class HalfCircleOuterActivity extends Activity {

	/** The open chapter screen, which the adapters close when they open a task. */
	public static Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.half_circle_outer);
		GlobalApplicationClass gas = (GlobalApplicationClass) getApplicationContext();
		SharedPreferences sharedPreferences = new SecurePreferences(this, "sharedPreferences_" + getPackageName());
		String userKey = sharedPreferences.getString("user_key", "");

		// The chapter's tasks in order-number order, named as the adapters compare them.
		ChapterBean chapter = Global.winobj.appobj.get(gas.getTagIdModule()).getChepterlist()
				.get(gas.getClickSubInnerCircleTagId() - 1);
		// Keyed by order number, so the values come out in ascending order; if two tasks share a
		// number, the kind put later here replaces the earlier one, leaving a single entry.
		TreeMap<Integer, String> tasks = new TreeMap<Integer, String>();
		// A false flag skips its list entirely, even when the list has items.
		if (chapter.isVideobool()) {
			for (VideoBean item : chapter.getVideolist()) {
				tasks.put(item.getOrderno(), "Video");
			}
		}
		if (chapter.isQuizbool()) {
			for (QuizBean item : chapter.getQuizlist()) {
				tasks.put(item.getOrderno(), "Quiz");
			}
		}
		if (chapter.isTutorialbool()) {
			for (TutorialBean item : chapter.getTutoriallist()) {
				tasks.put(item.getOrderno(), "Tutorial");
			}
		}
		if (chapter.isCardbool()) {
			for (FlashcardBean item : chapter.getFlashcardlist()) {
				tasks.put(item.getOrderno(), "FlashCard");
			}
		}
		ArrayList<String> texts = new ArrayList<String>(tasks.values());
		ArrayList<String> imagenames = new ArrayList<String>();
		ArrayList<MyBean> ringItems = new ArrayList<MyBean>();
		ArrayList<GridBean> gridItems = new ArrayList<GridBean>();
		for (int i = 0; i < texts.size(); i++) {
			// The lower-cased text names the drawable, e.g. "FlashCard" becomes "flashcard".
			String imagename = texts.get(i).toLowerCase();
			imagenames.add(imagename);
			ringItems.add(new MyBean());
			Bitmap image = BitmapFactory.decodeResource(getResources(),
					getResources().getIdentifier(imagename, "drawable", getPackageName()));
			// The same done flag that turns this task's ring green.
			boolean done = sharedPreferences.getBoolean("InnerCircle" + texts.get(i).replace("FlashCard", "Flashcard")
					+ "DoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false);
			// E.g. the quiz at position 1 of module index 0 in subject 0, with no stored user key,
			// reads "InnerCircleQuizDoneOrNot_0_1_2_".
			gridItems.add(new GridBean(image, texts.get(i), done ? 1 : 0));
		}
		// Set before the adapters, since the ring reads each item's text and image from here by
		// position.
		gas.setInnerTextArrayforOuterHalfCircle(texts);
		gas.setImagename(imagenames);
		((ListView) findViewById(R.id.ring)).setAdapter(new ScrollAdapter(ringItems, this));
		((GridView) findViewById(R.id.grid)).setAdapter(new CustomGridAdapter(this, R.layout.grid_item, gridItems));

		gas.setClassNameComeFrom("HalfCircleOuterActivity");
		new GlobalSearchData(this).getDataForGlobalSearch();
		new GlobalSearchCode(this).showGlobalSearchDialog(findViewById(R.id.editTextGS),
				findViewById(R.id.globalsearch_listView), findViewById(R.id.globalsearch_listview_ll_parent));
	}
}
