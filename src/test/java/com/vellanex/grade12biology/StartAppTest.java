/*
 * Resolves the launcher intent through the package manager and builds that activity with
 * Robolectric. It prints the subject, the one-based module, the chapter and the whole view tree.
 * It then checks that the launcher is HalfCircleOuterActivity on its first chapter: four task
 * kinds on the ring, "Quiz" as the second grid item, and Cells heading the search list, so the
 * index is already built when the screen starts.
 */
package com.vellanex.grade12biology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Starts the launcher activity that the manifest names and prints what its screen shows. */
public class StartAppTest extends AppTest {

	@Test
	public void launcherOpensFirstChapterWithRingGridAndSearch() throws Exception {
		Intent launch = gas().getPackageManager().getLaunchIntentForPackage(gas().getPackageName());
		// asSubclass turns the named class into an Activity type for buildActivity, and fails at
		// once if it is not one.
		Activity screen = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		System.out.println("Started " + screen.getClass().getSimpleName() + " on " + Global.winobj.getSubjectname()
				+ ", module " + (gas().getTagIdModule() + 1) + ", chapter " + gas().getClickSubInnerCircleTagId());
		print(screen.findViewById(android.R.id.content), "");

		assertTrue(screen instanceof HalfCircleOuterActivity);
		AdapterView<?> ring = screen.findViewById(R.id.ring);
		AdapterView<?> grid = screen.findViewById(R.id.grid);
		assertEquals("[Video, Quiz, Tutorial, FlashCard]", gas().getInnerTextArrayforOuterHalfCircle().toString());
		assertEquals(4, ring.getAdapter().getCount());
		assertEquals("Quiz", ((GridBean) grid.getAdapter().getItem(1)).getImageText());
		assertEquals("Cells", ((SearchBean) ((AdapterView<?>) screen.findViewById(R.id.globalsearch_listView))
				.getAdapter().getItem(0)).getTitle());
	}

	/** Prints each view with its text, or the text that a ring item draws. */
	private static void print(View view, String indent) {
		// Views without text fall back to their content description, which is how ring items carry
		// a label here.
		CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
		System.out.println(indent + view.getClass().getSimpleName() + (text != null ? " \"" + text + "\"" : "")
				+ (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
		// AdapterView is tested before ViewGroup because it is itself a ViewGroup; walking its
		// adapter with a null convert view builds every item, whether or not it was laid out as a
		// child.
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				print(list.getAdapter().getView(i, null, list), indent + "  ");
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
