package hu.peltafen.tablogreg.model.error

import android.os.Parcel
import android.os.Parcelable

/**
 * An error with its message and code. It travels in broadcasts and fragment arguments, so it is
 * Parcelable.
 */
data class Error(val message: String, val code: Long) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeLong(code)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Error> {
        override fun createFromParcel(parcel: Parcel): Error = Error(parcel.readString() ?: "", parcel.readLong())

        override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
    }
}
