// Stand-in for com.mbridge.msdk.foundation.fragment.BaseFragment (Mintegral SDK, not served here):
// an androidx Fragment that adds nothing the app uses.
package com.mbridge.msdk.foundation.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
