/*
 * An empty Fragment that adds nothing to the base class, so it creates no view of its own.
 */
package com.rennovik.app.core.custom;

import androidx.fragment.app.Fragment;

public final class BlankFragment extends Fragment {
}
