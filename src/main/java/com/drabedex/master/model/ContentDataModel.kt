package com.drabedex.master.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A title and description, parsed from the asset JSON and passed to the details screen as an extra.
 */
class ContentDataModel(val title: String? = null, val desc: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(desc)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ContentDataModel> {
        /**
         * Reads in writeToParcel's order, title then desc; changing one order without the other
         * swaps the fields.
         */
        override fun createFromParcel(source: Parcel) = ContentDataModel(source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<ContentDataModel>(size)
    }
}
