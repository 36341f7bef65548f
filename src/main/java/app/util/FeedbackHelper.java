/*
 * Builds a mailto SENDTO intent, so only mail apps answer it, fills in the subject and body, and
 * shows a chooser; the body text comes from LogcatReader.readSystemLog.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bridedex.keyboard.emoji.stylish.cool.R;

public class FeedbackHelper {

    /**
     * Opens an e-mail to the feedback address, with the app's name as subject and this process's
     * system log in the body, through a chooser.
     */
    public static void sendFeedback(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The log is read at call time, on the calling thread.
        intent.putExtra(Intent.EXTRA_TEXT, LogcatReader.readSystemLog());
        activity.startActivity(Intent.createChooser(intent, "Send feedback"));
    }
}
