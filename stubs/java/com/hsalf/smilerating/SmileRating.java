// Stand-in for the SmileRating library, which no registry here serves: a row of five smileys,
// 0 terrible to 4 great, each tap reported to the listener.
package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileRating extends LinearLayout {
    public static final String[] FACES = {"\uD83D\uDE16", "\uD83D\uDE1E", "\uD83D\uDE10", "\uD83D\uDE42", "\uD83D\uDE04"};

    public interface OnSmileySelectionListener {
        void onSmileySelected(int smiley, boolean reselected);
    }

    public OnSmileySelectionListener listener;
    public int selectedSmiley = -1;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < FACES.length; i++) {
            final int smiley = i;
            // Each face is a plain emoji label with no name under it and no animation, unlike the
            // library, which draws and animates its faces.
            TextView face = new TextView(context);
            face.setText(FACES[i]);
            face.setTextSize(32);
            face.setGravity(Gravity.CENTER);
            face.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean reselected = smiley == selectedSmiley;
                    selectedSmiley = smiley;
                    if (listener != null) {
                        listener.onSmileySelected(smiley, reselected);
                    }
                }
            });
            addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnSmileySelectionListener(OnSmileySelectionListener listener) {
        this.listener = listener;
    }
}
