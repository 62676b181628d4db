/*
 * The player's top bar, whose inflated views the player reaches through binding.
 */
package com.ixdalio.mediakit.play.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixdalio.mediakit.databinding.ViewMediaToolbarBinding

/** The player's top bar: back and the title. */
class MediaToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * SuperVideoPlayer wires the close button to onBack and sets the title.
     */
    val binding = ViewMediaToolbarBinding.inflate(LayoutInflater.from(context), this, true)
}
