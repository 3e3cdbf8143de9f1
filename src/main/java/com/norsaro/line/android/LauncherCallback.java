/*
 * Keeps a reference to the launcher; its a(int) callback does nothing.
 */
package com.norsaro.line.android;

import b.a.a.i;

class LauncherCallback implements i {
  final AndroidLauncher launcher;
  
  LauncherCallback(AndroidLauncher launcher) {
    this.launcher = launcher;
  }
  
  @Override
  public void a(int rewards) {
  }
}
