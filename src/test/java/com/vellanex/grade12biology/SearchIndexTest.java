/*
 * Checks the rows that the search index builders leave in Global.GlobalSearchList, flattening each
 * row into one "title|id|image|target" string so that whole rows compare as text. open(1, 1)
 * builds the chapter screen's index, and its shape depends on the content. With several modules it
 * runs depth-first through module, chapter and task, with ids of one, two and five parts. After
 * MakeApp switches to a one-module subject, the top rows are chapters and task ids have four
 * parts. Global.searchflag records which builder ran (1 channel, 2 subject, 3 chapter screen), and
 * a tablet qualifier drops the "_slab" suffix from every target.
 */
package com.vellanex.grade12biology;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The search index builders, over the shipped content, as the chapter screen and MakeApp set them up. */
public class SearchIndexTest extends AppTest {

	/** Each row as "title|id|image|target". */
	private static List<String> rows() {
		// The list is static and shared, so these rows reflect whichever builder filled it last;
		// tests that rebuild it clear it first.
		List<String> rows = new ArrayList<String>();
		for (SearchBean row : Global.GlobalSearchList) {
			rows.add(row.getTitle() + "|" + row.getId() + "|" + row.getImage() + "|" + row.getTargetIntent());
		}
		return rows;
	}

	@Test
	public void networkStatusIsStoredAndOfflineHasTheComparedText() {
		NetworkStatus status = new NetworkStatus();
		// The same NetworkStatus object answers both calls; after offline() its text changes and
		// gas().getNetworkStatus() holds that text too, so the answer is stored as well as
		// returned.
		assertEquals("Mobile data enabled", status.getConnectivityStatusString(gas()));
		offline();
		assertEquals("Not connected to Internet", status.getConnectivityStatusString(gas()));
		assertEquals("Not connected to Internet", gas().getNetworkStatus());
	}

	@Test
	public void severalModulesListModulesChaptersAndTasksWithFivePartIds() {
		open(1, 1);
		List<String> rows = rows();
		assertEquals(3, Global.searchflag);
		// Nineteen rows, depth-first. Cells fills rows 0 to 7: its own row, Cell Structure and
		// four tasks, then Cell Division and one task. Genetics fills rows 8 to 18: its row, DNA
		// with two tasks, Inheritance with three, and Mutations with two.
		assertEquals(19, rows.size());
		assertEquals("Cells|1|video|" + P + "halfCircleOuterActivityfirst_slab", rows.get(0));
		// A chapter row joins module and chapter with "&" and targets the chapter action without
		// the "first" of a module row.
		assertEquals("Cell Structure|1&1|video|" + P + "halfCircleOuterActivity_slab", rows.get(1));
		// the first path holding "hd" is taken, else the SD video
		assertEquals("Cell Structure|1&1&1&101&cells/structure_hd.mp4|video|" + P + "videoViewActivity_slab", rows.get(2));
		// Task ids add the task's place, then a number and the content file, so a task row carries
		// the file it opens.
		assertEquals("Cell Structure|1&1&2&102&structure_quiz.html|quiz|" + P + "newQuiz_slab", rows.get(3));
		assertEquals("Cell Structure|1&1&3&103&structure_tutorial.html|tutorial|" + P + "tutorialActivity_slab", rows.get(4));
		assertEquals("Cell Structure|1&1&4&104&structure_cards.html|flashcard|" + P + "flashcard_slab", rows.get(5));
		assertEquals("Cell Division|1&2&1&111&cells/division_sd.mp4|video|" + P + "videoViewActivity_slab", rows.get(7));
		assertEquals("Genetics|2|quiz|" + P + "halfCircleOuterActivityfirst_slab", rows.get(8));
		// An .m3u8 path is taken too, since "hd" is looked for in the path rather than in the
		// extension.
		assertEquals("Inheritance|2&2&1&211&genetics/inheritance_hd.m3u8|video|" + P + "videoViewActivity_slab", rows.get(13));
		assertEquals("Mutations|2&3&2&222&mutations_cards.html|flashcard|" + P + "flashcard_slab", rows.get(18));
	}

