/*
 * View holder for a label row; model is public and not final, so it can be replaced after
 * construction.
 */
package app.junk.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ShapedLabelBinding;

public class ModelViewHolder extends RecyclerView.ViewHolder {
    public ShapedLabelBinding model;

    public ModelViewHolder(ShapedLabelBinding model) {
        super(model.getRoot());
        this.model = model;
    }
}
