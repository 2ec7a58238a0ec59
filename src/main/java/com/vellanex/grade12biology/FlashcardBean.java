package com.vellanex.grade12biology;

/** A flashcard task of a chapter and the html view that shows it. */
public class FlashcardBean {

	private int orderno;
	private int taksid;
	private String flashcardhtmlview;

	public int getOrderno() {
		return orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public String getFlashcardhtmlview() {
		return flashcardhtmlview;
	}
}
