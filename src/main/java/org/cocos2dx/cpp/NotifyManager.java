/*
 * Looks up a reminder's title and text by a one-based numeric flag string, using two parallel
 * string-array resources.
 */
package org.cocos2dx.cpp;

import android.content.Context;

import com.tiles.piano.kpop.R;

public class NotifyManager {

	public static String[] GetTitleText(Context context, String flag) {
		// Flag "1" selects element 0; a non-numeric flag or one beyond either array's length
		// throws.
		int index = Integer.parseInt(flag) - 1;
		String title = context.getResources().getStringArray(R.array.notify_title)[index];
		String text = context.getResources().getStringArray(R.array.notify_text)[index];
		return new String[] { title, text };
	}

}
