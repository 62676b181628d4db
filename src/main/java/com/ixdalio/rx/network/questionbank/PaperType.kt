package com.ixdalio.rx.network.questionbank

/** The kinds of papers in the question bank. */
enum class PaperType {
    Mock
}
