/*
 * Inflates the fragment_settings layout and does nothing else; attachToRoot is false because the
 * fragment manager, not the inflater, adds the returned view to the container.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bridedex.keyboard.emoji.stylish.cool.R;

/**
 * The Test page: a text field to try the keyboard in.
 */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }
}
