package antivirus.junkfile.ram.cleaner.clip;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;

import app.account.sync.Analytics;
import app.clipboard.click.ClipActivityCloseListener;
import app.clipboard.click.ClipCleanListener;
import app.clipboard.click.ClipCopyListener;
import app.clipboard.click.ClipSelectListener;
import app.clipboard.click.ClipTipsCloseListener;
import app.clipboard.click.ClipToggleListener;
import app.clipboard.click.ClipboardActivityCallback;
import app.clipboard.click.ClipboardFinishListener;
import app.home.ui.FirstRunActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored clip history: each text can be copied back to the clipboard, or selected and
 * deleted. Opening the screen adds the text now on the clipboard to the history.
 */
public class ClipboardManagerActivity extends FirstRunActivity {
    public ClipboardManager clipboardManager;
    public List<String> texts;
    public final List<String> selected = new ArrayList<>();
    public boolean selectAll;
    public ClipboardAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clipboard_manager);
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        texts = Analytics.loadClipTexts();
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            String current = clip.getItemAt(0).getText().toString();
            if (!current.isEmpty() && !texts.contains(current)) {
                texts.add(0, current);
                Analytics.saveClipTexts(texts);
            }
        }
        adapter = new ClipboardAdapter(this, new ClipboardActivityCallback(this));
        RecyclerView list = findViewById(R.id.rv_clip);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(new ClipboardFinishListener(this));
        findViewById(R.id.tv_select_all).setOnClickListener(new ClipToggleListener(this));
        findViewById(R.id.tv_clean).setOnClickListener(new ClipCleanListener(this));
        findViewById(R.id.iv_close_select).setOnClickListener(new ClipActivityCloseListener(this));
        findViewById(R.id.iv_tips_close).setOnClickListener(new ClipTipsCloseListener(this));
        findViewById(R.id.rl_clip_tips).setVisibility(Analytics.getBoolean(this, "CLIP_TIPS") ? View.GONE : View.VISIBLE);
        boolean empty = texts.isEmpty();
        findViewById(R.id.ll_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
        findViewById(R.id.main_layout).setVisibility(empty ? View.GONE : View.VISIBLE);
        refreshSelectionUi();
    }

    /** Drops the selection and leaves selection mode. */
    public void resetSelection() {
        selected.clear();
        selectAll = false;
        adapter.notifyDataSetChanged();
        refreshSelectionUi();
    }

    /** The selection bar and the clean button show only while something is selected. */
    public void refreshSelectionUi() {
        int visibility = selected.isEmpty() ? View.GONE : View.VISIBLE;
        findViewById(R.id.ll_select_bar).setVisibility(visibility);
        findViewById(R.id.tv_clean).setVisibility(visibility);
        ((TextView) findViewById(R.id.tv_select_count)).setText(String.valueOf(selected.size()));
    }

    public interface Callback {
    }

    public static final class ClipboardAdapter extends RecyclerView.Adapter<ClipboardAdapter.Holder> {
        public final ClipboardManagerActivity activity;
        public final Callback callback;

        public ClipboardAdapter(ClipboardManagerActivity activity, Callback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_clip, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            String text = activity.texts.get(position);
            boolean checked = activity.selected.contains(text);
            holder.text.setText(text);
            holder.check.setImageResource(checked ? android.R.drawable.checkbox_on_background
                    : android.R.drawable.checkbox_off_background);
            holder.check.setOnClickListener(new ClipSelectListener(this, checked, text, position));
            holder.copy.setOnClickListener(new ClipCopyListener(this, text));
        }

        @Override
        public int getItemCount() {
            return activity.texts.size();
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            final TextView text;
            final ImageView check;
            final ImageView copy;

            Holder(View view) {
                super(view);
                text = view.findViewById(R.id.tv_text);
                check = view.findViewById(R.id.iv_check);
                copy = view.findViewById(R.id.iv_copy);
            }
        }
    }
}
