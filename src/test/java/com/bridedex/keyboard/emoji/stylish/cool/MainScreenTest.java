/*
 * Robolectric tests of MainActivity's four-page pager and the pages in it: navigation and title
 * staying in step, the interstitial page counter and gift button, the install rows on the font and
 * emoji pages, theme selection, and the grid spacing decoration. main() calls AppRun.launch() and
 * then reopen(), which opens MainActivity by intent and idles 300 ms, because the pager has no
 * adapter before then. page() finds a fragment by its exact class and row() reaches a laid-out row
 * by adapter position. Tests check that a choice was stored by calling reopen() and reading a
 * fresh activity.
 */
package com.bridedex.keyboard.emoji.stylish.cool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridedex.keyboard.emoji.stylish.cool.activity.MainActivity;

import com.facebook.ads.AdView;

import app.adapter.SortedFontAdapter;
import app.fragment.FontFragment;
import app.fragment.SettingsFragment;
import app.fragment.StylishFontFragment;
import app.fragment.ThemeFragment;
import app.keyboard.theme.ThemeSelector;
import app.text.style.CircledStyle;
import app.text.style.Emoji4Set;
import app.text.style.FontStyleK0;
import app.text.style.MathBoldStyle;
import app.text.style.ScriptStyle;
import app.text.style.SquaredStyle;
import app.text.style.TextStyle;
import app.util.FontPreferences;
import app.util.GridSpacingItemDecoration;
import app.util.PreferenceHelper;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The result of AppRun.launch() is dropped; tests use the activity that reopen() returns.
     */
    public MainActivity main() throws Exception {
        AppRun.launch();
        return reopen();
    }

    public MainActivity reopen() throws Exception {
        MainActivity main = (MainActivity) AppRun.open(new Intent(AppRun.context(), MainActivity.class));
        // Without this wait, callers would get a pager whose adapter is still null, as the first
        // test shows.
        AppRun.idle(300);
        return main;
    }

    /**
     * The match is on the exact class, so a subclass of type is not found. When nothing matches,
     * an AssertionError naming the class fails the test here rather than later on a null.
     */
    public static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getName());
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so asking for an
     * off-screen position throws NullPointerException.
     */
    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pagesAppearAfter300msInStepWithNavigationAndTitle() throws Exception {
        // The activity is opened directly, not through reopen(), so the state before the 300 ms
        // idle can be checked.
        MainActivity main = (MainActivity) AppRun.open(new Intent(AppRun.context(), MainActivity.class));
        assertNull(main.pager.getAdapter());
        AppRun.idle(300);
        assertEquals(4, main.pager.getAdapter().getCount());
        assertEquals(View.GONE, main.progressBar.getVisibility());

        // The mapping checked here is nav_keyboard 0 "Fonts", nav_emoji 1 "Emojis", nav_themes 2
        // "Themes" and nav_testkeyboard 3 "Test". It is checked both ways: from navigation to
        // pager, and from pager back to the selected item and title.
        main.navigation.setSelectedItemId(R.id.nav_themes);
        assertEquals(2, main.pager.getCurrentItem());
        assertEquals("Themes", main.titleText.getText().toString());
        main.pager.setCurrentItem(3);
        assertEquals(R.id.nav_testkeyboard, main.navigation.getSelectedItemId());
        assertEquals("Test", main.titleText.getText().toString());
        main.pager.setCurrentItem(1);
        assertEquals(R.id.nav_emoji, main.navigation.getSelectedItemId());
        assertEquals("Emojis", main.titleText.getText().toString());
        main.navigation.setSelectedItemId(R.id.nav_keyboard);
        assertEquals(0, main.pager.getCurrentItem());
        assertEquals("Fonts", main.titleText.getText().toString());

        // SettingsFragment's root view is itself an EditText, not a layout holding one.
        assertTrue(page(main, SettingsFragment.class).getView() instanceof EditText);
    }

    @Test
    public void everyFourthPageChangeShowsAnInterstitialAndTheGiftShowsOne() throws Exception {
        MainActivity main = main();
        assertTrue(((ViewGroup) main.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
        // Resetting the counter gives the cycle a known start. Page changes one to three count up
        // to 3 with an ad loaded. The fourth wraps the count to 0 and leaves isAdLoaded() false
        // until posted tasks run, after which an ad is loaded again.
        main.pageCounter.setCount(0);
        for (int page = 1; page <= 3; page++) {
            main.pager.setCurrentItem(page);
            assertEquals(page, main.pageCounter.getCount());
            assertTrue(main.interstitialAd.isAdLoaded());
        }
        main.pager.setCurrentItem(0);
        assertEquals(0, main.pageCounter.getCount());
        assertFalse(main.interstitialAd.isAdLoaded());
        AppRun.idle(0);
        assertTrue(main.interstitialAd.isAdLoaded());

        // The gift button hides on tap and comes back once idle(0) runs the pending work.
        assertEquals(View.VISIBLE, main.giftButton.getVisibility());
        main.giftButton.performClick();
        assertEquals(View.INVISIBLE, main.giftButton.getVisibility());
        AppRun.idle(0);
        assertEquals(View.VISIBLE, main.giftButton.getVisibility());
    }

    @Test
    public void fontsPageListsEveryOtherStyleUninstalledFirstAndInstallMarksIt() throws Exception {
        MainActivity main = main();
        RecyclerView list = page(main, StylishFontFragment.class).recyclerView;
        TextStyle[] styles = ThemeSelector.instance.getKeyboards();
        // The list holds three fewer entries than ThemeSelector's keyboards, so three styles never
        // appear on this page.
        assertEquals(styles.length - 3, list.getAdapter().getItemCount());
        TextView first = row(list, 0).findViewById(R.id.tv_font);
        assertEquals(new FontStyleK0().getPreview(), first.getText().toString());
        List<TextStyle> fonts = ((SortedFontAdapter) list.getAdapter()).fonts;
        // These four are the styles the splash installs on first launch (see StartScreenTest), so
        // installed styles sort to the end and uninstalled ones, led by FontStyleK0, come first.
        assertEquals(Arrays.asList(MathBoldStyle.class, ScriptStyle.class, CircledStyle.class, SquaredStyle.class),
                fonts.subList(fonts.size() - 4, fonts.size()).stream().map(Object::getClass).collect(Collectors.toList()));

        // Installing stores true under "font_" plus the canonical class name. The open list
        // updates row 0 in place instead of re-sorting it.
        row(list, 0).findViewById(R.id.lay_install).performClick();
        AppRun.idle(0);
        assertTrue(new PreferenceHelper(main).getBoolean("font_" + FontStyleK0.class.getCanonicalName()));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_installed).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.lay_install).getVisibility());

        // Only a fresh activity re-sorts. FontStyleK0 is now fifth from the end, just before the
        // four styles installed at launch.
        fonts = ((SortedFontAdapter) page(reopen(), StylishFontFragment.class).recyclerView.getAdapter()).fonts;
        assertTrue(fonts.get(fonts.size() - 5) instanceof FontStyleK0);
    }

    @Test
    public void emojisPageListsTheEmojiSetsAndInstallMarksThem() throws Exception {
        MainActivity main = main();
        // FontFragment is the page holding the three emoji sets, and it uses the same "font_"
        // preference key scheme for installs.
        RecyclerView list = page(main, FontFragment.class).recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(new Emoji4Set().getPreview(), ((TextView) row(list, 0).findViewById(R.id.tv_font)).getText().toString());
        row(list, 0).findViewById(R.id.lay_install).performClick();
        AppRun.idle(0);
        assertTrue(new PreferenceHelper(main).getBoolean("font_" + Emoji4Set.class.getCanonicalName()));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_installed).getVisibility());
    }

    @Test
    public void themeTapStoresItsKeyAndTheSelectedMarkMoves() throws Exception {
        MainActivity main = main();
        RecyclerView grid = page(main, ThemeFragment.class).recyclerView;
        assertEquals(ThemeFragment.THEMES.size(), grid.getAdapter().getItemCount());
        // On a fresh start with no stored theme, row 0 carries the selected mark.
        assertEquals(View.VISIBLE, row(grid, 0).findViewById(R.id.selected).getVisibility());
        for (int position = 0; position < 2; position++) {
            // This reads the private mBitmapState.mTint of the key background drawable by
            // reflection. The check therefore breaks if that background stops being a drawable
            // with those fields.
            Object key = ReflectionHelpers.getField(row(grid, position).findViewById(R.id.key_background).getBackground(), "mBitmapState");
            ColorStateList tint = ReflectionHelpers.getField(key, "mTint");
            assertEquals(Color.parseColor(ThemeFragment.THEMES.get(position).getKeyBackgroundColor()), tint.getDefaultColor());
        }
        // Tapping position 2 stores "THEME3" under "THEME", so the stored key is the 1-based
        // position. The mark moves off row 0 at once.
        row(grid, 2).performClick();
        AppRun.idle(0);
        assertEquals("THEME3", FontPreferences.getInstance().getString("THEME", null));
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.selected).getVisibility());
        assertEquals(View.VISIBLE, row(grid, 2).findViewById(R.id.selected).getVisibility());

        grid = page(reopen(), ThemeFragment.class).recyclerView;
        assertEquals(View.VISIBLE, row(grid, 2).findViewById(R.id.selected).getVisibility());
    }

    @Test
    public void gridSpacingSplitsGapsEvenlyWithAndWithoutEdges() throws Exception {
        RecyclerView grid = page(main(), ThemeFragment.class).recyclerView;
        Rect rect = new Rect();
        // Each entry is {left, right, top, bottom}, reordered into Rect(left, top, right, bottom)
        // below. For span 3 and spacing 30 with edges, columns 0, 1 and 2 get left 30, 20, 10 and
        // right 10, 20, 30. That gives each column 40 in total, and only the first row gets top
        // 30. Without edges, columns get left 0, 10, 20 and right 20, 10, 0, and only rows after
        // the first (position 3) get top 30.
        int[][] withEdges = {{30, 10, 30, 30}, {20, 20, 30, 30}, {10, 30, 30, 30}, {30, 10, 0, 30}};
        int[][] withoutEdges = {{0, 20, 0, 0}, {10, 10, 0, 0}, {20, 0, 0, 0}, {0, 20, 30, 0}};
        for (int position = 0; position < 4; position++) {
            View child = row(grid, position);
            new GridSpacingItemDecoration(3, 30, true).getItemOffsets(rect = new Rect(), child, grid, null);
            // The position is the failure message, so a mismatch names the row.
            assertEquals(position + "", new Rect(withEdges[position][0], withEdges[position][2], withEdges[position][1], withEdges[position][3]), rect);
            new GridSpacingItemDecoration(3, 30, false).getItemOffsets(rect = new Rect(), child, grid, null);
            assertEquals(position + "", new Rect(withoutEdges[position][0], withoutEdges[position][2], withoutEdges[position][1], withoutEdges[position][3]), rect);
        }
    }
}
