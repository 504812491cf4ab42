/*
 * FpsAdapter: the grid of fixed frame rates in ShutterPopup. A tap writes the rate into the fps
 * setting (CaptureConfig.FpsOption.select) and then calls onPicked.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelnemex.super16.R

class FpsAdapter(private val onPicked: () -> Unit) : RecyclerView.Adapter<FpsAdapter.Holder>() {

    var items: List<CaptureConfig.FpsOption> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val cell: TextView) : RecyclerView.ViewHolder(cell)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_fps, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val option = items[position]
        holder.cell.text = option.fps.toString()
        holder.cell.setOnClickListener {
            option.select()
            onPicked()
        }
    }

    override fun getItemCount(): Int = items.size
}
