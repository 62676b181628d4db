package com.ixdalio.rx.network.corner

import com.ixdalio.rx.network.BaseModel

/**
 * The user's comments on posts in the circles.
 */
class CommentModel(val list: List<Comment>? = null) : BaseModel() {
    class Comment(val id: String = "", val content: String = "", val time: String = "")
}
