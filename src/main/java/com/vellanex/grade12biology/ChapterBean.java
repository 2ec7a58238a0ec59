/*
 * Holds a chapter's title, image name and its video, quiz, tutorial and flashcard tasks, which
 * Gson fills from the catalogue because the class has no setters.
 */
package com.vellanex.grade12biology;

import java.util.ArrayList;

/** A chapter of a module; each flag tells whether it has items of that kind. */
public class ChapterBean {

	private String subtitle;
	private String subimageview;
	/**
	 * HalfCircleOuterActivity reads each list only while its flag is true, so a list behind a
	 * false flag never reaches the ring or the grid.
	 */
	private boolean videobool;
	private ArrayList<VideoBean> videolist;
	private boolean quizbool;
	private ArrayList<QuizBean> quizlist;
	private boolean tutorialbool;
	private ArrayList<TutorialBean> tutoriallist;
	private boolean cardbool;
	private ArrayList<FlashcardBean> flashcardlist;

	public String getSubtitle() {
		return subtitle;
	}

	public String getSubimageview() {
		return subimageview;
	}

	public boolean isVideobool() {
		return videobool;
	}

	public ArrayList<VideoBean> getVideolist() {
		return videolist;
	}

	public boolean isQuizbool() {
		return quizbool;
	}

	public ArrayList<QuizBean> getQuizlist() {
		return quizlist;
	}

	public boolean isTutorialbool() {
		return tutorialbool;
	}

	public ArrayList<TutorialBean> getTutoriallist() {
		return tutoriallist;
	}

	public boolean isCardbool() {
		return cardbool;
	}

	public ArrayList<FlashcardBean> getFlashcardlist() {
		return flashcardlist;
	}
}
