package com.vellanex.grade12biology;

import java.util.ArrayList;

/** A subject and its modules (appobj). The open subject is Global.winobj. */
public class SubjectBean {

	private String subjectname;
	private String imagename;
	private String subjectkey;
	public ArrayList<AppBean> appobj;

	public String getSubjectname() {
		return subjectname;
	}

	public String getImagename() {
		return imagename;
	}

	public String getSubjectkey() {
		return subjectkey;
	}
}
