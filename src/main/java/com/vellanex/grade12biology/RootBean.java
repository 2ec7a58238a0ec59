package com.vellanex.grade12biology;

import java.util.ArrayList;

/** A root of the content catalogue: its channels. */
public class RootBean {

	private ArrayList<ChannelBean> rootchannelBeans;

	public ArrayList<ChannelBean> getRootchannelBeans() {
		return rootchannelBeans;
	}
}
