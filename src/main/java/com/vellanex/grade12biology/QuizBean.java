package com.vellanex.grade12biology;

/** A quiz task of a chapter and the html view that shows it. */
public class QuizBean {

	private int orderno;
	private int taksid;
	private String quizhtmlview;

	public int getOrderno() {
		return orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public String getQuizhtmlview() {
		return quizhtmlview;
	}
}
