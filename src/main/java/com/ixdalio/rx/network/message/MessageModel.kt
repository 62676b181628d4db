package com.ixdalio.rx.network.message

import com.ixdalio.rx.network.BaseModel

/** A message to the user, and the server's answers with one or a list of them. */
class MessageModel(val id: String = "", val title: String = "", val time: String = "", val content: String = "",
                   val is_read: Boolean = false) {
    class Info(val data: MessageModel? = null) : BaseModel()

    class ListModel(val list: List<MessageModel>? = null) : BaseModel()
}
