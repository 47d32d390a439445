package app.core.home.fragment.base;

import androidx.fragment.app.Fragment;

/**
 * A home tab that draws under the status bar itself: the home screen adds no status-bar padding to
 * its view.
 */
public abstract class ImmersiveFragment extends Fragment {
}
