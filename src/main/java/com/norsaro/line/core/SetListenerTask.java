/*
 * Runnable that passes a leaderboard client to the manager's platform service, reading the
 * services field only when its thread runs.
 */
package com.norsaro.line.core;

import com.norsaro.line.services.LeaderboardClient;

class SetListenerTask implements Runnable {
    final ResourceManager manager;
    final LeaderboardClient listener;

    SetListenerTask(ResourceManager manager, LeaderboardClient listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.services.setPlatformListener(listener);
    }
}
