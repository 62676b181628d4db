/*
 * The reply that carries one course module, along with BaseModel's status and message.
 */
package com.ixdalio.rx.network.course

import com.ixdalio.rx.network.BaseModel

class RecommendCourseResponse(val module: RecommendCourseModel? = null) : BaseModel()
