/*
 * Robolectric tests for the chapter screen's grid. Each test opens a module and chapter through
 * AppTest.open, builds a cell from the grid adapter, taps it and checks which screen started,
 * whether the host finished and which dialog or toast appeared. Preferences set before open decide
 * the done ticks, the guest state and the purchases. Module 1, chapter 1 lists video, quiz,
 * tutorial and flashcard in that order.
 */
package com.vellanex.grade12biology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The task grid of the chapter screen: what each cell shows and where a tap leads. */
public class GridTest extends AppTest {

	private static View cell(Activity screen, int position) {
		GridView grid = screen.findViewById(R.id.grid);
		// A null convertView makes the adapter inflate a fresh cell on each call.
		return grid.getAdapter().getView(position, null, grid);
	}

	@Test
	public void cellsShowImageTitleInTheAppFontAndATickWhenDone() {
		// Key for the quiz at position 2 of module 1 in subject 0, as the chapter screen builds it
		// with no user key.
		prefs().edit().putBoolean("InnerCircleQuizDoneOrNot_0_1_2_", true).commit();
		Activity screen = open(1, 1);
		TextView title = cell(screen, 1).findViewById(R.id.grid_textId);
		assertEquals("Quiz", title.getText().toString());
		assertEquals("fonts/forumregular.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
		assertEquals(View.VISIBLE, cell(screen, 1).findViewById(R.id.green_tick_image).getVisibility());
		assertEquals(View.INVISIBLE, cell(screen, 0).findViewById(R.id.green_tick_image).getVisibility());
		ImageView image = cell(screen, 0).findViewById(R.id.grid_imageId);
		assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void aFreeTaskOpensItsScreenAndClosesTheHost() {
		Activity screen = open(1, 1);
		cell(screen, 2).performClick();
		assertEquals(P + "tutorialActivity_slab", started());
		assertEquals("tutorial", Global.type);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aRecycledCellOpensTheTaskItNowShows() {
		Activity screen = open(1, 1);
		GridView grid = screen.findViewById(R.id.grid);
		// Passes the flashcard cell as convertView for position 1; the tap must follow the
		// position now bound, not the one the view was made for.
		grid.getAdapter().getView(1, cell(screen, 3), grid).performClick();
		assertEquals(P + "newQuiz_slab", started());
	}

	@Test
	public void guestsPastTheFreeChaptersGetTheSignInDialog() {
		// A guest in module 2 is past the free chapters, so a tap shows the sign-in dialog instead
		// of opening the task.
		prefs().edit().putBoolean("GuestLogin", true).putString("user_key", "u1").commit();
		Activity screen = open(2, 1);
		cell(screen, 0).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You need to login for further access!", shadowOf(dialog).getMessage().toString());
		// The negative button only dismisses: nothing starts and the host stays open.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(started());
		assertFalse(screen.isFinishing());

		cell(screen, 1).performClick();
		// The positive button signs the guest out, clearing GuestLogin and user_key, and opens
		// sign-in.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prefs().getBoolean("GuestLogin", true));
		assertEquals("", prefs().getString("user_key", null));
		assertEquals(P + "createAccountAndSignInActivity_slab", started());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void lockedTasksOpenThePurchaseScreenAndStayLockedWhenUnpaid() {
		Activity screen = open(2, 3);
		cell(screen, 0).performClick();
		// The purchase screen is started for a result with request code 1, and the host is not
		// finished.
		assertEquals(1, shadowOf(screen).getNextStartedActivityForResult().requestCode);
		Intent purchase = shadowOf(gas()).getNextStartedActivity();
		assertEquals(P + "MasterInAppClass", purchase.getAction());
		assertFalse(screen.isFinishing());
		// Running the purchase screen without a purchase leaves the task locked, so the next tap
		// opens the purchase screen again.
		Robolectric.buildActivity(MasterInAppClass.class, purchase).setup();
		cell(screen, 0).performClick();
		assertEquals(P + "MasterInAppClass", started());

		// On the kindle market the explicit InAppActivity replaces the MasterInAppClass action.
		Global.market = "kindle";
		cell(screen, 0).performClick();
		assertEquals(InAppActivity.class.getName(), started());

		// a done purchase is copied to the subject before the check
		prefs().edit().putBoolean("InappDoneornot", true).commit();
		cell(screen, 1).performClick();
		assertEquals(P + "flashcard_slab", started());
		assertTrue(prefs().getBoolean("Inappbio12", false));
	}

	@Test
	public void oneModuleSubjectsGateGuestsAfterChapterOneAndBuyersAfterChapterTwo() {
		// Subject 1 has a single module, so its gates count chapters rather than modules.
		Global.appid = 1;
		MakeApp.open(gas());
		Activity screen = open(1, 3);
		cell(screen, 0).performClick();
		assertEquals(P + "MasterInAppClass", started());
		Global.mainsubject = true;
		cell(screen, 0).performClick();
		assertEquals(P + "videoViewActivity_slab", started());

		// On a one-module subject, chapter 2 is already past a guest's free chapter.
		prefs().edit().putBoolean("GuestLogin", true).commit();
		screen = open(1, 2);
		cell(screen, 1).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertNull(started());
	}

	@Test
	public void offlineTapsOnlyToastUnlessTheServerSideChecksAreOff() {
		Activity screen = open(2, 3);
		offline();
		cell(screen, 1).performClick();
		assertEquals(gas().getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(started());
		assertFalse(screen.isFinishing());
		// With serversideornot off, the network check is skipped and the tap opens the task.
		Global.serversideornot = false;
		cell(screen, 1).performClick();
		assertEquals(P + "flashcard_slab", started());
		assertTrue(screen.isFinishing());
	}

	@Test
	@Config(qualifiers = "sw600dp-w600dp-h960dp")
	public void tabletsOpenThePlainActions() {
		Activity screen = open(1, 1);
		cell(screen, 3).performClick();
		assertEquals(P + "flashcard", started());
	}
}
