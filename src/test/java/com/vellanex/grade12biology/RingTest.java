/*
 * Robolectric tests for the chapter screen's ring. They cover layout heights chosen by task count
 * and screen width, ringed images whose centre column is sampled after drawing, and the screens a
 * tap starts. Pixel tests run under native graphics so drawn colours can be read back, and the
 * helper lays each item out 320 wide at its layout height. Subscription, guest and done flags go
 * into preferences before the screen opens.
 */
package com.vellanex.grade12biology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The task ring of the chapter screen: its layouts, its ringed images and where a tap leads. */
public class RingTest extends AppTest {

	/**
	 * Ring colour when the task's done flag is set; GREY is the ring colour otherwise.
	 */
	private static final int GREEN = Color.parseColor("#008000");
	private static final int GREY = Color.parseColor("#787374");

	private static View item(Activity screen, int position) {
		ListView ring = screen.findViewById(R.id.ring);
		// A null convertView builds each item fresh from the adapter.
		return ring.getAdapter().getView(position, null, ring);
	}

	/** Heights of the first item for the chapters (module, chapter) with 4, 3, 2 and 1 tasks. */
	private static String layoutHeights() {
		// Pairs of module and chapter, both counted from 1, in descending task count.
		int[][] chapters = {{1, 1}, {2, 2}, {2, 1}, {1, 2}};
		StringBuilder heights = new StringBuilder();
		for (int[] chapter : chapters) {
			// Each call opens a new screen, so every height comes from its own chapter.
			heights.append(item(open(chapter[0], chapter[1]), 0).getLayoutParams().height).append(' ');
		}
		return heights.toString().trim();
	}

