/*
 * Feeds a RecyclerView with the emoji-set styles from ThemeSelector. Each row shows the style's
 * preview text and either an install button or an installed label. The constructor cuts the list
 * down to the six emoji-set classes, then orders it so that installed styles come last. Installed
 * state is a boolean preference keyed "font_" plus the style's canonical class name. Sorting,
 * binding and the click callback all use that same name, so the string passed to the listener is
 * the one whose preference key decides the row's state.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.theme.ThemeSelector;
import app.text.style.Emoji4Set;
import app.text.style.Emoji5Set;
import app.text.style.Emoji6Set;
import app.text.style.EmojiSetOne;
import app.text.style.EmojiSetThree;
import app.text.style.EmojiSetTwo;
import app.text.style.TextStyle;
import app.util.PreferenceHelper;

import com.bridedex.keyboard.emoji.stylish.cool.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.FontListViewHolder> {
    /**
     * Starts as a full copy of every keyboard style; the constructor then removes everything that
     * is not an emoji set.
     */
    public List<TextStyle> fonts = new LinkedList<>(Arrays.asList(ThemeSelector.instance.getKeyboards()));
    public PreferenceHelper preferences;

    public FontListAdapter(Context context, FontClickListener listener) {
        this.listener = listener;
        preferences = new PreferenceHelper(context);
        // Loops over a second, separate list so that removing entries from fonts inside the loop
        // never touches the collection being iterated.
        List<TextStyle> keyboards = new LinkedList<>(Arrays.asList(ThemeSelector.instance.getKeyboards()));
        for (TextStyle textStyle : keyboards) {
            // Keeps only instances of the six emoji-set classes; a style of any other class is
            // removed from fonts.
            if (!(
                    textStyle instanceof Emoji4Set
                            || textStyle instanceof EmojiSetOne
                            || textStyle instanceof EmojiSetTwo
                            || textStyle instanceof EmojiSetThree
                            || textStyle instanceof Emoji5Set
                            || textStyle instanceof Emoji6Set))
                fonts.remove(textStyle);
        }
        // Orders installed styles after uninstalled ones: compare returns 1 when only the first is
        // installed, -1 when only the second is, and 0 otherwise. Collections.sort is stable, so
        // each group keeps the ThemeSelector order; e.g. [A installed, B, C installed, D] becomes
        // [B, D, A, C].
        Collections.sort(fonts, new Comparator() {
            public int compare(Object first, Object second) {
                if (preferences.getBoolean("font_" + first.getClass().getCanonicalName()) && !preferences.getBoolean("font_" + second.getClass().getCanonicalName())) {
                    return 1;
                }
                if (preferences.getBoolean("font_" + first.getClass().getCanonicalName())) {
                    return 0;
                }
                return preferences.getBoolean("font_" + second.getClass().getCanonicalName()) ? -1 : 0;
            }
        });
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public void onBindViewHolder(final FontListViewHolder holder, final int position) {
        // The preference is read again on every bind, so a changed flag swaps the button and the
        // label once the row is rebound. The order, set once in the constructor, does not change.
        holder.titleView.setText(fonts.get(position).getPreview());
        if (preferences.getBoolean("font_" + fonts.get(position).getClass().getCanonicalName())) {
            holder.installButton.setVisibility(View.GONE);
            holder.installedView.setVisibility(View.VISIBLE);
        } else {
            holder.installButton.setVisibility(View.VISIBLE);
            holder.installedView.setVisibility(View.GONE);
        }
        // The listener gets the canonical class name of the style at the position captured at bind
        // time, not its preview text.
        holder.installButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                listener.onFontClick(fonts.get(position).getClass().getCanonicalName());
            }
        });

    }

    @Override
    @NonNull
    public FontListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_fonts, parent, false);
        return new FontListViewHolder(itemView);
    }

    public interface FontClickListener {
        void onFontClick(String canonicalName);
    }

    /**
     * Receives install clicks from every row; it is supplied through the constructor.
     */
    public FontClickListener listener;

    /**
     * Caches the three row_item_fonts views once per inflated row; installButton is a LinearLayout
     * used as the clickable install area.
     */
    public class FontListViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView installedView;
        public LinearLayout installButton;

        public FontListViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_font);
            installedView = view.findViewById(R.id.tv_installed);
            installButton = view.findViewById(R.id.lay_install);
        }
    }
}
