package com.ixdalio.rx.network.document

/** A row of the document categories: a title row, or a category with its picture. */
class DocumentCategoryChild(val isTitle: Boolean = false, val name: String? = null, val image_url: String? = null)
