/*
 * Lets a GuestResponse travel between components as a Parcelable. Guest and host are written as
 * nested Parcelables, then companyId as a boxed value, then three strings, and CREATOR reads them
 * back in that same order.
 */
package hu.peltafen.tablogreg.model.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The server's answer to a registration or check-in: the guest, its host and the company.
 */
class GuestResponse(
    var guest: Guest = Guest(),
    var host: Guest? = null,
    var companyId: Long? = null,
    var companyName: String? = null,
    var createdAt: String? = null,
    var guestId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(guest, flags)
        parcel.writeParcelable(host, flags)
        // writeValue can write a null companyId, which writeLong cannot; CREATOR reads it back as
        // Long?.
        parcel.writeValue(companyId)
        parcel.writeString(companyName)
        parcel.writeString(createdAt)
        parcel.writeString(guestId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GuestResponse> {
        override fun createFromParcel(parcel: Parcel): GuestResponse = GuestResponse(
            parcel.readParcelable(Guest::class.java.classLoader) ?: Guest(),
            parcel.readParcelable(Guest::class.java.classLoader),
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<GuestResponse?> = arrayOfNulls(size)
    }
}
