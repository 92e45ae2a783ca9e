/*
 * Lets a guest travel between Android components as a Parcelable: writeToParcel writes the fields
 * in a fixed order, and CREATOR reads them back in that same order.
 */
package hu.peltafen.tablogreg.model.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A guest (or a host) as the server sends it.
 */
open class Guest(
    var id: Long = 0,
    var firstName: String = "",
    var lastName: String = "",
    var companyName: String? = null,
    var acceptedAgreements: Boolean = false,
    var completedRegistration: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(companyName)
        // Booleans are written as 1 or 0 ints, and any other int read back counts as false.
        parcel.writeInt(if (acceptedAgreements) 1 else 0)
        parcel.writeInt(if (completedRegistration) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Guest> {
        /**
         * A null first or last name is read back as "", but companyName may stay null.
         */
        override fun createFromParcel(parcel: Parcel): Guest = Guest(
            parcel.readLong(), parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString(),
            parcel.readInt() == 1, parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<Guest?> = arrayOfNulls(size)
    }
}
