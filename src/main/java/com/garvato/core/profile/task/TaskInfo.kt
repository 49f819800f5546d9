/*
 * Holds a task entry that Gson can read by its SerializedName keys and that can be passed as a
 * Parcelable. The parcel constructor reads an int and then four strings. This must match the order
 * writeToParcel uses, or fields get swapped.
 */
package com.garvato.core.profile.task

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TaskInfo(
    @SerializedName("type")
    var type: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("desc")
    var desc: String,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("url")
    var url: String
):Parcelable{
    /**
     * Creates an empty task: type 0 and four empty strings.
     */
    constructor() : this(0, "", "", "", "")

    /**
     * Each readString result is forced non-null, so a null string in the parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeString(icon)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskInfo> {
        override fun createFromParcel(parcel: Parcel): TaskInfo {
            return TaskInfo(parcel)
        }

        /**
         * The array slots start out null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<TaskInfo?> {
            return arrayOfNulls(size)
        }
    }
}
