// Stands in for HyprMX's VAST video controller: M() is its player, T receives the progress updates.
package com.hyprmx.android.sdk.activity

class HyprMXVastViewController {
    private val player = Player()
    val T = Progress()

    fun M() = player

    class Player {
        var duration = 0
        var currentPosition = 0
    }

    class Progress {
        var duration = 0
            private set
        var position = 0
            private set

        fun update(duration: Int, position: Int) {
            this.duration = duration
            this.position = position.coerceIn(0, duration.coerceAtLeast(0))
        }
    }
}
