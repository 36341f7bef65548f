/*
 * Shows the styles in a vertical RecyclerView built in onCreateView. createAdapter is the hook a
 * subclass overrides to change the rows. Row taps come back through onFontSelect, which stores the
 * install flag and refreshes the list.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SortedFontAdapter;
import app.util.PreferenceHelper;

import com.bridedex.keyboard.emoji.stylish.cool.R;

/**
 * The Fonts page: every style but the emoji sets, each with an Install button.
 */
public class StylishFontFragment extends Fragment implements SortedFontAdapter.FontSelectListener {

    /**
     * Set only in onCreateView, so onFontSelect relies on the view having been created first.
     */
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(createAdapter());
        return recyclerView;
    }

    /**
     * Called once per onCreateView; FontFragment overrides it to swap in a FontListAdapter.
     */
    public RecyclerView.Adapter<?> createAdapter() {
        return new SortedFontAdapter(getContext(), this);
    }

    /**
     * Marks the style installed under the key that the adapters and the keyboard read; the row keeps
     * its place and shows it installed.
     */
    @Override
    public void onFontSelect(String canonicalName) {
        new PreferenceHelper(getContext()).setBoolean("font_" + canonicalName, true);
        // Rebinds every row so the new flag shows; nothing here ever clears the flag.
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
