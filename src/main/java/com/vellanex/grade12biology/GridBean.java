package com.vellanex.grade12biology;

import android.graphics.Bitmap;

/**
 * One task of the grid: its image, its title and 1 when it is done.
 */
public class GridBean {

	private Bitmap image;
	private String imageText;
	private int greenflag;

	public GridBean(Bitmap image, String imageText, int greenflag) {
		this.image = image;
		this.imageText = imageText;
		this.greenflag = greenflag;
	}

	public Bitmap getImage() {
		return image;
	}

	public String getImageText() {
		return imageText;
	}

	public int getGreenflag() {
		return greenflag;
	}
}
