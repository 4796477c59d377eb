/*
 * Cleans up when the app's task is removed from recents. If a bet is stored and not busy, it asks
 * GameViewModel to finish it. It then resets and disconnects SocketManager and stops itself.
 */
package com.melvilix.shared.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.melvilix.game.viewModel.GameViewModel
import unnamed.BetStore
import unnamed.SocketManager

class ClosingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onTaskRemoved(rootIntent: Intent?) {
        BetStore.getBetId()?.takeIf { !BetStore.isBusy() }?.let { betId ->
            GameViewModel().finishGame(betId).observeForever { BetStore.setBusy(true) }
        }
        SocketManager.apply {
            // A session id of -1 makes the next SocketManager.connect create a fresh id.
            setSessionId(-1)
            disconnect()
            setConnected(false)
        }
        stopSelf()
    }
}
