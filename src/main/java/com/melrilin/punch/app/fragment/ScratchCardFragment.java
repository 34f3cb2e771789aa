package com.melrilin.punch.app.fragment;

import androidx.fragment.app.Fragment;

/**
 * The scratch card game; the turntable screen tags its fragment with this class's name.
 */
public class ScratchCardFragment extends Fragment {
}
