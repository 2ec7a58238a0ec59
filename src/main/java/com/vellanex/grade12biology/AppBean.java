package com.vellanex.grade12biology;

import java.util.ArrayList;

/** A module of a subject and its chapters. */
public class AppBean {

	private String apptitle;
	private String appimagename;
	private ArrayList<ChapterBean> chepterlist;

	public String getApptitle() {
		return apptitle;
	}

	public String getAppimagename() {
		return appimagename;
	}

	public ArrayList<ChapterBean> getChepterlist() {
		return chepterlist;
	}
}
