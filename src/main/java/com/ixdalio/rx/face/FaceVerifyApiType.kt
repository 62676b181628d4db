package com.ixdalio.rx.face

/** What a face check is for; it picks the endpoint the liveness screen sends the face to. */
enum class FaceVerifyApiType {
    None, Verify, Add, RealNameAuth, ScanVerify, VideoPlayingVerify
}
