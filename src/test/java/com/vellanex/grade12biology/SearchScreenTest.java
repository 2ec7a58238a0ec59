/*
 * Drives the search UI through two paths: the dialog from
 * GlobalSearchCode.showGlobalSearchDialog(), and the chapter screen's own box and list. Each test
 * taps rows by id with tapResult, then reads the started action, the toast, and the Global or
 * preference state left behind. A row's kind shows in its id form, and its meaning depends on the
 * builder that last filled Global.GlobalSearchList, so tests that switch builder clear the list,
 * rebuild it and rebind the views. Task taps pass a chain of gates: a chapter that is not free
 * needs Global.mainsubject or a done purchase, guests are limited to early chapters, and an
 * offline device gets the network toast.
 */
package com.vellanex.grade12biology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The search box of the chapter screen, the search dialog, and where a tapped result leads. */
public class SearchScreenTest extends AppTest {

	private static ListView results(Activity screen) {
		return screen.findViewById(R.id.globalsearch_listView);
	}

	/** Binds the screen's own search views to a new search over the current index. */
	private static void rebind(Activity screen) {
		// The three-argument form reuses the screen's box, list and container instead of a dialog;
		// tests call it after refilling the list, so that the inline list holds the new rows.
		new GlobalSearchCode(screen).showGlobalSearchDialog((EditText) screen.findViewById(R.id.editTextGS),
				results(screen), (LinearLayout) screen.findViewById(R.id.globalsearch_listview_ll_parent));
	}

