/*
 * Shows notification items obtained from AppCleanManager in a list, with a clean button, a back
 * button, an error-log button and an empty-state panel. On resume, if no items are loaded yet, it
 * shows the loading frame and asks AppCleanManager, on the shared executor, to load items and
 * report back through Callback. The callback stores the list and posts a runnable to a main-looper
 * handler. When items are already present, updateEmptyState switches between the list with its
 * button and the empty panel. Every view is bound in onCreateView, which throws and names the
 * first missing view.
 */
package antivirus.junkfile.ram.cleaner.notifi;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.SuApp;

import com.applovin.mediation.adapters.adcolony.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.ui.binding.SvgaPanelBinding;
import app.billing.AppUtils;
import app.cleaner.task.AppCleanManager;
import app.notifi.clean.ClearNotificationsRunnable;
import app.notifi.clean.HideLoadingRunnable;
import app.notifi.clean.ItemAdapter;
import app.notifi.clean.NavigateErrorLogClickListener;
import app.notifi.clean.ReturnToMainClickListener;
import app.notifi.clean.StartCleanClickListener;
import g.b.a.a.history.model.ResultItem;

import java.util.List;

public class NotifiCleanFragment extends Fragment {

    /**
     * Both methods replace items before any UI work. The anonymous implementation below posts that
     * work to the main-thread handler, whatever thread calls it.
     */
    public interface Callback {
        void onLoaded(final List<ResultItem> items);

        void onUpdated(final List<ResultItem> items);
    }

    /**
     * Null means not loaded yet, and onResume then starts a load. An empty list means loaded with
     * nothing to show.
     */
    public List<ResultItem> items;
    public ItemAdapter adapter;
    public SvgaPanelBinding binding;

    /**
     * Bound to the main looper so the posted runnables run on the UI thread.
     */
    public final Handler handler= new Handler(Looper.getMainLooper());
    public Callback listener= new Callback() {
        @Override
        public void onLoaded(List<ResultItem> items) {
            NotifiCleanFragment.this.items =items;
            handler.post(new ClearNotificationsRunnable(NotifiCleanFragment.this));
        }

        @Override
        public void onUpdated(List<ResultItem> items) {
            NotifiCleanFragment.this.items =items;
            handler.post(new HideLoadingRunnable(NotifiCleanFragment.this));
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.frag_notific_clean, container, false);
        // id always names the view being looked up, so the exception below reports the first one
        // missing.
        int id = R.id.panel;
        RelativeLayout panel1 = (RelativeLayout) view.findViewById(R.id.panel);
        if (panel1 != null) {
            id = R.id.button;
            Button button = (Button) view.findViewById(R.id.button);
            if (button != null) {
                id = R.id.panel2;
                RelativeLayout panel2 = (RelativeLayout) view.findViewById(R.id.panel2);
                if (panel2 != null) {
                    id = R.id.frame_2;
                    FrameLayout frame = (FrameLayout) view.findViewById(R.id.frame_2);
                    if (frame != null) {
                        id = R.id.iv_back;
                        ImageView icon = (ImageView) view.findViewById(R.id.iv_back);
                        if (icon != null) {
                            id = R.id.ll1;
                            LinearLayout header = (LinearLayout) view.findViewById(R.id.ll1);
                            if (header != null) {
                                id = R.id.recycler_view;
                                RecyclerView recycler = (RecyclerView) view.findViewById(R.id.recycler_view);
                                if (recycler != null) {
                                    id = R.id.settingBtn;
                                    ImageButton imageButton = (ImageButton) view.findViewById(R.id.settingBtn);
                                    if (imageButton != null) {
                                        id = R.id.svga_image_2;
                                        SVGAImageView svga = (SVGAImageView) view.findViewById(R.id.svga_image_2);
                                        if (svga != null) {
                                            id = R.id.tv_result_title;
                                            TextView title = (TextView) view.findViewById(R.id.tv_result_title);
                                            if (title != null) {
                                                RelativeLayout root = (RelativeLayout) view;
                                                binding= new SvgaPanelBinding(root, panel1, button, panel2, frame,
                                                    icon, header, recycler, imageButton, svga, title);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.icon.setOnClickListener(new ReturnToMainClickListener(this));
        binding.imageButton.setOnClickListener(new NavigateErrorLogClickListener(this));
        binding.button.setOnClickListener(new StartCleanClickListener(this));
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row gets a 20 dp inset on the left and right and no bottom spacing. The inset is
        // converted to pixels with the application context.
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@androidx.annotation.NonNull Rect outRect,
                @androidx.annotation.NonNull View view,
                @androidx.annotation.NonNull RecyclerView parent,
                @androidx.annotation.NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom= 0;
                outRect.left= AppUtils.dpToPx(SuApp.getInstance(), 20.0F);
                outRect.right= AppUtils.dpToPx(SuApp.getInstance(), 20.0F);
            }
        });

        // The adapter is created only here, so onResume does nothing until the view exists.
        adapter= new ItemAdapter(SuApp.getInstance(), true);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops this fragment's callback reference. A load already started keeps the callback it
        // captured in onResume.
        this.listener= null;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (null != adapter) {
            // The loading frame is shown before the load starts. The callback is copied into a
            // local so the lambda uses the instance current at this moment.
            if (null == items) {
                binding.frame.setVisibility(View.VISIBLE);
                AppCleanManager manager = AppCleanManager.getInstance();
                Callback callback = this.listener;
                // Load the items off the main thread
                SuApp.getInstance().executor.execute(() -> manager.loadNotifiItems(callback));
            } else {
                // The items are already known, so only the visible state is refreshed.
                updateEmptyState();
            }
        }
    }

    /**
     * Requires items to be non-null. In the empty case the adapter keeps its previous rows while
     * the empty panel covers them.
     */
    public final void updateEmptyState() {
        if (items.size() > 0) {
            binding.panel2.setVisibility(View.GONE);
            binding.button.setVisibility(View.VISIBLE);

            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        } else {
            binding.panel2.setVisibility(View.VISIBLE);
            binding.button.setVisibility(View.GONE);
        }
    }

}
