/*
 * Checks under Robolectric that broadcasting to each alarm receiver posts a big-picture
 * notification. Its title and text must come from the notify arrays at the flag's zero-based
 * index, and tapping it must open AppActivity carrying that flag. Every receiver shares one
 * NotificationManager, so each round clears it and then reads back notification ID 0.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.tiles.piano.kpop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

	@Test
	public void eachAlarmPostsItsFlagsReminderThatOpensTheGame() {
		// Each row holds the receiver class, the expected flag and the expected picture drawable;
		// rows 3 through 7 share push_big_2, and receivers 8 and 11 reuse flag "5".
		Object[][] alarms = {
			{ AlarmReceiver_1.class, "1", R.drawable.push_big_0 },
			{ AlarmReceiver_2.class, "2", R.drawable.push_big_1 },
			{ AlarmReceiver_3.class, "3", R.drawable.push_big_2 },
			{ AlarmReceiver_4.class, "4", R.drawable.push_big_2 },
			{ AlarmReceiver_5.class, "5", R.drawable.push_big_2 },
			{ AlarmReceiver_8.class, "5", R.drawable.push_big_2 },
			{ AlarmReceiver_11.class, "5", R.drawable.push_big_2 },
		};
		Application context = RuntimeEnvironment.getApplication();
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		for (Object[] alarm : alarms) {
			// Without clearing, the previous receiver's notification could still answer
			// getNotification(0).
			notificationManager.cancelAll();
			context.sendBroadcast(new Intent(context, (Class<?>) alarm[0]));
			// Runs the queued broadcast so onReceive finishes before the assertions.
			shadowOf(Looper.getMainLooper()).idle();

			int index = Integer.parseInt((String) alarm[1]) - 1;
			Notification notification = shadowOf(notificationManager).getNotification(0);
			assertEquals(context.getResources().getStringArray(R.array.notify_title)[index], notification.extras.getString(Notification.EXTRA_TITLE));
			assertEquals(context.getResources().getStringArray(R.array.notify_text)[index], notification.extras.getString(Notification.EXTRA_TEXT));
			Bitmap picture = notification.extras.getParcelable(Notification.EXTRA_PICTURE);
			// sameAs compares size and pixels, so the posted picture must match the decoded
			// drawable exactly.
			assertTrue(picture.sameAs(BitmapFactory.decodeResource(context.getResources(), (int) alarm[2])));

			Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
			assertEquals(AppActivity.class.getName(), tap.getComponent().getClassName());
			// The flag is carried in the NotifyFlag extra, e.g. "5" for AlarmReceiver_11.
			assertEquals(alarm[1], tap.getStringExtra("NotifyFlag"));
		}
	}

}
