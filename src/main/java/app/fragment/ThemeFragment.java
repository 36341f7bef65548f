/*
 * Lists THEMES in a two-column grid and, on a tap, stores the chosen key in FontPreferences.
 * KeyboardService reads that key and the same THEMES list whenever its input view starts, so the
 * grid and the keyboard share one source of theme data.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ThemeAdapter;
import app.util.DensityUtils;
import app.util.FontPreferences;
import app.util.GridSpacingItemDecoration;
import app.util.ThemePojo;

import com.bridedex.keyboard.emoji.stylish.cool.R;

import java.util.Arrays;
import java.util.List;

/**
 * The Themes page: a two-column grid of keyboard themes; a tap stores the theme's key under
 * "THEME", which the keyboard reads.
 */
public class ThemeFragment extends Fragment implements ThemeAdapter.ThemeClickListener {

    /**
     * The keyboard themes. THEME1 is the one in force while none has been chosen.
     */
    public static final List<ThemePojo> THEMES = Arrays.asList(
            new ThemePojo("Light", "#ECEFF1", "#FFFFFF", "#212121", "THEME1"),
            new ThemePojo("Dark", "#212121", "#424242", "#FFFFFF", "THEME2"),
            new ThemePojo("Ocean", "#0D47A1", "#1976D2", "#FFFFFF", "THEME3"),
            new ThemePojo("Forest", "#1B5E20", "#388E3C", "#FFFFFF", "THEME4"),
            new ThemePojo("Rose", "#F8BBD0", "#FCE4EC", "#880E4F", "THEME5"),
            new ThemePojo("Sunset", "#E65100", "#FFB74D", "#3E2723", "THEME6"));

    /**
     * Set in onCreateView; onThemeClick relies on it.
     */
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Eight dp of spacing, converted to pixels; at the test's scale, 8 dp at ydpi 320 gives 16
        // px.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dpToPx(8, getContext()), true));
        recyclerView.setAdapter(new ThemeAdapter(getContext(), THEMES, this));
        return recyclerView;
    }

    @Override
    public void onThemeClick(ThemePojo themePojo) {
        // Only the key is stored; the keyboard's background changes the next time its input view
        // starts, not at once.
        FontPreferences.getInstance().putString("THEME", themePojo.getKey());
        // Rebinds every cell; the list itself never changes.
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