	@Test
	public void anUnsetChapterCountListsOneChapterPerModule() {
		Activity screen = open(1, 1);
		// Clearing preferences removes the stored chapter counts, and with them unset each module
		// lists only its first chapter: 10 rows, with Genetics moving from row 8 to row 6.
		prefs().edit().clear().commit();
		// The list is emptied so that only the rebuilt rows are counted.
		Global.GlobalSearchList.clear();
		new GlobalSearchData(screen).getDataForGlobalSearch();
		List<String> rows = rows();
		assertEquals(10, rows.size());
		assertEquals("Genetics|2|quiz|" + P + "halfCircleOuterActivityfirst_slab", rows.get(6));
		// The first seven characters, "DNA|2&1", cover the title and id only.
		assertEquals("DNA|2&1", rows.get(7).substring(0, 7));
	}

	@Test
	@Config(qualifiers = "sw600dp-w600dp-h960dp")
	public void tabletsTargetThePlainActions() {
		open(1, 1);
		// The smallest-width-600dp qualifier makes every target the plain action with no "_slab"
		// suffix.
		assertEquals("Cells|1|video|" + P + "halfCircleOuterActivityfirst", rows().get(0));
		assertEquals("Cell Structure|1&1&2&102&structure_quiz.html|quiz|" + P + "newQuiz", rows().get(3));
	}

	@Test
	public void oneModuleListsChaptersAsTopRowsWithFourPartIds() {
		Global.appid = 1;
		// MakeApp.open with appid 1 switches to the one-module subject before the screen builds
		// its index.
		MakeApp.open(gas());
		open(1, 1);
		List<String> rows = rows();
		// Nine rows: Ecology and its three tasks, Evolution and two, Photosynthesis and one; task
		// rows repeat their chapter's title.
		assertEquals(9, rows.size());
		// A top chapter row has a one-part id and the chapter action, and its task ids drop the
		// module part.
		assertEquals("Ecology|1|tutorial|" + P + "halfCircleOuterActivity_slab", rows.get(0));
		assertEquals("Ecology|1&1&301&revision/ecology_hd.mp4|video|" + P + "videoViewActivity_slab", rows.get(1));
		assertEquals("Ecology|1&3&303&ecology_tutorial.html|tutorial|" + P + "tutorialActivity_slab", rows.get(3));
		assertEquals("Evolution|2&2&312&evolution_cards.html|flashcard|" + P + "flashcard_slab", rows.get(6));
		assertEquals("Photosynthesis|3&1&321&revision/photosynthesis_sd.mp4|video|" + P + "videoViewActivity_slab", rows.get(8));
	}

	@Test
	public void channelIndexListsEachChannelThenItsSubjects() {
		Activity screen = open(1, 1);
		Global.GlobalSearchList.clear();
		new GlobalSearchData(screen).getDataForGlobalSearchchannel();
		// Each channel row, numbered from 0 and targeting goSalesTrainActivity, is followed by its
		// subjects, whose ids "channel&subject" target the module screen.
		assertEquals(1, Global.searchflag);
		assertEquals("[Biology|0|video|" + P + "goSalesTrainActivity_slab, "
				+ "Grade 12 Biology|0&0|video|" + P + "module_slab, "
				+ "Biology Revision|0&1|tutorial|" + P + "module_slab, "
				+ "Chemistry|1|flashcard|" + P + "goSalesTrainActivity_slab, "
				+ "Grade 12 Chemistry|1&0|flashcard|" + P + "module_slab]", rows().toString());
	}

	@Test
	public void subjectIndexListsTheSubjectsOfTheChannel() {
		Activity screen = open(1, 1);
		Global.GlobalSearchList.clear();
		// The subject builder lists only the channel named by Global.channelid, and its ids hold
		// just the subject's place, so Grade 12 Chemistry is 0 here but 1&0 in the channel index.
		Global.channelid = 1;
		new GlobalSearchData(screen).getDataForGlobalSearchSubject();
		assertEquals(2, Global.searchflag);
		assertEquals("[Grade 12 Chemistry|0|flashcard|" + P + "module_slab]", rows().toString());
	}
}
