/*
 * Runnable that calls signIn on the manager's platform service from its own thread.
 */
package com.norsaro.line.core;

class SignInTask implements Runnable {
    final ResourceManager manager;

    SignInTask(ResourceManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.services.signIn();
    }
}
