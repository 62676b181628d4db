/*
 * Shows the stored full-screen ads in a horizontal list while a one-second tick counts down. The
 * tick, the skip control and an ad tap all go through next, which stops the tick, opens
 * MainActivity and finishes this screen.
 */
package com.ixdalio.rx.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdalio.adsmodule.AdsUtil
import com.ixdalio.rx.R
import com.ixdalio.rx.adapter.AdAdapter
import com.ixdalio.rx.databinding.ActivityAdLayoutBinding

/**
 * The full-screen ads at the start, with a count-down that then opens MainActivity; skipping does so at once, and a
 * tapped ad opens MainActivity with the ad's screen over it.
 */
class AdActivity : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var binding: ActivityAdLayoutBinding
    private var seconds = 5
    private val tick = object : Runnable {
        override fun run() {
            if (seconds == 0) {
                next()
            } else {
                // The label shows 5, 4, 3, 2 and 1, one second apart; the run after that finds 0
                // and moves on, about five seconds in.
                binding.countDown.text = getString(R.string.ad_skip, seconds--)
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.adView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.adView.adapter = AdAdapter(this, ArrayList(AdsUtil.getFullscreenAd())).apply {
            setOnItemClickListener { _, ad ->
                next()
                // next runs first, so MainActivity is started before the ad's screen and lies
                // beneath it.
                WelcomeActivity.adClick(ad, this@AdActivity)
            }
        }
        binding.countDown.setOnClickListener { next() }
        handler.post(tick)
    }

    private fun next() {
        handler.removeCallbacks(tick)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a tick still pending after the screen is gone.
        handler.removeCallbacks(tick)
    }
}