	private static String toast() {
		// When a gate refuses a tap, nothing is started and this toast names the reason.
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void dialogFiltersTitlesIgnoringCaseRestoresOnEmptyAndClosesOnBack() {
		Activity screen = open(1, 1);
		new GlobalSearchCode(screen).showGlobalSearchDialog();
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = dialog.findViewById(R.id.globalsearch_listView);
		EditText box = dialog.findViewById(R.id.editTextGS);
		assertTrue(dialog.isShowing());
		// Matching ignores case: "DIVISION" finds the Cell Division chapter row and its one task
		// row, which repeats the chapter title.
		box.setText("DIVISION");
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Cell Division", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
		// An empty box brings back all 19 rows of the index.
		box.setText("");
		assertEquals(19, list.getAdapter().getCount());
		// The back key dismisses the dialog.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void inlineResultsShowWhileTextIsPresentAndSetNewQuizFlags() {
		Activity screen = open(1, 1);
		EditText box = screen.findViewById(R.id.editTextGS);
		View container = screen.findViewById(R.id.globalsearch_listview_ll_parent);
		// Typing shows the container; "dna" matches the DNA chapter row and its two task rows.
		box.setText("dna");
		assertEquals(View.VISIBLE, container.getVisibility());
		assertEquals(3, results(screen).getAdapter().getCount());
		// The showing flag stays false unless the user came from NewQuiz.
		assertFalse(Global.isGlobalSearchShowing);
		// Emptying the box hides the container, while the adapter returns to the full index.
		box.setText("");
		assertEquals(View.GONE, container.getVisibility());
		assertEquals(19, results(screen).getAdapter().getCount());

		// Coming from NewQuiz, a search with matches raises flagForStopHandler and marks search as
		// showing. A search with no match raises flagForStopHandlerLB, clears the mark and still
		// leaves the container visible.
		gas().setClassNameComeFrom("NewQuiz");
		box.setText("cell");
		assertEquals(1, Global.flagForStopHandler);
		assertTrue(Global.isGlobalSearchShowing);
		box.setText("no such title");
		assertEquals(1, Global.flagForStopHandlerLB);
		assertFalse(Global.isGlobalSearchShowing);
		assertEquals(View.VISIBLE, container.getVisibility());
	}

	@Test
	public void moduleAndChapterRowsOpenTheirScreens() {
		Activity screen = open(1, 1);
		// A module row opens the module's first chapter screen, stores the module's zero-based
		// place (1 for module 2) and finishes the current screen.
		tapResult(results(screen), "2");
		assertEquals(P + "halfCircleOuterActivityfirst_slab", started());
		assertEquals(1, gas().getTagIdModule());
		assertTrue(screen.isFinishing());

		screen = open(1, 1);
		tapResult(results(screen), "2&3");
		// The chapter intent is taken from the queue and built into a real screen, to show that
		// its action resolves to HalfCircleOuterActivity and that chapter 2&3 loads only its
		// tutorial and flashcard tasks.
		Intent chapter = shadowOf(gas()).getNextStartedActivity();
		assertEquals(P + "halfCircleOuterActivity_slab", chapter.getAction());
		assertTrue(screen.isFinishing());
		Activity reopened = Robolectric.buildActivity(HalfCircleOuterActivity.class, chapter).setup().get();
		assertEquals(HalfCircleOuterActivity.class.getName(),
				gas().getPackageManager().resolveActivity(chapter, 0).activityInfo.name);
		assertEquals("[Tutorial, FlashCard]", gas().getInnerTextArrayforOuterHalfCircle().toString());
		// The static HalfCircleOuterActivity.activity points at the screen just built.
		assertEquals(reopened, HalfCircleOuterActivity.activity);
	}

	@Test
	public void taskRowsOpenTheirScreenUnderTheGatesOfSeveralModules() {
		Activity screen = open(1, 1);
		// Task taps set Global.searchclick as well as starting the task's action.
		tapResult(results(screen), "1&1&2&102&structure_quiz.html");
		assertEquals(P + "newQuiz_slab", started());
		assertTrue(Global.searchclick);
		assertTrue(screen.isFinishing());

		// chapter 3 is not free
		screen = open(1, 1);
		tapResult(results(screen), "2&3&1&221&mutations_tutorial.html");
		assertEquals(gas().getString(R.string.purchase_in_text), toast());
		assertNull(started());
		// Global.mainsubject lets the locked chapter through; it is set back to false because
		// Global keeps its value for the taps that follow.
		Global.mainsubject = true;
		tapResult(results(screen), "2&3&1&221&mutations_tutorial.html");
		assertEquals(P + "tutorialActivity_slab", started());
		Global.mainsubject = false;

		// a done purchase unlocks the subject
		prefs().edit().putBoolean("InappDoneornot", true).commit();
		tapResult(results(screen), "2&3&2&222&mutations_cards.html");
		assertEquals(P + "flashcard_slab", started());
		assertTrue(prefs().getBoolean("Inappbio12", false));

		// guests open the first module's first two chapters only
		prefs().edit().putBoolean("GuestLogin", true).commit();
		tapResult(results(screen), "2&1&1&201&dna_quiz.html");
		assertEquals(gas().getString(R.string.sign_in_text), toast());
		assertNull(started());
		tapResult(results(screen), "1&2&1&111&cells/division_sd.mp4");
		assertEquals(P + "videoViewActivity_slab", started());

		offline();
		// The same row that opened a moment ago is refused once offline, with the network toast
		// and no started action.
		tapResult(results(screen), "1&2&1&111&cells/division_sd.mp4");
		assertEquals(gas().getString(R.string.network_error), toast());
		assertNull(started());
	}

	@Test
	public void oneModuleRowsOpenChaptersAndTasksUnderItsGates() {
		Global.appid = 1;
		MakeApp.open(gas());
		Activity screen = open(1, 1);
		// In a one-module subject a top row is a chapter: tapping "3" sets the chapter tag to 3
		// and keeps the module tag at 0.
		tapResult(results(screen), "3");
		assertEquals(P + "halfCircleOuterActivity_slab", started());
		assertEquals(3, gas().getClickSubInnerCircleTagId());
		assertEquals(0, gas().getTagIdModule());

		tapResult(results(screen), "2&1&311&evolution_tutorial.html");
		assertEquals(P + "tutorialActivity_slab", started());
		// Chapter 3 is locked here as in the several-module content, so the purchase toast shows.
		tapResult(results(screen), "3&1&321&revision/photosynthesis_sd.mp4");
		assertEquals(gas().getString(R.string.purchase_in_text), toast());
		assertNull(started());

		prefs().edit().putBoolean("GuestLogin", true).commit();
		// For a guest, chapter 2 is refused while chapter 1 still opens.
		tapResult(results(screen), "2&2&312&evolution_cards.html");
		assertEquals(gas().getString(R.string.sign_in_text), toast());
		assertNull(started());
		tapResult(results(screen), "1&3&303&ecology_tutorial.html");
		assertEquals(P + "tutorialActivity_slab", started());
	}

	@Test
	@Config(qualifiers = "sw600dp-w600dp-h960dp")
	public void tabletsOpenThePlainActions() {
		Activity screen = open(1, 1);
		// On a tablet, both task and chapter rows start the plain actions.
		tapResult(results(screen), "1&1&4&104&structure_cards.html");
		assertEquals(P + "flashcard", started());
		tapResult(results(screen), "1&2");
		assertEquals(P + "halfCircleOuterActivity", started());
	}

	@Test
	public void subjectRowsOpenTheSubjectThroughMakeAppAndInlineChecksTheNetwork() {
		Activity screen = open(1, 1);
		Global.GlobalSearchList.clear();
		// In this subject index, row "1" is Biology Revision, so the dialog tap switches the
		// subject through MakeApp to "biorev" and opens the module screen.
		new GlobalSearchData(screen).getDataForGlobalSearchSubject();
		new GlobalSearchCode(screen).showGlobalSearchDialog();
		tapResult((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.globalsearch_listView), "1");
		assertEquals("biorev", Global.winobj.getSubjectkey());
		assertEquals(P + "module_slab", started());
		assertTrue(screen.isFinishing());

		screen = open(1, 1);
		Global.GlobalSearchList.clear();
		new GlobalSearchData(screen).getDataForGlobalSearchSubject();
		rebind(screen);
		offline();
		// Offline, the inline tap is refused with the network toast before any switch, so the key
		// stays "biorev" rather than becoming row 0's subject.
		tapResult(results(screen), "0");
		assertEquals(gas().getString(R.string.network_error), toast());
		assertEquals("biorev", Global.winobj.getSubjectkey());
		assertNull(started());
	}

	@Test
	public void channelRowsOpenTheChannelAndSubjectRowsTheSubject() {
		Activity screen = open(1, 1);
		Global.GlobalSearchList.clear();
		new GlobalSearchData(screen).getDataForGlobalSearchchannel();
		rebind(screen);
		// A channel row stores its place in Global.channelid and opens goSalesTrainActivity.
		tapResult(results(screen), "1");
		assertEquals(P + "goSalesTrainActivity_slab", started());
		assertEquals(1, Global.channelid);
		assertTrue(screen.isFinishing());

		// A "channel&subject" row switches to that subject and opens its module screen; the
		// finished screen's list still takes the tap.
		tapResult(results(screen), "1&0");
		assertEquals("chem12", gas().getSubjectkey());
		assertEquals("Grade 12 Chemistry", Global.winobj.getSubjectname());
		assertEquals(P + "module_slab", started());
	}

	@Test
	public void makeAppOpensTheChosenSubject() {
		Activity screen = open(1, 1);
		Global.appid = 1;
		// Building MakeApp with appid 1 switches to Biology Revision. It stores the key, sets
		// three modules and the matching preference, and empties the search list. It then resets
		// the tags to module 0 and chapter 1, starts the module screen and finishes the caller.
		new MakeApp(screen);
		assertEquals("Biology Revision", Global.winobj.getSubjectname());
		assertEquals("biorev", gas().getSubjectkey());
		assertEquals(3, gas().getTotalModule());
		assertEquals(3, prefs().getInt("totalsubmodule_biorev_1__", 0));
		assertEquals(0, Global.GlobalSearchList.size());
		assertEquals(0, gas().getTagIdModule());
		assertEquals(1, gas().getClickSubInnerCircleTagId());
		assertEquals(P + "module_slab", started());
		assertTrue(screen.isFinishing());
		// the next search is built for the new subject
		open(1, 1);
		// The emptied list is rebuilt on the next open, so Ecology, the new subject's first
		// chapter, heads it.
		assertEquals("Ecology", Global.GlobalSearchList.get(0).getTitle());
	}
}