	/** Draws a ring item and returns the pixel on its centre line at height y. */
	private static int pixel(View item, int y) {
		// Exact specs force the size, so the item draws at its layout height rather than at one
		// measured from its content.
		item.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(item.getLayoutParams().height, View.MeasureSpec.EXACTLY));
		item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
		Bitmap shot = Bitmap.createBitmap(item.getWidth(), item.getHeight(), Bitmap.Config.ARGB_8888);
		item.draw(new Canvas(shot));
		// Samples the horizontal centre, where the ringed image is centred.
		return shot.getPixel(item.getWidth() / 2, y);
	}

	@Test
	public void phonesPickTheSlabLayoutByTaskCount() {
		// Heights rise as the task count falls, one layout per count.
		assertEquals("100 110 120 130", layoutHeights());
		View only = item(open(1, 2), 0);
		assertEquals(gas().getString(R.string.strVideo), only.getContentDescription());
		// The item's view id equals its position.
		assertEquals(0, only.getId());
	}

	@Test
	@Config(qualifiers = "sw600dp-w600dp-h960dp")
	public void smallTabletsPickTheSmallTabletLayouts() {
		// On small tablets the one-task chapter reuses the four-task height.
		assertEquals("150 160 170 150", layoutHeights());
	}

	@Test
	@Config(qualifiers = "sw800dp-w800dp-h1280dp")
	public void largeTabletsPickTheTabletLayouts() {
		assertEquals("200 210 220 200", layoutHeights());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void itemsShowTextIdAndAGreenRingWhenAnyDoneFlagIsSet() {
		// Only the tutorial at position 3 is done, so only item 2 should draw green.
		prefs().edit().putBoolean("InnerCircleTutorialDoneOrNot_0_1_3_", true).commit();
		Activity screen = open(1, 1);
		View quiz = item(screen, 1);
		assertEquals("Quiz", quiz.getContentDescription());
		assertEquals(1, quiz.getId());
		// Row 4 falls on the ring and row 36 inside the image.
		assertEquals(GREY, pixel(quiz, 4));
		assertEquals(Color.rgb(230, 126, 34), pixel(quiz, 36));
		assertEquals(GREEN, pixel(item(screen, 2), 4));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "sw600dp-w600dp-h960dp")
	public void aTabletsSingleTaskShowsItsSubTaskImageGreenOnlyWhenVideoAndQuizAreDone() {
		// This key lacks the appid and position parts the chapter screen uses; with the video flag
		// alone the ring stays grey.
		prefs().edit().putBoolean("InnerCircleVideoDoneOrNot_1_1_", true).commit();
		View only = item(open(1, 2), 0);
		assertEquals(gas().getString(R.string.strVideo), only.getContentDescription());
		assertEquals(Color.rgb(192, 57, 43), pixel(only, 36));
		assertEquals(GREY, pixel(only, 4));
		prefs().edit().putBoolean("InnerCircleQuizDoneOrNot_1_1_", true).commit();
		assertEquals(GREEN, pixel(item(open(1, 2), 0), 4));
	}

	@Test
	public void theFirstTaskOfTheFirstModuleOpensFreely() {
		Activity screen = open(1, 1);
		item(screen, 0).performClick();
		assertEquals(P + "videoViewActivity_slab", started());
		assertTrue(screen.isFinishing());

		Global.appid = 1;
		// Selects subject 1, where chapter 2 of the first module starts with a tutorial that opens
		// without a purchase.
		MakeApp.open(gas());
		item(open(1, 2), 0).performClick();
		assertEquals(P + "tutorialActivity_slab", started());
		assertEquals("tutorial", Global.type);
	}

	@Test
	public void otherTasksNeedTheSubscriptionElseThePurchaseScreenOpens() {
		Activity screen = open(1, 1);
		item(screen, 1).performClick();
		// Unlike the grid, the ring opens the purchase screen by class and finishes the host.
		assertEquals(MasterInAppClass.class.getName(), started());
		assertTrue(screen.isFinishing());

		// This flag in the separate "subscription" preferences unlocks the remaining tasks.
		gas().getSharedPreferences("subscription", Context.MODE_PRIVATE).edit()
				.putBoolean("goslaes_subcription", true).commit();
		screen = open(2, 1);
		item(screen, 0).performClick();
		assertEquals(P + "newQuiz_slab", started());
		item(screen, 1).performClick();
		assertEquals(P + "tutorialActivity_slab", started());
	}

	@Test
	public void theRowPastTheTasksOpensTheCongratulationAtNinetyNinePercent() {
		gas().getSharedPreferences("subscription", Context.MODE_PRIVATE).edit()
				.putBoolean("goslaes_subcription", true).commit();
		Activity screen = open(2, 1);
		ListView ring = screen.findViewById(R.id.ring);
		// Three items over a two-task chapter make position 2 the row past the tasks.
		ring.setAdapter(new ScrollAdapter(Arrays.asList(new MyBean(), new MyBean(), new MyBean()), screen));
		item(screen, 2).performClick();
		assertEquals("Please complete all the levels", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		// The key carries module number 2; at 99 the congratulation screen opens.
		prefs().edit().putFloat("modulePercentage_2_", 99f).commit();
		item(screen, 2).performClick();
		assertEquals(P + "congratulation_slab", started());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void offlineTapsOnlyToast() {
		Activity screen = open(1, 1);
		offline();
		item(screen, 0).performClick();
		assertEquals(gas().getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(started());
		assertFalse(screen.isFinishing());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void roundedBitmapsGrowByEightAndAreClippedToACircleWithARing() {
		open(1, 1);
		Bitmap source = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
		source.eraseColor(Color.RED);
		// A 100 by 80 source grows by 8 each way to 108 by 88, so the centre is (54, 44).
		Bitmap ringed = ScrollAdapter.getRoundedCornerBitmap(source, Color.BLUE);
		assertEquals(108, ringed.getWidth());
		assertEquals(88, ringed.getHeight());
		assertEquals(Color.RED, ringed.getPixel(54, 44));
		// The corner and a point 46 right of the centre lie outside the circle and stay
		// transparent.
		assertEquals(0, Color.alpha(ringed.getPixel(2, 2)));
		assertEquals(0, Color.alpha(ringed.getPixel(54 + 46, 44)));
		// Row 4 is 40 above the centre, on the ring.
		assertEquals(Color.BLUE, ringed.getPixel(54, 4));
		// a phone's stroke of 6 reaches 3 past the radius
		assertEquals(Color.BLUE, ringed.getPixel(54, 1) | 0xFF000000);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "sw600dp-w600dp-h960dp")
	public void tabletsDrawAThinnerRing() {
		open(1, 1);
		Bitmap source = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
		Bitmap ringed = ScrollAdapter.getRoundedCornerBitmap(source, Color.BLUE);
		assertEquals(Color.BLUE, ringed.getPixel(54, 4));
		// Row 1 stays transparent here, so the tablet stroke ends before it.
		assertEquals(0, Color.alpha(ringed.getPixel(54, 1)));
	}
}
