/*
 * Shows a RecyclerView of keyboard themes. Each row is a small preview painted from the theme's
 * background, key background and text colors, and the currently selected theme is marked. The
 * selection comes from the "THEME" string in FontPreferences, defaulting to "THEME1", and is
 * compared with each theme's key. A row tap hands the whole ThemePojo to ThemeClickListener; the
 * adapter itself does not store the choice.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FontPreferences;
import app.util.ThemePojo;

import com.bridedex.keyboard.emoji.stylish.cool.R;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {

    public Context context;

    public ThemeClickListener themeListener;
    /**
     * Held as given, so the list passed to the constructor is the one whose entries are bound to
     * rows.
     */
    public List<ThemePojo> themes;

    public ThemeAdapter(Context context, List<ThemePojo> themes, ThemeClickListener themeListener) {
        this.context = context;
        this.themes = themes;
        this.themeListener = themeListener;
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    /**
     * Caches the preview views of a theme_list_row: the background panel, two key shapes, the
     * theme name and the selected label.
     */
    public class ThemeViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout backgroundColorView;
        public TextView themeNameView;
        public FrameLayout keyBackgroundView;
        public View keyBackgroundOneView;
        public TextView selectedView;

        public ThemeViewHolder(View view) {
            super(view);
            backgroundColorView = view.findViewById(R.id.background_color);
            keyBackgroundOneView = view.findViewById(R.id.key_background_one);
            keyBackgroundView = view.findViewById(R.id.key_background);
            themeNameView = view.findViewById(R.id.keyboard_theme_name);
            selectedView = view.findViewById(R.id.selected);
        }
    }

    /**
     * Mutates and wraps the drawable before tinting it with DrawableCompat, so each row keeps its
     * own tint. The color string must parse with
     * Color.parseColor, for example "#FF0000" or "#80FF0000".
     */
    public Drawable tintDrawable(String color, int res) {
        Drawable drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(context, res).mutate());
        DrawableCompat.setTint(drawable, Color.parseColor(color));
        return drawable;
    }

    @Override
    public void onBindViewHolder(final ThemeViewHolder holder, final int position) {
        final ThemePojo theme = themes.get(position);

        // Every color string goes through Color.parseColor, which throws IllegalArgumentException
        // on a value it cannot parse. Each ThemePojo color must therefore use a form such as
        // "#RRGGBB" or "#AARRGGBB".
        holder.backgroundColorView.setBackgroundColor(Color.parseColor(theme.getBackgroundColor()));
        // The name label takes the key background color, while its text takes the theme's text
        // color set below.
        holder.themeNameView.setBackgroundColor(Color.parseColor(theme.getKeyBackgroundColor()));
        // Each call builds a separate mutated drawable, so tinting one key view doesn't recolor
        // the other view or other rows using bg_white. For example, a key color of "#FF0000"
        // paints both key views red.
        holder.keyBackgroundOneView.setBackground(tintDrawable(theme.getKeyBackgroundColor(), R.drawable.bg_white));
        holder.keyBackgroundView.setBackground(tintDrawable(theme.getKeyBackgroundColor(), R.drawable.bg_white));
        holder.themeNameView.setText(theme.getName());
        holder.themeNameView.setTextColor(Color.parseColor(theme.getTextColor()));
        holder.selectedView.setTextColor(Color.parseColor(theme.getTextColor()));

        // Read again on each bind, so after the selection changes, a row shows the new mark only
        // once it is rebound.
        String selectedTheme = FontPreferences.getInstance().getString("THEME", "THEME1");

        if (selectedTheme.equals(theme.getKey())) {
            holder.selectedView.setVisibility(View.VISIBLE);
        } else {
            holder.selectedView.setVisibility(View.GONE);
        }
        // theme is captured as final, so the click reports the ThemePojo bound to this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                themeListener.onThemeClick(theme);
            }
        });
    }

    @Override
    @NonNull
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_list_row, parent, false);
        return new ThemeViewHolder(itemView);
    }

    public interface ThemeClickListener {
        void onThemeClick(ThemePojo themePojo);
    }
}
