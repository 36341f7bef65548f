/*
 * Reuses StylishFontFragment's list and install flow but fills it from FontListAdapter; a tap
 * there reaches onFontSelect, which sets the style's install flag and rebinds the list.
 */
package app.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FontListAdapter;

/**
 * The Emojis page: the emoji set styles, installed the same way as the fonts.
 */
public class FontFragment extends StylishFontFragment implements FontListAdapter.FontClickListener {

    @Override
    public RecyclerView.Adapter<?> createAdapter() {
        return new FontListAdapter(getContext(), this);
    }

    @Override
    public void onFontClick(String canonicalName) {
        onFontSelect(canonicalName);
    }
}
