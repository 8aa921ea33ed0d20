/*
 * Displays the stored ignore list as a scrollable list of ThreatItem rows beside a close icon.
 * onCreateView inflates fragment_ignore and wraps its required views in an ImageListBinding.
 * onViewCreated then uses that binding to wire the icon and read the list stored under VIRUS_FILE
 * and IGNORE_LIST. Only when that list has entries does it attach a ThreatAdapter whose listener
 * is an IgnoreListSaver built from this fragment and the list that was read.
 */
package antivirus.allatix.ram.cleaner.protect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;
import app.scan.ui.IgnoreCloseClickListener;
import app.scan.ui.IgnoreListSaver;
import app.scan.ui.ThreatAdapter;
import app.scan.ui.ThreatItem;
import app.ui.binding.ImageListBinding;

import java.util.List;

public class IgnoreFragment extends Fragment {
    public ImageListBinding binding;
    public boolean flag;
    /**
     * Fragment recreation goes through this no-argument constructor, so flag is false in a
     * recreated instance.
     */
    public IgnoreFragment() {}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ignore, container, false);
        // viewId always holds the ID being looked up, so the exception names the first missing
        // view; with icon present and list absent, it names list.
        int viewId;
        viewId = R.id.icon;
        ImageView iconImage = rootView.findViewById(R.id.icon);
        if (iconImage != null) {
            viewId = R.id.list;
            RecyclerView recyclerView = rootView.findViewById(R.id.list);
            if (recyclerView != null) {
                binding = new ImageListBinding(((LinearLayout) rootView), iconImage, recyclerView);
                return rootView;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.icon.setOnClickListener(new IgnoreCloseClickListener(this));
        List<ThreatItem> ignoredItems = Analytics.readList(SuApp.getInstance(), "VIRUS_FILE", "IGNORE_LIST");
        // A null or empty list returns here, leaving the RecyclerView with no layout manager or
        // adapter.
        if (ignoredItems == null || ignoredItems.isEmpty()) return;
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        ThreatAdapter adapter = new ThreatAdapter(getActivity(), ignoredItems, true);
        adapter.listener = new IgnoreListSaver(this, ignoredItems);
        binding.list.setAdapter(adapter);
    }
    public IgnoreFragment(boolean flag) {
        this.flag = flag;
    }
}
