package com.ixdalio.rx.network.user

import com.ixdalio.rx.network.BaseModel

/**
 * The user's info and counts, as the server answers them; UserManager stores userInfo.
 */
class UserModel : BaseModel() {
    var userInfo: UserInfoModel? = null
    var count: Count? = null

    class UserInfoModel {
        var id: String? = null
        var loginName: String? = null
        var nickName: String? = null
        var realName: String? = null
        var idCard: String? = null
        var mobile: String? = null
        var avatar: String? = null
        var sex: String? = null
        var platform: String? = null
        var title: String? = null
        /** 1 once the user's face is enrolled. */
        var isGatherFace: Int = 0
        var isNeedUpdate: Boolean = false
        var isUpdateTitle: Boolean = false
        /** A training (internal) account. */
        var internal: Boolean = false
    }

    class Count {
        var course: Int = 0
        var classNum: Int = 0
        var examNum: Int = 0
        /** Unread messages. */
        var message: Int = 0
    }
}
