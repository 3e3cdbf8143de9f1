/*
 * Platform sign-in service; ResourceManager calls signIn and setPlatformListener on new threads.
 */
package com.norsaro.line.services;

public interface PlatformService {
    void setPlatformListener(LeaderboardClient listener);

    void signIn();

    void signOut();
}
