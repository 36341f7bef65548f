// Stand-in for an unidentified reminder-notification library, kept under the shrunk names that
// SplashActivity calls. e() posts the notification at once, with the icon, title and message
// given, opening the activity given; the three numbers and the flag are kept as the library's
// schedule settings, which this stand-in does not act on.
package c.c.a.b_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class q {
    public static final String CHANNEL_ID = "reminder";

    public Context context;
    public int first, second, third;
    public boolean flag;
    public int icon;
    public String title, message;
    public Class<?> activity;

    public static q a(Context context) {
        q builder = new q();
        builder.context = context;
        return builder;
    }

    public q m(int value) {
        first = value;
        return this;
    }

    public q j(int value) {
        second = value;
        return this;
    }

    public q p(int value) {
        third = value;
        return this;
    }

    public q l(boolean value) {
        flag = value;
        return this;
    }

    public q k(int icon) {
        this.icon = icon;
        return this;
    }

    public q u(String title) {
        this.title = title;
        return this;
    }

    public q o(String message) {
        this.message = message;
        return this;
    }

    public q s(Class<?> activity) {
        this.activity = activity;
        return this;
    }

    public void e() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, activity), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();
        manager.notify(1, notification);
    }
}
