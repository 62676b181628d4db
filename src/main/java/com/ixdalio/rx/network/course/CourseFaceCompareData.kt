/*
 * JSON payload of seven non-null fields, five strings and two ints, all required when parsed.
 */
package com.ixdalio.rx.network.course

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CourseFaceCompareData(
  val bizCode: String,
  val videoStudyTime: Int,
  val classCode: String,
  val compareMode: Int,
  val resCode: String,
  val studentUserCode: String,
  val target: String
)
