/*
 * Shows stored notification records grouped under their app label. onViewCreated sets up the
 * RecyclerView, its ItemAdapter and the two buttons, then asks AppCleanManager.loadGames to
 * deliver records to dataListener. That listener turns each NotificationEntity into a
 * DetailedItem, sorts them with ItemComparator and inserts a TextItem header wherever the label
 * changes. It stretches the work to about one second and then posts the rows to the main looper
 * through ListUpdateRunnable. delayedRefreshListener instead posts PopBackRunnable after 1.5
 * seconds, and onDestroyView sets both listener fields to null.
 */
package antivirus.junkfile.ram.cleaner.game;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.SuApp;

import com.applovin.mediation.adapters.adcolony.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.ui.binding.SvgaListBinding;
import app.notifi.clean.ItemAdapter;
import app.appmanager.ui.PackageSizer;
import app.billing.AppUtils;
import app.cleaner.task.AppCleanManager;
import app.game.ItemComparator;
import app.game.ListUpdateRunnable;
import app.game.NotifiListBackClickListener;
import app.game.NotifiListRefreshClickListener;
import app.game.PopBackRunnable;
import app.guide.db.NotificationEntity;
import g.b.a.a.history.model.DetailedItem;
import g.b.a.a.history.model.TextItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment
 * 알림 목록을 앱별로 묶어 RecyclerView에 렌더링하고 관리하는 Fragment
 * 데이터 로드, UI 업데이트 및 사용자 상호작용을 처리
 */
public class GSNotifiListFragment extends Fragment {

    /**
     * Set only in onCreateView, after every required view is found; onViewCreated dereferences it
     * without a null check.
     */
    public SvgaListBinding binding;

    /**
     * Created in onViewCreated before loadGames is called, so it exists by the time dataListener
     * first runs from that call.
     */
    public ItemAdapter adapter;

    // 메인 스레드 핸들러
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 데이터 로딩 완료 후 콜백
    /** The list loader's callback, as ListUpdateRunnable reaches the fragment through it. */
    public abstract class LoadCallback implements GSHomeFragment.UsageCallback {
        public final GSNotifiListFragment fragment = GSNotifiListFragment.this;
    }

