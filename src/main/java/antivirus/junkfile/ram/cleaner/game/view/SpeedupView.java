/*
 * Custom FrameLayout that inflates a panel holding a four-column grid RecyclerView, a title and a
 * subtitle, and wraps them in a ListPanelBinding2. The constructor must find all three views or it
 * throws. After that, setData replaces the adapter's contents and writes the item count into the
 * subtitle. The two setters attach click handling to the title and to the adapter's items.
 */
package antivirus.junkfile.ram.cleaner.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;

import app.ui.binding.ListPanelBinding2;
import app.game.ItemAdapter;
import app.game.ItemWrapper;
import app.junk.listener.SpeedupHost;
import app.junk.speedup.NavigateClickListener;
import app.junk.speedup.NonScrollingGridLayoutManager;
import app.junk.speedup.SpacingItemDecoration;

import java.util.List;

/**
 * 加速项列表视图
 * 继承自FrameLayout，通过ItemAdapter管理RecyclerView
 * 包含标题、副标题和网格列表
 */
public class SpeedupView extends FrameLayout {

    public ListPanelBinding2 binding;

    public ItemAdapter adapter;

    // 默认的相关参数.
    public static final int DEFAULT_VALUE = 0;

    public SpeedupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing zero for both style arguments applies no default style attribute or style
        // resource.
        super(context, attrs, DEFAULT_VALUE, DEFAULT_VALUE);

        // Inflated without attaching and then added explicitly, so the panel becomes this frame's
        // only child.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_panel_2, this, false);
        addView(root);
        // missingId follows the lookup order list, title_4, subtitle, so the exception names the
        // first view that is absent.
        int missingId = R.id.list;
        RecyclerView list = root.findViewById(R.id.list);
        if (list != null) {
            missingId = R.id.title_4;
            TextView title = root.findViewById(R.id.title_4);
            if (title != null) {
                missingId = R.id.subtitle;
                TextView subtitle = root.findViewById(R.id.subtitle);
                if (subtitle != null) {
                    // The panel's root must be a LinearLayout for this cast to succeed.
                    binding = new ListPanelBinding2((LinearLayout) root, list, title, subtitle);
                    //设置列数
                    list.setLayoutManager(new NonScrollingGridLayoutManager(this, getContext(), 4));
                    //设置间距
                    binding.list.addItemDecoration(new SpacingItemDecoration(this));

                    adapter = new ItemAdapter(getContext());
                    binding.list.setAdapter(adapter);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public void setData(List<ItemWrapper> items) {
        // With three items the subtitle reads the home_scan_title string followed by " [ 3 ]";
        // with null or no items it shows the plain string.
        String txt = getResources().getString(R.string.home_scan_title);

        // Only a non-empty list resets the height to WRAP_CONTENT and makes the grid visible; an
        // empty or null list leaves the grid's earlier height and visibility unchanged.
        if (items != null && items.size() != 0) {
            ViewGroup.LayoutParams layoutParams = binding.list.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.list.setLayoutParams(layoutParams);

            txt = txt + " [ " + items.size() + " ]";
            binding.list.setVisibility(View.VISIBLE);
        }

        binding.subtitle.setText(txt);
        // The old contents are always cleared, so a null argument leaves the grid empty.
        adapter.items.clear();
        if (items != null) {
            adapter.items.addAll(items);
        }
        // A full rebind is used because the whole list may have been replaced.
        adapter.notifyDataSetChanged();
    }

    public void setOnAddClickListener(SpeedupHost host) {
        // A null host leaves any previously set title listener in place.
        if (host != null) {
            binding.title.setOnClickListener(new NavigateClickListener(host));
        }
    }

    public void setOnItemClickListener(ItemAdapter.ItemClickListener listener) {
        // Replaces the adapter's callback directly; passing null removes it.
        adapter.callback = listener;
    }
}
