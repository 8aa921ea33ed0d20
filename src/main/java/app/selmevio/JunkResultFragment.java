/*
 * Shows scan results in three sections. Each non-empty list fills a horizontal RecyclerView with
 * its own ItemAdapter, tap callback and spacing decoration, while a null or empty list hides its
 * container. Totals are summed by ComputeTotalsTask on the app executor and written back by
 * UpdateTextsTask through mainHandler. Taps on a section or on one of its items go to
 * listener.launchDetail with 1, 2 or 3. On destroy, the last computed total is stored.
 */
package app.selmevio;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import app.cleaner.task.AppItem;
import app.cleaner.task.ListItem;
import app.core.gallery.ImageFile;

import java.util.ArrayList;
import java.util.List;

public class JunkResultFragment extends Fragment {
    /**
     * fileItems and cacheItems hold AppItem instances and entryItems holds ImageFile instances, as
     * ComputeTotalsTask casts them. All three are null after the no-argument constructor.
     */
    public List<ListItem> fileItems;
    public List<ListItem> cacheItems;
    public List<ListItem> entryItems;
    public TextView totalValueView;
    public TextView totalUnitView;
    public TextView fileSizeView;
    public TextView cacheSizeView;
    public TextView entrySizeView;
    /**
     * Not assigned here; callers set it. While it is null, every section and item tap does
     * nothing.
     */
    public ResultActionListener listener;
    /**
     * Set in onAttach and used for layout managers, adapters and dp conversion in the decorations.
     * It is null before attach.
     */
    public Context context;
    /**
     * Written by ComputeTotalsTask and stored in onDestroy. It stays 0 if the fragment is
     * destroyed before that task finishes.
     */
    public long lastTotalSize = 0L;
    public long fileBytes = 0L;
    public long cacheBytes = 0L;
    public long entryBytes = 0L;
    /**
     * Bound to the main looper so that the executor task can post its view updates back to the UI
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LinearLayout fileContainer;
    public LinearLayout cacheContainer;
    public LinearLayout entryContainer;

    public ItemAdapter fileAdapter;
    public ItemAdapter cacheAdapter;
    public ItemAdapter entryAdapter;

    /**
     * Copies each list into a new ArrayList, so later changes to the caller's lists are not seen
     * here. A null argument makes the ArrayList constructor throw.
     */
    public JunkResultFragment(List<AppItem> files, List<AppItem> caches, List<ImageFile> media) {
        fileItems = new ArrayList<>(files);
        cacheItems = new ArrayList<>(caches);
        entryItems = new ArrayList<>(media);
    }

    /**
     * The framework re-creates fragments through this constructor. The lists then stay null, so
     * every section is hidden and every total is zero.
     */
    public JunkResultFragment() {
    }

    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        context = ctx;
    }

    public View onCreateView(LayoutInflater inf, ViewGroup container, Bundle state) {
        View v = inf.inflate(R.layout.cle_junk_res_fragment, container, false);
        return v;
    }


    /**
     * Opens the detail screen of a section: 1 large files, 2 downloads, 3 images.
     */
    public interface ResultActionListener {
        void launchDetail(int position);
    }

    public void onDestroy() {
        super.onDestroy();
        // Stores lastTotalSize under "big_last_size" when the fragment is destroyed.
        Analytics.putLong(SuApp.getInstance(), "big_last_size", this.lastTotalSize);
    }

    public void onViewCreated(@NonNull View root, @Nullable Bundle state) {
        super.onViewCreated(root, state);

        root.findViewById(R.id.close_button).setOnClickListener(new CloseClickListener(this));

        // Started before the text views are looked up. This still works because the result is
        // posted to the main thread, which is busy in this method until the fields below are
        // assigned.
        SuApp.getInstance().executor.execute(new ComputeTotalsTask(this));

        totalValueView = root.findViewById(R.id.storage_value);
        totalUnitView = root.findViewById(R.id.storage_unit);
        fileSizeView = root.findViewById(R.id.file_size_text);
        cacheSizeView = root.findViewById(R.id.cache_size_text);
        entrySizeView = root.findViewById(R.id.entry_size_text);

        {
            cacheContainer = root.findViewById(R.id.cache_container);

            fileContainer = root.findViewById(R.id.file_container);
            entryContainer = root.findViewById(R.id.entry_container);
        }



        if (fileItems == null || fileItems.isEmpty())
            fileContainer.setVisibility(View.GONE);
        else {

            // The container and the items of this section both lead to detail section 1.
            root.findViewById(R.id.file_container).setOnClickListener(new FirstActionClick(this));


            RecyclerView filesRv = root.findViewById(R.id.file_list);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            filesRv.setLayoutManager(manager);
            filesRv.addItemDecoration(new ItemSpacingDecoration(this));
            fileAdapter = new ItemAdapter(context, fileItems);
            fileAdapter.listener = new FirstActionCallback(this);
            filesRv.setAdapter(fileAdapter);
        }

        if (cacheItems == null || cacheItems.isEmpty())
            cacheContainer.setVisibility(View.GONE);
        else {

            root.findViewById(R.id.cache_container).setOnClickListener(new SecondActionClick(this));


            RecyclerView cacheRv = root.findViewById(R.id.cache_list);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            cacheRv.setLayoutManager(manager);
            cacheAdapter = new ItemAdapter(context, cacheItems);
            cacheAdapter.listener = new SecondActionCallback(this);
            // FileCountSpacingDecoration measures positions against cacheItems, which is the list
            // behind this adapter.
            cacheRv.addItemDecoration(new FileCountSpacingDecoration(this));
            cacheRv.setAdapter(cacheAdapter);
        }

        if (entryItems == null || entryItems.isEmpty())
            entryContainer.setVisibility(View.GONE);
        else {

            root.findViewById(R.id.entry_container).setOnClickListener(new ThirdActionClick(this));


            RecyclerView entryRv = root.findViewById(R.id.entry_list);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            entryRv.setLayoutManager(manager);
            entryAdapter = new ItemAdapter(context, entryItems);
            entryAdapter.listener = new ThirdActionCallback(this);
            // CacheSpacingDecoration measures positions against entryItems, which is the list
            // behind this adapter.
            entryRv.addItemDecoration(new CacheSpacingDecoration(this));
            entryRv.setAdapter(entryAdapter);
        }

    }

}
