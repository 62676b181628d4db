package com.ixdalio.rx.tangrammodule.model

/** What a tapped item of the page stands for: its action, its title, and the data the action needs (an id or a URL). */
class BusinessModel(val action: String, val title: String?, val business: Business) {
    /** [adsId]: the ad the item shows, counted when it is tapped. */
    class Business(val data: String, val adsId: String?)
}
