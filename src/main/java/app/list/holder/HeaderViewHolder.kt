/*
 * Holds the text binding for one section header row.
 */
package app.list.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseTextBinding

class HeaderViewHolder(val binding: BaseTextBinding) : RecyclerView.ViewHolder(binding.root)
