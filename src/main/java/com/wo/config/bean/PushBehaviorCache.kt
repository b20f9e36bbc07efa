/*
 * Holds the push record for one config: the config id, how many times it has been shown, and when
 * it was last pushed, in epoch milliseconds. The Parcel constructor and writeToParcel let it be
 * written to a Parcel and rebuilt from one.
 */
package com.wo.config.bean

import android.os.Parcel
import android.os.Parcelable

import unnamed.StringDecoder

class PushBehaviorCache (val id:Int, val showTimes:Int, val lastPushTime:Long):Parcelable{
    /**
     * Reads the fields in the same order writeToParcel writes them (id, showTimes, lastPushTime).
     * Changing one side without the other mixes up the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong()) {
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + showTimes + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lastPushTime + ")"
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(showTimes)
        parcel.writeLong(lastPushTime)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<PushBehaviorCache> {
        override fun createFromParcel(parcel: Parcel): PushBehaviorCache {
            return PushBehaviorCache(parcel)
        }

        override fun newArray(size: Int): Array<PushBehaviorCache?> {
            return arrayOfNulls(size)
        }
    }
}
