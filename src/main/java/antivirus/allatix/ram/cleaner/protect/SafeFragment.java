/*
 * Plays the safe.svga animation when its view is created. Once playback finishes, it either closes
 * the host activity or moves on to ResultActivity, depending on SuApp's started flag. View
 * creation also stores the current time under per_day_first_unknown_virus and virus_last_used and
 * gives the icon a SafeFragmentClickListener. The context captured in onAttach is the one handed
 * to the animation player.
 */
package antivirus.allatix.ram.cleaner.protect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import com.opensource.svgaplayer.SVGAImageView;

import app.account.sync.Analytics;
import com.opensource.svgaplayer.SVGACallback;
import app.scan.ui.SafeFragmentClickListener;
import app.ui.binding.AnimatedIconBinding;

public class SafeFragment extends Fragment {
    public AnimatedIconBinding binding;
    /**
     * Set in onAttach, which runs before onCreateView, so it is non-null by the time onViewCreated
     * uses it.
     */
    public Context context;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_safe, container, false);
        // viewId tracks the lookup in progress, so the exception names the first missing view; if
        // only subtitle_text is absent, its name is reported.
        int viewId;
        viewId = R.id.icon;
        ImageView iconImage = rootView.findViewById(R.id.icon);
        if (iconImage != null) {
            viewId = R.id.animation_view;
            SVGAImageView animationView = rootView.findViewById(R.id.animation_view);
            if (animationView != null) {
                viewId = R.id.animation_view_2;
                SVGAImageView animationView2 = rootView.findViewById(R.id.animation_view_2);
                if (animationView2 != null) {
                    viewId = R.id.subtitle_text;
                    TextView titleText = rootView.findViewById(R.id.subtitle_text);
                    if (titleText != null) {
                        // The layout's root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout rootLayout = (LinearLayout) rootView;
                        binding = new AnimatedIconBinding(rootLayout, iconImage, animationView, animationView2, titleText);
                        return rootLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.iconImage.setOnClickListener(new SafeFragmentClickListener(this));
        // Both keys are set to System.currentTimeMillis on every view creation, so recreating the
        // view overwrites them.
        Analytics.putLong(requireContext(), "per_day_first_unknown_virus", System.currentTimeMillis());
        Analytics.putLong(requireContext(), "virus_last_used", System.currentTimeMillis());
        SVGAImageView animationView = binding.animationView;
        Analytics.playSvga(context, animationView, "safe.svga", 1);
        animationView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                SafeFragment fragment = SafeFragment.this;
                // The callback can fire after the view is destroyed or the fragment detached, so
                // it returns without acting when the binding, its root or the activity is gone.
                if (fragment.binding == null || fragment.binding.rootView == null || fragment.binding.rootView.getRootView() == null || fragment.getActivity() == null) {
                   return;
                }
                Intent resultIntent;
                if (!SuApp.getInstance().started) {
                    try {
                        // Any exception from finishing is printed and ignored.
                        fragment.getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    resultIntent = new Intent(fragment.getActivity(), ResultActivity.class);
                    resultIntent.putExtra("rst_tag", 0);
                    // FORM_NOTI_TAG is forwarded only when the host activity's intent carries it
                    // as true; otherwise ResultActivity sees no such extra.
                    if (fragment.getActivity().getIntent().getBooleanExtra("FORM_NOTI_TAG", false)) {
                        resultIntent.putExtra("FORM_NOTI_TAG", true);
                    }
                    fragment.startActivity(resultIntent);
                    fragment.getActivity().finish();
                }
            }
            @Override
            public void onPause() {}
            @Override
            public void onStep(int progress, double elapsed) {}
        });
    }
}
