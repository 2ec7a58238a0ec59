/*
 * Stand-in for the app store's in-app purchase screen, which is not rebuilt here. It always answers
 * unpaid: it stores no purchase or subscription flag and closes with RESULT_CANCELED.
 */
package com.vellanex.grade12biology;

import android.app.Activity;
import android.os.Bundle;

public class MasterInAppClass extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
