/*
 * Posts a notification when its broadcast arrives, using NotifyManager text for key "5" and the
 * push_big_2 picture. A tap opens AppActivity, above its parent activities, with NotifyFlag "5".
 */
package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.tiles.piano.kpop.R;

public class AlarmReceiver_5 extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		    Intent notificationIntent = new Intent(context, AppActivity.class);
		    notificationIntent.putExtra("NotifyFlag", "5");
	        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
	        stackBuilder.addParentStack(AppActivity.class);
	        stackBuilder.addNextIntent(notificationIntent);
	        
	        // Request code 0 matches the other receivers, so FLAG_UPDATE_CURRENT rewrites the
	        // extras of an existing pending intent instead of creating a new one.
	        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
	        // The code reads positions 0 and 1 as title and body, so fewer than two strings would
	        // throw before anything is posted.
	        String[] notifyStr = NotifyManager.GetTitleText(context, "5");	        
	        
	        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
	        builder.setContentTitle(notifyStr[0]);
	        builder.setContentText(notifyStr[1]);
	        builder.setSmallIcon(R.drawable.push_small_icon);
	        // DEFAULT_ALL enables the default sound, vibration and lights.
	        builder.setDefaults(Notification.DEFAULT_ALL);
	        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.push_icon));
	        
	        NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();
	        bigPicStyle.setBigContentTitle(notifyStr[0]);
	        bigPicStyle.setSummaryText(notifyStr[1]);
	        bigPicStyle.bigPicture(BitmapFactory.decodeResource(context.getResources(), R.drawable.push_big_2));

	        builder.setStyle(bigPicStyle);
	        builder.setContentIntent(pendingIntent);
	        // Set so the notification disappears once it is tapped.
	        builder.setAutoCancel(true);
	        Notification notification = builder.build();      
	        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	        // The id is fixed at 0, so a later post from any receiver here replaces this one.
	        notificationManager.notify(0, notification);
	}

}
