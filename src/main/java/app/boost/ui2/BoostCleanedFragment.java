/*
 * Result screen shown after a boost. When its view is created it saves the current time under
 * boost_last_used and logs a completion event. It then hides the idle animation, the icon and the
 * subtitle, and plays boost_cleaned.svga in the result view. A PlaybackCallback is attached to
 * that animation. When playback finishes, the callback calls listener.onScanCancel, which is how
 * the host learns this screen is done.
 */
package app.boost.ui2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import antivirus.allatix.ram.cleaner.R;

import com.opensource.svgaplayer.SVGAImageView;

import app.account.sync.Analytics;
import app.boost.ui.AppItem;
import app.boost.ui.ScanCallback;

import java.util.List;

public class BoostCleanedFragment extends Fragment
{
    public Context context;
    public List<AppItem> items;
    public ScanCallback listener;
    public SVGAImageView idleSvga;
    public SVGAImageView cleanedSvga;
    public ImageView icon;
    public TextView titleText;
    public TextView subtitleText;

    public BoostCleanedFragment() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_boost_cleaned, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear empties the list object itself, so any other holder of the same list reference
        // also sees it empty. A null list is skipped.
        if (this.items != null) {
            this.items.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final View findViewById = view.findViewById(R.id.idle_back);
        this.idleSvga = (SVGAImageView)findViewById;
        final View findViewById2 = view.findViewById(R.id.idle_icon);
        this.icon = (ImageView)findViewById2;
        final View findViewById3 = view.findViewById(R.id.idle_title);
        this.titleText = (TextView)findViewById3;
        final View findViewById4 = view.findViewById(R.id.idle_subtitle);
        this.subtitleText = (TextView)findViewById4;
        final View findViewById5 = view.findViewById(R.id.idle_result);
        this.cleanedSvga = (SVGAImageView)findViewById5;
        // This runs on every view creation, including when the view is re-created, so the stored
        // time marks the last time this screen was built rather than the first.
        Analytics.saveLong(this.context, "boost_last_used", System.currentTimeMillis());
        Analytics.logEvent("BOOST_CL_COMP");
        this.icon.setVisibility(View.GONE);
        this.titleText.setText(R.string.boost_text_boost);
        this.subtitleText.setVisibility(View.GONE);
        Analytics.playSvga(this.context, this.cleanedSvga, "boost_cleaned.svga", 1);
        this.idleSvga.setVisibility(View.GONE);
        this.cleanedSvga.setVisibility(View.VISIBLE);
        // The callback only forwards the end of playback when listener is set at that moment. If
        // listener is assigned after the animation ends, the finish goes unreported.
        this.cleanedSvga.setCallback(new PlaybackCallback(this));
    }
}
