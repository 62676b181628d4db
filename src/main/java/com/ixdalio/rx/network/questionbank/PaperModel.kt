package com.ixdalio.rx.network.questionbank

import com.ixdalio.rx.network.BaseModel

/** A paper of the question bank with the user's score in it (0 before it is taken), and the server's list of them. */
class PaperModel(val code: String = "", val name: String = "", val score: Int = 0) {
    class ListModel(val list: List<PaperModel>? = null) : BaseModel()
}
