package com.vellanex.grade12biology;

/** A tutorial task of a chapter and the html view that shows it. */
public class TutorialBean {

	private int orderno;
	private int taksid;
	private String tutorialhtmlview;

	public int getOrderno() {
		return orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public String getTutorialhtmlview() {
		return tutorialhtmlview;
	}
}