    /**
     * Builds the displayed rows from loaded records; it runs whatever thread loadGames calls it on
     * and reaches the UI only through mainHandler.
     */
    public GSHomeFragment.UsageCallback dataListener = new LoadCallback() {

        @Override
        public void onUsageLoaded(List<? extends NotificationEntity> list) {
            // A null or empty result clears the adapter's items and returns, so nothing is posted
            // and no delay is applied.
            if (list == null || list.size() <= 0) {
                adapter.items.clear();
                adapter.items.addAll(new ArrayList<>());
                return;
            }

            final long start = System.currentTimeMillis();

            // One DetailedItem per entity, in input order until the sort below.
            final List<DetailedItem> cache = new ArrayList<>();
            for (NotificationEntity item : list) {
                // The app label becomes the item's details, which is the key the header pass below
                // groups on.
                String label = PackageSizer.getInstance().getAppLabel(item.packageName);

                DetailedItem detailedItem = new DetailedItem();
                detailedItem.subtitle = item.content;
                detailedItem.title = item.title;
                detailedItem.iconKey = item.packageName;
                detailedItem.details = label;
                detailedItem.timestamp = item.timestamp;
                cache.add(detailedItem);
            }

            // The sort must come first because headers are only added when the label differs from
            // the previous row; two same-label items that end up apart would each start their own
            // header.
            Collections.sort(cache, ItemComparator.INSTANCE);
            // 앱 이름이 바뀔 때마다 제목 항목을 넣는다
            final ArrayList wrappers = new ArrayList<>();
            String title = "";
            for (DetailedItem item : cache) {
                // Case is ignored, so adjacent labels differing only in letter case share one
                // header; labels A, A, B give header A, item, item, header B, item.
                if (!title.equalsIgnoreCase(item.details)) {
                    wrappers.add(new TextItem(item.details));
                    title = item.details;
                }

                wrappers.add(item);
            }

            // Pads fast runs to about one second: a cost of 300 ms sleeps 700 ms, while a cost of
            // 850 ms skips the sleep because it is not below 800.
            final long cost = System.currentTimeMillis() - start;
            if (cost < 800) {
                try {
                    Thread.sleep(1000 - cost);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Handing the finished list over by posting to the main looper keeps the RecyclerView
            // update off the loading thread.
            mainHandler.post(new ListUpdateRunnable(this, wrappers));

        }
    };

    // 1.5초 후 처리하는 콜백
    /** The delayed refresh's callback, as PopBackRunnable reaches the fragment through it. */
    public abstract class ClearCallback implements GSHomeFragment.UsageCallback {
        public final GSNotifiListFragment fragment = GSNotifiListFragment.this;
    }

    /**
     * Ignores the delivered list; a new main-looper Handler is used, so removing callbacks on
     * mainHandler would not cancel this delayed post.
     */
    public GSHomeFragment.UsageCallback delayedRefreshListener = new ClearCallback() {

        @Override
        public void onUsageLoaded(List<? extends NotificationEntity> list) {
            new Handler(Looper.getMainLooper()).postDelayed(new PopBackRunnable(this), 1500L);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; returning the view lets the fragment attach it to the
        // container.
        View view = inflater.inflate(R.layout.fragment_gs_notifi_list, container, false);
        // 필수 뷰를 찾아 바인딩을 만든다
        int missingId = R.id.panel;
        RelativeLayout header = view.findViewById(R.id.panel);
        if (header != null) {
            missingId = R.id.button;
            Button button = view.findViewById(R.id.button);
            if (button != null) {
                missingId = R.id.frame;
                FrameLayout frame = view.findViewById(R.id.frame);
                if (frame != null) {
                    missingId = R.id.iv_back;
                    ImageView icon = view.findViewById(R.id.iv_back);
                    if (icon != null) {
                        missingId = R.id.layout;
                        LinearLayout content = view.findViewById(R.id.layout);
                        if (content != null) {
                            missingId = R.id.recycler_view;
                            RecyclerView recycler = view.findViewById(R.id.recycler_view);
                            if (recycler != null) {
                                missingId = R.id.svga_image_2;
                                SVGAImageView svga = view.findViewById(R.id.svga_image_2);
                                if (svga != null) {
                                    missingId = R.id.tv_result_title;
                                    TextView title = view.findViewById(R.id.tv_result_title);
                                    if (title != null) {
                                        // The layout's root must be a RelativeLayout, or this cast
                                        // throws ClassCastException.
                                        RelativeLayout root = (RelativeLayout) view;
                                        binding = new SvgaListBinding(root, header, button, frame, icon, content,
                                                recycler, svga, title);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fields are initialised only once per instance and never reassigned, so after this
        // they stay null for the rest of the fragment's life.
        dataListener = null;
        delayedRefreshListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.icon.setOnClickListener(new NotifiListBackClickListener(this));
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 20 dp of horizontal inset on both sides of every row and no vertical gap; the dp
        // value is converted with the current context on each layout pass.
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.top = 0;
                outRect.bottom = 0;
                outRect.left = AppUtils.dpToPx(getContext(), 20.0F);
                outRect.right = AppUtils.dpToPx(getContext(), 20.0F);
            }
        });

        adapter = new ItemAdapter(SuApp.getInstance(), true);
        binding.recycler.setAdapter(adapter);
        // The frame is made visible just before the load starts.
        binding.frame.setVisibility(View.VISIBLE);
        // Results come back through dataListener.onUsageLoaded.
        AppCleanManager.getInstance().loadGames(dataListener);

        binding.button.setOnClickListener(new NotifiListRefreshClickListener(this));
    }
}
