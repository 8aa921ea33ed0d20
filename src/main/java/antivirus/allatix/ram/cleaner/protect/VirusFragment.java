/*
 * Shows the ThreatItem list passed in the arg_list argument, its count, and a frame giving how
 * many entries the stored ignore list holds. onCreate reads the argument and onCreateView builds
 * the ScanResultBinding. onViewCreated wires the two icons and, only for a non-empty list, a
 * ThreatAdapter with a VirusRemovalCallback. onResume refreshes the ignore count each time the
 * fragment returns to the foreground. onDestroyView drops the binding and unregisters the
 * adapter's removeReceiver if one is set.
 */
package antivirus.allatix.ram.cleaner.protect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;
import app.scan.ui.NotificationBackListener;
import app.scan.ui.ProtectNavigationListener;
import app.scan.ui.ThreatAdapter;
import app.scan.ui.ThreatItem;
import app.scan.ui.VirusRemovalCallback;
import app.ui.binding.ScanResultBinding;

import java.util.ArrayList;
import java.util.List;

public class VirusFragment extends Fragment {
    public ScanResultBinding binding;
    /**
     * Stays null when there are no arguments or no arg_list entry.
     */
    public List<ThreatItem> items;
    /**
     * Created only for a non-empty items list, so it can be null when onDestroyView checks it.
     */
    public ThreatAdapter adapter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The unchecked cast fails with ClassCastException if arg_list holds a Serializable
            // that is not an ArrayList.
            items = (ArrayList<ThreatItem>) getArguments().getSerializable("arg_list");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_scan_result, container, false);
        // viewId tracks the current lookup, so the exception names the first missing view among
        // the seven.
        int viewId;
        viewId = R.id.content_frame;
        FrameLayout contentFrame = rootView.findViewById(R.id.content_frame);
        if (contentFrame != null) {
            viewId = R.id.icon;
            ImageView iconImage = rootView.findViewById(R.id.icon);
            if (iconImage != null) {
                viewId = R.id.badge_image;
                ImageView badgeImage = rootView.findViewById(R.id.badge_image);
                if (badgeImage != null) {
                    viewId = R.id.recycler_view;
                    RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
                    if (recyclerView != null) {
                        viewId = R.id.title_text;
                        TextView titleText = rootView.findViewById(R.id.title_text);
                        if (titleText != null) {
                            viewId = R.id.subtitle_text;
                            TextView subtitleText = rootView.findViewById(R.id.subtitle_text);
                            if (subtitleText != null) {
                                viewId = R.id.footer_text;
                                TextView footerText = rootView.findViewById(R.id.footer_text);
                                if (footerText != null) {
                                    LinearLayout rootLayout = (LinearLayout) rootView;
                                    binding = new ScanResultBinding(rootLayout, contentFrame, iconImage, badgeImage, recyclerView, titleText, subtitleText, footerText);
                                    return rootLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed views, and onResume checks it for null
        // before touching them.
        binding = null;
        if (adapter != null && adapter.removeReceiver != null) {
            adapter.context.unregisterReceiver(adapter.removeReceiver);
            // Nulling the field prevents a second unregister, which would throw
            // IllegalArgumentException for a receiver no longer registered.
            adapter.removeReceiver = null;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (binding != null && binding.contentFrame != null) {
            updateBadge();
        }
    }
    /**
     * Reads the ignore list afresh on every call and needs a non-null binding; for three entries
     * the frame is shown and titleText reads 3, while a null or empty list hides the frame with
     * GONE.
     */
    public final void updateBadge() {
        List<ThreatItem> ignoredItems = Analytics.readList(SuApp.getInstance(), "VIRUS_FILE", "IGNORE_LIST");
        if (ignoredItems != null && !ignoredItems.isEmpty()) {
            binding.contentFrame.setVisibility(View.VISIBLE);
            binding.titleText.setText(String.valueOf(ignoredItems.size()));
        } else {
            binding.contentFrame.setVisibility(View.GONE);
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.iconImage.setOnClickListener(new NotificationBackListener(this));
        binding.badgeImage.setOnClickListener(new ProtectNavigationListener(this));
        // With two items the subtitle reads 2; an empty or null list leaves the subtitle as
        // inflated and the RecyclerView without an adapter.
        if (items != null && items.size() > 0) {
            binding.subtitleText.setText(String.valueOf(items.size()));
            binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ThreatAdapter(getActivity(), items, false);
            adapter.listener = new VirusRemovalCallback(this);
            binding.listView.setAdapter(adapter);
        }
    }
}
