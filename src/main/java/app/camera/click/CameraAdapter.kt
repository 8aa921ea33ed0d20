/*
 * Binds a list of ScanResult entries to rows inflated from app_camera_item, choosing icon and
 * title by the result's type and always showing its address. The list is held by reference, so
 * callers change it and notify the adapter themselves. Only the last row gets a large bottom
 * margin.
 */
package app.camera.click

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import antivirus.junkfile.ram.cleaner.R

class CameraAdapter constructor(
    private val context: Context,
    private val cameraList: ArrayList<ScanResult>
) : RecyclerView.Adapter<CameraAdapter.CameraViewHolder>() {

    /**
     * The forced findViewById calls mean the item layout must contain all three ids, or creating
     * the holder throws.
     */
    public class CameraViewHolder constructor(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        var view: View
        var icon: ImageView
        var name: TextView
        var ip: TextView

        init {
            this.view = viewItem
            this.name = viewItem.findViewById(R.id.tv_camera_title)!!
            this.ip = viewItem.findViewById(R.id.tv_camera_ip)!!
            this.icon = viewItem.findViewById(R.id.iv_camera_icon)!!
        }
    }

    override fun getItemCount(): Int {
        return cameraList.size
    }

    override fun onBindViewHolder(holder: CameraViewHolder, position: Int) {
        val scan = cameraList[position]
        // Only types 1, 2 and 3 set the icon and title; any other type keeps what the recycled
        // holder last showed.
        when (scan.type) {
            1 -> {
                holder.icon.setImageResource(R.drawable.ic_camera)
                holder.name.text = scan.hostname
            }
            2 -> {
                holder.icon.setImageResource(R.drawable.ic_cd)
                holder.name.text = context.getText(R.string.vpn_type)
            }
            3 -> {
                holder.icon.setImageResource(R.drawable.ic_smart_phone)
                holder.name.text = context.getText(R.string.phone_type)
            }
            else -> {}
        }
        holder.ip.text = scan.address
        val params: RecyclerView.LayoutParams = holder.view.layoutParams as RecyclerView.LayoutParams
        // Margins are set on every bind because holders are reused; with 5 items only position 4
        // gets margin_xxl, and the rest get 0.
        if (position == cameraList.size - 1) {
            params.setMargins(0, 0, 0, context.getResources().getDimension(R.dimen.margin_xxl).toInt())
        } else {
            params.setMargins(0, 0, 0, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraViewHolder {
        val cv: View = LayoutInflater.from(context).inflate(R.layout.app_camera_item, parent, false)
        return CameraViewHolder(cv)
    }
}
