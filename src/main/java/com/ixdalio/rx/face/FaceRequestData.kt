/*
 * Carries the parameters of one face request between activities as a Parcelable. Every field has a
 * default, so each caller sets only what its flow needs, and apiType defaults to None.
 * writeToParcel and CREATOR must keep the same field order and types, because the values are read
 * back by position with no field names.
 */
package com.ixdalio.rx.face

import android.os.Parcel
import android.os.Parcelable

data class FaceRequestData(


    //请求类型
    val apiType: FaceVerifyApiType = FaceVerifyApiType.None,

    //扫一扫登陆的id
    val token: String = "",

    //---------------人脸校验的课程数据-------------
    val courseId: String = "",
    val sectionId: String = "",
    val playPosition: Int = 0,


    //对比模式
    val compareMode: Int = 0,
    //----------------------------------------------



    //---------------人脸校验的实名认证数据-------------
    val realName: String = "",
    val idCard: String = "",
    //----------------------------------------------



    val packageId: String = "",
    val studyId: String = "",
    //业务ID
    val bizCode: String = "",
    val studyProgress: Int = 0,


): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // apiType is stored by enum name and restored with valueOf, which throws if the stored
        // name is not a current constant.
        parcel.writeString(apiType.name)
        parcel.writeString(token)
        parcel.writeString(courseId)
        parcel.writeString(sectionId)
        parcel.writeInt(playPosition)
        parcel.writeInt(compareMode)
        parcel.writeString(realName)
        parcel.writeString(idCard)
        parcel.writeString(packageId)
        parcel.writeString(studyId)
        parcel.writeString(bizCode)
        parcel.writeInt(studyProgress)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceRequestData> = object : Parcelable.Creator<FaceRequestData> {
            override fun createFromParcel(parcel: Parcel): FaceRequestData {
                // The constructor arguments are positional, and their order matches the write
                // order above. Each !! holds because every string written comes from a non-null
                // property.
                return FaceRequestData(
                    FaceVerifyApiType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FaceRequestData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
