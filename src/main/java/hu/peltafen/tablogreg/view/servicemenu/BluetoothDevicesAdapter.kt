/*
 * Fills its list from the set handed to reload, in the set's iteration order, and binds each
 * device's name and address to a row. The row's select button reports SELECTED with the device as
 * data.
 */
package hu.peltafen.tablogreg.view.servicemenu

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.databinding.ItemBlDeviceBinding

/**
 * Lists the paired Bluetooth devices; selecting one hands the device to the callback.
 */
class BluetoothDevicesAdapter(
    private val activity: Activity,
    val callback: IBaseCallback
) : RecyclerView.Adapter<BluetoothDevicesAdapter.DeviceViewHolder>() {

    private val items = ArrayList<BluetoothDevice>()

    /**
     * A null set empties the list.
     */
    fun reload(devices: Set<BluetoothDevice>?) {
        items.clear()
        // The devices go into an indexed list because rows are bound by position.
        devices?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        return DeviceViewHolder(ItemBlDeviceBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class DeviceViewHolder(val binding: ItemBlDeviceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(device: BluetoothDevice) {
            // A device without a known name leaves the field empty.
            binding.blDeviceNameValue.text = device.name
            binding.blDeviceSerialValue.text = device.address
            // Set again on each bind, so a recycled row reports the device it now shows.
            binding.printerSelectAction.setOnClickListener {
                callback.onAction(BluetoothDeviceAction.SELECTED, device)
            }
        }
    }

    enum class BluetoothDeviceAction {
        SELECTED
    }
}
