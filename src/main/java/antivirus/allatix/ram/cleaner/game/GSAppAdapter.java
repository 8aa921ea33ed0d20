/*
 * Shows a list of AppItemViewState rows and lets the user toggle each row's checked flag, with at
 * most 16 rows checked. Each bind hands the holder a callback that routes clicks to toggleCheck
 * with the row's position. toggleCheck flips the flag, redraws that row and forwards the state to
 * the listener set by setOnItemClickListener. The checked flags live in the shared state objects,
 * and getData exposes the same list to callers.
 */
package antivirus.allatix.ram.cleaner.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.cleaner.speedup.junk.databinding.FragmentGsAppItemBinding;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.game.viewholder.GSAppItemViewHolder;

import cleaner.core.app.base.game.AppItemViewState;
import cleaner.core.app.base.game.listener.OnAppCheckedListener;

import java.util.ArrayList;
import java.util.List;

public class GSAppAdapter extends RecyclerView.Adapter<GSAppItemViewHolder> {

    private List<AppItemViewState> mData = new ArrayList<>();
    private OnAppCheckedListener mListener;

    public GSAppAdapter(Context context) {
    }

    @Override
    public GSAppItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentGsAppItemBinding appItemBinding = FragmentGsAppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GSAppItemViewHolder(appItemBinding);
    }

    /**
     * Scans the whole list on each call and never caches the total, so the count reflects flags
     * changed on the same state objects elsewhere.
     */
    private int getCheckCount() {
        int nCheck = 0;
        for (AppItemViewState state : mData) {
            if (state.checked) {
                nCheck += 1;
            }
        }
        return nCheck;
    }

    // 最多只能勾选16个应用
    public void toggleCheck(int position, AppItemViewState state) {
        // The cap only blocks new checks. With 16 rows already checked, tapping an unchecked row
        // shows a short toast and changes nothing. Tapping a checked row still unchecks it and
        // notifies the listener.
        boolean needCheck = !state.checked;
        if (needCheck && getCheckCount() >= 16) {
            Toast.makeText(SuApp.getInstance(), 2131820716, Toast.LENGTH_SHORT).show();
        } else {
            state.checked = needCheck;
            notifyItemChanged(position);
            if (mListener != null) {
                mListener.onAppChecked(state);
            }
        }
    }

    @Override
    public void onBindViewHolder(GSAppItemViewHolder holder, int position) {
        // The lambda captures the bind-time position, which notifyItemChanged in toggleCheck then
        // uses to redraw that row.
        holder.bind(mData.get(position), (state) -> toggleCheck(position, state));

        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.mBinding.getRoot().getLayoutParams();
        // Only the last row gets a bottom margin from a dimension resource. Every other row is
        // reset to zero, because a recycled holder may still carry the last row's margin.
        if (position == mData.size() - 1) {
            params.setMargins(0, 0, 0, (int) SuApp.getInstance().getResources().getDimension(2131099729));
        } else {
            params.setMargins(0, 0, 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller affect what the adapter
     * shows.
     */
    public List<AppItemViewState> getData() {
        return mData;
    }

    /**
     * Replaces the contents without notifying the RecyclerView, so the caller must refresh the
     * view.
     */
    public void setData(List<AppItemViewState> data) {
        mData.clear();
        mData.addAll(data);
    }

    public void setOnItemClickListener(OnAppCheckedListener listener) {
        mListener = listener;
    }

}
