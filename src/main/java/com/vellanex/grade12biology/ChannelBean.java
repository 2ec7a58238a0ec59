/*
 * Holds a channel's title, image name and subjects as Gson reads them from the catalogue, with no
 * setters; Global.channelid picks one from a RootBean's channel list.
 */
package com.vellanex.grade12biology;

import java.util.ArrayList;

/** A channel of the catalogue and its subjects. */
public class ChannelBean {

	private String channelTitle;
	private String channelimage;
	private ArrayList<SubjectBean> subjectlist;

	public String getChannelTitle() {
		return channelTitle;
	}

	public String getChannelimage() {
		return channelimage;
	}

	public ArrayList<SubjectBean> getSubjectlist() {
		return subjectlist;
	}
}
