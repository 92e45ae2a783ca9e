package hu.peltafen.tablogreg.model.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A ticket to print: the PDF's address and the device code it is meant for.
 */
class PrintData(var pdf: String = "", var regAppToken: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pdf)
        parcel.writeString(regAppToken)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PrintData> {
        override fun createFromParcel(parcel: Parcel): PrintData = PrintData(parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int): Array<PrintData?> = arrayOfNulls(size)
    }
}
